/*
 * Packs several unrelated roles into one class, chosen by the constructor that ran and recorded in
 * kind, with the four untyped fields reread per role and cast at each use. A method run on an
 * instance of another role meets values of the wrong type at those casts. Kind 3 writes nested
 * DER-style tag-length-value elements through a stack of sinks. Kind 4 guards an editor over a
 * k3.f_2. Kind 0 decides whether FirebaseMessaging auto-init is on. Kind 1 keeps one current job
 * behind a mutex. Kind 6 reports a failure. The remaining kinds queue runnables so that one runs
 * at a time.
 */
package app.core

import I2.I0_2
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.google.firebase.messaging.FirebaseMessaging
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.utils.ActivityProxy
import com.dorrotro.android.client.utils.EventQueue
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicReference
import w8.X_2

class EventHolder : EventQueue.ExceptionHandler {

    // Selects which of the roles below this instance plays
    val kind: Int

    /**
     * Role-specific: the sink stack for kind 3, runner for 1, entry for 4, subscriber for 0, proxy
     * for 6, or a plain lock object for the queue roles.
     */
    val loadedAsyncMap: Any

    /**
     * Role-specific: the runnable queue, the mutex, the per-index flags of the editor, the
     * listener, or the cached auto-init answer, which stays null when nothing configures it.
     */
    var state: Any? = null

    /**
     * Role-specific: the element name path for kind 3, the current job for kind 1, or the owning
     * cache, messaging instance or handler.
     */
    var sharedPreferencesImpl: Any? = null

    /**
     * Role-specific: running for the queue, closed for the editor, cached for auto-init,
     * constructed for the writer, or allow-replace for the job role.
     */
    var flag: Boolean = false

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                loadedAsyncMap = Any()
                state = ArrayList<Any?>()
                sharedPreferencesImpl = ArrayList<Any?>()
                flag = true
            }
            else -> {
                loadedAsyncMap = Any()
                state = ArrayDeque<Any>()
                sharedPreferencesImpl = AtomicReference<Any?>()
            }
        }
    }

    constructor(handler: u6.j, proxy: ActivityProxy, listener: u6.l_2, registration: Boolean) {
        kind = 6
        sharedPreferencesImpl = handler
        loadedAsyncMap = proxy
        state = listener
        flag = registration
    }

    constructor(sink: K9.h_2) {
        kind = 3
        // The stack starts with the outer sink, so currentSink has a target before any write
        // begins.
        loadedAsyncMap = mutableListOf<K9.i_2>(sink)
        state = ArrayList<Any?>()
        sharedPreferencesImpl = ArrayList<String>()
    }

    constructor(runner: H5.c_2, cancelPrevious: Boolean) {
        kind = 1
        loadedAsyncMap = runner
        flag = cancelPrevious
        state = kotlinx.coroutines.sync.MutexImpl()
    }

    constructor(cache: k3.f_2, entry: k3.b_2) {
        kind = 4
        sharedPreferencesImpl = cache
        loadedAsyncMap = entry
        // Two slots, so file accepts only index 0 or 1.
        state = BooleanArray(2)
    }

    constructor(messaging: FirebaseMessaging, subscriber: q5.b_2) {
        kind = 0
        sharedPreferencesImpl = messaging
        loadedAsyncMap = subscriber
    }

    fun commit(writeToDisk: Boolean) {
        val sharedPreferencesImpl = sharedPreferencesImpl as k3.f_2
        synchronized(sharedPreferencesImpl) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            // The commit is handed to the cache only while the entry still names this editor;
            // either way the editor is closed afterwards, so a second commit throws.
            if ((loadedAsyncMap as k3.b_2).g == this) {
                k3.f_2.b(sharedPreferencesImpl, this, writeToDisk)
            }
            flag = true
        }
    }

    fun file(index: Int): K9.z {
        val cache = sharedPreferencesImpl as k3.f_2
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            (state as BooleanArray)[index] = true
            val path = (loadedAsyncMap as k3.b_2).d[index] as K9.z
            val fileSystem = cache.P0
            // Make sure the file exists before handing it out
            if (!fileSystem.e(path)) {
                u3.d_2.a(fileSystem.j(path))
            }
            return path
        }
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        if (!flag) {
            // Only the first call reads preferences and the manifest; later calls reuse the cached
            // answer.
            state = readEnabled()
            if (state == null) {
                (loadedAsyncMap as i5.l_2).a(A5.l_2(2))
            }
            flag = true
        }
        // A null answer falls back to the flag held by the app's y5.a_2, read under that object's
        // lock.
        val enabled = state as Boolean?
        if (enabled != null) {
            return enabled
        }
        val app = (sharedPreferencesImpl as FirebaseMessaging).a_3
        app.a()
        val storage = app.g.get() as y5.a_2
        synchronized(storage) {
            return storage.a
        }
    }

    suspend fun onFinish(job: X_2) {
        val mutex = state as kotlinx.coroutines.sync.MutexImpl
        mutex.c()
        try {
            // Clears the slot only if it still holds this job, so a job that finishes after being
            // replaced leaves the newer one in place.
            if (job === sharedPreferencesImpl) {
                sharedPreferencesImpl = null
            }
        } finally {
            mutex.e(null)
        }
    }

    fun readEnabled(): Boolean? {
        val app = (sharedPreferencesImpl as FirebaseMessaging).a_3
        app.a()
        val context: Context = app.a
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // A stored preference wins over the manifest value.
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled
                // in.
                val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Fall through to "not configured"
        }
        return null
    }

    fun currentSink(): K9.i_2 {
        val stack = loadedAsyncMap as List<*>
        // Throws IndexOutOfBoundsException if the stack is empty.
        return stack[stack.size - 1] as K9.i_2
    }

    fun enqueue(runnable: Runnable, executor: Executor) {
        // If a task is running, this one waits in the queue; otherwise it claims the running flag
        // and starts at once.
        synchronized(loadedAsyncMap) {
            if (flag) {
                @Suppress("UNCHECKED_CAST")
                (state as ArrayDeque<Any>).add(I5.s_2(runnable, executor))
                return
            }
            flag = true
        }
        execute(runnable, executor)
    }

    suspend fun tryEnqueue(job: X_2): Boolean {
        val mutex = state as kotlinx.coroutines.sync.MutexImpl
        mutex.c()
        try {
            val previous = sharedPreferencesImpl as X_2?
            if (previous != null && previous.b() && !flag) {
                return false
            }
            previous?.f(I0_2(loadedAsyncMap as H5.c_2))
            previous?.H()
            sharedPreferencesImpl = job
            return true
        } finally {
            // Runs even after the early return or an exception.
            mutex.e(null)
        }
    }

    override fun handleException(exception: RuntimeException) {
        val proxy = loadedAsyncMap as ActivityProxy
        val applicationContext = proxy.applicationContext
        val registration = flag
        val listener = state as u6.l_2
        // With registration set, an empty list goes to the listener; without it, the handler gets
        // FAILURE and its message.
        if (registration) {
            val list = ArrayList<Any>()
            ResultType.FAILURE.getRegErrorMessage(applicationContext)
            listener.b.k(u6.k(list))
        } else {
            val type = ResultType.FAILURE
            val regErrorMessage = type.getRegErrorMessage(applicationContext)
            (sharedPreferencesImpl as u6.j).b(proxy, listener, type, regErrorMessage)
        }
    }

    fun write(name: String, tagClass: Int, tagNumber: Long, block: kotlin.jvm.functions.Function1) {
        val content = K9.h_2()
        @Suppress("UNCHECKED_CAST")
        val stack = loadedAsyncMap as MutableList<Any>
        // Pushing the buffer makes it the current sink, so everything block writes lands there and
        // its size is known before the header is emitted.
        stack.add(content)
        // A nested write sets flag to true when it ends, so after block returns this reads true
        // only if child elements were written.
        flag = false
        @Suppress("UNCHECKED_CAST")
        val path = sharedPreferencesImpl as MutableList<String>
        path.add(name)
        val constructedBit: Int
        try {
            block.l(content)
            // 32 is the constructed bit in the tag byte.
            constructedBit = if (flag) 32 else 0
            // Marks the enclosing element as constructed.
            flag = true
        } finally {
            // Pops even if block throws, keeping the stack and path balanced.
            stack.removeAt(stack.size - 1)
            path.removeAt(path.size - 1)
        }
        val sink = currentSink()
        // Tag: small tag numbers fit in the first byte, larger ones follow in base-128
        if (tagNumber < 31L) {
            sink.o(tagClass or constructedBit or tagNumber.toInt())
        } else {
            sink.o(tagClass or constructedBit or 0x1f)
            writeVariableLengthLong(tagNumber)
        }
        // Length: short form below 128, otherwise long form with a byte count prefix
        val length = content.b
        if (length < 128L) {
            sink.o(length.toInt())
        } else {
            // Counts whole bytes, despite the name. For length 300, there are 55 leading zeros,
            // giving (71 - 55) / 8 = 2, so 0x82, 0x01, 0x2C are written.
            val lengthBitCount = (71 - java.lang.Long.numberOfLeadingZeros(length)) / 8
            sink.o(lengthBitCount or 0x80)
            for (shift in (lengthBitCount - 1) * 8 downTo 0 step 8) {
                sink.o((length shr shift).toInt())
            }
        }
        sink.E(content)
    }

    fun writeUtf8(value: String) {
        currentSink().F(value)
    }

    fun writeVariableLengthLong(v: Long) {
        val sink = currentSink()
        // Highest multiple of seven below the top set bit. For v = 200, 56 leading zeros give
        // start 7, so the bytes are 0x81 and 0x48. Values under 128 give start 0, so one byte.
        val start = ((70 - java.lang.Long.numberOfLeadingZeros(v)) / 7 - 1) * 7
        // Seven bits per byte, high bit set on every byte but the last
        for (shift in start downTo 0 step 7) {
            sink.o((if (shift == 0) 0 else 128) or ((v shr shift) and 0x7fL).toInt())
        }
    }

    fun runNext() {
        val next = synchronized(loadedAsyncMap) {
            val queue = state as ArrayDeque<*>
            if (queue.isEmpty()) {
                // Clearing the flag lets the next enqueue run directly instead of waiting.
                flag = false
                return
            }
            queue.remove() as I5.s_2
        }
        val executor = next.a
        execute(next.b, executor)
    }

    fun execute(runnable: Runnable, executor: Executor) {
        val task = G.g_2(6, this, runnable)
        try {
            executor.execute(task)
        } catch (e: RejectedExecutionException) {
            // A rejected task is dropped, and the queue moves on to the next one, so waiting tasks
            // are not stranded.
            runNext()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Joins the names of the elements being written, outermost first, as in "a / b".
            3 -> (sharedPreferencesImpl as List<*>).joinToString(" / ")
            else -> super.toString()
        }
    }
}
