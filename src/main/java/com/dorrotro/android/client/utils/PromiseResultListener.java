/*
 * Chains one promise to the next. With mode 0 the value is passed to promise.next.resolve, with
 * any other mode to promise.next.reject, and the value is returned unchanged.
 */
package com.dorrotro.android.client.utils;

public final class PromiseResultListener implements Promise.Listener {
    // 0: resolve the next promise, otherwise reject it
    public final int mode;
    public final Promise promise;

    public PromiseResultListener(Promise promise, int mode) {
        this.mode = mode;
        this.promise = promise;
    }

    @Override
    public final Object onDone(Object obj) {
        switch (this.mode) {
            case 0:
                this.promise.next.resolve(obj);
                break;
            default:
                this.promise.next.reject(obj);
                break;
        }
        return obj;
    }
}
