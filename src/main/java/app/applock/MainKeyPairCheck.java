package app.applock;

import w8.u_2;

/**
 * Reports whether the fixed main key pair alias exists in the key store.
 */
public final class MainKeyPairCheck extends d8.i_2 implements k8.d_2 {

    public final AppLockKeyStore service;

    public MainKeyPairCheck(AppLockKeyStore appLockKeyStore, b8.c_2 continuation) {
        super(2, continuation);
        this.service = appLockKeyStore;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u_2 scope = (u_2) obj;
        return ((MainKeyPairCheck) n((b8.c_2) obj2, scope)).r(X7.A_2.a);
    }

    @Override
    public final b8.c_2 n(b8.c_2 continuation, Object obj) {
        return new MainKeyPairCheck(this.service, continuation);
    }

    @Override
    public final Object r(Object obj) {
        try {
            c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
            app.common.L2_2.e(obj);
            // containsAlias does not check the entry type, and store errors propagate undeclared.
            return Boolean.valueOf(this.service.getKeyStore().containsAlias("MIA_MAIN_KEYPAIR"));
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
