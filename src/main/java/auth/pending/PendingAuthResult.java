/*
 * Value sent through pendingAuthsLiveData: the loaded entries (null or empty shows the empty
 * state), a result type, and a message that is toasted unless the type is SUCCESS.
 */
package auth.pending;

import com.dorrotro.android.client.appsdk.ResultType;

import java.util.List;

public final class PendingAuthResult {
    public final List              items;
    public final ResultType resultType;
    public final String message;

    public PendingAuthResult(List list, ResultType resultType, String str) {
        this.items = list;
        this.resultType = resultType;
        this.message = str;
    }


}
