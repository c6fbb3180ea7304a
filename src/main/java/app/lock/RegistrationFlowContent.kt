package app.lock

import androidx.annotation.StringRes

/**
 * What the registration_requirements/{useCaseKey} screen shows for one way of registering
 * ([RegistrationUseCase]): a title, an introduction, the list of what the person needs at hand, and
 * the label of the button that goes on to the QR code. All values are string resource ids.
 */
class RegistrationFlowContent(
    @JvmField @StringRes val title: Int,
    @JvmField @StringRes val body: Int,
    @JvmField val requirements: List<Int>,
    @JvmField @StringRes val confirmButton: Int,
) {
    override fun equals(other: Any?): Boolean =
        other is RegistrationFlowContent && other.title == title && other.body == body &&
            other.requirements == requirements && other.confirmButton == confirmButton

    override fun hashCode(): Int = ((title * 31 + body) * 31 + requirements.hashCode()) * 31 + confirmButton
}
