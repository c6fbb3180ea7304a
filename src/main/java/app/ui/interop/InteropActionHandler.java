/*
 * Dispatches one-argument callbacks bound to a receiver object: the index chosen at construction
 * selects which behaviour invoke runs on the stored receiver. The branches cover moving focus into
 * and out of an embedded Android view, focus search on the host view, and turning key events into
 * text commits and editing commands. Others read and format field values, or are view-model input
 * handlers that rewrite immutable UI state through compare-and-set retry loops. No branch keeps
 * state in this object; everything is read from and written to the receiver. Unit-returning
 * branches act only by side effect, while the focus, key and field branches return a result the
 * caller uses.
 */
package app.ui.interop;

import kotlin.Unit;
import app.state2.Lazy;

import app.navigation.DisabledRoute;
import app.navigation.EnabledRoute;
import app.navigation.NavRouteBase;

import keycommands.KeyCommandHandler;

import android.content.Context;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.state3.QueryUiState;
import app.state3.QueryViewModel;

import app.tiles.DeadKeyCombiner;
import app.tiles.KeyInputHandler;
import app.tiles.LayoutSnapshot;
import app.tiles.UndoManager;

import platform.HoverAwareView;

import java.util.regex.Pattern;

import datastore.PreparedSelection;
import datastore.SelectionState;

import textrange.TextRanges;

import app.password.ChangePasswordUiState;
import app.password.ChangePasswordViewModel;
import app.password.PasswordResetUiState;
import app.password.PasswordResetViewModel;

import app.fido.ui.SetPasswordUiState;
import app.fido.ui.SetPasswordViewModel;
import app.fido.ui.ValidationStatus;

import app.collections.CollectionsKt;
import app.collections.ListsKt;

import app.images.Language;

import app.language.settings.LanguagePickerUiState;
import app.language.settings.LanguagePickerViewModel;
import app.language.settings.SettingsAction;
import app.language.settings.SettingsActionHandler;
import app.language.settings.SettingsActionSwitchMap;
import app.language.settings.SettingsUiState;
import app.language.settings.SettingsViewModel;

import app.card2.DeviceRegisterUiState;
import app.card2.DeviceRegisterViewModel;
import app.card2.PasswordStep;

import app.push.NotificationHelper;

import app.common.KeyEventType;

import collection.ItemVector;

import coroutines.FailureHandler;

import editing.CommitTextCommand;
import editing.OffsetMapping;
import editing.TextFieldValue;

import flow.MutableState;

import focus.CancelToken;
import focus.FocusDirection;
import focus.FocusDirections;
import focus.FocusOwner;

import format.FieldAccessor;
import format.IntFieldSpec;
import format.NamedValueDirective;
import format.PropertyAccessor;
import format.TruePredicate;

import geometry.Bounds;

import graphics.RectConversions;

import input.KeyEventWrapper;
import input.KeyEvents;

import node.Nodes;

import text.Strings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import internal.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InteropActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke; the receiver held by the superclass must have the type that
     * branch casts it to, or invoke fails with ClassCastException.
     */
    public final int index;

    public InteropActionHandler(int arity, Object function, Class kClass, String name, String desc, int flags, int index) {
        super(arity, function, kClass, name, desc, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            // Focus entering the embedded view: if focus is already inside, the result is proceed.
            // Otherwise focus is requested on the hosted view in the platform direction converted
            // from the focus direction, starting from the rectangle of the currently focused area,
            // and a refused request yields cancel.
            case 0: {
                int direction1 = ((FocusDirection) p1).value;
                RegistrationsController controller1 = (RegistrationsController) this.receiver;
                controller1.getClass();
                View view1 = ViewFocusHelper.hostedView(controller1);
                CancelToken status1;
                // isFocused covers the hosted view itself and hasFocus any of its descendants;
                // either one means focus is already inside.
                if (!view1.isFocused() && !view1.hasFocus()) {
                    FocusOwner focusOwner1 = ((HoverAwareView) Nodes.requireOwner(controller1)).getFocusOwner();
                    View view2 = (View) Nodes.requireOwner(controller1);
                    status1 = FocusDirections.requestFocusOf(view1, FocusDirections.toAndroidDirection(direction1),
                            ViewFocusHelper.focusedRect(focusOwner1, view2, view1)) ? CancelToken.proceed : CancelToken.cancel;
                } else {
                    status1 = CancelToken.proceed;
                }
                return status1;
            }
            // Focus leaving the embedded view. When the hosted view does not hold focus, the move
            // proceeds untouched. Otherwise a plain View hands focus straight back to the host and
            // proceeds, while a ViewGroup first gets a chance to keep focus among its own
            // children.
            case 1: {
                int direction2 = ((FocusDirection) p1).value;
                RegistrationsController controller2 = (RegistrationsController) this.receiver;
                controller2.getClass();
                View view3 = ViewFocusHelper.hostedView(controller2);
                CancelToken status2;
                if (!view3.hasFocus()) {
                    status2 = CancelToken.proceed;
                } else {
                    FocusOwner focusOwner2 = ((HoverAwareView) Nodes.requireOwner(controller2)).getFocusOwner();
                    View view2 = (View) Nodes.requireOwner(controller2);
                    // A view that is not a ViewGroup has no children to search, so focus returns
                    // to the host at once.
                    if (!(view3 instanceof ViewGroup)) {
                        if (!view2.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                        status2 = CancelToken.proceed;
                    } else {
                        // The rectangle of the current focus serves both as the search origin when
                        // no focused child is recorded and as the hint passed to the view that
                        // gets focus.
                        Rect activeRect = ViewFocusHelper.focusedRect(focusOwner2, view2, view3);
                        Integer focusDirection = FocusDirections.toAndroidDirection(direction2);
                        int intValue;
                        // A direction with no platform equivalent still searches, using the
                        // default below.
                        if (focusDirection != null) {
                            intValue = focusDirection;
                        } else {
                            // View.FOCUS_DOWN
                            intValue = 130;
                        }
                        FocusFinder searched2 = FocusFinder.getInstance();
                        View alternate2 = controller2.focusedChild;
                        View next2;
                        // Searching from the recorded focused child follows the platform's
                        // ordering from that child; without one, the search falls back to the
                        // rectangle.
                        if (alternate2 != null) {
                            next2 = searched2.findNextFocus((ViewGroup) view2, alternate2, intValue);
                        } else {
                            next2 = searched2.findNextFocusFromRect((ViewGroup) view2, activeRect, intValue);
                        }
                        // A candidate counts only if it lies inside the hosted view; focus then
                        // moves to it and cancel is returned, so the outer focus system does not
                        // move focus itself. A null result or a candidate outside the hosted view
                        // hands focus back to the host.
                        if (next2 != null && ViewFocusHelper.containsDescendant(view3, next2)) {
                            next2.requestFocus(intValue, activeRect);
                            status2 = CancelToken.cancel;
                        } else {
                            // If the host refuses focus, this throws instead of returning proceed.
                            if (!view2.requestFocus()) {
                                throw new IllegalStateException("host view did not take focus");
                            }
                            status2 = CancelToken.proceed;
                        }
                    }
                }
                return status2;
            }
            // Formats an enumerated int field as its name: the value read through the accessor is
            // offset by the spec's minimum to index the names list, so with minValue 1 and value 3
            // the name at index 2 is returned. When the lookup gives null, an explanatory message
            // string is returned instead of throwing.
            case 2: {
                NamedValueDirective protoMessage3 = (NamedValueDirective) this.receiver;
                IntFieldSpec descriptor1 = protoMessage3.spec;
                FieldAccessor fDescriptor3 = descriptor1.accessor;
                Object number5 = fDescriptor3.getter.get(p1);
                // A null from the getter means the field is not set, which is treated as an error
                // rather than formatted.
                if (number5 == null) {
                    String message = "Field " + fDescriptor3.name() + " is not set";
                    throw new IllegalStateException(message);
                }
                int i5 = ((Number) number5).intValue();
                String s2 = (String) CollectionsKt.getOrNull(i5 - descriptor1.minValue, protoMessage3.names);
                return s2 == null
                        ? Strings.concat(Strings.concatNumber(i5, "The value ", " of "), descriptor1.name,
                        " does not have a corresponding string representation") : s2;
            }
            // Cases 3 and 4 return the receiver's raw field or property value for the argument,
            // unchanged.
            case 3:
                return ((FieldAccessor) this.receiver).getter.get(p1);
            case 4:
                return ((PropertyAccessor) this.receiver).read(p1);
            // Accepts any argument; the result is always true.
            case 5: {
                ((TruePredicate) this.receiver).getClass();
                return Boolean.TRUE;
            }
            // Stores the new query text in the UI state. The loop reads the current state, builds
            // a copy and retries whenever compareAndSet finds that another writer replaced the
            // state in between, so no concurrent update is lost; the same pattern recurs in the
            // view-model branches below.
            case 6: {
                String p0 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                QueryViewModel viewModel2 = (QueryViewModel) this.receiver;
                viewModel2.getClass();
                MutableState mutableState2 = viewModel2.uiState;
                while (true) {
                    Object value2 = mutableState2.getValue();
                    Object updateState2 = QueryUiState.copy((QueryUiState) value2, p0, null, false, 6);
                    if (mutableState2.compareAndSet(value2, updateState2)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Queues an action on the host view at most once: an action already pending is not
            // added again, so repeated requests before the queue is drained run it a single time.
            case 7: {
                Function0 it1 = (Function0) p1;
                ItemVector pool2 = ((HoverAwareView) this.receiver).pendingActions;
                if (!pool2.contains(it1)) {
                    pool2.add(it1);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Moves focus within the host view and reports whether a view accepted it. Directions
            // equal to 7 or 8 are never searched and return false; any other direction without a
            // platform equivalent throws.
            case 8: {
                int i2 = ((FocusDirection) p1).value;
                HoverAwareView orientationAwareView1 = (HoverAwareView) this.receiver;
                orientationAwareView1.getClass();
                boolean moved = false;
                if (!FocusDirection.isSame(i2, 7) && !FocusDirection.isSame(i2, 8)) {
                    Integer number = FocusDirections.toAndroidDirection(i2);
                    if (number == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int intValue = number.intValue();
                    Bounds bounds = orientationAwareView1.focusedBounds();
                    Rect rect;
                    // When focused bounds are available, the search starts from that rectangle;
                    // otherwise it starts from the view that currently holds platform focus, as
                    // returned by findFocus.
                    if (bounds != null) {
                        rect = RectConversions.toAndroidRect(bounds);
                    } else {
                        rect = null;
                    }
                    FocusFinder finder = FocusFinder.getInstance();
                    View next;
                    if (rect == null) {
                        next = finder.findNextFocus(orientationAwareView1, orientationAwareView1.findFocus(), intValue);
                    } else {
                        next = finder.findNextFocusFromRect(orientationAwareView1, rect, intValue);
                    }
                    // No candidate leaves moved false; a found candidate sets it to the outcome of
                    // its focus request, so a refusal also reports false.
                    if (next != null) {
                        moved = FocusDirections.requestFocusOf(next, intValue, rect);
                    }
                }
                return moved;
            }
            // Turns a native key event into an edit. Key-down events with a printable character
            // become a text commit; otherwise events of key-event type 2 are mapped to an editing
            // command. The returned boolean tells the caller whether the event was consumed.
            case 9: {
                KeyEvent keyEvent2 = ((KeyEventWrapper) p1).nativeEvent;
                KeyInputHandler keyboardInputManager2 = (KeyInputHandler) this.receiver;
                keyboardInputManager2.getClass();
                int action = keyEvent2.getAction();
                boolean handled = true;
                CommitTextCommand text2;
                // Action 0 is KeyEvent.ACTION_DOWN, so key-up events never commit text; control
                // characters also fall through to the command path.
                if (action == 0 && !Character.isISOControl(keyEvent2.getUnicodeChar())) {
                    DeadKeyCombiner deadKeyCombiner2 = keyboardInputManager2.deadKeyCombiner;
                    deadKeyCombiner2.getClass();
                    int unicodeChar = keyEvent2.getUnicodeChar();
                    Integer codePoint2;
                    // The top bit is the platform's combining-accent flag; masking it off with
                    // Integer.MAX_VALUE keeps the accent, so 0x80000041 stores 0x41 and this key
                    // commits nothing.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // a dead key: keep the accent for the next key
                        deadKeyCombiner2.pendingAccent = unicodeChar & Integer.MAX_VALUE;
                        codePoint2 = null;
                    } else {
                        // The next printable key always consumes a pending accent: getDeadChar
                        // returns 0 when the pair has no combined character, and then the plain
                        // character is committed and the accent is dropped.
                        Integer accent2 = deadKeyCombiner2.pendingAccent;
                        if (accent2 != null) {
                            deadKeyCombiner2.pendingAccent = null;
                            int deadChar = KeyCharacterMap.getDeadChar(accent2, unicodeChar);
                            codePoint2 = deadChar;
                            if (deadChar == 0) {
                                codePoint2 = null;
                            }
                            if (codePoint2 == null) {
                                codePoint2 = unicodeChar;
                            }
                        } else {
                            codePoint2 = unicodeChar;
                        }
                    }
                    if (codePoint2 != null) {
                        int intValue = codePoint2;
                        // appendCodePoint writes one or two chars, so a character outside the
                        // basic plane is committed whole.
                        String s4 = new StringBuilder().appendCodePoint(intValue).toString();
                        text2 = new CommitTextCommand(s4, 1);
                    } else {
                        text2 = null;
                    }
                } else {
                    text2 = null;
                }
                SelectionState textCommitChannel5 = keyboardInputManager2.selectionState;
                // editable is read once and gates both the character commit and the text-editing
                // commands.
                boolean editable = keyboardInputManager2.editable;
                boolean shouldKonsume2 = false;
                // In a read-only field the character is not committed and the event is reported as
                // not consumed, letting it propagate.
                if (text2 != null) {
                    if (editable) {
                        keyboardInputManager2.sendCommands(ListsKt.listOf(text2));
                        textCommitChannel5.cachedX = null;
                    } else {
                        handled = false;
                    }
                    shouldKonsume2 = handled;
                } else if (KeyEventType.isSame(KeyEvents.type(keyEvent2), 2)) {
                    // A mapped code of 0 means the key has no editing command, and the event stays
                    // unconsumed.
                    int type1 = keyboardInputManager2.keyMapping.map(keyEvent2);
                    if (type1 != 0) {
                        // 1: the command edits the text and needs an editable field
                        int editsText = 1;
                        // Classifies the command: the first group of codes sets editsText to 0 and
                        // runs even in a read-only field, the second group keeps 1 and runs only
                        // when editable, and a code in neither group raises NullPointerException
                        // through throw null.
                        switch (type1) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        // Commands that need an editable field are skipped in a read-only one,
                        // leaving the event unconsumed.
                        if (editsText == 0 || editable) {
                            // r5 starts true and is handed to the command handler, which may clear
                            // it; its final value becomes the consumed result.
                            BooleanRef r5 = new BooleanRef();
                            r5.element = true;
                            KeyCommandHandler keyCommandModifierProcessor2 = new KeyCommandHandler(type1, keyboardInputManager2, r5);
                            LayoutSnapshot layoutSnapshot = keyboardInputManager2.textState.layoutResult();
                            TextFieldValue oldSelection = keyboardInputManager2.value;
                            OffsetMapping offsetMapping = keyboardInputManager2.offsetMapping;
                            // The handler edits a working copy built from the current value, the
                            // offset mapping, the latest text layout and the shared selection
                            // state; the field's own value stays untouched until the comparison
                            // below.
                            PreparedSelection preparedSelection = new PreparedSelection(oldSelection, offsetMapping, layoutSnapshot, textCommitChannel5);
                            keyCommandModifierProcessor2.invoke(preparedSelection);
                            // onValueChange fires only when the command changed the text or the
                            // selection, so a command that changes neither sends no update.
                            if (!TextRanges.isEqual(preparedSelection.selection, oldSelection.selection)
                                    || !Intrinsics.areEqual(preparedSelection.text, oldSelection.text)) {
                                long newSelection = preparedSelection.selection;
                                TextFieldValue oldSelection2 = TextFieldValue.copy(oldSelection, preparedSelection.text, newSelection, 4);
                                keyboardInputManager2.onValueChange.invoke(oldSelection2);
                            }
                            // forceNextSnapshot is set on the undo manager, when one exists, after
                            // every command that ran, whether or not it changed the value.
                            UndoManager updatedInputSession = keyboardInputManager2.undoManager;
                            if (updatedInputSession != null) {
                                updatedInputSession.forceNextSnapshot = true;
                            }
                            shouldKonsume2 = r5.element;
                        }
                    }
                }
                return shouldKonsume2;
            }
            // Writes the chosen language into the picker state, retrying until compareAndSet
            // succeeds.
            case 10: {
                Language p0 = (Language) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                LanguagePickerViewModel viewModel1 = (LanguagePickerViewModel) this.receiver;
                viewModel1.getClass();
                MutableState mutableState1 = viewModel1.stateFlow;
                while (true) {
                    Object value1 = mutableState1.getValue();
                    Object updateState1 = LanguagePickerUiState.copy((LanguagePickerUiState) value1, null, p0, 1);
                    if (mutableState1.compareAndSet(value1, updateState1)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // true selects EnabledRoute and false selects DisabledRoute; the chosen route is
            // written into the settings state in one copy, together with fixed flag values.
            case 11: {
                boolean p0 = (Boolean) p1;
                SettingsViewModel viewModel2 = (SettingsViewModel) this.receiver;
                viewModel2.getClass();
                NavRouteBase navRouteBase1 = p0 ? EnabledRoute.INSTANCE : DisabledRoute.INSTANCE;
                MutableState mutableState2 = viewModel2.uiStateFlow;
                while (true) {
                    Object value2 = mutableState2.getValue();
                    Object updateState2 = SettingsUiState.copy((SettingsUiState) value2, navRouteBase1, false, false, true, 6);
                    if (mutableState2.compareAndSet(value2, updateState2)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                SettingsAction p0 = (SettingsAction) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                SettingsActionHandler viewModel3 = (SettingsActionHandler) this.receiver;
                viewModel3.getClass();
                // The generated switch map turns the action's ordinal into a case number. Only the
                // action mapped to 1 is handled, by showing a notification whose three texts come
                // from string resources; any other action throws NoBranchException.
                switch (SettingsActionSwitchMap.$SwitchMap$app$language$settings$SettingsAction[p0.ordinal()]) {
                    case 1: {
                        // The notification helper and the context are both held as Lazy values and
                        // resolved through getValue here.
                        NotificationHelper realNotificationHelper1 = (NotificationHelper) ((Lazy) viewModel3.notificationHelper).getValue();
                        Object value6 = viewModel3.context;
                        realNotificationHelper1.showNotification(((Context) ((Lazy) value6).getValue()).getString(2131821353), null,
                                ((Context) ((Lazy) value6).getValue()).getString(2131820691),
                                ((Context) ((Lazy) value6).getValue()).getString(2131820690), null);
                        return kotlin.Unit.INSTANCE;
                    }
                    default:
                        throw new NoBranchException();
                }
            }
            // Handles a new password. Each of four rules is a regular expression loaded from a
            // string resource, and it is Fulfilled only if matches succeeds on the whole password,
            // NotFulfilled otherwise.
            case 13: {
                String p0 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                ChangePasswordViewModel viewModel5 = (ChangePasswordViewModel) this.receiver;
                viewModel5.getClass();
                int length = p0.length();
                MutableState state1 = viewModel5.uiState;
                // Length 0 is handled apart, so an empty password reports every rule as Initial
                // rather than NotFulfilled.
                if (length == 0) {
                    Object a2;
                    ChangePasswordUiState state;
                    ValidationStatus d;
                    do {
                        a2 = state1.getValue();
                        state = (ChangePasswordUiState) a2;
                        d = ValidationStatus.Initial;
                    } while (!state1.compareAndSet(a2,
                            ChangePasswordUiState.copy(state, null, null, null, null, d, d, d, d, false, 271)));
                } else {
                    Object a2;
                    Object updateState4;
                    // The four patterns are read and compiled inside the loop, so this work is
                    // repeated on every compareAndSet retry.
                    do {
                        a2 = state1.getValue();
                        ChangePasswordUiState state = (ChangePasswordUiState) a2;
                        Object state2 = viewModel5.lazyDelegate;
                        String b2 = ((Context) ((Lazy) state2).getValue()).getString(2131821405);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b2, "getString(...)");
                        Pattern d2 = Pattern.compile(b2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(d2, "compile(...)");
                        ValidationStatus f = ValidationStatus.NotFulfilled;
                        if (d2.matcher(p0).matches()) {
                            f = ValidationStatus.Fulfilled;
                        }
                        String b3 = ((Context) ((Lazy) state2).getValue()).getString(2131821406);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b3, "getString(...)");
                        d2 = Pattern.compile(b3);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(d2, "compile(...)");
                        ValidationStatus f2 = ValidationStatus.NotFulfilled;
                        if (d2.matcher(p0).matches()) {
                            f2 = ValidationStatus.Fulfilled;
                        }
                        String b5 = ((Context) ((Lazy) state2).getValue()).getString(2131821408);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b5, "getString(...)");
                        d2 = Pattern.compile(b5);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(d2, "compile(...)");
                        ValidationStatus b4 = ValidationStatus.NotFulfilled;
                        if (d2.matcher(p0).matches()) {
                            b4 = ValidationStatus.Fulfilled;
                        }
                        String b6 = ((Context) ((Lazy) state2).getValue()).getString(2131821407);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b6, "getString(...)");
                        Pattern pattern = Pattern.compile(b6);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        ValidationStatus f_24 = ValidationStatus.NotFulfilled;
                        if (pattern.matcher(p0).matches()) {
                            f_24 = ValidationStatus.Fulfilled;
                        }
                        updateState4 = ChangePasswordUiState.copy(state, null, null, null, null, f, f2, b4, f_24, false, 271);
                    } while (!state1.compareAndSet(a2, updateState4));
                }
                // The match status is then derived against the stored repeat password: Initial
                // when either side is empty, Fulfilled when they are equal, NotFulfilled
                // otherwise; password "ab" with repeat "ab" gives Fulfilled, with repeat "ac"
                // NotFulfilled.
                String state3 = ((ChangePasswordUiState) ((MutableState) viewModel5.uiStateWrapper.source).getValue()).repeatPassword;
                ValidationStatus f_25;
                if (state3.length() == 0 || p0.length() == 0) {
                    f_25 = ValidationStatus.Initial;
                } else if (p0.equals(state3)) {
                    f_25 = ValidationStatus.Fulfilled;
                } else {
                    f_25 = ValidationStatus.NotFulfilled;
                }
                // A separate compare-and-set loop then writes the password and the match status.
                while (true) {
                    Object value5 = state1.getValue();
                    ChangePasswordUiState p06 = (ChangePasswordUiState) value5;
                    Object updateState5 = ChangePasswordUiState.copy(p06, null, p0, null, f_25, null, null, null, null, false, 501);
                    if (state1.compareAndSet(value5, updateState5)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Handles the repeat-password field. It is compared with the stored password by the
            // same rule, so an empty value on either side gives Initial. The repeat value and the
            // match status are written together.
            case 14: {
                String p0 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                ChangePasswordViewModel viewModel4 = (ChangePasswordViewModel) this.receiver;
                viewModel4.getClass();
                String repeatPassword2 = ((ChangePasswordUiState) ((MutableState) viewModel4.uiStateWrapper.source).getValue()).password;
                ValidationStatus f_21;
                if (repeatPassword2.length() == 0 || p0.length() == 0) {
                    f_21 = ValidationStatus.Initial;
                } else if (p0.equals(repeatPassword2)) {
                    f_21 = ValidationStatus.Fulfilled;
                } else {
                    f_21 = ValidationStatus.NotFulfilled;
                }
                MutableState state1 = viewModel4.uiState;
                while (true) {
                    Object value4 = state1.getValue();
                    ChangePasswordUiState p07 = (ChangePasswordUiState) value4;
                    Object updateState4 = ChangePasswordUiState.copy(p07, null, null, p0, f_21, null, null, null, null, false, 499);
                    if (state1.compareAndSet(value4, updateState4)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Writes the entered text into the reset state through the compare-and-set retry loop.
            case 15: {
                String p0 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                PasswordResetViewModel viewModel2 = (PasswordResetViewModel) this.receiver;
                viewModel2.getClass();
                MutableState mutableState2 = viewModel2.uiState;
                while (true) {
                    Object value2 = mutableState2.getValue();
                    Object updateState2 = PasswordResetUiState.copy((PasswordResetUiState) value2, null, p0, false, 5);
                    if (mutableState2.compareAndSet(value2, updateState2)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Writes the entered text into the registration state through the compare-and-set
            // retry loop.
            case 16: {
                String p0 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                DeviceRegisterViewModel viewModel6 = (DeviceRegisterViewModel) this.receiver;
                viewModel6.getClass();
                MutableState mutableState6 = viewModel6.uiState;
                while (true) {
                    Object value6 = mutableState6.getValue();
                    DeviceRegisterUiState p08 = (DeviceRegisterUiState) value6;
                    Object updateState6 = DeviceRegisterUiState.copy(p08, null, null, p0, false, 11);
                    if (mutableState6.compareAndSet(value6, updateState6)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Accepts the entered text only while the registration state reports no registration
            // code; it then moves the state to PasswordStep and stores the text in the same copy.
            // With a code present, the call changes nothing.
            case 17: {
                String p0 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                DeviceRegisterViewModel viewModel3 = (DeviceRegisterViewModel) this.receiver;
                viewModel3.getClass();
                MutableState mutableState5 = (MutableState) viewModel3.events.source;
                boolean hasRegistrationCode2 = ((DeviceRegisterUiState) mutableState5.getValue()).hasRegistrationCode;
                if (!hasRegistrationCode2) {
                    MutableState mutableState3 = viewModel3.uiState;
                    while (true) {
                        Object value3 = mutableState3.getValue();
                        DeviceRegisterUiState registerUiState1 = (DeviceRegisterUiState) value3;
                        Object update2 = DeviceRegisterUiState.copy(registerUiState1, PasswordStep.INSTANCE, p0, null, false, 12);
                        if (mutableState3.compareAndSet(value3, update2)) {
                            break;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Same rules as the change-password handler, applied to the set-password state. Empty
            // input resets the four rule statuses to Initial, and non-empty input checks each
            // resource pattern against the whole password. The match with the repeat password is
            // then written in a second loop.
            case 18: {
                String p0 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                SetPasswordViewModel viewModel5 = (SetPasswordViewModel) this.receiver;
                viewModel5.getClass();
                int length = p0.length();
                MutableState state1 = viewModel5.uiState;
                if (length == 0) {
                    Object a2;
                    SetPasswordUiState state;
                    ValidationStatus d;
                    do {
                        a2 = state1.getValue();
                        state = (SetPasswordUiState) a2;
                        d = ValidationStatus.Initial;
                    } while (!state1.compareAndSet(a2,
                            SetPasswordUiState.copy(state, null, null, null, null, d, d, d, d, false, 271)));
                } else {
                    Object a2;
                    Object updateState4;
                    do {
                        a2 = state1.getValue();
                        SetPasswordUiState state = (SetPasswordUiState) a2;
                        Object state2 = viewModel5.lazyDelegate;
                        String b2 = ((Context) ((Lazy) state2).getValue()).getString(2131821405);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b2, "getString(...)");
                        Pattern d2 = Pattern.compile(b2);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(d2, "compile(...)");
                        ValidationStatus f = ValidationStatus.NotFulfilled;
                        if (d2.matcher(p0).matches()) {
                            f = ValidationStatus.Fulfilled;
                        }
                        String b3 = ((Context) ((Lazy) state2).getValue()).getString(2131821406);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b3, "getString(...)");
                        d2 = Pattern.compile(b3);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(d2, "compile(...)");
                        ValidationStatus f2 = ValidationStatus.NotFulfilled;
                        if (d2.matcher(p0).matches()) {
                            f2 = ValidationStatus.Fulfilled;
                        }
                        String b5 = ((Context) ((Lazy) state2).getValue()).getString(2131821408);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b5, "getString(...)");
                        d2 = Pattern.compile(b5);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(d2, "compile(...)");
                        ValidationStatus b4 = ValidationStatus.NotFulfilled;
                        if (d2.matcher(p0).matches()) {
                            b4 = ValidationStatus.Fulfilled;
                        }
                        String b6 = ((Context) ((Lazy) state2).getValue()).getString(2131821407);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b6, "getString(...)");
                        Pattern pattern = Pattern.compile(b6);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        ValidationStatus f_24 = ValidationStatus.NotFulfilled;
                        if (pattern.matcher(p0).matches()) {
                            f_24 = ValidationStatus.Fulfilled;
                        }
                        updateState4 = SetPasswordUiState.copy(state, null, null, null, null, f, f2, b4, f_24, false, 271);
                    } while (!state1.compareAndSet(a2, updateState4));
                }
                String state3 = ((SetPasswordUiState) ((MutableState) viewModel5.uiStateWrapper.source).getValue()).repeatPassword;
                ValidationStatus f_25;
                if (state3.length() == 0 || p0.length() == 0) {
                    f_25 = ValidationStatus.Initial;
                } else if (p0.equals(state3)) {
                    f_25 = ValidationStatus.Fulfilled;
                } else {
                    f_25 = ValidationStatus.NotFulfilled;
                }
                while (true) {
                    Object value5 = state1.getValue();
                    Object updateState5;
                    SetPasswordUiState p03 = (SetPasswordUiState) value5;
                    updateState5 = SetPasswordUiState.copy(p03, null, p0, null, f_25, null, null, null, null, false, 501);
                    if (state1.compareAndSet(value5, updateState5)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Same repeat-password rule as for the change-password state, applied to the
            // set-password state: Initial if either side is empty, else Fulfilled or NotFulfilled
            // by equality.
            case 19: {
                String p0 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                SetPasswordViewModel viewModel4 = (SetPasswordViewModel) this.receiver;
                viewModel4.getClass();
                String repeatPassword2 = ((SetPasswordUiState) ((MutableState) viewModel4.uiStateWrapper.source).getValue()).password;
                ValidationStatus f_21;
                if (repeatPassword2.length() == 0 || p0.length() == 0) {
                    f_21 = ValidationStatus.Initial;
                } else if (p0.equals(repeatPassword2)) {
                    f_21 = ValidationStatus.Fulfilled;
                } else {
                    f_21 = ValidationStatus.NotFulfilled;
                }
                MutableState state1 = viewModel4.uiState;
                while (true) {
                    Object value4 = state1.getValue();
                    Object updateState4;
                    SetPasswordUiState p07 = (SetPasswordUiState) value4;
                    updateState4 = SetPasswordUiState.copy(p07, null, null, p0, f_21, null, null, null, null, false, 499);
                    if (state1.compareAndSet(value4, updateState4)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any other index forwards the throwable to the receiving failure handler and returns
            // Unit.
            default: {
                Throwable p0 = (Throwable) p1;
                ((FailureHandler) this.receiver).invoke(p0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
