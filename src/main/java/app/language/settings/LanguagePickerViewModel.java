package app.language.settings;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.h0_2;

import app.fields.ServiceFactory;
import app.images.LanguageSettings;

import app.common.K2_2;

import z8.Q_2;
import z8.W_2;
import z8.j0_2;

/**
 * Holds the language picker state; uiState wraps stateFlow.
 */
public final class LanguagePickerViewModel extends h0_2 implements Sb.a_2 {
    public LanguageSettings selectedLanguage;
    public final Object dependencyLazy = K2_2.c(X7.i_2.SYNCHRONIZED, new ServiceFactory(this, 16));
    /**
     * Starts with no navigation trigger and no picked language.
     */
    public final j0_2 stateFlow = W_2.c(new LanguagePickerUiState(null, null));
    public final Q_2 uiState = new Q_2(stateFlow);

    public LanguagePickerViewModel() {
        // Started from the constructor, so restoring begins as soon as the view model exists.
        w8.x_2.s(c0_2.i(this), null, new LanguageRestorer(this, null), 3);
    }

    @Override
    public final Rb.a_2 a() {
        return g4.l_2.c();
    }
}
