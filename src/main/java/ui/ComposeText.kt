@file:JvmName("ComposeText")

package ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.style.TextDecoration

/**
 * Java entry point for the TextStyle constructor, whose Color/TextUnit/TextAlign parameters make
 * it unreachable from Java. Arguments arrive as packed values, as compiled callers hold them, and
 * [mask] marks defaulted arguments with the TextStyle constructor's bit positions (0 color,
 * 1 fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign, 17 lineHeight).
 */
fun textStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and (1 shl 1) != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (mask and (1 shl 2) != 0) null else fontWeight,
    letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    textAlign = if (mask and (1 shl 15) != 0) TextAlign.Unspecified else textAlign(textAlign),
    lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else textUnit(lineHeight),
)

/** The TextUnit for a packed value (type in bits 32-39: 1 sp, 2 em; value as float bits below). */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The TextAlign for its integer value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun textAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/**
 * Java entry point for material3 `Text(text, modifier, color, fontSize, letterSpacing, textAlign,
 * lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)` (JVM name mangled),
 * as compiled callers hold its arguments: colors and text units packed, textAlign boxed, and [defaults] with the
 * bits of material3 Text's own parameters (1 modifier, 2 color, 3 fontSize, 7 letterSpacing,
 * 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines,
 * 15 onTextLayout, 16 style) for the arguments that take their default.
 */
@Composable
fun text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    defaults: Int,
) {
    fun d(bit: Int) = defaults and (1 shl bit) != 0
    Text(
        text = text,
        modifier = if (d(1) || modifier == null) Modifier else modifier,
        color = if (d(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (d(3)) TextUnit.Unspecified else textUnit(fontSize),
        letterSpacing = if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (d(9)) null else textAlign as TextAlign?,
        lineHeight = if (d(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (d(11)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (d(12)) true else softWrap,
        maxLines = if (d(13)) Int.MAX_VALUE else maxLines,
        minLines = if (d(14)) 1 else minLines,
        onTextLayout = if (d(15)) null else onTextLayout,
        style = if (d(16) || style == null) LocalTextStyle.current else style,
    )
}

/** The TextOverflow for its integer value (1 Clip, 2 Ellipsis, 3 Visible). */
fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** The boxed TextAlign for its integer value, as Compose passes it in a nullable slot. */
fun boxTextAlign(value: Int): TextAlign? = textAlign(value)

/** The packed value of TextUnit.Unspecified (unit type 0, value NaN), as compiled callers hold a text unit. */
fun unspecifiedTextUnit(): Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL

/** Java entry point for `SpanStyle(color = color, textDecoration = textDecoration)` (mangled constructor). */
fun spanStyle(color: Long, textDecoration: TextDecoration?): SpanStyle =
    SpanStyle(color = Color(color.toULong()), textDecoration = textDecoration)

/**
 * Java entry point for material3 `Text(AnnotatedString, modifier, color, fontSize, letterSpacing,
 * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)`
 * (JVM name mangled); colors and text units arrive packed, textAlign boxed, overflow as its integer value.
 */
@Composable
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, InlineTextContent>,
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        letterSpacing = textUnit(letterSpacing),
        textAlign = textAlign as TextAlign?,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Java entry point for `Paragraph(text, style, constraints, density, fontFamilyResolver,
 * maxLines = maxLines)` (mangled); [constraints] as the packed Constraints value.
 */
fun paragraph(text: String, style: TextStyle, constraints: Long, density: Density, fontFamilyResolver: FontFamily.Resolver, maxLines: Int): Paragraph =
    Paragraph(
        text = text,
        style = style,
        constraints = Constraints(constraints),
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        maxLines = maxLines,
    )

/** [style] with the font size [fontSize] (a packed TextUnit); the rest as it is. */
fun withFontSize(style: TextStyle, fontSize: Long): TextStyle = style.copy(fontSize = textUnit(fontSize))
