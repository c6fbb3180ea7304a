package app.password;

import X7.A_2;

public final class SaveCardTask implements k8.a_2 {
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
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new Zb.a_2(2, Y7.k.z(new Object[]{this.card}));
            default:
                // The card value goes into the log text unchanged.
                jc.c_2.a.d("Error saving card " + this.card);
                return A_2.a;
        }
    }
}
