package app.handout

suspend fun BleDocumentViewModel.collectStateCoroutine() {
    // Each emission overwrites timeLeft with first and timerState with second.
    sessionLazy.value.state.collect {
        timeLeft = it.first
        timerState = it.second
    }
}
