package threading;

import com.dorrotro.android.client.utils.ProgressIndicator;

/**
 * Progress indicator steps that the adaptive sign-in runs on the main thread. Kind 1 (before a
 * chosen method is processed, AuthenticationController.processMethod) counts one more running task,
 * so the indicator shows; kind 2 (when a flow state hands over or ends, ContentLayout.runOnMainThread)
 * counts it done.
 */
public final class MainThreadRunnable implements Runnable {
    public final int kind;

    public MainThreadRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ProgressIndicator.getInstance().incCounter();
                return;
            default:
                ProgressIndicator.getInstance().decCounter();
                return;
        }
    }
}
