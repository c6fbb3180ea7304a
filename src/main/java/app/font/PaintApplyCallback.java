/*
 * Wraps a CardComposables callback so that each typeface result is first applied to the given
 * TextPaint, using the appearance's style, size and spacing. Both events are then passed on
 * unchanged to the wrapped callback.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.ui4.CardComposables;

public final class PaintApplyCallback extends CardComposables {
   public final CardComposables callback;
   public final Context context;
   public final TextPaint paint;
   public final TextAppearance textAppearance;

   public PaintApplyCallback(TextAppearance textAppearance, Context context, TextPaint paint, CardComposables callback) {
      this.textAppearance = textAppearance;
      this.context = context;
      this.paint = paint;
      this.callback = callback;
   }

   @Override
   public void applyTypeface(Typeface font, boolean immediate) {
      // The paint is updated before the outer callback runs, so it sees the paint already changed.
      this.textAppearance.applyToPaint(this.context, this.paint, font);
      this.callback.applyTypeface(font, immediate);
   }

   @Override
   public void onStateChanged(int reason) {
      this.callback.onStateChanged(reason);
   }
}
