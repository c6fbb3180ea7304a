/*
 * Adapts a FontRequestCallback result to a CardComposables callback. It first records the outcome
 * in the shared TextAppearance, so later getFont and fetchFont calls see the font as loaded and do
 * not request it again.
 */
package app.font;

import android.graphics.Typeface;

import app.res.FontRequestCallback;

import app.ui4.CardComposables;

public final class FontLoadCallbackWrapper extends FontRequestCallback {
   public final CardComposables callback;
   public final TextAppearance textAppearance;

   public FontLoadCallbackWrapper(TextAppearance textAppearance, CardComposables callback) {
      this.textAppearance = textAppearance;
      this.callback = callback;
   }

   @Override
   public void onFailed(int reason) {
      // A failure still counts as loaded, so the default typeface already in place stays in use.
      this.textAppearance.fontLoaded = true;
      this.callback.onStateChanged(reason);
   }

   @Override
   public void onFontLoaded(Typeface font) {
      // Applies the appearance's style bits to the fetched font before storing it.
      this.textAppearance.typeface = Typeface.create(font, this.textAppearance.textStyle);
      this.textAppearance.fontLoaded = true;
      this.callback.applyTypeface(this.textAppearance.typeface, false);
   }
}
