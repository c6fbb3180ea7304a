package app.common

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import app.card.CardModel
import app.fields.FieldInfo

/** Lookups of a card's fields. */
object CardFields {
    /** The field of [card] whose id (its JSON key, e.g. "family_name") is [key], or null. */
    @JvmStatic
    fun find(card: CardModel, key: String): FieldInfo? =
        card.getFields()?.firstOrNull { (it as? FieldInfo)?.getId() == key } as FieldInfo?

    /** A painter of a field's picture (an image field's bitmap). */
    @JvmStatic
    fun painter(bitmap: Bitmap): BitmapPainter = BitmapPainter(bitmap.asImageBitmap())
}
