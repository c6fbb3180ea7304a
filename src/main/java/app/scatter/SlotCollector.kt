package app.scatter

import app.iteration.SlotCursor

/**
 * Yields the value of every occupied slot of [table], storing the slot's index in
 * [cursor] before each value is yielded.
 */
internal suspend fun SequenceScope<Any?>.collectSlots(table: SlotTable, cursor: SlotCursor) {
    val SLOT_GROUP_SIZE = 8
    val ALL_SLOTS_SELECTED_MASK = 0x8080_8080_8080_8080UL.toLong()
    val control = table.metadata
    val lastGroup = control.size - 2

    // With fewer than two metadata words there is no group to scan, so nothing is yielded.
    if (lastGroup < 0) return

    for (group in 0..lastGroup) {
        val controlSlots = control[group]
        val freeSlots = (controlSlots.inv() shl 7) and controlSlots

        // Groups whose slots are all empty or deleted are skipped
        if (freeSlots and ALL_SLOTS_SELECTED_MASK != ALL_SLOTS_SELECTED_MASK) {
            // Only the last group is limited to seven slots, so its eighth control byte is never
            // read.
            val maxSlots = if (group == lastGroup) {
                SLOT_GROUP_SIZE.minus(1)
            } else {
                SLOT_GROUP_SIZE
            }

            for (slot in 0 until maxSlots) {
                val isFree = (controlSlots shr (slot * 8)) and 0xFF
                // A control byte below 0x80 (high bit clear) marks an occupied slot; any byte with
                // the high bit set is skipped.
                if (isFree < 0x80) {
                    // Eight slots per group, so group 2, slot 3 gives element index 19.
                    val index = (group shl 3) + slot
                    cursor.current = index
                    yield(table.elements[index])
                }
            }

            if (maxSlots < SLOT_GROUP_SIZE) {
                return
            }
        }

        if (group == lastGroup) return
    }
}
