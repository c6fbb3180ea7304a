/*
 * Reads text attributes from a style once in the constructor, then resolves a Typeface either at
 * once (getFont) or asynchronously (fetchFont). The fields typeface and fontLoaded are shared with
 * FontLoadCallbackWrapper, which fills them in when an async load ends. updatePaint and
 * updateDrawState apply the result to a TextPaint. When the font is not cached yet, they apply a
 * default first and apply the font again through PaintApplyCallback once it arrives.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.material.Styleable;

import app.res.FontRequestCallback;
import app.res.ThreadLocalHolder;

import app.ui4.CardComposables;
import app.ui4.ComposeResourceUtils;
import app.ui4.TypefaceUtils;

/**
 * Text appearance attributes read from a style, with font loading and application to a [TextPaint].
 */
public final class TextAppearance {
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final int fontId;
   public final ColorStateList textColor;
   public final ColorStateList shadowColor;
   public final int textStyle;
   public final int fontFamily;
   public final boolean hasLetterSpacing;
   public final String fontFamilyName;
   /**
    * Once true, getFont returns the stored typeface and makes no new request.
    */
   public boolean fontLoaded;
   public Typeface typeface;
   public float textSize;
   public final float letterSpacing;

   public TextAppearance(Context context, int styleId) {
      this.fontLoaded = false;
      // The numeric arguments below are positions in the Styleable.TEXT_APPEARANCE array.
      TypedArray attributes = context.obtainStyledAttributes(styleId, Styleable.TEXT_APPEARANCE);
      this.textSize = attributes.getDimension(0, 0.0F);
      this.textColor = ComposeResourceUtils.resolveColorStateList(context, attributes, 3);
      ComposeResourceUtils.resolveColorStateList(context, attributes, 4);
      ComposeResourceUtils.resolveColorStateList(context, attributes, 5);
      this.textStyle = attributes.getInt(2, 0);
      this.fontFamily = attributes.getInt(1, 1);
      int fontIndex;
      // Index 12 wins over index 10 when present, and the chosen index gives both fontId and
      // fontFamilyName.
      if (attributes.hasValue(12)) {
         fontIndex = 12;
      } else {
         fontIndex = 10;
      }

      // Stays 0 when the attribute is not a resource reference; fetchFont then marks the font
      // loaded with no request, and isFontCached returns false.
      this.fontId = attributes.getResourceId(fontIndex, 0);
      this.fontFamilyName = attributes.getString(fontIndex);
      attributes.getBoolean(14, false);
      this.shadowColor = ComposeResourceUtils.resolveColorStateList(context, attributes, 6);
      this.shadowDx = attributes.getFloat(7, 0.0F);
      this.shadowDy = attributes.getFloat(8, 0.0F);
      this.shadowRadius = attributes.getFloat(9, 0.0F);
      // The first array is recycled before the second style array is obtained from the same
      // styleId.
      attributes.recycle();
      attributes = context.obtainStyledAttributes(styleId, Styleable.MATERIAL_TEXT_APPEARANCE);
      // Tells an unset value apart from an explicit 0, so applyToPaint changes letter spacing only
      // when the style sets it.
      this.hasLetterSpacing = attributes.hasValue(0);
      this.letterSpacing = attributes.getFloat(0, 0.0F);
      attributes.recycle();
   }

   /**
    * Fills typeface only while it is null. The family name is tried first, then the fontFamily
    * code: 1 gives sans serif, 2 serif, 3 monospace, and any other value the default. For example,
    * fontFamily 2 with textStyle 1 gives Typeface.create(SERIF, 1).
    */
   public void applyDefaultTypeface() {
      if (this.typeface == null) {
         String familyName = this.fontFamilyName;
         if (familyName != null) {
            this.typeface = Typeface.create(familyName, this.textStyle);
         }
      }

      if (this.typeface == null) {
         int family = this.fontFamily;
         if (family != 1) {
            if (family != 2) {
               if (family != 3) {
                  this.typeface = Typeface.DEFAULT;
               } else {
                  this.typeface = Typeface.MONOSPACE;
               }
            } else {
               this.typeface = Typeface.SERIF;
            }
         } else {
            this.typeface = Typeface.SANS_SERIF;
         }

         this.typeface = Typeface.create(this.typeface, this.textStyle);
      }
   }

   /**
    * Loads the font at once unless the context is restricted. Known lookup failures are ignored,
    * and any other exception is only logged. applyDefaultTypeface then covers a null result, and
    * fontLoaded is set even after a failure, so the lookup is never repeated.
    */
   public Typeface getFont(Context context) {
      if (this.fontLoaded) {
         return this.typeface;
      } else {
         if (!context.isRestricted()) {
            try {
               Typeface font = ThreadLocalHolder.getFont(context, this.fontId);
               this.typeface = font;
               if (font != null) {
                  this.typeface = Typeface.create(this.typeface, this.textStyle);
               }
            } catch (UnsupportedOperationException e) {
               // no font available; the default typeface is used below
            } catch (Resources.NotFoundException e) {
               // no font available; the default typeface is used below
            } catch (Exception e) {
               Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
         }

         this.applyDefaultTypeface();
         this.fontLoaded = true;
         return this.typeface;
      }
   }

   /**
    * Sets a typeface at once (the cached font or the default) before any async request, so callers
    * always have one to draw with. A fontId of 0 counts as already loaded. Otherwise the result
    * reaches the callback through FontLoadCallbackWrapper. A restricted context posts failure -4,
    * a missing resource reports 1, and any other exception reports -3 through onStateChanged.
    */
   public void fetchFont(Context context, CardComposables callback) {
      if (this.isFontCached(context)) {
         this.getFont(context);
      } else {
         this.applyDefaultTypeface();
      }

      if (this.fontId == 0) {
         this.fontLoaded = true;
      }

      if (this.fontLoaded) {
         callback.applyTypeface(this.typeface, true);
      } else {
         try {
            FontRequestCallback fontCallback = new FontLoadCallbackWrapper(this, callback);
            ThreadLocal tempValue = ThreadLocalHolder.tempValue;
            if (context.isRestricted()) {
               fontCallback.postFailure(-4);
            } else {
               ThreadLocalHolder.requestFont(context, this.fontId, new TypedValue(), 0, fontCallback, false, false);
            }
         } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            callback.onStateChanged(1);
         } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            callback.onStateChanged(-3);
         }
      }

   }

   /**
    * True only when fontId is nonzero, the context is not restricted, and a request with no
    * callback and a final true flag returns a font at once.
    */
   public boolean isFontCached(Context context) {
      boolean cached;
      boolean found = false;
      label27: {
         Typeface font = null;
         if (this.fontId != 0) {
            ThreadLocal tempValue = ThreadLocalHolder.tempValue;
            if (!context.isRestricted()) {
               font = ThreadLocalHolder.requestFont(context, this.fontId, new TypedValue(), 0, null, false, true);
            }

            if (font != null) {
               found = true;
               break label27;
            }
         }

         found = false;
      }

      cached = found;
      return cached;
   }

   public void updateDrawState(Context context, TextPaint paint, CardComposables callback) {
      this.updatePaint(context, paint, callback);
      ColorStateList colors = this.textColor;
      // -16777216 is 0xFF000000, opaque black, used when no text color is set; otherwise the
      // paint's drawableState picks the color.
      int color = -16777216;
      if (colors != null) {
         color = colors.getColorForState(paint.drawableState, colors.getDefaultColor());
      }

      paint.setColor(color);
      colors = this.shadowColor;
      if (colors != null) {
         color = colors.getColorForState(paint.drawableState, colors.getDefaultColor());
      } else {
         // With no shadow color, 0 (fully transparent) hides the shadow layer while keeping its
         // radius and offsets.
         color = 0;
      }

      paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);
   }

   /**
    * A cached font is applied at once. Otherwise the default is applied now, and
    * PaintApplyCallback applies the real font to the same paint when fetchFont delivers it.
    */
   public void updatePaint(Context context, TextPaint paint, CardComposables callback) {
      if (this.isFontCached(context)) {
         this.applyToPaint(context, paint, this.getFont(context));
      } else {
         this.applyDefaultTypeface();
         this.applyToPaint(context, paint, this.typeface);
         this.fetchFont(context, new PaintApplyCallback(this, context, paint, callback));
      }

   }

   public final void applyToPaint(Context context, TextPaint paint, Typeface font) {
      // applyConfiguration may return null, and the passed font is used then.
      Typeface configured = TypefaceUtils.applyConfiguration(context.getResources().getConfiguration(), font);
      Typeface applied = configured;
      if (configured == null) {
         applied = font;
      }

      paint.setTypeface(applied);
      // Style bits the style asks for but the typeface lacks are faked. For example, textStyle 3
      // with a typeface of style 1 gives 2, so bold is not faked and the text is skewed by -0.25
      // to imitate italic.
      int fakeStyle = this.textStyle & ~applied.getStyle();
      paint.setFakeBoldText(((fakeStyle & 1) != 0));
      float skew;
      if ((fakeStyle & 2) != 0) {
         skew = -0.25F;
      } else {
         skew = 0.0F;
      }

      paint.setTextSkewX(skew);
      paint.setTextSize(this.textSize);
      if (this.hasLetterSpacing) {
         paint.setLetterSpacing(this.letterSpacing);
      }

   }
}
