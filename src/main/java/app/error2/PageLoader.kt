package app.error2

import app.di.ModuleDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PageLoader(
    private val viewModel: LoadingViewModel,
    private val assetPath: String,
    private val tag: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new PageLoader(viewModel, assetPath, tag, null), the continuation being unused. */
    constructor(viewModel: LoadingViewModel, assetPath: String, tag: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, assetPath, tag)

    override suspend fun invoke(scope: CoroutineScope) {
        val dep = viewModel.lazyDependency.value as LegalDocsRepository
        // The dispatcher defaults are resolved through Koin first; the page is loaded on their IO
        // dispatcher.
        dep.moduleLazy.value as ModuleDefaults
        @Suppress("UNCHECKED_CAST")
        val load = (LegalHtmlLoader(dep, tag, assetPath, null) as Any) as suspend CoroutineScope.() -> LegalHtmlResult
        val result = withContext(ModuleDefaults.defaultConfig, load)
        viewModel.mutableState.update {
            if (result.success) {
                LoadingUiState(result.html ?: "", LoadingStatus.LOADED)
            } else {
                LoadingUiState((it as LoadingUiState).html, LoadingStatus.ERROR)
            }
        }
    }
}
