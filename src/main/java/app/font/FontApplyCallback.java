/*
 * Reacts to font-load results by marking the holder's delegate, cast to DefinitionType, as not
 * loaded when the delegate matches the font. applyTypeface tests the font it receives, while
 * onStateChanged tests the typeface given to the constructor.
 */
package app.font;

import android.graphics.Typeface;

import app.library.DelegatingAdapter;

import app.types.DefinitionType;

import app.ui4.CardComposables;

public final class FontApplyCallback extends CardComposables {
   public final DelegatingAdapter holder;
   public final Typeface typeface;
   /**
    * Only read here; once it is true, both callbacks leave the delegate untouched.
    */
   public boolean cancelled;

   public FontApplyCallback(DelegatingAdapter holder, Typeface typeface) {
      this.typeface = typeface;
      this.holder = holder;
   }

   @Override
   public void applyTypeface(Typeface font, boolean immediate) {
      if (!this.cancelled && ((DefinitionType)this.holder.delegate).matches(font)) {
         ((DefinitionType)this.holder.delegate).setLoaded(false);
      }

   }

   @Override
   public void onStateChanged(int reason) {
      if (!this.cancelled && ((DefinitionType)this.holder.delegate).matches(this.typeface)) {
         ((DefinitionType)this.holder.delegate).setLoaded(false);
      }

   }
}
