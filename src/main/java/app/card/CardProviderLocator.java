package app.card;

import app.definitions.DefinitionRepository;
import app.fields.FieldMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves one dependency from the loader's scope per mode: 0 FieldMapper, 1 DefinitionRepository,
 * and any other value the card database (app.cards2.CardRepository).
 */
public final class CardProviderLocator implements Function0 {
    public final int mode;
    public final CardLoader loader;

    public CardProviderLocator(CardLoader cardLoader, int i) {
        this.mode = i;
        this.loader = cardLoader;
    }

    @Override
    public final Object invoke() {
        // An unknown mode falls to the card database instead of failing.
        switch (this.mode) {
            case 0:
                return this.loader.getScope().get(Reflection.getOrCreateKotlinClass(FieldMapper.class), null, null);
            case 1:
                return this.loader.getScope().get(Reflection.getOrCreateKotlinClass(DefinitionRepository.class), null, null);
            default:
                return this.loader.getScope().get(Reflection.getOrCreateKotlinClass(app.cards2.CardRepository.class), null, null);
        }
    }
}
