package app.mdoc

import android.content.Context
import android.graphics.Rect
import android.util.Log
import app.ui4.ComposeResourceUtils
import app.ui4.Preconditions
import asn.AsnReader
import asn.AsnTypeAdapter
import cipher.CipherFactory
import cleaner.CleanerConfig
import cleaner.CleanerReference
import cleaner.ProviderKey
import components.ComponentFactory
import pool.ObjectPool
import app.core.EventHolder
import app.core.ServiceLocator
import shape.ShapeDefaults
import shape.ShapeResolver
import styles.Styleable
import tasks.CleanerTask

/**
 * Library and UI helpers that R8 had merged into MdocResponseHandler: a CalendarItemStyle reader,
 * a set factory, an ASN value reader, a reference cleaner starter, a string writer and a module
 * install failure logger. Nothing in the ISO 18013-5 response building calls them.
 */
class MergedHandlers : CipherFactory, ObjectPool, AsnTypeAdapter, ComponentFactory {
    companion object {
        @JvmStatic
        fun fromStyleResource(context: Context, styleResId: Int) : MergedHandlers {
            // A style id of 0 would resolve no attributes, so it is rejected up front.
            Preconditions.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                styleResId != 0
            )

            val a = context.obtainStyledAttributes(
                styleResId,
                Styleable.CalendarItemStyle
            )

            // Indices map to Rect(left = 0, top = 2, right = 1, bottom = 3); offsets 4, 8, 6, 10
            // at those indices give Rect(4, 6, 8, 10).
            val newTextAppearance = Rect(
                a.getDimensionPixelOffset(
                    0,
                    0
                ),
                a.getDimensionPixelOffset(
                    2,
                    0
                ),
                a.getDimensionPixelOffset(
                    1,
                    0
                ),
                a.getDimensionPixelOffset(
                    3,
                    0
                )
            )

            // The styled values are resolved but not kept
            ComposeResourceUtils.resolveColorStateList(
                context,
                a,
                4
            )
            ComposeResourceUtils.resolveColorStateList(
                context,
                a,
                9
            )
            ComposeResourceUtils.resolveColorStateList(
                context,
                a,
                7
            )

            a.getDimensionPixelSize(
                8,
                0
            )
            val shapeAppearanceResId = a.getResourceId(
                5,
                0
            )
            val shapeAppearanceOverlayResId = a.getResourceId(
                6,
                0
            )
            ShapeResolver.load(
                context,
                shapeAppearanceResId,
                shapeAppearanceOverlayResId,
                ShapeDefaults(0)
            ).build()
            // Every read from the typed array has to come before this; it must not be used after
            // it is recycled.
            a.recycle()

            val handler = MergedHandlers()
            // Each inset must be non-negative, so a style with a negative offset fails here.
            Preconditions.checkNonNegative(newTextAppearance.left)
            Preconditions.checkNonNegative(newTextAppearance.top)
            Preconditions.checkNonNegative(newTextAppearance.right)
            Preconditions.checkNonNegative(newTextAppearance.bottom)
            return handler
        }
    }

    /**
     * A LinkedHashSet keeps insertion order and drops duplicate entries.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any?>()
    }

    override fun readValue(reader: AsnReader): Any {
        return reader.requireReadValue()
    }

    override fun startReferenceCleaner(serviceLocator: ServiceLocator): ProviderKey {
        val registry = ProviderKey()
        val configuration = CleanerConfig(0)
        val queue = registry.queue
        val set = registry.set

        // The registry's own reference goes into the tracked set before the cleaner thread starts
        // polling the queue.
        set.add(
            CleanerReference(
                registry,
                queue,
                set,
                configuration
            )
        )
        val thread = Thread(CleanerTask(3, queue, set), "MlKitCleaner")
        // As a daemon, the cleaner thread never keeps the process alive on its own.
        thread.isDaemon = true
        thread.start()

        return registry
    }

    override fun writeString(writer: EventHolder, holder: Any?) {
        // A null or non-String holder throws here.
        writer.writeString(holder as String)
    }

    override fun onFailure(exception: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exception)
    }
}
