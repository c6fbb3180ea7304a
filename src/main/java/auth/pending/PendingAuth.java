/*
 * Holds one pending authentication: raw data and remaining time are fixed at construction, and
 * push and transaction details are filled in afterwards when present.
 */
package auth.pending;

public final class PendingAuth {
    public final String rawData;
    public final String remainingTimeMillis;
    public String pushDeviceInfo;
    public String pushStatus;
    public String transactionText;

    public PendingAuth(String rawData, String remainingTimeMillis) {
        this.rawData = rawData;
        this.remainingTimeMillis = remainingTimeMillis;
    }
}
