package app.applock;

import w8.u_2;

/**
 * Reports whether the key store has any entry under the given alias.
 */
public final class AliasExistsCheck extends d8.i_2 implements k8.d_2 {

    public final String alias;

    public final AppLockKeyStore service;

    public AliasExistsCheck(AppLockKeyStore appLockKeyStore, b8.c_2 continuation, String str) {
        super(2, continuation);
        this.service = appLockKeyStore;
        this.alias = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u_2 scope = (u_2) obj;
        return ((AliasExistsCheck) n((b8.c_2) obj2, scope)).r(X7.A_2.a);
    }

    @Override
    public final b8.c_2 n(b8.c_2 continuation, Object obj) {
        AppLockKeyStore appLockKeyStore = this.service;
        String str = this.alias;
        return new AliasExistsCheck(appLockKeyStore, continuation, str);
    }

    @Override
    public final Object r(Object obj) {
        try {
            c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
            app.common.L2_2.e(obj);
            // Presence only: an entry of any type counts, and store errors propagate as undeclared
            // checked exceptions.
            return Boolean.valueOf(this.service.getKeyStore().containsAlias(this.alias));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
