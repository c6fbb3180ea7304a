package app.error2

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PageLoader(
    private val viewModel: LoadingViewModel,
    private val assetPath: String,
    private val tag: String,
) {
    suspend fun load() {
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
                ViewState(result.html ?: "", LoadStatus.LOADED)
            } else {
                ViewState(it.html, LoadStatus.ERROR)
            }
        }
    }
}
