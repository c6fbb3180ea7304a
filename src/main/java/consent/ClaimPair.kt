package consent

/** One claim a request asked for, as a timeline event lists it: its name and the value that was shared. */
data class ClaimPair(val name: String, val value: String)
