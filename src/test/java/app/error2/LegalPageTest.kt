package app.error2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import app.sdk.KoinHolder
import org.robolectric.annotation.Config

/**
 * Job 40: settings_tos downloads the legal page and shows it in the bundled legaldocs.css style with
 * the screen's margin; a page that cannot be fetched gives an empty, failed result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalPageTest {
    @Suppress("UNCHECKED_CAST")
    private fun load(repository: LegalDocsRepository, url: String): LegalHtmlResult = runBlocking {
        // As PageLoader runs it: on the IO dispatcher.
        withContext(Dispatchers.IO, (LegalHtmlLoader(repository, "16", url, null) as Any) as suspend CoroutineScope.() -> LegalHtmlResult)
    }

    @Test
    fun theTermsPageIsWrappedInTheBundledStyle() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the SDK's modules, which give the legal pages their HTTP client
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(KoinHolder.modules) } else loadKoinModules(KoinHolder.modules)
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("<h1>Terms of service</h1>"))
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        try {
            val repository = LegalDocsRepository(app)
            val page = load(repository, server.url("/tos").toString())
            assertTrue(page.success)
            assertTrue(page.html.contains("<h1>Terms of service</h1>"))
            assertTrue(page.html.contains("margin: 0 16px;"))

            val missing = load(repository, server.url("/gone").toString())
            assertFalse(missing.success)
        } finally {
            server.shutdown()
        }
    }
}
