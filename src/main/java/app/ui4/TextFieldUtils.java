/*
 * Compose text helpers: one snapshots a TextFieldValue into an Android ExtractedText for input
 * methods, and one adds a shadow modifier only when it would draw or clip.
 */
package app.ui4;

import android.view.inputmethod.ExtractedText;


public abstract class TextFieldUtils {
    public static final ExtractedText toExtractedText(androidx.compose.ui.text.input.TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.getText();
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // partialStartOffset -1 tells the input method that the whole text is reported, not a
        // changed range.
        extractedText.partialStartOffset = -1;
        long selection = ui.ComposeTextRanges.selection(textFieldValue);
        extractedText.selectionStart = ui.ComposeTextRanges.min(selection);
        extractedText.selectionEnd = ui.ComposeTextRanges.max(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
        extractedText.flags = !kotlin.text.StringsKt.contains(textFieldValue.getText(), '\n', false) ? 1 : 0;
        return extractedText;
    }

    public static androidx.compose.ui.Modifier shadow(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, int i) {
        boolean clip;
        // Bit value 4 in i marks clip as defaulted, making it true for any positive elevation; at
        // elevation 0 nothing is added and the modifier comes back unchanged.
        if ((i & 4) != 0) {
            clip = Float.compare(elevation, 0) > 0;
        } else {
            clip = false;
        }
        long ambientColor = ui.ComposeModifiers.defaultShadowColor();
        if ((Float.compare(elevation, 0) > 0 || clip)) {
            return ui.ComposeModifiers.shadow(modifier, elevation, shape, clip, ambientColor, ambientColor);
        }
        return modifier;
    }
}
