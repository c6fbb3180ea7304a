package app.error2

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
        val dep = viewModel.lazyDependency.value
        val module = dep.moduleLazy.value
        val result =
            withContext(module.defaultConfig) {
                HtmlLoadBlock(
                    dependency = dep,
                    assetPath = assetPath,
                    tag = tag,
                ).run()
            }
        viewModel.mutableState.update {
            if (result.success) {
                LoadingUiState(result.html ?: "", LoadingStatus.LOADED)
            } else {
                LoadingUiState(it.html, LoadingStatus.ERROR)
            }
        }
    }
}
