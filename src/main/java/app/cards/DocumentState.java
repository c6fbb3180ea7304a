package app.cards;

/**
 * State of the document shown on the details screen. READY enables its actions, UPDATING marks a
 * refresh in progress (the update time is replaced by the updating text), and DELETED reports
 * that the document is gone. UiStateObserver forwards the first two and turns DELETED into a
 * deletion event, so the order of the constants matters.
 */
public enum DocumentState {
    READY,
    UPDATING,
    DELETED
}
