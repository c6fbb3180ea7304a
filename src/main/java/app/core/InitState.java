package app.core;

import java.util.concurrent.CountDownLatch;

/**
 * A pending state that is finished once; waiters are released by finish().
 */
public class InitState {
    public final CountDownLatch done = new CountDownLatch(1);

    public void finish() {
        done.countDown();
    }

    public boolean isFinished() {
        return done.getCount() == 0;
    }
}
