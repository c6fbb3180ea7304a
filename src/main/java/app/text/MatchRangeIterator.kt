/*
 * Splits the text of a MatchInput into the index ranges between successive matches, much like a
 * split that yields ranges. hasNext and next share a lazy step: computeNext fills currentRange
 * once, and next hands it out and marks the state unknown again. After the last match, the
 * remaining tail is emitted as the final range, and a search index of -1 then ends the iteration.
 * For example, "a,b" with a match at 1 of length 1 yields 0..0, then 2..2.
 */
package app.text

import java.util.NoSuchElementException
import s8.MatchInput

internal class MatchRangeIterator(private val input: MatchInput) : Iterator<IntRange> {
    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    private var currentRange: IntRange? = null
    private var currentStartIndex: Int = 0.coerceIn(0, input.input.length)
    private var nextSearchIndex: Int = currentStartIndex

    private fun computeNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            currentRange = null
            return
        }

        // Reached after an empty match at the end of the text. For an empty match at 3 in "abc",
        // the search index 4 exceeds 3, so the tail 3..2 is emitted as an empty range.
        if (nextSearchIndex > input.input.length) {
            currentRange = currentStartIndex..input.input.lastIndex
            nextSearchIndex = -1
            nextState = 1
            return
        }

        val match = input.getNextMatch(input.input, nextSearchIndex)
        if (match == null) {
            currentRange = currentStartIndex..input.input.lastIndex
            nextSearchIndex = -1
            nextState = 1
            return
        }

        val (index, length) = match
        // A match starting right at currentStartIndex gives an empty range, because until excludes
        // the match index.
        currentRange = currentStartIndex until index
        currentStartIndex = index + length

        // Move search start index beyond the current match to find the next non-overlapping match.
        // Increment by 1 after an empty match so the search moves on.
        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
        nextState = 1
    }

    override fun next(): IntRange {
        if (nextState == -1)
            computeNext()

        if (nextState == 0)
            throw NoSuchElementException()

        // A state of 1 is only ever set together with a non-null range, so the cast holds here.
        val result = currentRange as IntRange
        currentRange = null
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            computeNext()
        return nextState == 1
    }
}
