/*
 * Lazily supplies a FieldMapper's dependencies from its Koin scope: index 0 resolves
 * DefinitionRepository and any other index resolves LocalizationModule.
 */
package app.fields;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import app.definitions.DefinitionRepository;
import app.definitions.LocalizationModule;

public final class SdkServiceFactory implements Function0 {
    public final int index;
    public final FieldMapper owner;

    public SdkServiceFactory(FieldMapper owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Resolved on each invoke from owner's current scope, with no qualifier or
                // parameters.
                return this.owner.getScope().get(Reflection.getOrCreateKotlinClass(DefinitionRepository.class), null, null);
            default:
                return this.owner.getScope().get(Reflection.getOrCreateKotlinClass(LocalizationModule.class), null, null);
        }
    }
}
