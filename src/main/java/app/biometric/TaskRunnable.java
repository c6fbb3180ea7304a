/*
 * Bundles many small deferred actions into one Runnable. The constructor fixes a task number and a
 * target, and run() casts the target to the type that number expects and performs that action on
 * it, so a target of another type makes the cast throw ClassCastException. Some cases reuse this
 * same instance: case 14 removes it from the view's queue, case 16 reposts it every animation
 * frame, and case 23 resubmits it to a thread pool after a failure. processQueue serves case 2 by
 * draining a SerialExecutor queue.
 */
package app.biometric;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.G_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import app.api.ClientLogger;
import app.apiclient.ApiConnectionManager;
import app.apiclient.SignInClient;
import app.appbar.ActionMenuHost;
import app.appbar.WindowPanelCallback;
import app.autoscroll.AutoScroller;
import app.autoscroll.ScrollFlingState;
import app.callbacks.WeakCallbackHolder;
import app.common.TraceLogger;
import app.concurrent.DelayedTaskSlot;
import app.concurrent.SerialExecutor;
import app.core.DelayedCancelTask;
import app.drag.StateMachine;
import app.fragment.DialogFragmentHost;
import app.fragment.ExpandableDialog;
import app.fragment.PendingTaskQueue;
import app.futures.ListenableFutureTask;
import app.hover.HoverAwareView;
import app.library.DelegatingAdapter;
import app.ui4.AppLog;
import app.logs.LogContext;
import app.menu.MenuBuilder;
import app.recycler.AnimatedViewHolder;
import app.recycler.AnimationStarter;
import app.recycler.ChangeInfo;
import app.recycler.FadeOutListener;
import app.recycler.ItemAnimator;
import app.recycler.ItemAnimatorImpl;
import app.recycler.MoveInfo;
import app.recycler.ValueAnimatorHolder;
import app.rpc.RpcChannel;
import kotlin.jvm.internal.Intrinsics;
import app.sheet.BottomSheetShowTask;
import app.support2.ViewCompatHelper;
import app.tasks.TaskInfo;
import app.tasks.TaskQueueWorker;
import app.tasks.TimedTask;
import app.wakelock.WakeLockHolder;
import app.widget.ChoiceSpinner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runnable that performs one of several small tasks on a target object.
 * The task is selected by the task ID passed to the constructor.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 25 have their own cases, and any other value falls
     * to the ExpandableDialog branch.
     */
    public final int taskId;
    /**
     * Cast inside run() to the type that taskId expects, with no check beforehand.
     */
    public final Object target;

    /**
     * Constructs a new TaskRunnable.
     *
     * @param taskId the ID of the task to run.
     * @param target the object on which to run the task.
     */
    public TaskRunnable(int taskId, Object target) {
        super();
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int id = this.taskId;
        switch (id) {
            // Restores the neutral fingerprint hint text, colour and icon, the same steps as
            // FingerprintAuthCallback2.resetHintTask.
            case 0: {
                FingerprintAuthCallback2 callback = (FingerprintAuthCallback2) this.target;
                callback.statusView.setTextColor(callback.statusView.getResources().getColor(R.color.fp_neutral, null));
                callback.statusView.setText(UiConfig.getText(callback.statusView.getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "native_fingerprint_hint", R.string.native_fingerprint_hint));
                callback.iconView.setImageDrawable(UiConfig.getImage(callback.iconView.getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "fingerprint_icon", R.drawable.ic_fp_40px));
                break;
            }
            case 1: {
                DelayedCancelTask delayedCancelTask = (DelayedCancelTask) this.target;
                // getAndSet(null) claims the pending value atomically. removeCallbacks runs only
                // if a value was still pending, and a later run finds null and does nothing.
                if (((DelayedTaskSlot) delayedCancelTask.slot).pending.getAndSet(null) != null)  {
                    ((Handler) delayedCancelTask.handler).removeCallbacks((DelayedTaskSlot) delayedCancelTask.slot);
                }
                break;
            }
            case 2: {
                SerialExecutor srl = (SerialExecutor) this.target;
                try {
                    // An Error from a drained task escapes processQueue. State is put back to 1
                    // under the queue lock so a later drain can start, and the Error is rethrown;
                    // task RuntimeExceptions are logged inside processQueue instead.
                    this.processQueue();
                } catch (Error error) {
                    synchronized (srl.queue) {
                        ((SerialExecutor) this.target).state = 1;
                    }
                    throw error;
                }
                break;
            }
            case 3: {
                ((ListenableFutureTask) this.target).cancel(true);
                break;
            }
            case 4: {
                WeakCallbackHolder holder = (WeakCallbackHolder) this.target;
                // Clears both references so the holder no longer keeps the listener or its
                // referent reachable.
                holder.reference = null;
                holder.listener = null;
                break;
            }
            case 5: {
                View view = ((TextInputLayout) this.target).c.J0;
                // The click is followed by jumpDrawablesToCurrentState, so the view's drawables
                // skip any state-change animation.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                break;
            }
            case 6:
                {
                    ValueAnimatorHolder holder = (ValueAnimatorHolder) target;
                    int currentState = holder.state;
                    ValueAnimator animator = holder.animator;
                    // Проверяю текущее состояние
                    switch (currentState) {
                        case 1:
                            animator.cancel();
                            break;
                        case 2:
                            break;
                        default: {
                            return;
                        }
                    }
                    // State 3 marks the fade back. The animation restarts from its current
                    // animated value down to 0 over 500 ms, so a value of 0.6 fades from 0.6 to 0.
                    holder.state = 3;
                    animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                    animator.setDuration(500);
                    animator.start();
                    break;
                }
            case 7: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                ItemAnimator itemAnimator = recyclerView.m1;
                if (itemAnimator != null) {
                    ItemAnimatorImpl animatorImpl = (ItemAnimatorImpl) itemAnimator;
                    boolean noRemovals = animatorImpl.pendingRemovals.isEmpty();
                    boolean noMoves = animatorImpl.pendingMoves.isEmpty();
                    boolean noChanges = animatorImpl.pendingChanges.isEmpty();
                    boolean noAdditions = animatorImpl.pendingAdditions.isEmpty();
                    // Runs only when at least one pending list has entries. Removals start at
                    // once, moves and changes wait for removals, and additions wait for everything
                    // before them.
                    if (!noRemovals || !noMoves || !noAdditions || !noChanges) {
                        for (Object item : animatorImpl.pendingRemovals) {
                            AnimatedViewHolder removedHolder = (AnimatedViewHolder) item;
                            View removedView = removedHolder.itemView;
                            ViewPropertyAnimator removeAnimator = removedView.animate();
                            animatorImpl.removeAnimations.add(removedHolder);
                            removeAnimator.setDuration(animatorImpl.removeDuration).alpha(0.0f).setListener(new FadeOutListener(animatorImpl, removedHolder, removeAnimator, removedView)).start();
                        }
                        // Cleared after the fades are started so the next pass does not animate
                        // the same holders again.
                        animatorImpl.pendingRemovals.clear();
                        if (!noMoves) {
                            // The batch is copied and registered in movesList before the pending
                            // list is cleared, so the starter works on a stable list while new
                            // moves can queue.
                            ArrayList moveList = new ArrayList();
                            moveList.addAll(animatorImpl.pendingMoves);
                            animatorImpl.movesList.add(moveList);
                            animatorImpl.pendingMoves.clear();
                            AnimationStarter movesStarter = new AnimationStarter(animatorImpl, moveList, 0);
                            // With no removals the moves start now. Otherwise they are posted on
                            // the first moved item's view after removeDuration, so they begin once
                            // the fade-outs end.
                            if (noRemovals) {
                                movesStarter.run();
                            } else {
                                WeakHashMap animatorMap = ViewCompatHelper.tagMap;
                                ((MoveInfo) moveList.get(0)).holder.itemView.postOnAnimationDelayed(movesStarter, animatorImpl.removeDuration);
                            }
                        }
                        if (!noChanges) {
                            ArrayList changeList = new ArrayList();
                            changeList.addAll(animatorImpl.pendingChanges);
                            animatorImpl.changesList.add(changeList);
                            animatorImpl.pendingChanges.clear();
                            AnimationStarter changesStarter = new AnimationStarter(animatorImpl, changeList, 1);
                            // Changes follow the same timing rule as moves, with their own starter
                            // and list.
                            if (noRemovals) {
                                changesStarter.run();
                            } else {
                                WeakHashMap animatorMap = ViewCompatHelper.tagMap;
                                ((ChangeInfo) changeList.get(0)).holder.itemView.postOnAnimationDelayed(changesStarter, animatorImpl.removeDuration);
                            }
                        }
                        if (!noAdditions) {
                            ArrayList additionList = new ArrayList();
                            additionList.addAll(animatorImpl.pendingAdditions);
                            animatorImpl.additionsList.add(additionList);
                            animatorImpl.pendingAdditions.clear();
                            AnimationStarter addsStarter = new AnimationStarter(animatorImpl, additionList, 2);
                            if (noRemovals && noMoves && noChanges) {
                                addsStarter.run();
                            } else {
                                // For example, with removals and moves but no changes,
                                // removeDuration 120 and moveDuration 250, additions start after
                                // 120 + max(250, 0) = 370 ms.
                                long removeDelay = noRemovals ? 0L : animatorImpl.removeDuration;
                                long otherDelay = Math.max(noMoves ? 0L : animatorImpl.moveDuration, noChanges ? 0L : animatorImpl.changeDuration);
                                WeakHashMap animatorMap = ViewCompatHelper.tagMap;
                                ((AnimatedViewHolder) additionList.get(0)).itemView.postOnAnimationDelayed(addsStarter, removeDelay + otherDelay);
                            }
                        }
                    }
                }
                recyclerView.K1 = false;
                break;
            }
            case 8:
                ((StaggeredGridLayoutManager) this.target).D0();
                break;
            case 9:
                {
                    RpcChannel channel = (RpcChannel) this.target;
                    // A new IOException with message TIMEOUT is handed to the channel, and a true
                    // return leads to a warning log.
                    IOException timeout = new IOException("TIMEOUT");
                    if (channel.handleError(timeout)) {
                        Log.w("Rpc", "No response");
                    }
                    break;
                }
            case 10: {
                ((SignInClient) this.target).disconnect();
                break;
            }
            case 11: {
                // The target here is the adapter, and the action applies to its delegate client,
                // which logs the sign-out before disconnecting.
                SignInClient client = (SignInClient) ((DelegatingAdapter) this.target).delegate;
                ClientLogger logger = client.logger;
                logger.log(client.getClass().getName() + " disconnecting because it was signed out.");
                client.disconnect();
                break;
            }
            case 12: {
                ((ApiConnectionManager) this.target).callbacks.dispatchResult(new ConnectionResult(4));
                break;
            }
            case 13: {
                Object other;
                synchronized (((G_2) this.target).a) {
                    other = ((G_2) this.target).f;
                    ((G_2) this.target).f = G_2.k;
                }
                ((G_2) this.target).j(other);
                break;
            }
            case 14: {
                HoverAwareView view = (HoverAwareView) this.target;
                // Any other pending post of this runnable is removed first, so one hover dispatch
                // happens per run.
                view.removeCallbacks(this);
                MotionEvent motionEvent = view.lastEvent;
                if (motionEvent != null) {
                    boolean isMouse = (motionEvent.getToolType(0) == 3 ? 1 : 0) != 0;
                    int action = motionEvent.getActionMasked();
                    // For a pointer whose tool type is 3, the sequence ends on hover exit or up;
                    // for other tools it ends only on up. Once it has ended nothing is dispatched.
                    boolean notFinished = isMouse ? action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP : action != MotionEvent.ACTION_UP;
                    if (notFinished) {
                        // Hover move and hover enter map to code 7 and every other action maps to
                        // 2; the last event and hoverPoint are passed along.
                        int event = ((action != MotionEvent.ACTION_HOVER_MOVE && action != MotionEvent.ACTION_HOVER_ENTER) ? 2 : 7);
                        view.dispatchHover(motionEvent, event, view.hoverPoint, false);
                    }
                }
                break;
            }
            case 15: {
                ActionMenuHost host = (ActionMenuHost) this.target;
                WindowPanelCallback callback = host.callback;
                Menu menu = host.getMenu();
                MenuBuilder builder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (builder != null) {
                    // startDispatch and stopDispatch bracket the rebuild, and the finally block
                    // makes stopDispatch run even if a callback throws. A menu that is not a
                    // MenuBuilder is rebuilt without them.
                    builder.startDispatch();
                }
                try {
                    menu.clear();
                    // The menu is emptied before creation and emptied again if creating or
                    // preparing panel 0 returns false, so a half-built menu is not left behind.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (builder != null) {
                        builder.stopDispatch();
                    }
                }
                break;
            }
            case 16: {
                AutoScroller scroller = (AutoScroller) this.target;
                if (scroller.running) {
                    boolean needsStart = scroller.pendingStart;
                    ScrollFlingState flingState = scroller.flingState;
                    // On the first frame after a start the fling state is reset: the start and
                    // last times become now, the end time becomes -1 and the scale becomes 0.5.
                    if (needsStart) {
                        scroller.pendingStart = false;
                        flingState.startTimeMs = AnimationUtils.currentAnimationTimeMillis();
                        flingState.endTimeMs = -1;
                        flingState.lastTimeMs = flingState.startTimeMs;
                        flingState.scale = 0.5f;
                    }
                    // Scrolling stops once an end time is set and graceMs beyond it has passed, or
                    // when the scroller can no longer scroll. Stopping only clears running, and
                    // the runnable is not reposted.
                    if (flingState.endTimeMs > 0 && AnimationUtils.currentAnimationTimeMillis() > flingState.endTimeMs + flingState.graceMs || !scroller.canScroll()) {
                        scroller.running = false;
                    } else {
                        boolean needsCancel = scroller.needsCancel;
                        View scrollView = scroller.view;
                        // One synthetic ACTION_CANCEL is sent to the view and then recycled, so
                        // the view drops any touch it was tracking before scrolling begins.
                        if (needsCancel) {
                            scroller.needsCancel = false;
                            long eventTime = SystemClock.uptimeMillis();
                            MotionEvent motionEvent = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                            scrollView.onTouchEvent(motionEvent);
                            motionEvent.recycle();
                        }
                        // A lastTimeMs of 0 means the start step never ran, and that is treated as
                        // an error.
                        if (flingState.lastTimeMs == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        } else {
                            long scrollTime = AnimationUtils.currentAnimationTimeMillis();
                            float value = flingState.interpolation(scrollTime);
                            // The factor 4v - 4v² peaks at 1 when v is 0.5. For example, 16 ms
                            // elapsed, v = 0.5 and pixelScale 2 give 16 * 1 * 2 = 32 pixels.
                            float delta = (float) (scrollTime - flingState.lastTimeMs) * (value * 4.0F + -4.0F * value * value) * flingState.pixelScale;
                            flingState.lastTimeMs = scrollTime;
                            // The float delta is truncated to whole pixels before scrolling.
                            scroller.recyclerView.scrollListBy((int) delta);
                            WeakHashMap animatorMap = ViewCompatHelper.tagMap;
                            // Reposting itself every animation frame keeps the scroll going until
                            // a stop condition is met.
                            scrollView.postOnAnimation(this);
                        }
                    }
                }
                break;
            }
            case 17:
                WakeLockHolder wakeLock = (WakeLockHolder) target;
                Object object;
                object = wakeLock.lock;
                // The held check, the forced release and the reacquire all run while holding the
                // holder's lock object.
                synchronized (object) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        // If the lock is still held after the forced release, state is set to 1
                        // and the lock is reacquired.
                        wakeLock.forceRelease();
                        if (wakeLock.isHeld()) {
                            wakeLock.state = 1;
                            wakeLock.reacquire();
                        }
                    }
                    break;
                }
            case 18: {
                ((StateMachine) this.target).transition(0);
                break;
            }
            case 19: {
                ChoiceSpinner choiceSpinner = (ChoiceSpinner) this.target;
                // The pending selection is cleared before drawableStateChanged, so the redraw of
                // the drawable state no longer sees it.
                choiceSpinner.pendingSelection = null;
                choiceSpinner.drawableStateChanged();
                break;
            }
            case 20: {
                SearchView.SearchAutoComplete search = (SearchView.SearchAutoComplete) this.target;
                if (search.I0) {
                    ((InputMethodManager) search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(search, 0);
                    search.I0 = false;
                }
                break;
            }
            case 21: {
                ((Toolbar) this.target).v();
                break;
            }
            case 22: {
                BottomSheetShowTask showTask = (BottomSheetShowTask) this.target;
                // posted is cleared first, whichever branch runs afterwards.
                showTask.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) showTask.behavior;
                StateMachine machine = behavior.M;
                if (machine != null && machine.isActive()) {
                    showTask.show(showTask.targetState);
                } else if (behavior.L == 2) {
                    behavior.J(showTask.targetState);
                }
                break;
            }
            case 23: {
                // Keeps taking tasks from the worker, picking each one under the worker's monitor
                // and running it outside that monitor. It returns when nextTask yields null.
                while (true) {
                    TaskQueueWorker worker = (TaskQueueWorker) this.target;
                    TimedTask task;
                    synchronized (worker) {
                        task = worker.nextTask();
                    }
                    if (task == null) {
                        return;
                    }

                    TaskInfo owner = task.owner;
                    Intrinsics.checkNotNull(owner);
                    TaskQueueWorker nextWorker = (TaskQueueWorker) this.target;
                    Logger logger = TaskQueueWorker.logger;
                    // Timing and trace messages are produced only when the worker's logger allows
                    // FINE. Otherwise nanoTime stays -1 and is not read.
                    boolean isLogging = logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (isLogging) {
                        LogContext context = owner.group.logContext;
                        nanoTime = System.nanoTime();
                        TraceLogger.trace(task, owner, "starting");
                    } else {
                        nanoTime = -1L;
                    }
                    try {
                        TaskQueueWorker.runTask(nextWorker, task);
                    } catch (Throwable error) {
                        // On any Throwable this same runnable is submitted to the pool again, so
                        // the remaining tasks still run on another thread, and then the error is
                        // rethrown. The finally block traces the failed run's duration as the
                        // error leaves.
                        try {
                            ThreadPoolExecutor threadPool = (ThreadPoolExecutor) nextWorker.executor.pool;
                            threadPool.execute(this);
                            throw error;
                        } finally {
                            if (isLogging) {
                                LogContext failedContext = owner.group.logContext;
                                long failedElapsed = System.nanoTime() - nanoTime;
                                TraceLogger.trace(task, owner, "failed a run in ".concat(TraceLogger.formatDuration(failedElapsed)));
                            }
                        }
                    }
                    // Elapsed time is measured from just before runTask.
                    if (isLogging) {
                        LogContext finishedContext = owner.group.logContext;
                        long finishedElapsed = System.nanoTime() - nanoTime;
                        TraceLogger.trace(task, owner, "finished run in ".concat(TraceLogger.formatDuration(finishedElapsed)));
                    }
                }
            }
            case 24: {
                DialogFragmentHost dialogHost = (DialogFragmentHost) this.target;
                // Passes the host's dialog to its dismiss listener.
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                break;
            }
            case 25: {
                PendingTaskQueue taskQueue = (PendingTaskQueue) this.target;
                // flush is called only when the queue has tasks; an empty queue returns without
                // work.
                if (!taskQueue.tasks.isEmpty()) {
                    taskQueue.flush();
                    break;
                } else {
                    return;
                }
            }
            default: {
                ((ExpandableDialog) this.target).setExpanded(true);
                break;
            }
        }
    }

    /**
     * Drains the serial executor's queue, running each task outside the lock.
     */
    public void processQueue() {
        // started makes the state check and the runCount increment happen only on the first pass.
        // interruptFlag remembers whether any task left the thread interrupted.
        boolean started = false;
        boolean interruptFlag = false;
        SerialExecutor sExec = (SerialExecutor) target;

        try {
            while (true) {
                Runnable runnable;
                synchronized (sExec.queue) {
                    if (!started) {
                        int currentState = ((SerialExecutor) target).state;
                        // State 4 marks a drain in progress, so a second call returns at once and
                        // the running drain picks up the new work. Otherwise runCount is
                        // incremented and state is set to 4.
                        if (currentState == 4) {
                            return;
                        }
                        ((SerialExecutor) target).runCount++;
                        ((SerialExecutor) target).state = 4;
                        started = true;
                    }
                    // Polling and the empty check hold the same lock as the state updates, so
                    // setting state back to 1 on an empty queue cannot interleave with the check
                    // above.
                    runnable = (Runnable) ((SerialExecutor) target).queue.poll();
                    if (runnable == null) {
                        ((SerialExecutor) target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the interrupt status before each task so one task's
                // interrupt does not carry into the next; the status is restored in finally.
                boolean wasInterrupted = Thread.interrupted();
                interruptFlag |= wasInterrupted;
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    AppLog.errorWithCause("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interruptFlag) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
