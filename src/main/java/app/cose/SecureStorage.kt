/*
 * Keeps files under an "iso" folder in the app's private files directory and reads them through an
 * encrypted-file wrapper whose key comes from an Android Keystore master key. getDirectory builds
 * the folder path, openEncryptedFile wraps a file in that folder, and the two readers decrypt
 * either raw bytes or a serialized nested string map. Tink's streaming AEAD types are registered
 * when an instance is built, before any file can be opened. Read failures are logged and turned
 * into empty results, so callers never see the exception.
 */
package app.cose

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import com.google.crypto.tink.streamingaead.StreamingAeadConfig
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import kotlin.math.max

class SecureStorage(
    private val context: Context,
) {
    init {
        StreamingAeadConfig.register()
    }

    /**
     * Lazy, so the Keystore key is loaded or created only on the first file open, then reused by
     * this instance.
     */
    private val masterKey: MasterKey by lazy { getMasterKey(context) }

    fun getDirectory(subdirectory: String?): File {
        val dirs = with(mutableListOf("iso")) {
            if (subdirectory != null) {
                // A subdirectory of "a/b" gives "iso/a/b", and null gives just "iso".
                addAll(subdirectory.split("/"))
            }
            this
        }

        val dirPath = dirs.joinToString(separator = "/")

        val dir = File(context.filesDir, dirPath)

        // A failed mkdirs is only logged and the directory is still returned, so the error shows
        // up later when a file inside it is opened.
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                Timber.Forest.d("Directory $dir created")
            } else {
                Timber.Forest.e("Couldn't create directory $dir")
            }
        }

        return dir
    }

    fun openEncryptedFile(subdirectory: String?, filename: String?): EncryptedFile {
        val file: File = File(getDirectory(subdirectory), filename)

        val key: MasterKey = masterKey
        // The keyset and its preference file keep the library's default names
        // ("__androidx_security_crypto_encrypted_file_keyset__" in
        // "__androidx_security_crypto_encrypted_file_pref__"), so every encrypted file made here
        // shares one keyset, wrapped by the master key in the Android Keystore. The library checks
        // the keyset (one enabled primary key) and builds the AES256_GCM_HKDF_4KB streaming AEAD.
        return EncryptedFile.Builder(
            context,
            file,
            key,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB,
        ).build()
    }

    /** The Keystore master key that wraps the file keyset (AES256-GCM, the library's default alias). */
    private fun getMasterKey(context: Context): MasterKey =
        MasterKey.Builder(context.applicationContext).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

    /**
     * The filename is fixed, so only the subdirectory chooses which file is read; a missing file
     * and an empty one both give an empty array.
     */
    fun readEncryptedBytes(subdirectory: String?): ByteArray = try {
        openEncryptedFile(
            subdirectory = subdirectory,
            filename = "MobileSecurityObject",
        ).openFileInput().use {
            // The initial capacity is at least DEFAULT_BUFFER_SIZE (8192), or available() if that
            // is larger.
            val out = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, it.available()))
            val buf = ByteArray(DEFAULT_BUFFER_SIZE)
            var read = it.read(buf)
            while (read >= 0) {
                out.write(buf, 0, read)
                read = it.read(buf)
            }
            out.toByteArray()
        }
    } catch (e: Exception) {
        Timber.Forest.e(e, "Unable to read encrypted file")
        ByteArray(0)
    }

    /**
     * The file is removed directly, with no decryption; a missing file is a no-op.
     */
    fun deleteFile(subdirectory: String?, identifier: String) {
        val file = File(getDirectory(subdirectory), identifier)
        if (file.exists()) {
            file.delete()
        }
    }

    fun readEncryptedMap(
        subdirectory: String?,
        identifier: String,
    ): Map<String, Map<String, String>> = try {
        val inputStream = openEncryptedFile(
            subdirectory = subdirectory,
            filename = identifier,
        ).openFileInput()
        // Generics are erased, so only the outer Map type is checked here; wrong inner types
        // surface later when entries are read.
        @Suppress("UNCHECKED_CAST")
        inputStream.use { ObjectInputStream(it).readObject() as Map<String, Map<String, String>> }
    } catch (e: Exception) {
        val logger = Timber.Forest
        logger.e("Unable to read encrypted file $identifier at $subdirectory")
        logger.e(e)
        emptyMap()
    }

}
