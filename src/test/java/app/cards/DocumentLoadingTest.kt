package app.cards

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.navigation.LoadingDocumentSuccessDestination
import app.navigation.OidcResultHandler
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.loopMainUntil
import testing.withViewModel

/**
 * Job 33, the loading step: the loading screen's coroutine (LoadDocumentCoroutine, as the screen remembers it) finds the
 * offered driving licence among the available cards, downloads it and hands the success of its use case to the screen,
 * whose effect (OidcResultHandler) opens loading_document_success/{useCaseKey}.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentLoadingTest {
    @After
    fun forget() = RegisteredDevice.forget()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theOfferedLicenceIsLoadedAndItsSuccessShown() {
        val type = DocumentsUseCase.Mdl.screens.docType
        offer(type)
        withViewModel<LoadingDocumentsViewModel, Unit> { viewModel ->
            (LoadDocumentCoroutine(viewModel, DocumentsUseCase.Mdl, null) as Function2<Any?, Any?, Any?>).invoke(null, null)
            loopMainUntil { (viewModel.state.value as LoadingDocumentsUiState).navigationTrigger != null }
            assertEquals(SuccessState(DocumentsUseCase.Mdl), (viewModel.state.value as LoadingDocumentsUiState).navigationTrigger)

            // the screen's effect then opens loading_document_success for the use case and clears the trigger
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val nav = NavHostController(activity)
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            activity.setContent {
                NavHost(nav, startDestination = "documents") {
                    composable("documents") {}
                    composable(LoadingDocumentSuccessDestination.route, LoadingDocumentSuccessDestination.instance.navArguments as List<NamedNavArgument>) {}
                }
            }
            shadowOf(Looper.getMainLooper()).idle()
            (OidcResultHandler(mutableStateOf(viewModel.state.value), nav, viewModel, null) as Function2<Any?, Any?, Any?>).invoke(null, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(LoadingDocumentSuccessDestination.route, nav.currentBackStackEntry?.destination?.route)
            assertEquals("Mdl", nav.currentBackStackEntry?.arguments?.getString("useCaseKey"))
            assertNull((viewModel.state.value as LoadingDocumentsUiState).navigationTrigger)
        }
        val stored = runBlocking { withTimeout(10_000) { MiaSdk.getSettings().cardsFlow.first { it.isNotEmpty() } } }
        assertEquals(listOf(type), stored.map { it.type })
    }

    /** An active person to whom the stand-in offers one card of [type] (its definition names it), definitions synced. */
    private fun offer(type: String) {
        RegisteredDevice.startSdk()
        val user = RegisteredDevice.registerAndLink("active")
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        val field = """{"uid":"f1","json_key":"givenName","type":"string","design":{"id_translation_key":"dl.given_name",
            "label_translation_key":"dl.given_name","visible":true},"features":[],"fields":[]}"""
        val colour = """{"alpha":1.0,"red":0.0,"green":0.0,"blue":0.0}"""
        with(Backend.shared) {
            definitions["carddefinitions"] = Json.parseToJsonElement("""[{"uid":"$type","type":"driving_licence","resource_type":"card",
                "endpoint":"/cards/{cardType}/{id}","features":[],"fields":[$field],"design":{"background_color":$colour,
                "center_logo_id":null,"header_background_id":null,"header_foreground_id":null,"highlight_color":$colour,"left_logo_id":null,
                "name_translation_key":"dl.name","right_logo_id":null,"sub_title_translation_key":"dl.name","text_color":$colour,
                "title_translation_key":"dl.name"}}]""")
            definitions["profiledefinitions"] = Json.parseToJsonElement("""[{"uid":"p1","endpoint":"profiles","features":[],"fields":[$field]}]""")
            definitions["translations"] = Json.parseToJsonElement("""[{"key":"dl.name","languages":[{"language":"en","text":"Driving licence"}]},
                {"key":"dl.given_name","languages":[{"language":"en","text":"Given name"}]}]""")
            definitionsTimestamp = System.nanoTime().toString()
            user.cards += Json.parseToJsonElement("""{"id":"card-1","type":"$type","shareAble":false,"shareStatus":"notShared","status":"valid"}""").jsonObject
            user.cardValues["cards/$type/card-1"] = Json.parseToJsonElement("""{"givenName":"Anna"}""") as JsonObject
        }
        runBlocking { MiaSdk.getNetwork().fetchProfile() }.getOrThrow()
    }
}
