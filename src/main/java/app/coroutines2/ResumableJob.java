/*
 * Coroutine context element registered under the key r_2.a, implementing s_2 with an empty h.
 */
package app.coroutines2;

import app.coroutines.AbstractCoroutineContextElement;

import w8.r_2;
import w8.s_2;

public final class ResumableJob extends AbstractCoroutineContextElement implements s_2 {
    private volatile Object _preHandler = this;

    public ResumableJob() {
        super(r_2.a);
    }

    @Override // w8.s_2
    public final void h() {
    }
}
