package app.lock

import androidx.annotation.StringRes

/**
 * What the registration_qr_code/{useCaseKey} screen shows for one way of registering
 * ([RegistrationUseCase]) around the device's registration QR code: a title, the instruction of
 * where to show or scan it, and the label of the button that goes on. All values are string
 * resource ids.
 */
class RegistrationRequirementsContent(
    @JvmField @StringRes val title: Int,
    @JvmField @StringRes val body: Int,
    @JvmField @StringRes val continueButton: Int,
) {
    override fun equals(other: Any?): Boolean =
        other is RegistrationRequirementsContent && other.title == title && other.body == body &&
            other.continueButton == continueButton

    override fun hashCode(): Int = (title * 31 + body) * 31 + continueButton
}
