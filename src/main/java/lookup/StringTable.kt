package lookup

/** A table of string ids (document types the handout knows by their ISO names); HandoutActions only holds it. */
class StringTable(val ids: List<String>)
