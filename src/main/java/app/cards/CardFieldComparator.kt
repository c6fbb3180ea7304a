/*
 * Orders values by the criterion picked with mode: a field's maximum length (modes 0, 1 and any
 * other value), a card's title (mode 2), or a field list's vehicle category sort order (mode 3).
 */
package app.cards

import app.card.CardModel
import app.fields.FieldInfo
import app.fields.StringField
import app.ui4.vehicleCategoryIcon

class CardFieldComparator(
    private val mode: Int
): Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (mode) {
        // A missing maxLength counts as Int.MAX_VALUE, so fields with no limit sort after every
        // limited one; for example, 10 comes before null.
        0 -> compareValues(
            (a as FieldInfo).maxLength ?: Int.MAX_VALUE,
            (b as FieldInfo).maxLength ?: Int.MAX_VALUE
        )
        // Here compareValues ranks null first, so a null field or null length comes before any
        // number.
        1 -> compareValues((a as FieldInfo?)?.maxLength, (b as FieldInfo?)?.maxLength)
        2 -> compareValues((a as CardModel).title, (b as CardModel).title)
        3 -> {
            // A non-list, or a list with no vehicle_category_code field, gets Int.MAX_VALUE and
            // sorts after every list that has one.
            val orderA =
                (a as? List<*>)?.firstOrNull { (it as FieldInfo).id == "vehicle_category_code" }?.let {
                    it as StringField
                    vehicleCategoryIcon(it.getValue()).sortOrder
                } ?: Int.MAX_VALUE
            val orderB =
                (b as? List<*>)?.firstOrNull { (it as FieldInfo).id == "vehicle_category_code" }?.let {
                    it as StringField
                    vehicleCategoryIcon(it.getValue()).sortOrder
                } ?: Int.MAX_VALUE
            compareValues(orderA, orderB)
        }
        else -> compareValues((a as? FieldInfo)?.maxLength, (b as? FieldInfo)?.maxLength)
    }
}
