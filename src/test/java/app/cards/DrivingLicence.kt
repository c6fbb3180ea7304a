package app.cards

import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Test helper: an active person whose card (a driving licence with one field) the stand-in offers, definitions synced. */
object DrivingLicence {
    const val CARD_ID = "card-1"
    private const val WHITE = """{"alpha":1.0,"red":1.0,"green":1.0,"blue":1.0}"""
    private const val BLACK = """{"alpha":1.0,"red":0.0,"green":0.0,"blue":0.0}"""

    /**
     * [key]: the JSON key of the card's one field (the details screen lists "given_name" among the identity fields);
     * [type]: the card definition's uid, which is the card's type.
     */
    fun offer(key: String = "givenName", type: String = "dl"): Backend.User {
        RegisteredDevice.startSdk()
        val user = RegisteredDevice.registerAndLink("active")
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        val field = """{"uid":"f1","json_key":"$key","type":"string","design":{"id_translation_key":"dl.given_name",
            "label_translation_key":"dl.given_name","visible":true},"features":[],"fields":[]}"""
        with(Backend.shared) {
            definitions["carddefinitions"] = Json.parseToJsonElement("""[{"uid":"$type","type":"driving_licence","resource_type":"card",
                "endpoint":"/cards/{cardType}/{id}","features":[],"fields":[$field],"design":{"background_color":$WHITE,
                "center_logo_id":null,"header_background_id":null,"header_foreground_id":null,"highlight_color":$BLACK,"left_logo_id":null,
                "name_translation_key":"dl.name","right_logo_id":null,"sub_title_translation_key":"dl.name","text_color":$BLACK,
                "title_translation_key":"dl.name"}}]""")
            definitions["profiledefinitions"] = Json.parseToJsonElement("""[{"uid":"p1","endpoint":"profiles","features":[],"fields":[$field]}]""")
            definitions["translations"] = Json.parseToJsonElement("""[{"key":"dl.name","languages":[{"language":"en","text":"Driving licence"},
                {"language":"de","text":"Führerschein"}]},{"key":"dl.given_name","languages":[{"language":"en","text":"Given name"},
                {"language":"de","text":"Vorname"}]}]""")
            definitionsTimestamp = System.nanoTime().toString()
            user.cards += Json.parseToJsonElement("""{"id":"$CARD_ID","type":"$type","shareAble":false,"shareStatus":"notShared","status":"valid"}""").jsonObject
            user.cardValues["cards/$type/$CARD_ID"] = Json.parseToJsonElement("""{"$key":"Anna"}""") as JsonObject
        }
        // the definitions come with the profile (as the app fetches it)
        runBlocking { MiaSdk.getNetwork().fetchProfile() }.getOrThrow()
        return user
    }
}
