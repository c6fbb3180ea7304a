package app.error2

import app.datastore.writeDataValue

class RootAcknowledgeCheck(
    private val viewModel: RootedDeviceViewModel,
) {
    suspend fun check() {
        viewModel.lazyDependency.value.writeDataValue("IS_ROOT_ACKNOWLEDGED", true)
    }
}
