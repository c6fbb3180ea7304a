package compare;

import org.json.JSONObject;

import java.util.Comparator;

/**
 * Comparator whose kind selects the ordering. Kind 7 orders registration entries (JSONObject) by
 * their "authenticatorName", ignoring case; entries without a name come first.
 */
public final class VariantComparator implements Comparator<Object> {
    public final int kind;

    public VariantComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 7: {
                String a = ((JSONObject) first).optString("authenticatorName", "");
                String b = ((JSONObject) second).optString("authenticatorName", "");
                return a.compareToIgnoreCase(b);
            }
            default:
                throw new IllegalStateException("Unknown comparator kind " + kind);
        }
    }
}
