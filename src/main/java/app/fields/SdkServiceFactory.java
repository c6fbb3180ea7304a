package app.fields;

import functions.a_2;

import l8.w_2;

import app.definitions.DefinitionRepository;
import app.definitions.LocalizationModule;

public final class SdkServiceFactory implements a_2 {
    public final int index;
    public final FieldMapper owner;

    public SdkServiceFactory(FieldMapper owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        // Index 0 gives DefinitionRepository; any other value, including negatives, gives
        // LocalizationModule, both through the owner's b().
        switch (this.index) {
            case 0:
                return this.owner.b().a(null, null, w_2.a(DefinitionRepository.class));
            default:
                return this.owner.b().a(null, null, w_2.a(LocalizationModule.class));
        }
    }
}
