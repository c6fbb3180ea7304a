package app.password;

import kotlin.Unit;

public final class SaveCardTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String card;

    /**
     * Takes the card first and the kind second, the reverse of the field order.
     */
    public SaveCardTask(String str, int i) {
        this.kind = i;
        this.card = str;
    }

    // Kind 0 builds the injection parameters for the card; any other kind logs a failed save.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new org.koin.core.parameter.ParametersHolder(kotlin.collections.ArraysKt.toMutableList(new Object[]{this.card}), null);
            default:
                // The card value goes into the log text unchanged.
                timber.log.Timber.Forest.e("Error saving card " + this.card);
                return kotlin.Unit.INSTANCE;
        }
    }
}
