/*
 * Renders the driving-privileges section of a card and maps category codes to icons.
 * DrivingPrivilegesCard walks the nested category lists and collects each category's values by
 * field id. It then draws a badge from vehicleCategoryIcon, the date rows and, through
 * renderFieldRows, the code rows. executeRequest separately wraps a resolver in a
 * ListenableFuture.
 */
@file:JvmName("LicenseComposablesKt")

package app.ui4

import androidx.compose.runtime.Composable
import app.card.CardModel
import app.cards.CardFieldComparator
import app.cards.CategoryInfo
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.fields.FieldInfo
import com.google.common.util.concurrent.ListenableFuture
import li.llv.eidli.R

@Composable
fun DrivingPrivilegesCard(card: CardModel) {
    val rawCats = (card.fields as List<FieldInfo>)
        .firstOrNull { it.id == "driving_privileges" }
        ?.value
    // A missing field, a non-list value or an empty list renders nothing at all.
    val categories = rawCats as? List<*> ?: return
    if (categories.isEmpty()) return

    categories
        .sortedWith(CardFieldComparator(3))
        .forEach { catRaw ->
            val fields = (catRaw as? List<*>) ?: return@forEach
            // Categories are ordered by CardFieldComparator(3) and their fields by
            // CardFieldComparator(4). Entries that are not lists, and items that are not
            // FieldInfo, are skipped silently.
            val sorted = fields.sortedWith(CardFieldComparator(4))
            var catCode = ""
            var dateIssue = ""
            var issueLabel = ""
            var dateExp = ""
            var expLabel = ""
            var codes: List<*>? = null

            // If a category has two fields with the same id, the one sorted last wins.
            sorted.forEach { any ->
                val field = any as? FieldInfo ?: return@forEach
                when (field.id) {
                    "vehicle_category_code" -> catCode = field.value.toString()
                    "issue_date" -> {
                        dateIssue = field.value.toString()
                        issueLabel = field.label
                    }
                    "expiry_date" -> {
                        dateExp = field.value.toString()
                        expLabel = field.label
                    }
                    "codes" -> codes = field.value as? List<*>
                }
            }

            // A category without a code draws nothing, not even its dates or codes. An empty date
            // only omits its own row.
            if (catCode.isNotEmpty()) {
                VehicleCodeBadge(null, vehicleCategoryIcon(catCode).classIconId, catCode)
                if (dateIssue.isNotEmpty()) FieldRow.textRow(value = dateIssue, label = issueLabel)
                if (dateExp.isNotEmpty()) FieldRow.textRow(value = dateExp, label = expLabel)
                renderFieldRows(codes)
                SectionSpacer()
            }
        }
}

// ==================== Helper ====================

internal fun vehicleCategoryIcon(category: String): CategoryInfo {
    // Only the text after the first space is matched, and the match ignores case. For example, "x
    // c1e" becomes "C1E" and picks veh_c1e_small with 13, while "a b c" leaves "b c", which
    // matches no code.
    var normalized = category
    val idx = normalized.indexOf(" ")
    if (idx != -1) normalized = normalized.substring(idx + 1)
    // Any unmatched code falls back to the same result as "A".
    return when (normalized.uppercase()) {
        "A" -> CategoryInfo(R.drawable.veh_a_small, 0)
        "A1" -> CategoryInfo(R.drawable.veh_a1_small, 2)
        "A2" -> CategoryInfo(R.drawable.veh_a2_small, 1)
        "AM" -> CategoryInfo(R.drawable.veh_am_small, 3)
        "B" -> CategoryInfo(R.drawable.veh_b_small, 4)
        "B1" -> CategoryInfo(R.drawable.veh_b1_small, 5)
        "BE" -> CategoryInfo(R.drawable.veh_be_small, 11)
        "C" -> CategoryInfo(R.drawable.veh_c_small, 6)
        "C1" -> CategoryInfo(R.drawable.veh_c1_small, 7)
        "C1E" -> CategoryInfo(R.drawable.veh_c1e_small, 13)
        "CE" -> CategoryInfo(R.drawable.veh_ce_small, 12)
        "D" -> CategoryInfo(R.drawable.veh_d_small, 8)
        "D1" -> CategoryInfo(R.drawable.veh_d1_small, 9)
        "D2" -> CategoryInfo(R.drawable.veh_d2_small, 10)
        "D1E" -> CategoryInfo(R.drawable.veh_d1e_small, 15)
        "DE" -> CategoryInfo(R.drawable.veh_de_small, 14)
        "F" -> CategoryInfo(R.drawable.veh_f_small, 17)
        "G" -> CategoryInfo(R.drawable.veh_g_small, 18)
        "M" -> CategoryInfo(R.drawable.veh_m_small, 19)
        "T" -> CategoryInfo(R.drawable.veh_t_small, 20)
        "121" -> CategoryInfo(R.drawable.veh_l1e_a_small, 22)
        "210" -> CategoryInfo(R.drawable.veh_l1e_b_small, 23)
        "XXF" -> CategoryInfo(R.drawable.veh_sonder_ev_small, 21)
        else -> CategoryInfo(R.drawable.veh_a_small, 0)
    }
}

fun executeRequest(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> {
    // CallbackToFutureAdapter links a completer to the future before the resolver runs, so the
    // resolver can reach it through the completer; its result (or the resolver's class) tags the
    // future, and a failing resolver fails the returned future.
    return CallbackToFutureAdapter.getFuture(resolver)
}

@Composable
fun renderFieldRows(elements: List<*>?) {
    if (elements.isNullOrEmpty()) return
    // Unlike DrivingPrivilegesCard, these casts are unchecked. A non-list entry or a non-FieldInfo
    // element throws ClassCastException instead of being skipped.
    elements.forEach { elementList ->
        (elementList as List<*>).forEach { element ->
            val field = element as FieldInfo
            // Only fields with id "code" produce a row, and every other field in the list is
            // ignored.
            if (field.id == "code") {
                val raw = field.value.toString()
                // Example: "95;78(x)" becomes "95", a line break, then "78 (x)".
                val formatted = raw.replace(";", "\n").replace("(", " (")
                FieldRow.textRow(value = formatted, label = field.label)
            }
        }
    }
}
