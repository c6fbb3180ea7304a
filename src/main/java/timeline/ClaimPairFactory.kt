package timeline

import consent.ClaimPair

/** Turns the claims of a timeline event, as they come off the wire (name and value pairs), into ClaimPairs. */
object ClaimPairFactory {
    @JvmStatic
    fun create(claims: List<Pair<String, String>>): ArrayList<ClaimPair> =
        claims.mapTo(ArrayList(claims.size)) { (name, value) -> ClaimPair(name, value) }
}
