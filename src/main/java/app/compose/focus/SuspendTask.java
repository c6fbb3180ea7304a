/*
 * Dispatches on resumeIndex to one of twenty-seven branches, each acting on the receiver bound at
 * construction. Every branch casts the receiver to the type it expects. Most branches write a new
 * copy of a view model's MutableState through a compare-and-set retry loop, and some then launch a
 * job with Delay.launch. Several check NetworkChecker.isConnected first and store a network error
 * instead. Branch 3 drains a FocusNodeSet's pending focus-properties, focus-event and focus-target
 * sets in that order, so targets gathered early are invalidated last. Every branch returns Unit
 * except 11 and 13.
 */
package app.compose.focus;

import app.navigation.PrefsKeys;
import app.navigation.ScreenTrigger;
import app.navigation.TriggerStatus;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.common.Diagnostics;

import kotlin.Unit;

import java.util.Iterator;

import applock.BiometricAuthType;
import app.capture.ContentCaptureHelper;
import app.capture.ContentCaptureSessionHelper;
import app.capture.ContentCaptureSessionWrapper;
import app.card2.DeviceRegisterTrigger;
import app.card2.DeviceRegisterUiState;
import app.card2.DeviceRegisterViewModel;
import app.card2.StateSyncJob;
import app.certificate.SetupStep;
import app.certificate.SetupStepType;
import app.certificate.TextInputSetupStep;
import app.scatter.SlotTable;
import app.error2.AppErrorType;
import app.error2.RootAcknowledgeCheck;
import app.error2.RootedDeviceInfoUiState;
import app.error2.RootedDeviceViewModel;
import app.errors.NoBranchException;
import app.fido.ui.ErrorEvent;
import app.fido.ui.FidoSetupUiState;
import app.fido.ui.FidoSetupViewModel;
import app.fido.ui.FidoSubmitJob;
import app.fido.ui.FidoUiState;
import app.fido.ui.FidoViewModel;
import app.flow.MutableState;
import app.focus.FocusEventNode;
import app.focus.FocusNodeHolder;
import app.focus.FocusNodeSet;
import app.focus.FocusStateValue;
import app.focus.FocusTargetNode;
import app.focus.FocusTransactions;
import app.language.settings.LanguagePickerViewModel;
import app.language.settings.LanguageSaver;
import app.launch.Delay;
import app.lock.AppLockSelectionMappings;
import app.lock.AppLockSetupUiState;
import app.lock.AppLockViewModel;
import app.lock.DefinitionType;
import app.lock.LockApp;
import app.lock.RegistrationCodeUiState;
import app.lock.RegistrationViewModel;
import app.lock.ShowError;
import app.logging.CardLogger;
import app.modifier.ModifierNode;
import app.network.NetworkChecker;
import app.node.DelegatingNode;
import app.node.NodeChainUtils;
import app.onetimetoken.OneTimeTokenAction;
import app.onetimetoken.OneTimeTokenRequestUiState;
import app.onetimetoken.TokenViewModel;
import app.password.ChangePasswordError;
import app.password.ChangePasswordJob;
import app.password.ChangePasswordUiState;
import app.password.ChangePasswordViewModel;
import app.password.PasswordDialogDismiss;
import app.password.PasswordDialogError;
import app.password.PasswordDialogJob;
import app.password.PasswordDialogUiState;
import app.password.PasswordDialogViewModel;
import app.password.PasswordStrength;
import app.release.Releasable;
import app.state3.AppSettingsAction;
import app.state3.AppSettingsHolder;
import app.state3.AppSettingsState;
import app.state3.AppStateClearTrigger;
import app.state3.AppStateHolder;
import app.state3.AppStateTrigger;
import app.state3.AppUiState;
import app.vector.MutableVector;
import app.view.HoverAwareView;
import kotlin.jvm.functions.Function0;
import internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound function reference that runs one of several receiver actions, chosen by index.
 */
public final class SuspendTask extends FunctionReference implements Function0 {

    /**
     * Values 0 to 25 pick a numbered case, and any other value, negative ones included, runs the
     * default token branch. The receiver must be of the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int resumeIndex;

    /**
     * Passes its values to the superclass in a different order from its own parameters: arity,
     * flags, owner, receiver, name, signature. The index is kept only here.
     */
    public SuspendTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int resumeIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.resumeIndex = resumeIndex;
    }

    @Override
    public final Object invoke() {
        // The function takes no arguments, so all input comes from this.receiver and the state it
        // holds.
        switch (resumeIndex) {
            case 0:
                {
                    // Cases 0 to 2 share a receiver type: 0 sets its flag to true, while 1 and 2
                    // both set it to false.
                    FocusFlagHolder holder = (FocusFlagHolder) this.receiver;
                    holder.flag.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    FocusFlagHolder holder = (FocusFlagHolder) this.receiver;
                    holder.flag.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    FocusFlagHolder holder = (FocusFlagHolder) this.receiver;
                    holder.flag.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // The order of the three passes matters. The first fills focusTargets, the
                    // second reads it and fills focusTargetsWithInvalidatedEvents, and the third
                    // consumes both.
                    FocusNodeSet focusNodeSet = (FocusNodeSet) this.receiver;
                    SlotTable propertiesNodes = focusNodeSet.focusPropertiesNodes;
                    // Keys sit in a flat array with one control byte per slot, eight per long. A
                    // byte below 128 marks an occupied slot, so bytes with the high bit set are
                    // skipped.
                    Object[] propertyKeys = propertiesNodes.keys;
                    long[] propertyControl = propertiesNodes.control;
                    // Groups 0 through length minus 2 are scanned, so with a length of 3, groups 0
                    // and 1 are visited. A length below 2 makes this negative and skips the whole
                    // pass.
                    int lastPropertyGroup = propertyControl.length - 2;
                    SlotTable focusTargets = focusNodeSet.focusTargetNodes;
                    if (lastPropertyGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long control = propertyControl[group];
                            // A group of eight slots is skipped when none of them is occupied
                            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                // Worked example with lastPropertyGroup 2. Group 0 gives 0 - 2 =
                                // -2, and ~(-2) = 1 shifted right by 31 is 0, so 8 slots are
                                // scanned. Group 2 gives 0, and ~0 = -1 shifted right by 31 is 1,
                                // so 7 slots are scanned.
                                int slotCount = 8 - (~(group - lastPropertyGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only the low byte is tested. The shift at the end of each
                                    // slot moves the next slot's byte into place.
                                    if ((control & 0xffL) < 128L) {
                                        // The key index is group times eight plus slot, so group
                                        // 2, slot 3 reads key 19.
                                        ModifierNode holder = (ModifierNode) (FocusNodeHolder) propertyKeys[(group << 3) + slot];
                                        ModifierNode node = holder.aggregate;
                                        // A detached holder contributes nothing. The child visit
                                        // below throws on a detached root, so this check must come
                                        // first.
                                        if (node.isAttached) {
                                            MutableVector stack = null;
                                            // Walks the holder's node itself. A FocusTargetNode is
                                            // queued for invalidation, and a DelegatingNode
                                            // carrying the 0x400 kind bit is expanded into those
                                            // of its delegates that carry the same bit.
                                            while (node != null) {
                                                if (node instanceof FocusTargetNode) {
                                                    focusTargets.add((FocusTargetNode) node);
                                                } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                                    // With exactly one matching delegate, the walk
                                                    // continues on it without a stack. From the second
                                                    // match on, the first match and each later one are
                                                    // pushed and node is set to null, so all of them
                                                    // come back through pop. With no match, the node is
                                                    // simply dropped.
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new MutableVector(new ModifierNode[16]);
                                                                }
                                                                if (node != null) {
                                                                    stack.add(node);
                                                                    node = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                // The walk continues until pop yields null. The
                                                // stack is created only when two or more delegates
                                                // matched.
                                                node = NodeChainUtils.pop(stack);
                                            }
                                            ModifierNode root = holder.aggregate;
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            // Depth-first visit of the following nodes. It is
                                            // seeded with root.child, or with what addChildren
                                            // adds when the root has no child, and is popped from
                                            // the end so it acts as a stack.
                                            MutableVector branches = new MutableVector(new ModifierNode[16]);
                                            ModifierNode firstChild = root.child;
                                            if (firstChild == null) {
                                                NodeChainUtils.addChildren(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                // When the branch's aggregateMask lacks the 0x400
                                                // bit, its chain is not walked and only the nodes
                                                // addChildren gives are queued.
                                                if ((branch.aggregateMask & 0x400) == 0) {
                                                    NodeChainUtils.addChildren(branches, branch);
                                                    continue;
                                                }
                                                // Follows child links to the first node carrying the
                                                // 0x400 bit and expands it as above. It then breaks,
                                                // so nothing below that node in this branch is
                                                // visited.
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        MutableVector nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                focusTargets.add((FocusTargetNode) branch);
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new MutableVector(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeChainUtils.pop(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    control >>= 8;
                                }
                                // Only the last group scans fewer than eight slots, so the pass
                                // ends right after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // This also ends the pass when the last group was skipped as empty by
                            // the check above.
                            if (group == lastPropertyGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Cleared only after every holder has been visited. The emptiness check at the
                    // end requires that nothing refills it later.
                    propertiesNodes.clear();
                    SlotTable eventNodes = focusNodeSet.focusEventNodes;
                    Object[] eventKeys = eventNodes.keys;
                    long[] eventControl = eventNodes.control;
                    int lastEventGroup = eventControl.length - 2;
                    // Targets reached from an event node that are already queued in focusTargets
                    // are added here. The third pass then refreshes their events even if their
                    // focus state does not change.
                    SlotTable lastFocusedEventTargets = focusNodeSet.focusTargetsWithInvalidatedEvents;
                    if (lastEventGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long control = eventControl[group];
                            // Same group and slot scan as the first pass, here over the pending
                            // focus-event nodes.
                            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((control & 0xffL) < 128L) {
                                        FocusEventNode focusEventNode = (FocusEventNode) eventKeys[(group << 3) + slot];
                                        ModifierNode eventNode = (ModifierNode) focusEventNode;
                                        ModifierNode node = eventNode.aggregate;
                                        boolean attached = node.isAttached;
                                        FocusStateValue inactive = FocusStateValue.Inactive;
                                        // A detached event node is set to Inactive without any
                                        // walk.
                                        if (!attached) {
                                            focusEventNode.setFocusState(inactive);
                                        } else {
                                            // multipleTargets becomes true on the second target
                                            // found. unchanged becomes false once any found target
                                            // is already queued. lastTarget keeps the most recent
                                            // target.
                                            boolean multipleTargets = false;
                                            boolean unchanged = true;
                                            FocusTargetNode lastTarget = null;
                                            MutableVector stack = null;
                                            while (node != null) {
                                                if (node instanceof FocusTargetNode) {
                                                    FocusTargetNode target = (FocusTargetNode) node;
                                                    if (lastTarget != null) {
                                                        multipleTargets = true;
                                                    }
                                                    if (focusTargets.contains(target)) {
                                                        lastFocusedEventTargets.add(target);
                                                        unchanged = false;
                                                    }
                                                    lastTarget = target;
                                                } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new MutableVector(new ModifierNode[16]);
                                                                }
                                                                if (node != null) {
                                                                    stack.add(node);
                                                                    node = null;
                                                                }
                                                                stack.add(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                node = NodeChainUtils.pop(stack);
                                            }
                                            // The children are walked as in the first pass,
                                            // feeding the same three variables.
                                            ModifierNode root = eventNode.aggregate;
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            MutableVector branches = new MutableVector(new ModifierNode[16]);
                                            ModifierNode firstChild = root.child;
                                            if (firstChild == null) {
                                                NodeChainUtils.addChildren(branches, root);
                                            } else {
                                                branches.add(firstChild);
                                            }
                                            while (branches.isNotEmpty()) {
                                                ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                                if ((branch.aggregateMask & 0x400) == 0) {
                                                    NodeChainUtils.addChildren(branches, branch);
                                                } else {
                                                    for (; branch != null; branch = branch.child) {
                                                        if ((branch.kindSet & 0x400) != 0) {
                                                            MutableVector nested = null;
                                                            while (branch != null) {
                                                                if (branch instanceof FocusTargetNode) {
                                                                    FocusTargetNode target = (FocusTargetNode) branch;
                                                                    if (lastTarget != null) {
                                                                        multipleTargets = true;
                                                                    }
                                                                    if (focusTargets.contains(target)) {
                                                                        lastFocusedEventTargets.add(target);
                                                                        unchanged = false;
                                                                    }
                                                                    lastTarget = target;
                                                                } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                                                    ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                                                    int matches = 0;
                                                                    for (; delegate != null; delegate = delegate.child) {
                                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                                            if (++matches == 1) {
                                                                                branch = delegate;
                                                                            } else {
                                                                                if (nested == null) {
                                                                                    nested = new MutableVector(new ModifierNode[16]);
                                                                                }
                                                                                if (branch != null) {
                                                                                    nested.add(branch);
                                                                                    branch = null;
                                                                                }
                                                                                nested.add(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                branch = NodeChainUtils.pop(nested);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // The state is set here only when no found target is
                                            // pending. Two or more targets defer to
                                            // resolveFocusState, one target copies its state, and
                                            // none gives Inactive. Otherwise the third pass
                                            // refreshes this event node.
                                            if (unchanged) {
                                                focusEventNode.setFocusState(multipleTargets
                                                        ? FocusTransactions.resolveFocusState(focusEventNode)
                                                        : lastTarget != null ? lastTarget.focusState() : inactive);
                                            }
                                        }
                                    }
                                    control >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastEventGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The event set is cleared here, but focusTargets is still needed below.
                    eventNodes.clear();
                    Object[] targetKeys = focusTargets.keys;
                    long[] targetControl = focusTargets.control;
                    int lastTargetGroup = targetControl.length - 2;
                    if (lastTargetGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long control = targetControl[group];
                            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((control & 0xffL) < 128L) {
                                        FocusTargetNode focusTargetNode = (FocusTargetNode) targetKeys[(group << 3) + slot];
                                        // Detached targets are skipped, but they are still removed
                                        // when the set is cleared afterwards.
                                        if (focusTargetNode.isAttached) {
                                            // The state is read before and after invalidateFocus,
                                            // so events are refreshed only on a change or when the
                                            // second pass recorded the target. If the state is the
                                            // same both times, nothing is refreshed unless the
                                            // target is in lastFocusedEventTargets.
                                            FocusStateValue focusState = focusTargetNode.focusState();
                                            focusTargetNode.invalidateFocus();
                                            if (focusState != focusTargetNode.focusState() || lastFocusedEventTargets.contains(focusTargetNode)) {
                                                FocusTransactions.refreshFocusEvents(focusTargetNode);
                                            }
                                        }
                                    }
                                    control >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastTargetGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Both target sets are cleared before onInvalidated is invoked.
                    focusTargets.clear();
                    lastFocusedEventTargets.clear();
                    focusNodeSet.onInvalidated.invoke();
                    // All three sets must be empty here. Any node added during the passes or by
                    // onInvalidated is reported through Diagnostics.fail.
                    if (!propertiesNodes.isEmpty()) {
                        Diagnostics.fail("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.isEmpty()) {
                        Diagnostics.fail("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!focusTargets.isEmpty()) {
                        Diagnostics.fail("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.ui.focus.FocusRequester focusStateCheck = (androidx.compose.ui.focus.FocusRequester) this.receiver;
                    // Invokes c only while f reports Inactive, and does nothing for any other
                    // state.
                    if (focusStateCheck.f.focusState() == FocusStateValue.Inactive) {
                        focusStateCheck.c.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Cases 5 and 6 do the same thing: release the receiver.
            case 5:
                ((Releasable) this.receiver).release();
                return kotlin.Unit.INSTANCE;
            case 6:
                ((Releasable) this.receiver).release();
                return kotlin.Unit.INSTANCE;
            case 7:
                {
                    RootedDeviceViewModel viewModel = (RootedDeviceViewModel) this.receiver;
                    // Calling getClass acts as a null check on the receiver before it is used.
                    viewModel.getClass();
                    // The acknowledgement job is launched first. The state is then replaced with a
                    // new RootedDeviceInfoUiState whose status is Done.
                    Delay.launch(androidx.lifecycle.c0_2.i(viewModel), null, new RootAcknowledgeCheck(viewModel, null), 3);
                    MutableState mutableState;
                    Object current;
                    TriggerStatus status;
                    // Compare-and-set loop: it reads the current value, builds the replacement and
                    // retries if another writer changed the state in between, so no concurrent
                    // update is lost. The same pattern recurs in the branches below.
                    do {
                        mutableState = viewModel.mutableState;
                        Object value;
                        current = value = mutableState.getValue();
                        RootedDeviceInfoUiState uiState = (RootedDeviceInfoUiState) value;
                        status = TriggerStatus.Done;
                        uiState.getClass();
                    } while (!mutableState.compareAndSet(current, new RootedDeviceInfoUiState(status)));
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    // Cases 8 and 9 differ only in the trigger object written into the copied
                    // AppUiState.
                    MutableState state = ((AppStateHolder) this.receiver).state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), AppUiState.copy((AppUiState) value, AppStateTrigger.INSTANCE, false, 2))) {}
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    MutableState state = ((AppStateHolder) this.receiver).state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), AppUiState.copy((AppUiState) value, AppStateClearTrigger.INSTANCE, false, 2))) {}
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    // Writes AppSettingsAction into a copy of the settings state, retrying like
                    // the loops above.
                    MutableState state = ((AppSettingsHolder) this.receiver).state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), AppSettingsState.copy((AppSettingsState) value, null, AppSettingsAction.INSTANCE, false, 5))) {}
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    View view = (View) this.receiver;
                    // The content-capture setting is applied only on API 30 and above, but the
                    // session lookup runs on every version.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ContentCaptureHelper.setImportantForContentCapture(view, 1);
                    }
                    ContentCaptureSession session = ContentCaptureSessionHelper.getContentCaptureSession(view);
                    // Returns null when the view has no content-capture session, and otherwise a
                    // wrapper over the session and the view.
                    return session == null ? null : new ContentCaptureSessionWrapper(session, view);
                }
            case 12:
                {
                    HoverAwareView view = (HoverAwareView) this.receiver;
                    // isFocused covers the view itself, and hasFocus also covers a focused
                    // descendant, so focus is cleared in either case.
                    if (view.isFocused() || view.hasFocus()) {
                        view.clearFocus();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                // Returns the receiver's snapshot rather than Unit.
                return ((HoverAwareView) this.receiver).snapshot();
            case 14:
                {
                    AppLockViewModel viewModel = (AppLockViewModel) this.receiver;
                    // The selection is read from stateHolder's state, while the result is written
                    // to uiState below.
                    BiometricAuthType selection = ((AppLockSetupUiState) ((MutableState) viewModel.stateHolder.state).getValue()).appLockSelection;
                    int index;
                    // A null selection maps to -1 and gives ShowError with ErrorS01NDS. Otherwise
                    // the ordinal goes through the switch map: 1 or 2 give ShowError with
                    // ErrorS02IDL, 3 to 5 give LockApp with ONLY_PIN, ONLY_BIOMETRY and
                    // BIOMETRY_AND_PIN, and any other value throws NoBranchException.
                    if (selection == null) {
                        index = -1;
                    } else {
                        index = AppLockSelectionMappings.$SwitchMap$BiometricAuthType[selection.ordinal()];
                    }
                    DefinitionType definitionType;
                    if (index != -1) {
                        if (index != 1 && index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    if (index != 5) {
                                        throw new NoBranchException();
                                    }
                                    definitionType = new LockApp(BiometricAuthType.BIOMETRY_AND_PIN);
                                } else {
                                    definitionType = new LockApp(BiometricAuthType.ONLY_BIOMETRY);
                                }
                            } else {
                                definitionType = new LockApp(BiometricAuthType.ONLY_PIN);
                            }
                        } else {
                            definitionType = new ShowError(AppErrorType.ErrorS02IDL);
                        }
                    } else {
                        definitionType = new ShowError(AppErrorType.ErrorS01NDS);
                    }
                    MutableState uiState;
                    Object value;
                    // Stores the chosen definition in a copy of the setup state.
                    do {
                        uiState = viewModel.uiState;
                    } while (!uiState.compareAndSet(value = uiState.getValue(), AppLockSetupUiState.copy((AppLockSetupUiState) value, definitionType, null, 2)));
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    // Reads the registration code from the current state and returns Unit without
                    // writing any state.
                    String registrationCode = ((RegistrationCodeUiState) ((MutableState) ((RegistrationViewModel) this.receiver).stateHolder.state).getValue()).registrationCode;
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    LanguagePickerViewModel viewModel = (LanguagePickerViewModel) this.receiver;
                    viewModel.getClass();
                    // Only launches LanguageSaver; no state is changed here.
                    Delay.launch(androidx.lifecycle.c0_2.i(viewModel), null, new LanguageSaver(viewModel, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    ChangePasswordViewModel viewModel = (ChangePasswordViewModel) this.receiver;
                    // This first copy applies whatever the connection, because the network check
                    // comes after it.
                    MutableState uiState = viewModel.uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            ChangePasswordUiState.copy((ChangePasswordUiState) value, null, null, null, null, null, null, null, null, false, 255))) {}
                    // Offline, ErrorA01NTW is stored with the boolean set to true and no job
                    // starts. Online, ChangePasswordJob is launched.
                    if (!NetworkChecker.isConnected()) {
                        Object value1;
                        while (!uiState.compareAndSet(value1 = uiState.getValue(),
                                ChangePasswordUiState.copy((ChangePasswordUiState) value1, new ChangePasswordError(AppErrorType.ErrorA01NTW), null, null, null, null, null,
                                null, null, true, 254))) {}
                    } else {
                        Delay.launch(androidx.lifecycle.c0_2.i(viewModel), null, new ChangePasswordJob(viewModel, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                {
                    MutableState uiState = ((ChangePasswordViewModel) this.receiver).uiState;
                    Object value;
                    // Puts PasswordStrength.INSTANCE in the first copy argument, with the
                    // remaining arguments null or false.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            ChangePasswordUiState.copy((ChangePasswordUiState) value, PasswordStrength.INSTANCE, null, null, null, null, null, null, null, false, 510))) {}
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    PasswordDialogViewModel viewModel = (PasswordDialogViewModel) this.receiver;
                    viewModel.getClass();
                    // Unlike case 17, connectivity is checked before any write, so offline only
                    // the error update happens.
                    boolean connected = NetworkChecker.isConnected();
                    MutableState state = viewModel.state;
                    if (!connected) {
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                PasswordDialogUiState.copy((PasswordDialogUiState) value, new PasswordDialogError(AppErrorType.ErrorA01NTW), null, false, 6))) {}
                    } else {
                        Object value;
                        // Online, the state is updated before PasswordDialogJob is launched.
                        while (!state.compareAndSet(value = state.getValue(), PasswordDialogUiState.copy((PasswordDialogUiState) value, null, null, false, 3))) {}
                        Delay.launch(androidx.lifecycle.c0_2.i(viewModel), null, new PasswordDialogJob(viewModel, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    MutableState state = ((PasswordDialogViewModel) this.receiver).state;
                    Object value;
                    // Writes PasswordDialogDismiss into a copy of the dialog state.
                    while (!state.compareAndSet(value = state.getValue(), PasswordDialogUiState.copy((PasswordDialogUiState) value, PasswordDialogDismiss.INSTANCE, null, false, 6))) {}
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    MutableState uiState = ((DeviceRegisterViewModel) this.receiver).uiState;
                    Object value;
                    // Writes DeviceRegisterTrigger into a copy of the registration state.
                    while (!uiState.compareAndSet(value = uiState.getValue(), DeviceRegisterUiState.copy((DeviceRegisterUiState) value, DeviceRegisterTrigger.INSTANCE, null, null, false, 14))) {}
                    return kotlin.Unit.INSTANCE;
                }
            case 22:
                {
                    DeviceRegisterViewModel viewModel = (DeviceRegisterViewModel) this.receiver;
                    MutableState uiState = viewModel.uiState;
                    Object value;
                    // Updates the state first, then launches StateSyncJob.
                    while (!uiState.compareAndSet(value = uiState.getValue(), DeviceRegisterUiState.copy((DeviceRegisterUiState) value, null, null, null, false, 7))) {}
                    Delay.launch(androidx.lifecycle.c0_2.i(viewModel), null, new StateSyncJob(viewModel, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                {
                    FidoViewModel viewModel = (FidoViewModel) this.receiver;
                    MutableState stateFlow;
                    Object value;
                    // Cases 23 and 24 differ only in the object written into the FidoUiState copy:
                    // PrefsKeys here and ScreenTrigger in case 24.
                    do {
                        stateFlow = viewModel.stateFlow;
                    } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), FidoUiState.copy((FidoUiState) value, PrefsKeys.INSTANCE, false, 2)));
                    return kotlin.Unit.INSTANCE;
                }
            case 24:
                {
                    MutableState stateFlow = ((FidoViewModel) this.receiver).stateFlow;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), FidoUiState.copy((FidoUiState) value, ScreenTrigger.INSTANCE, false, 2))) {}
                    return kotlin.Unit.INSTANCE;
                }
            case 25:
                {
                    FidoSetupViewModel viewModel = (FidoSetupViewModel) this.receiver;
                    MutableState uiState = viewModel.uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            FidoSetupUiState.copy((FidoSetupUiState) value, null, null, null, null, null, null, null, null, false, 255))) {}
                    // Offline skips the step search and stores ErrorA04NTW.
                    if (NetworkChecker.isConnected()) {
                        MutableState setupSteps = viewModel.setupSteps;
                        // Finds the first step whose type is PASSWORD, and the do-while leaves
                        // step null when there is none. Only that first match is checked for being
                        // a TextInputSetupStep, so a later PASSWORD step is never considered.
                        Iterator iterator = ((Iterable) setupSteps.getValue()).iterator();
                        Object step;
                        do {
                            if (!iterator.hasNext()) {
                                step = null;
                                break;
                            }
                            step = iterator.next();
                        } while (((SetupStep) step).getType() != SetupStepType.PASSWORD);
                        TextInputSetupStep passwordStep;
                        if (step instanceof TextInputSetupStep) {
                            passwordStep = (TextInputSetupStep) step;
                        } else {
                            passwordStep = null;
                        }
                        // A missing PASSWORD step and one of another class both end here: the step
                        // list is logged and ErrorA03RBE is stored.
                        if (passwordStep == null) {
                            CardLogger.log.d("No PASSWORD TextInputSetupStep found in list: " + setupSteps.getValue());
                            Object value1;
                            while (!uiState.compareAndSet(value1 = uiState.getValue(),
                                    FidoSetupUiState.copy((FidoSetupUiState) value1, new ErrorEvent(AppErrorType.ErrorA03RBE), null, null, null, null,
                                    null, null, null, true, 254))) {}
                        } else {
                            // The password is read from the state after the reset above. A null
                            // password is rejected before it is copied into the step that
                            // FidoSubmitJob receives.
                            String password = ((FidoSetupUiState) uiState.getValue()).password;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "value");
                            passwordStep.value = password;
                            Delay.launch(androidx.lifecycle.c0_2.i(viewModel), null, new FidoSubmitJob(passwordStep, viewModel, null), 3);
                        }
                    } else {
                        Object value1;
                        while (!uiState.compareAndSet(value1 = uiState.getValue(),
                                FidoSetupUiState.copy((FidoSetupUiState) value1, new ErrorEvent(AppErrorType.ErrorA04NTW), null, null, null, null, null,
                                null, null, true, 254))) {}
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    MutableState state = ((TokenViewModel) this.receiver).state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            OneTimeTokenRequestUiState.copy((OneTimeTokenRequestUiState) value, null, null, 0.0F, OneTimeTokenAction.INSTANCE, 7))) {}
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
