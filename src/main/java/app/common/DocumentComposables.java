/*
 * Compose functions that draw a card's fields as labeled rows. fieldView picks a renderer by field
 * type. A table field draws each row's cells in sorted order, and each cell goes back through
 * fieldView, so tables can nest. stringFieldList joins several string fields into one
 * labeledValue. cardImage looks up an image field by id, and documentStatus shows when the card
 * was last updated. Each function opens a restart group and builds a dirty bitmask from the
 * composer's change checks, skipping when nothing changed. On every exit path it ends the group
 * and passes its arguments to DocumentRestarts, each function with its own trailing number.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.card.CardModel;
import app.cards.DocumentState;
import kotlin.collections.CollectionsKt;
import app.fields.FieldInfo;
import app.fields.ImageField;
import app.fields.StringField;
import app.fields.TableField;
import kotlin.text.StringsKt;
import app.ui.compose.SemanticsNavLambdas;
import app.ui4.FieldRow;
import app.ui4.ImageViews;
import app.ui4.UiResources;
import kotlin.jvm.functions.Function2;
import design.DateFormatKt;
import kotlinx.datetime.TimeZone;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import app.cards.CardFieldComparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DocumentComposables {
   /**
    * True only when the two ints are equal.
    */
   public static final boolean sameValue(int first, int second) {
      boolean same;
      if(first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * The fields list must not be empty: the label and short label come from its first element, and
    * Kotlin's first throws on an empty list. The values are joined with newlines; limit -1 means
    * no truncation, so the "..." marker is never used.
    */
   public static final void stringFieldList(ArrayList fields, Composer composer, int changed) {
      composer.startRestartGroup(-1002279681);
      int dirty;
      // For this argument, bit 4 records that it changed and bit 2 that it did not.
      if(composer.changedInstance(fields)) {
         dirty = changed | 4;
      } else {
         dirty = changed | 2;
      }

      // 146 is 128 + 16 + 2. This function sets only bit 2 or 4 itself, so the skip also depends
      // on bits 16 and 128 arriving in the caller's changed value.
      if((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(1071438498);
         // A remembered value equal to Empty means this position has never stored the mapping
         // lambda. Creating and storing it once lets later recompositions reuse the same instance.
         Object remembered = composer.rememberedValue();
         if(remembered == Composer.Companion.getEmpty()) {
            remembered = new SemanticsNavLambdas(10);
            composer.updateRememberedValue(remembered);
         }

         Function1 valueOf = (Function1)remembered;
         composer.endReplaceGroup();
         String joined = CollectionsKt.joinToString(fields, "\n", "", "", -1, "...", valueOf);
         // Passing 3072 sets labeledValue's fourth bit pair, so it does not ask the composer about
         // its constant argument.
         labeledValue(((StringField)CollectionsKt.first(fields)).getLabel(), ((StringField)CollectionsKt.first(fields)).getShortLabel(), joined, composer, 3072);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The scope keeps the original argument and the caller's changed flags, not the computed
         // dirty value.
         scope.updateScope(new DocumentRestarts(fields, null, changed, 4));
      }

   }

   /**
    * The table value is an iterable of rows, and each row is a list of FieldInfo. Cells are sorted
    * with CardFieldComparator before each goes to fieldView.
    */
   public static final void tableFieldView(TableField tableField, Composer composer, int changed) {
      composer.startRestartGroup(1030637358);
      int dirty;
      if(composer.changedInstance(tableField)) {
         dirty = changed | 4;
      } else {
         dirty = changed | 2;
      }

      if((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Iterator rows = ((Iterable)tableField.getValue()).iterator();

         while(rows.hasNext()) {
            List row = (List)rows.next();
            // Each row gets its own replace group, so rows with different cell counts keep their
            // slots apart.
            composer.startReplaceGroup(-1868994171);
            Iterator cells = CollectionsKt.sortedWith((Iterable)row, new CardFieldComparator(8)).iterator();

            while(cells.hasNext()) {
               fieldView((FieldInfo)cells.next(), composer, 0);
            }

            composer.endReplaceGroup();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DocumentRestarts(tableField, null, changed, 3));
      }

   }

   /**
    * The image must be a BitmapDrawable, because the cast on the first render path throws
    * ClassCastException for any other Drawable. Bits 32 and 16 track a constant false argument.
    */
   public static final void imageFieldView(ImageField field, Composer composer, int changed) {
      composer.startRestartGroup(1829800467);
      int dirty = changed;
      // These bits are checked only when the caller left them zero; a caller that already knows
      // the state sets them directly.
      if((changed & 6) == 0) {
         if(composer.changedInstance(field)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      int flags = dirty;
      if((dirty & 48) == 0) {
         if(composer.changed(false)) {
            flags = dirty | 32;
         } else {
            flags = dirty | 16;
         }
      }

      if((flags & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Bitmap bitmap = ((BitmapDrawable)field.getImage()).getBitmap();
         BitmapPainter painter = CardFields.painter(bitmap);
         Function2 content = null;
         FieldRow.imageRow(null, painter, field.getLabel(), 0L, null, null, content, composer, 14155776);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DocumentRestarts(field, null, changed, 2));
      }

   }

   /**
    * Draws the image of the card's field whose id equals key. If card is null, no field matches,
    * the match is not an ImageField, its drawable is not a BitmapDrawable, or the bitmap is null,
    * nothing is drawn.
    */
   public static final void cardImage(CardModel card, String key, Composer composer, int changed) {
      composer.startRestartGroup(1211644552);
      if((((composer.changedInstance(card) ? 4 : 2) | changed) & 19) != 18 || !composer.getSkipping()) {
         // Every early return must still end the restart group, or the composer's group structure
         // would be left unbalanced.
         if(card == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if(scope != null) {
               scope.updateScope(new DocumentRestarts(card, key, changed, 0));
            }

            return;
         }

         Iterator fields = ((Iterable)card.getFields()).iterator();
         Object match;
         // Linear search that stops at the first field whose id equals key. For example, with key
         // "photo" and ids ["name", "photo"], it stops at the second field; if nothing matches,
         // match is left null.
         do {
            if(!fields.hasNext()) {
               match = null;
               break;
            }

            match = fields.next();
         } while(!Intrinsics.areEqual(((FieldInfo)match).getId(), key));

         ImageField imageField;
         if(match instanceof ImageField) {
            imageField = (ImageField)match;
         } else {
            imageField = null;
         }

         Drawable image;
         if(imageField != null) {
            image = imageField.getImage();
         } else {
            image = null;
         }

         BitmapDrawable drawable;
         if(image instanceof BitmapDrawable) {
            drawable = (BitmapDrawable)image;
         } else {
            drawable = null;
         }

         Bitmap bitmap;
         if(drawable == null || (bitmap = drawable.getBitmap()) == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if(scope != null) {
               scope.updateScope(new DocumentRestarts(card, key, changed, 0));
            }

            return;
         }

         ImageViews.image(CardFields.painter(bitmap), null, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DocumentRestarts(card, key, changed, 0));
      }

   }

   /**
    * Bit 48 is always ORed in, so this function never queries a second argument. Field types other
    * than string, image and table get an empty replace group.
    */
   public static final void fieldView(FieldInfo field, Composer composer, int changed) {
      composer.startRestartGroup(746673118);
      if((((composer.changedInstance(field) ? 4 : 2) | changed | 48) & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if(field instanceof StringField) {
         // Each branch has its own group key, so when a field changes type the new renderer does
         // not reuse the old one's slots.
         composer.startReplaceGroup(1227909415);
         // Passing 48 presets the callee's second bit pair, so it skips its own
         // composer.changed(false) check.
         stringFieldView((StringField)field, composer, 48);
         composer.endReplaceGroup();
      } else if(field instanceof ImageField) {
         composer.startReplaceGroup(1227911816);
         imageFieldView((ImageField)field, composer, 48);
         composer.endReplaceGroup();
      } else if(field instanceof TableField) {
         composer.startReplaceGroup(1227914239);
         tableFieldView((TableField)field, composer, 0);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-589318900);
         composer.endReplaceGroup();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DocumentRestarts(field, null, changed, 5));
      }

   }

   /**
    * The indicator is drawn only while visible is true; when visible is false the group is empty.
    */
   public static final void loadingIndicator(int changed, Composer composer, boolean visible) {
      composer.startRestartGroup(-535260280);
      if((((composer.changed(visible) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if(visible) {
         UiResources.LoadingIndicator(null, composer, 0);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DocumentRestarts(visible, null, changed, 6));
      }

   }

   /**
    * The value must be a String. Literal backslash-n sequences in it become real newlines. A null
    * field draws nothing.
    */
   public static final void stringFieldView(StringField field, Composer composer, int changed) {
      composer.startRestartGroup(974610923);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.changedInstance(field) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((((changed & 48) == 0 ? dirty | (composer.changed(false) ? 32 : 16) : dirty) & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if(field != null) {
         // The title is "short - label" when the short label is not blank, for example "ID -
         // Number"; otherwise it is just the label.
         FieldRow.textRow(null, StringsKt.replace((String)field.getValue(), "\\n", "\n", false),
               !StringsKt.isBlank(field.getShortLabel()) ? field.getShortLabel() + " - " + field.getLabel() : field.getLabel(),
               0L, 0L, null, null, null, composer, 12582912, 121);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DocumentRestarts(field, null, changed, 1));
      }

   }

   /**
    * Each parameter has its own bit pair: 4/2 for label, 32/16 for shortLabel, 256/128 for value,
    * and 2048/1024 for a constant false. A pair is checked only when the caller left it zero.
    */
   public static final void labeledValue(String label, String shortLabel, String value, Composer composer, int changed) {
      composer.startRestartGroup(1326353135);
      int dirty = changed;
      if((changed & 6) == 0) {
         if(composer.changed(label)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if((changed & 48) == 0) {
         if(composer.changed(shortLabel)) {
            dirty = dirty | 32;
         } else {
            dirty = dirty | 16;
         }
      }

      if((changed & 384) == 0) {
         if(composer.changed(value)) {
            dirty = dirty | 256;
         } else {
            dirty = dirty | 128;
         }
      }

      if((changed & 3072) == 0) {
         if(composer.changed(false)) {
            dirty = dirty | 2048;
         } else {
            dirty = dirty | 1024;
         }
      }

      // 1170 is 1024 + 128 + 16 + 2, meaning all four parameters are reported unchanged.
      if((dirty & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String title;
         if(StringsKt.isBlank(shortLabel)) {
            title = label;
         } else {
            title = shortLabel + " - " + label;
         }

         // Shifting right by 3 turns value's bits 256 and 128 into 32 and 16, and & 112 keeps
         // them, so textRow receives value's change state as its own second-parameter flags.
         FieldRow.textRow(null, value, title, 0L, 0L, null, null, null, composer, dirty >> 3 & 112 | 12582912, 121);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DocumentRestarts(new String[]{label, shortLabel, value}, null, changed, 7));
      }

   }

   /**
    * Shows the card's update time, or documentUpdatingText while the state is UPDATING. enabled
    * does not take part in the dirty check. A null card draws nothing.
    */
   public static final void documentStatus(DocumentState documentState, String documentUpdatingText, CardModel card, TimeZone timeZone, String label, boolean enabled, Composer composer, int changed) {
      composer.startRestartGroup(1074822037);
      int dirty = changed | (composer.changed(documentState) ? 4 : 2) | (composer.changed(documentUpdatingText) ? 32 : 16)
            | (composer.changedInstance(card) ? 256 : 128) | (composer.changedInstance(timeZone) ? 2048 : 1024)
            | (composer.changed(label) ? 16384 : 8192);
      // 74898 is 65536 plus the "unchanged" bits of the five compared arguments (2 + 16 + 128 +
      // 1024 + 8192), so skipping also needs bit 65536 from the caller.
      if((74899 & dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(card == null) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if(scope != null) {
               scope.updateScope(new DocumentRestarts(new Object[]{documentState, documentUpdatingText, card, timeZone, label, enabled}, null, changed, 8));
            }

            return;
         }

         // updatedAt is parsed as an instant and formatted in timeZone using a pattern from a
         // string resource. This runs even when UPDATING replaces the text, so an unparsable
         // updatedAt makes parse throw in every state.
         String text = DateFormatKt.formatDateTime(kotlin.time.Instant.Companion.parse(card.updatedAt), timeZone, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820684, composer, 0));
         switch(documentState) {
         case UPDATING:
            text = documentUpdatingText;
            break;
         default:
            break;
         }

         // Shifting right by 6 turns label's bits 16384 and 8192 into 256 and 128, and & 896 keeps
         // them as textRow's third-parameter flags.
         FieldRow.textRow(null, text, label, 0L, 0L, null, null, null, composer, dirty >> 6 & 896 | 12582912, 121);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new DocumentRestarts(new Object[]{documentState, documentUpdatingText, card, timeZone, label, enabled}, null, changed, 8));
      }
   }
}
