/*
 * Polls pointer batches from a Y0.A_2 runner and dispatches them. awaitAllSettled supplies a batch
 * that passes the per-element check, and dispatchTrigger or runWithCancel consumes it.
 * dispatchTrigger keeps a repeat count in the shared E0.y_2 state, so each call must get the state
 * left by the previous call.
 */
package app.ui4

import kotlin.coroutines.cancellation.CancellationException

suspend fun awaitAllSettled(runner: Y0.A_2): Y0.i_2 {
    while (true) {
        // There is no other exit. Each pass suspends on a read, and an empty batch passes at once.
        val batch = runner.a(Y0.j.Main)
        if (batch.a.all { Y0.p_2.a(it) }) {
            return batch
        }
    }
}

suspend fun dispatchTrigger(
    runner: Y0.A_2,
    primitiveSet: W4.i_2,
    state: E0.y_2,
    batch: Y0.i_2
) {
    val firstPtr = batch.a[0]

    val lastPos = state.d as Y0.r_2?
    if (lastPos != null) {
        // The count grows only when this batch comes within thresholds.b() of the stored one and
        // moves less than the limit. Any other case restarts the count at 1. Example: three quick,
        // close batches give 1, 2 and 3, and every count from 3 up picks n0.o_2.f.
        val elapsed = firstPtr.b - lastPos.b
        val thresholds = state.c as f1.M0_2
        if (elapsed < thresholds.b()) {
            val move = M0.c_2.g(lastPos.c, firstPtr.c)
            val minDist = if (Y0.p_2.e(lastPos.i, 2)) {
                thresholds.d() * b0.C_2.a
            } else {
                thresholds.d()
            }
            if (M0.c_2.c(move) < minDist) {
                state.b++
            } else {
                state.b = 1
            }
        } else {
            state.b = 1
        }
    } else {
        state.b = 1
    }
    // This is stored before the early return below, so a batch that is not dispatched still
    // becomes the reference for the next one.
    state.d = firstPtr

    val mode = when (state.b) {
        1 -> n0.o_2.d
        2 -> n0.o_2.e
        else -> n0.o_2.f
    }

    val target = firstPtr.c

    val tracking = primitiveSet.b as datastore.K_2
    val s = tracking.d
    if (tracking.h() && tracking.j().a.a.isNotEmpty() && s != null && s.d() != null) {
        tracking.j_2?.b()
        tracking.m = target
        tracking.r = -1
        tracking.f(true)
    } else {
        return
    }
    primitiveSet.t(tracking.j(), tracking.m, true, mode)

    val accepted = b0.C_2.c(runner, firstPtr.a, f1.W_2(7, primitiveSet, mode))

    if (accepted) {
        // Every matching element of runner.e.R0.a gets a() only after b0.C_2.c accepts the event.
        for (p in runner.e.R0.a) {
            if (Y0.p_2.b(p)) {
                p.a()
            }
        }
    }
}

suspend fun runWithCancel(
    runner: Y0.A_2,
    task: j0.k0_2,
    batch: Y0.i_2
) {
    try {
        val start = batch.a.last()
        val pos = b0.C_2.b(runner, start.a) ?: return
        val move = M0.c_2.g(start.c, pos.c)
        val minDist = if (Y0.p_2.e(start.i, 2)) {
            runner.f().d() * b0.C_2.a
        } else {
            runner.f().d()
        }
        // Execution goes on only when the move is strictly below the limit. This return and the
        // null return above skip both task.a() and task.onCancel().
        if (!(M0.c_2.c(move) < minDist)) return

        task.c(pos.c)

        val accepted = b0.C_2.c(runner, pos.a, j0.e0_2(task, 1))

        if (accepted) {
            for (p in runner.e.R0.a) {
                if (Y0.p_2.b(p)) {
                    p.a()
                }
            }
            task.a()
        } else {
            task.onCancel()
        }
        return
    } catch (e: CancellationException) {
        task.onCancel()
        throw e
    }
}

fun allComplete(batch: Y0.i_2): Boolean {
    // An empty batch counts as complete, since all() is true on no elements.
    return batch.a.all { Y0.p_2.e(it.i, 2) }
}

fun isUniformInsets(insets: M0.e_2): Boolean {
    val expected = M0.a_2.b(insets.e)
    return listOf(insets.e, insets.f, insets.g, insets.h).all { value ->
        M0.a_2.b(value) == expected &&
                M0.a_2.b(value) == M0.a_2.c(value)
    }
}
