/*
 * Zero-argument suppliers of view-model plumbing from MainActivity, chosen by id. Ids 0 and 3 give
 * the default provider factory, 1 and 4 the ViewModelStore, and 2 or any other id the default
 * creation extras.
 */
package app.locale;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import li.llv.eidli.MainActivity;

public final class ActivityViewModelLambda extends Lambda<Object> implements Function0<Object> {
    public final int id;
    public final MainActivity activity;

    public ActivityViewModelLambda(MainActivity mainActivity, int i) {
        super(0);
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            // Any id other than 0 to 4 ends up here, so an unexpected id quietly returns creation
            // extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
