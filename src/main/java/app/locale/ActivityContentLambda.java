/*
 * Compose content for MainActivity, called with a composer and an int of change flags. Mode 0
 * renders AppContent.Content with the activity's two view models and its state holder. Any other
 * mode renders Theme and passes it a composable lambda that wraps a new mode-0 instance, so the
 * app content is drawn inside the theme.
 */
package app.locale;

import app.behaviour.PushTokenViewModel;

import app.common.AppContent;

import app.compose.ComposableLambdas;

import app.composer.IntegerHolder;

import app.consent.AppStartViewModel;

import kotlin.Unit;

import app.ui4.HttpStatusCheck;

import kotlin.jvm.functions.Function2;

import li.llv.eidli.MainActivity;

public final class ActivityContentLambda implements Function2 {
    public final int mode;
    public final MainActivity activity;

    public ActivityContentLambda(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                IntegerHolder integerHolder = (IntegerHolder) obj;
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the group is skipped and nothing is recomposed. For example, flags 6 give 6 & 3
                // = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.isSkipping()) {
                    integerHolder.skipCurrentGroup();
                    return unit;
                }
                int i = MainActivity.stable;
                AppContent.Content((AppStartViewModel) mainActivity.viewModel.getValue(), (PushTokenViewModel) mainActivity.settingsViewModel.getValue(), mainActivity.stateHolder, integerHolder, 0);
                return unit;
            default:
                IntegerHolder integerHolder2 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.isSkipping()) {
                    integerHolder2.skipCurrentGroup();
                    return unit;
                }
                // Builds the mode-0 child under a fixed key. Each call creates a new child
                // instance bound to the same activity.
                HttpStatusCheck.Theme(ComposableLambdas.composableLambda(407997572, new ActivityContentLambda(mainActivity, 0), integerHolder2), integerHolder2, 6);
                return unit;
        }
    }
}
