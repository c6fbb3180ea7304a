package app.card;

import app.definitions.DefinitionRepository;
import app.fields.FieldMapper;
import functions.Producer;
import l8.ReflectionHelper;
import storage.CardStorage;

/**
 * Resolves one dependency from the loader's scope per mode: 0 FieldMapper, 1 DefinitionRepository,
 * and any other value CardStorage.
 */
public final class CardProviderLocator implements Producer {
    public final int mode;
    public final CardLoader loader;

    public CardProviderLocator(CardLoader cardLoader, int i) {
        this.mode = i;
        this.loader = cardLoader;
    }

    @Override
    public final Object invoke() {
        // An unknown mode falls to CardStorage instead of failing.
        switch (this.mode) {
            case 0:
                return this.loader.getScope().get(null, null, ReflectionHelper.classRef(FieldMapper.class));
            case 1:
                return this.loader.getScope().get(null, null, ReflectionHelper.classRef(DefinitionRepository.class));
            default:
                return this.loader.getScope().get(null, null, ReflectionHelper.classRef(CardStorage.class));
        }
    }
}
