package app.profile.repository

import cache.CacheMapper
import cache.ProfileCache
import collectors.EmitTarget
import collectors.ForwardingCollector
import combining.CombinedStream
import coroutinetools.CoroutineTools
import kotlin.coroutines.coroutineContext
import mapping.EntryMapper
import predicates.StreamCondition
import records.RecordMapper
import streamcontrol.StreamAbortedException
import streams.SharedStream
import streams.SourceStream
import streams.Stream
import streams.StreamCollector
import transformed.TransformedStream
import userprofile.UserStateProvider

/**
 * kind fixes both the upstream stream type and the argument type, so a mismatched pair throws
 * ClassCastException when collection starts.
 */
class WrappedFlow(
    val upstream: Stream,
    val argument: Any?,
    val kind: Int,
) : Stream {
    override suspend fun collect(collector: StreamCollector) {
        when (kind) {
            0 -> (upstream as CombinedStream).collect(
                ForwardingCollector(2, collector, argument as ProfileRepository)
            )
            1 -> (upstream as SharedStream).collect(
                ForwardingCollector(3, collector, argument as UserStateProvider)
            )
            2 -> (upstream as CombinedStream).collect(
                ForwardingCollector(8, collector, argument as EntryMapper)
            )
            3 -> (upstream as SourceStream).collect(
                ForwardingCollector(11, collector, argument as RecordMapper)
            )
            4 -> (upstream as TransformedStream).collect(
                ForwardingCollector(12, collector, argument as CacheMapper)
            )
            5 -> (upstream as TransformedStream).collect(
                ForwardingCollector(13, collector, argument as ProfileCache)
            )
            6 -> {
                // Here the condition comes before the downstream collector, unlike the other
                // branches.
                val forwarding = ForwardingCollector(15, argument as StreamCondition, collector)
                try {
                    (upstream as SourceStream).collect(forwarding)
                } catch (cause: StreamAbortedException) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (cause.owner !== forwarding) {
                        // An abort owned by another collector must reach that collector, so it is
                        // rethrown.
                        throw cause
                    }
                    // After a quiet stop, a cancelled coroutine still throws here, so cancellation
                    // is not hidden by the swallowed abort.
                    CoroutineTools.ensureActive(coroutineContext)
                }
            }
            else -> (upstream as SourceStream).collect(
                ForwardingCollector(16, collector, argument as EmitTarget)
            )
        }
    }
}
