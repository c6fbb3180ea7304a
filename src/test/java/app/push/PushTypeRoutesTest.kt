package app.push

import android.app.Application
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.error2.AppErrorType
import app.navigation.ErrorRoute
import app.navigation.NavigationHandler2
import app.navigation.ScreenEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The one place where PushType picks a screen: the document details' handler (NavigationHandler2 kind 0, as
 * DestinationContent 4 hands it the route's cardType). Its QR code opens the handout for Mdl and the authenticity
 * QR code for Egmb; a deleted document shows its type's error, an unknown type the general one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTypeRoutesTest {
    private fun after(type: String, event: ScreenEvent): String? {
        val nav = NavHostController(ApplicationProvider.getApplicationContext())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        @Suppress("UNCHECKED_CAST")
        nav.graph = nav.createGraph(startDestination = "document_details") {
            listOf("document_details", "HandoutMdl", "authenticity_qr_code").forEach { composable(it) {} }
            composable(ErrorRoute.errorRoutePattern, ErrorRoute.errorRouteArgs as List<NamedNavArgument>) {}
        }
        NavigationHandler2(nav, type, 0).invoke(event)
        return nav.currentBackStackEntry?.arguments?.getString("errorTypeKey") ?: nav.currentDestination?.route
    }

    @Test
    fun eachTypeOpensItsOwnScreen() {
        assertEquals("HandoutMdl", after(PushType.Mdl.name, ScreenEvent.QrCode))
        assertEquals("authenticity_qr_code", after(PushType.Egmb.name, ScreenEvent.QrCode))
        assertEquals(AppErrorType.ErrorA08EDM.name, after(PushType.Mdl.name, ScreenEvent.Deleted))
        assertEquals(AppErrorType.ErrorA10GMB.name, after(PushType.Egmb.name, ScreenEvent.Deleted))
        assertEquals(AppErrorType.ErrorZ42LOREM.name, after("unknown", ScreenEvent.Deleted))
        assertEquals("document_details", after("unknown", ScreenEvent.QrCode))
    }
}
