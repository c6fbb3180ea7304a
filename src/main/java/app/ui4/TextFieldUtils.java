package app.ui4;

import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

public abstract class TextFieldUtils {
    /**
     * Reports the whole text every time: startOffset is 0, and partialStartOffset -1 marks a full
     * replacement. flags is 1 (ExtractedText.FLAG_SINGLE_LINE) exactly when the '\n' check is
     * false.
     */
    public static final ExtractedText toExtractedText(t1.z textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.a.a;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.b;
        extractedText.selectionStart = n1.G_2.e(selection);
        extractedText.selectionEnd = n1.G_2.d(selection);
        extractedText.flags = !t8.o_2.p(textFieldValue.a.a, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * When bit 4 of i is set, clip defaults to elevation > 0. Otherwise it is false. Elevation 0
     * returns modifier unchanged. NaN compares greater than 0 under Float.compare, so NaN still
     * adds the shadow.
     */
    public static androidx.compose.ui.Modifier shadow(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, int i) {
        boolean clip;
        if ((i & 4) != 0) {
            clip = Float.compare(elevation, 0) > 0;
        } else {
            clip = false;
        }
        long ambientColor = N0.z.a;
        if ((Float.compare(elevation, 0) > 0 || clip)) {
            return modifier.k(new ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, ambientColor));
        }
        return modifier;
    }
}
