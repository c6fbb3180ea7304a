package app.error2

import kotlinx.coroutines.CoroutineScope
import app.common.writeDataValue

class RootAcknowledgeCheck(
    private val viewModel: RootedDeviceViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new RootAcknowledgeCheck(viewModel, null), the continuation being unused. */
    constructor(viewModel: RootedDeviceViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.lazyDependency.value as android.content.Context).writeDataValue("IS_ROOT_ACKNOWLEDGED", true)
    }
}
