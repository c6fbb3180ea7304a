package authentication

/**
 * One claim of an approval request: its type, its translated name and, where the request shows
 * profile data, the profile fields the claim hands out.
 */
data class ClaimInfo(
    val type: String,
    val translation: String,
    val fields: List<Any?> = emptyList(),
)
