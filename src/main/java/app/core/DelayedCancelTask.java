package app.core;

import java.util.concurrent.Semaphore;

/**
 * A small holder whose fields depend on the site that built it (classId):
 * <ul>
 * <li>4: the state of one biometric prompt. lock is a Semaphore with no permits that the prompt
 * callback releases once result (an IMatcher.RESULT) and signature (a java.security.Signature or
 * null) are stored, waking the thread that opened the prompt.</li>
 * <li>6: the content views of the fingerprint dialog: errorView and titleView (TextViews) and
 * iconView (an ImageView).</li>
 * </ul>
 * slot and handler hold a pending delayed task and the Handler it was posted to, for the task
 * that removes it.
 */
public final class DelayedCancelTask {
    public final int classId;
    public Object lock;
    public Object result;
    public Object signature;
    public Object errorView;
    public Object iconView;
    public Object titleView;
    public Object slot;
    public Object handler;

    public DelayedCancelTask(int classId) {
        this.classId = classId;
        switch (classId) {
            case 4:
                this.lock = new Semaphore(0);
                return;
            default:
                return;
        }
    }

    public DelayedCancelTask(Object errorView, Object iconView, Object titleView, int classId) {
        this.classId = classId;
        this.errorView = errorView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
