package app.error2

import timber.log.Timber

/**
 * The error codes of the app; the route `error/{errorTypeKey}` carries [name].
 *
 * The declaration order is fixed by the callers that switch on `ordinal()`: A01NTW is 0 and the
 * device-switch errors A11/A13 are 11 and 13 (AuthEventCollector), A10GMB is 10, ordinals 22 to 26
 * (the L codes of the login flow) reset the start state, 27 to 30 (S01 to S04, app lock setup) show a
 * dialog, 31 (S05NAS) clears the pending setup request (NavigationHandler), and 35/36 (V03TMO, V04UDO)
 * have their own handout timeout and mismatch screens (HandoutMdlEffect). ErrorA06 and ErrorA07 keep
 * the places 6 and 7 of codes that no caller names.
 *
 * Each code shows the title and body text of its own place (the providers [ErrorTextLambda] and
 * [BodyText] select by index; indices from 29 on take their default text, so the app lock's S03IDL and
 * S04ALC take the places 6 and 7, whose texts no raised code shows), one primary button and
 * the default system-back and primary actions of [ErrorTypeContent].
 */
enum class AppErrorType {
    ErrorA01NTW,
    ErrorA02NTW,
    ErrorA03RBE,
    ErrorA04NTW,
    ErrorA05NTW,
    ErrorA05DSE,
    ErrorA06,
    ErrorA07,
    ErrorA08EDM,
    ErrorA09TEA,
    ErrorA10GMB,
    ErrorA11TEA,
    ErrorA12DSE,
    ErrorA13DSE,
    ErrorA14PWE,
    ErrorF01BLO,
    ErrorF02FRE,
    ErrorF03FNA,
    ErrorF04NDB,
    ErrorF05GFE,
    ErrorU01SPD,
    ErrorU02TMD,
    ErrorL01DRG,
    ErrorL02TMO,
    ErrorL03DEN,
    ErrorL04GEN,
    ErrorL05NPS,
    ErrorS01NDS,
    ErrorS02IDL,
    ErrorS03IDL,
    ErrorS04ALC,
    ErrorS05NAS,
    ErrorS06ASF,
    ErrorV01HSE,
    ErrorV02HST,
    ErrorV03TMO,
    ErrorV04UDO,
    ErrorZ42LOREM;

    /** The place of this code's texts in the providers (by name: the entries are not assigned yet while they are built). */
    private val place = when (name) { "ErrorS03IDL" -> 6; "ErrorS04ALC" -> 7; else -> ordinal }

    /** What the error screen shows for this code and what its buttons do. */
    @JvmField
    val content: ErrorTypeContent = ErrorTypeContent(
        ErrorTextLambda(place),
        BodyText(place),
        null,
        ButtonText.VARIANT_0,
        null,
        null,
        4 or 16 or 64,
    )

    companion object {
        /** The code with this name; an unknown name is logged and gives [ErrorZ42LOREM]. */
        fun getByName(name: String): AppErrorType =
            try {
                valueOf(name)
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "getByName: ")
                ErrorZ42LOREM
            }
    }
}
