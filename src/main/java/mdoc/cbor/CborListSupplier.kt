package mdoc.cbor

// Builds one set view of the map's keys: 0 = key texts, 1 = int keys, otherwise long keys.
class CborListSupplier(private val source: CborMap, private val kind: Int) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        0 -> source.keys.map { it.text }.toSet()
        // Every key must be a CBOR number or the cast fails; large keys wrap when narrowed to Int.
        1 -> source.keys.map { (it.item as co.nstant.`in`.cbor.model.Number).value.toInt() }.toSet()
        else -> source.keys.map { (it.item as co.nstant.`in`.cbor.model.Number).value.toLong() }.toSet()
    }
}
