/*
 * Supplies a service from its controller's shared SDK Koin scope: classId 0 resolves
 * CertificateManager, and any other value resolves SettingsService. Resolution happens only when
 * invoke runs, so a missing definition fails at first use, not at construction.
 */
package app.sdk;

import app.certificate.CertificateManager;
import kotlin.jvm.internal.Reflection;
import app.settings.SettingsService;
import kotlin.jvm.functions.Function0;

public final class ServiceResolver implements Function0 {
    public final int classId;
    public final UpdateLoopController controller;

    public ServiceResolver(UpdateLoopController controller, int classId) {
        this.classId = classId;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.controller.getScope().get(Reflection.getOrCreateKotlinClass(CertificateManager.class), null, null);
            default:
                return this.controller.getScope().get(Reflection.getOrCreateKotlinClass(SettingsService.class), null, null);
        }
    }
}
