package app.result.dispatch;

import android.content.Context;
import android.widget.Toast;

import li.llv.eidli.R;

/**
 * A short step that must run on the main thread with the application context. Kind 4 (a finished
 * adaptive sign-in, CompleteState) tells the user that the operation succeeded.
 */
public final class MainThreadTask implements Runnable {
    public final Context context;
    public final int kind;

    public MainThreadTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                Toast.makeText(context, R.string.nnl_result_type_success, Toast.LENGTH_SHORT).show();
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
