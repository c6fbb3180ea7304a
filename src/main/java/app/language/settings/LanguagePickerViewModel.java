/*
 * View model for the language picker. It exposes a read-only StateFlow over a MutableStateFlow
 * that starts with no trigger and no language. It lazily resolves a dependency through
 * ServiceFactory, and on construction launches LanguageRestorer in viewModelScope.
 */
package app.language.settings;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.fields.ServiceFactory;
import app.images.LanguageSettings;

import kotlin.LazyKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LanguagePickerViewModel extends ViewModel implements org.koin.core.component.KoinComponent {
    public LanguageSettings selectedLanguage;
    /**
     * Built on first access under a lock, so concurrent readers share one instance.
     */
    public final Object dependencyLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(this, 16));
    public final MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new LanguagePickerUiState(null, null));
    public final StateFlow uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);

    public LanguagePickerViewModel() {
        // Field initializers run first, so stateFlow exists before the coroutine starts.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageRestorer(this, null));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
