package s8

/**
 * The text a delimited-range iteration walks over, with the search that finds the next delimiter:
 * [getNextMatch] returns the index and length of the first match at or after a position, or null
 * when there is none.
 */
class MatchInput(
    val input: CharSequence,
    private val nextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?,
) {
    fun getNextMatch(input: CharSequence, currentIndex: Int): Pair<Int, Int>? = input.nextMatch(currentIndex)
}
