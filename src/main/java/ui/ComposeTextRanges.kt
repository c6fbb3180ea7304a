@file:JvmName("ComposeTextRanges")

package ui

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Java entry points for the TextRange members whose JVM names are mangled (`getMin-impl`,
 * `getMax-impl`, `getLength-impl`, `TextFieldValue.getSelection-d9O1mEE`). A range travels as its
 * packed value, as compiled callers hold it: start in the high 32 bits, end in the low 32 (the
 * value `TextRangeKt.TextRange(start, end)` returns).
 */

/** The TextRange for a packed value. */
fun textRange(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

/** The packed value of [range]. */
fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

/** `range.min`: the smaller of start and end. */
fun min(range: Long): Int = textRange(range).min

/** `range.max`: the larger of start and end. */
fun max(range: Long): Int = textRange(range).max

/** `range.length`: max minus min. */
fun length(range: Long): Int = textRange(range).length

/** `value.selection`, packed. */
fun selection(value: TextFieldValue): Long = pack(value.selection)

/** The character offset at [position] (a packed Offset) in [layout]: `getOffsetForPosition-k-4lQ0M` for Java. */
fun offsetForPosition(layout: androidx.compose.ui.text.TextLayoutResult, position: Long): Int =
    layout.multiParagraph.getOffsetForPosition(androidx.compose.ui.geometry.Offset(position))
