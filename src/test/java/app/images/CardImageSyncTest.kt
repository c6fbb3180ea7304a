package app.images

import android.app.Application
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import app.registration.RegisteredDevice
import backend.Backend
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 32: the card images the documents list shows are synced from definitions/assets: an image whose
 * hash on the backend differs from the stored one is downloaded and cached; an unknown one gets the default icon.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardImageSyncTest {
    @After
    fun forget() = RegisteredDevice.forget()

    @Test
    fun changedImagesAreDownloadedAndUnknownOnesGetTheDefaultIcon() {
        RegisteredDevice.startSdk()
        RegisteredDevice.registerAndLink("active")
        Backend.shared.assets["bank"] = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_ARGB), "png", it)
        }.toByteArray()
        val repository = ImageKeyRepository()

        val bitmaps = runBlocking {
            repository.syncHashKeys(listOf("bank", "unknown"))
            repository.loadBitmaps(listOf("bank", "unknown"))
        }
        assertEquals(7 to 5, bitmaps.getValue("bank").let { it.width to it.height })
        assertNotEquals(7 to 5, bitmaps.getValue("unknown").let { it.width to it.height })
    }
}
