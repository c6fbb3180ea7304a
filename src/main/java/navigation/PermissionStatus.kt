package navigation

/** Outcome of the handout's Bluetooth/location permission request, reported to the screen's callback. */
enum class PermissionStatus { Granted }
