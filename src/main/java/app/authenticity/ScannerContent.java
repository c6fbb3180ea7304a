package app.authenticity;

/**
 * Represents the content data for a scanner.
 *
 * @property title The title of the scanner.
 * @property body The body text of the scanner.
 * @property bgColor The background color of the scanner, represented as a packed [Long] color value.
 * @property textColor The text color of the scanner, represented as a packed [Long] color value.
 * @property buttonColor The button color of the scanner, represented as a packed [Long] color value.
 */
public final class ScannerContent {
   public final String title;
   public final String body;
   public final long bgColor;
   public final long textColor;
   public final long buttonColor;

   public ScannerContent(String title, String body, long bgColor, long textColor, long buttonColor) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
      this.title = title;
      this.body = body;
      this.bgColor = bgColor;
      this.textColor = textColor;
      this.buttonColor = buttonColor;
   }

   @Override
   public final int hashCode() {
      // Combines title, body and the three colors in field order with multiplier 31. equals
      // compares the same five fields, which keeps the two consistent.
      int result = this.title.hashCode() * 31;
      int bodyHash = (result + this.body.hashCode()) * 31;
      Object colorInit = androidx.compose.ui.graphics.Color.Companion;
      int bgHash = (bodyHash + Long.hashCode(this.bgColor)) * 31;
      int textHash = (bgHash + Long.hashCode(this.textColor)) * 31;
      // The last field is added without a further multiply because nothing follows it.
      return Long.hashCode(this.buttonColor) + textHash;
   }

   @Override
   public final String toString() {
      // Colors are formatted through androidx.compose.ui.graphics.Color.i rather than printed as raw long values.
      String bgText = ui.ComposeColors.asString(this.bgColor);
      String textText = ui.ComposeColors.asString(this.textColor);
      String buttonText = ui.ComposeColors.asString(this.buttonColor);
      return "ScannerContent(title=" + this.title + ", body=" + this.body + ", bgColor=" + bgText + ", textColor=" + textText + ", buttonColor=" + buttonText + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScannerContent)) {
         return false;
      } else {
         ScannerContent content = (ScannerContent)other;
         String otherTitle = content.title;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, content.body)) {
            return false;
         } else if (!ui.ComposeColors.equal(this.bgColor, content.bgColor)) {
            return false;
         } else if (!ui.ComposeColors.equal(this.textColor, content.textColor)) {
            return false;
         } else {
            return ui.ComposeColors.equal(this.buttonColor, content.buttonColor);
         }
      }
   }
}
