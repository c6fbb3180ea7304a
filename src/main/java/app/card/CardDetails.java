package app.card;

import java.util.Arrays;
import java.util.List;

/**
 * Share status of a card as the backend names it in its shareStatus value. CardLoader reads a
 * shared card's values from the offline copy when the status is "sharedWithYou"; CardModel prints
 * NOT_SHARED for a missing or unknown status.
 */
public enum CardDetails {
    NOT_SHARED("notShared"),
    SHARED_WITH_YOU("sharedWithYou");

    public static final List<CardDetails> entries = Arrays.asList(values());

    public final String value;

    CardDetails(String value) {
        this.value = value;
    }
}
