package app.cose

import android.content.Context
import app.locking.MutexFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

class SecureStorage(
    private val context: Context,
) {
    /**
     * Runs when the object is built. The master key is fetched later, on the first
     * openEncryptedFile call, because it is lazy.
     */
    init {
        MutexFactory.initialize()
    }

    private val masterKey: O2.c_2 by lazy { getMasterKey(context) }

    fun getDirectory(subdirectory: String?): File {
        // Every path sits under "iso" in filesDir. For example, subdirectory "a/b" gives
        // filesDir/iso/a/b, and null gives filesDir/iso.
        val dirs = with(mutableListOf("iso")) {
            if (subdirectory != null) {
                addAll(subdirectory.split("/"))
            }
            this
        }

        val dirPath = dirs.joinToString(separator = "/")

        val dir = File(context.filesDir, dirPath)

        // A failed mkdirs is only logged and the File is still returned, so callers fail later
        // when they open the file.
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                jc.c_2.a.b("Directory $dir created")
            } else {
                jc.c_2.a.d("Couldn't create directory $dir")
            }
        }

        return dir
    }

    fun openEncryptedFile(subdirectory: String?, filename: String?): l0.s_2 {
        val file: File = File(getDirectory(subdirectory), filename)

        val key: O2.c_2 = masterKey
        val applicationContext = context.applicationContext
        val alias = key.a
        c5.e_2.a()

        val keysetManagerBuilder = F3.l_2().apply {
            a = null
            b = null
            c = null
            d = null
            e = null
            X = null
        }

        // Copies the template map as one snapshot while holding the registry's lock.
        val keyTemplates = synchronized(W4.j::class.java) {
            Collections.unmodifiableMap(W4.j.d)
        }
        val aeadKeyTemplate = keyTemplates["AES256_GCM_HKDF_4KB"] as W4.d_2?
            ?: throw GeneralSecurityException("cannot find key template: AES256_GCM_HKDF_4KB")
        keysetManagerBuilder.X = aeadKeyTemplate

        // Runs after the template lookup, so a missing template is reported before a missing
        // context.
        if (applicationContext == null) {
            throw IllegalArgumentException("need an Android context")
        }
        keysetManagerBuilder.a = applicationContext
        // The keyset and its preference file use fixed names, so every encrypted file made here
        // shares one keyset.
        keysetManagerBuilder.b = "__androidx_security_crypto_encrypted_file_keyset__"
        keysetManagerBuilder.c = "__androidx_security_crypto_encrypted_file_pref__"

        val masterKeyUri = "android-keystore://$alias"
        if (!masterKeyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        keysetManagerBuilder.d = masterKeyUri

        val keysetManager: Y4.a_2 = synchronized(O2.a_2.a) {
            keysetManagerBuilder.a()
        }
        val keysetHandle: A5.g_2 = synchronized(keysetManager) {
            (keysetManager.a as W4.f_2).C()
        }

        // stays null when no wrapper is registered
        var primitiveClass: Class<W4.k>? = null
        try {
            Z4.c_2.b.a()
            primitiveClass = W4.k::class.java
        } catch (e: GeneralSecurityException) {
        }
        if (primitiveClass == null) {
            throw GeneralSecurityException("No wrapper found for " + W4.k::class.java.name)
        }

        // validate the keyset before building the primitive set
        val keyset = keysetHandle.b as b5.C_2
        val primaryKeyId = keyset.D()
        var allPublicKeys = true
        var enabledKeys = 0
        var hasPrimaryKey = false
        val enabled = b5.u_2.ENABLED
        // Keys that are not ENABLED are skipped and never checked. The primary must be an enabled
        // key unless every enabled key is ASYMMETRIC_PUBLIC.
        for (keysetKey in keyset.C()) {
            if (keysetKey.F() != enabled) {
                continue
            }
            if (!keysetKey.G()) {
                throw GeneralSecurityException(String.format("key %d has no key data", keysetKey.D()))
            }
            if (keysetKey.E() == b5.H_2.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", keysetKey.D()))
            }
            if (keysetKey.F() == b5.u_2.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", keysetKey.D()))
            }
            if (keysetKey.D() == primaryKeyId) {
                if (hasPrimaryKey) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimaryKey = true
            }
            if (keysetKey.C().C() != b5.s_2.ASYMMETRIC_PUBLIC) {
                allPublicKeys = false
            }
            enabledKeys++
        }
        if (enabledKeys == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        if (!hasPrimaryKey && !allPublicKeys) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }

        val primitiveSetBuilder = A5.g_2(primitiveClass)
        if (primitiveSetBuilder.c == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        // Walks by index because keyEntries is read at the same index as the keyset key.
        for (index in 0 until keyset.B()) {
            val keysetKey = keyset.A(index)
            if (keysetKey.F() == enabled) {
                val primitive: Any? = try {
                    W4.j.c(keysetKey.C(), primitiveClass)
                } catch (e: GeneralSecurityException) {
                    // Only an unsupported key type is tolerated, and it is stored as a null
                    // primitive. Any other failure aborts the whole open.
                    if (!e.message!!.contains("No key manager found for key type ") &&
                        !e.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e
                    }
                    null
                }
                val keyEntries = keysetHandle.c as List<*>
                if (keyEntries[index] != null) {
                    val keyObject = (keyEntries[index] as W4.e_2).a
                    try {
                        W4.j.b(keyObject, primitiveClass)
                        throw NullPointerException()
                    } catch (e: GeneralSecurityException) {
                    }
                }
                // Exactly one entry is marked primary, the one whose id equals the keyset's
                // primary id.
                if (keysetKey.D() == keyset.D()) {
                    primitiveSetBuilder.f(primitive, keysetKey, true)
                } else {
                    primitiveSetBuilder.f(primitive, keysetKey, false)
                }
            }
        }

        val entries = primitiveSetBuilder.c as ConcurrentHashMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val primary = primitiveSetBuilder.d as W4.g_2?
        val primitiveType = primitiveSetBuilder.b as Class<*>?
        val primitiveSet = W4.i_2(entries, primary, primitiveType)
        // Clearing c makes a second build fail at the check above, and makes any later
        // setAnnotations call fail too.
        primitiveSetBuilder.c = null

        val wrappers = (Z4.c_2.b.a.get() as Z4.f_2).b
        if (!wrappers.containsKey(W4.k::class.java)) {
            throw GeneralSecurityException("No wrapper found for ${W4.k::class.java}")
        }
        // the registered wrapper must not be null
        wrappers[W4.k::class.java] as c5.g_2
        if (primitiveType!! != W4.k::class.java || W4.k::class.java != primitiveType) {
            throw GeneralSecurityException(
                "Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet"
            )
        }
        val streamingAead = c5.f_2()
        // Refuses to stream without a primary entry.
        if (primary == null) {
            throw GeneralSecurityException("Missing primary primitive.")
        }
        streamingAead.a = primitiveSet

        return l0.s_2(
            15,
            file,
            streamingAead,
        )
    }

    /**
     * Every failure returns an empty array, so callers cannot tell a read error from an empty
     * file.
     */
    fun readEncryptedBytes(subdirectory: String?): ByteArray = try {
        openEncryptedFile(
            subdirectory = subdirectory,
            filename = "MobileSecurityObject",
        ).s().use {
            // available() may be 0, so the buffer starts at least at DEFAULT_BUFFER_SIZE.
            val out = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, it.available()))
            val buf = ByteArray(DEFAULT_BUFFER_SIZE)
            var read = it.read(buf)
            // Stops only at -1 (end of stream). A read that returns 0 writes nothing and the loop
            // goes on.
            while (read >= 0) {
                out.write(buf, 0, read)
                read = it.read(buf)
            }
            out.toByteArray()
        }
    } catch (e: Exception) {
        jc.c_2.a.f(e, "Unable to read encrypted file")
        ByteArray(0)
    }

    fun deleteFile(subdirectory: String?, identifier: String) {
        val file = File(getDirectory(subdirectory), identifier)
        // A missing file is a no-op, and the result of delete is ignored.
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
        ).s()
        // The runtime cast checks only the outer Map. A wrong inner type fails later, where an
        // entry is used.
        @Suppress("UNCHECKED_CAST")
        inputStream.use { ObjectInputStream(it).readObject() as Map<String, Map<String, String>> }
    } catch (e: Exception) {
        val logger = jc.c_2.a
        logger.d("Unable to read encrypted file $identifier at $subdirectory")
        logger.c(e)
        // Failure gives an empty map, which looks the same as a stored empty map.
        emptyMap()
    }

}
