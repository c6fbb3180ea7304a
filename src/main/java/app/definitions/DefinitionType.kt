package app.definitions

/**
 * The kinds of definitions the backend serves under definitions/{endpoint}. The name is the key
 * under which the hash of the stored copy is kept; the order is the order of a sync.
 */
enum class DefinitionType(val endpoint: String) {
    PROFILEDEFINITONS("profiledefinitions"),
    CARDDEFINITONS("carddefinitions"),
    TRANSLATIONS("translations"),
    ENUMDEFINITIONS("enumdefinitions"),
    CLAIMGROUPS("claimgroups"),
    ISSUERVERIFIERIMAGES("issuerverifierimages"),
    CLAIMDEFINITONS("claimdefinitions"),
}
