/*
 * Renders one of thirteen screen fragments into a Compose host. The integer variant, fixed at
 * construction, selects the fragment, and first and second carry its state, callbacks or text.
 * invoke is called with a Composer and change flags, and every branch first decides whether to
 * skip. If it does not skip, it either passes its two objects into a layout call, often wrapped in
 * further content lambdas, or first builds callback objects cached in the composer's slot table,
 * keyed on the inputs they capture. Caching branches follow a fixed order: open a replace group,
 * compare inputs with changed, read rememberedValue, rebuild on change or on the Empty sentinel,
 * store with updateRememberedValue, then close the group.
 */
package app.ui.compose;

import app.authenticity.AuthenticityHolderUiState;
import app.authenticity.AuthenticityVerifyButtonsLambda;
import app.authenticity.DocumentMenuItems;
import app.authenticity.ScannerContent;
import app.authenticity.ScreenContentRenderer;
import app.behaviour.ContentLambda;
import app.card2.DeviceRegisterUiState;
import app.card2.SheetComposables;
import app.cards.DocumentScreenContent;
import app.certificate.Profile;
import app.common.MenuLayout;
import app.common.TwoSlotLayout;
import app.compose.TextAction;
import app.composables.ComposableContent;
import app.composables.ComposableContents;
import app.consent.RootContent;
import app.error2.ActionButtonLambda;
import app.locking.MultiLambda;
import app.lock.LockCallbacks;
import app.lock.LockTrigger;
import androidx.compose.ui.Modifier;
import app.onetimetoken.OneTimeTokenRequestUiState;
import app.onetimetoken.SecondaryLambdas;
import app.palette.ColorPalette;
import app.password.ChangePasswordComposables;
import app.password.ChangePasswordUiState;
import app.password.PasswordFieldState;
import app.password.PasswordSlots;
import app.refs.TextValue;
import androidx.compose.runtime.Composer;
import app.semantics.SemanticsModifiers;
import kotlin.Unit;
import app.state3.SurfaceColors;
import app.state3.SurfaceState;
import theme.AdTheme;
import app.ui.click.ClickAdapter;
import app.ui3.ThemedContent;
import app.ui4.PairedSlots;
import app.ui4.ScreenContainers;
import app.ui4.StartScreens;
import app.ui4.SwitchRows;
import app.ui4.TitledContent;
import app.ui4.ToolbarLayouts;
import app.ui5.SheetLayout;
import canvas.ColorValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable content lambda; the variant selects which screen part is emitted. */
public final class ComposeDispatchLambda implements Function2 {

    /**
     * Selects the branch in invoke: values 0 to 11 each have their own case, and any other value,
     * such as 12 or -1, falls to the default sheet layout. The two shortcut constructors fix it at
     * 0 or 3.
     */
    public final int variant;

    /**
     * Held untyped, and invoke casts it to the type its variant expects, for example a
     * LockCallbacks in variant 7 or a Function1 in variant 3. A mismatched object therefore fails
     * with ClassCastException only when the lambda is invoked, not at construction.
     */
    public final Object first;

    /**
     * Second per-variant input, cast the same way: in variants 4, 9 and 10 it is the click
     * callback, and in variant 7 it is the Function1 shared by both action buttons.
     */
    public final Object second;

    /**
     * General constructor. Callers must pair the variant with objects of the types that branch
     * casts to, because nothing here checks them.
     */
    public ComposeDispatchLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for variant 0, the two-slot layout, where both arguments become themed slot
     * contents.
     */
    public ComposeDispatchLambda(ComposableContent first, ComposableContent second) {
        this.variant = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for variant 3. The argument order differs from the fields: the String becomes
     * second, the text used by both the view factory and the update lambda, and the Function1
     * becomes first.
     */
    public ComposeDispatchLambda(String second, Function1 first) {
        this.variant = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * obj is the Composer and obj2 the change flags. Every path returns kotlin.Unit.INSTANCE,
     * including the skipped ones.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Low bits equal to 2 mean nothing changed; skip when the holder allows it.
        switch (this.variant) {
            case 0: {
                Composer holder = (Composer) obj;
                // Only the two low bits matter: flags 6 gives 6 & 3 = 2 and may skip, while flags
                // 7 gives 3 and always emits. Skipping also needs holder.getSkipping() to be true.
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Each slot is wrapped in ThemedContent, 4 for the first and 6 for the second,
                    // before both go to the two-slot layout with a plain Modifier.
                    TwoSlotLayout.show(Modifier.Companion, ComposableContents.remember(2105021739, new ThemedContent((ComposableContent) this.first, 4), holder), ComposableContents.remember(-1531562678, new ThemedContent((ComposableContent) this.second, 6), holder), holder, 432, 0);
                    break;
                } else {
                    // Skipping moves the composer past this group, so what the previous
                    // composition emitted stays in place.
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // first, an AuthenticityHolderUiState, goes into a ContentLambda; second, a
                    // Function1, goes into a RootContent; DocumentMenuItems.pageItemFive is passed
                    // between them unchanged.
                    MenuLayout.show(null, ComposableContents.remember(-1627326708, new ContentLambda(1, (AuthenticityHolderUiState) this.first), holder), DocumentMenuItems.pageItemFive, ComposableContents.remember(1317230478, new RootContent(3, (Function1) this.second), holder), holder, 3504);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // first is the ScannerContent for one slot, and second is the Function0 handed
                    // to the verify-buttons lambda for the other.
                    PairedSlots.show(null, ComposableContents.remember(1627051607, new ContentLambda(2, (ScannerContent) this.first), holder), ComposableContents.remember(-375259722, new AuthenticityVerifyButtonsLambda(0, (Function0) this.second), holder), holder, 432);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // The factory is cached in its own replace group, so its remembered slot stays
                    // separate from the update lambda's slot in the next group.
                    holder.startReplaceGroup(1466186422);
                    Function1 factoryCallback = (Function1) this.first;
                    boolean callbackChanged = holder.changed(factoryCallback);
                    String text = (String) this.second;
                    // The non-short-circuit | makes both changed calls run on every pass. With ||,
                    // a true first result would skip the text comparison, and the composer would
                    // see a different sequence of slot reads on that pass.
                    boolean changed = callbackChanged | holder.changed(text);
                    Object factory = holder.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // On the first composition rememberedValue returns the Empty sentinel, so the
                    // MultiLambda is built. Afterwards it is rebuilt only when the callback or the
                    // text changes: text going from "A" to "B" yields a new factory, while an
                    // identical recomposition reuses the stored one.
                    if (changed || factory == empty) {
                        factory = new MultiLambda(10, text, factoryCallback);
                        holder.updateRememberedValue(factory);
                    }
                    Function1 viewFactory = (Function1) factory;
                    holder.endReplaceGroup();
                    holder.startReplaceGroup(1466217767);
                    boolean textChanged = holder.changed(text);
                    Object update = holder.rememberedValue();
                    // The update lambda depends only on text, so a new callback on its own keeps
                    // the stored TextAction even though the factory above is replaced.
                    if (textChanged || update == empty) {
                        update = new TextAction(text, 8);
                        holder.updateRememberedValue(update);
                    }
                    Function1 viewUpdate = (Function1) update;
                    holder.endReplaceGroup();
                    // AndroidView receives the cached factory and update objects, so an unchanged
                    // recomposition passes the same instances as before.
                    androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, Modifier.Companion, viewUpdate, holder, 0, 0);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // enabled is read before the group opens. Only the click adapter is
                    // remembered, keyed solely on onClick, so a change to enabled alone reuses the
                    // stored ClickAdapter.
                    boolean enabled = ((SurfaceState) this.first).enabled;
                    holder.startReplaceGroup(806991362);
                    Function0 onClick = (Function0) this.second;
                    boolean changed = holder.changed(onClick);
                    Object remembered = holder.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickAdapter(3, onClick);
                        holder.updateRememberedValue(remembered);
                    }
                    Function0 click = (Function0) remembered;
                    holder.endReplaceGroup();
                    // Variants 4, 9 and 10 share this shape and differ only in the state type, the
                    // ClickAdapter variant (3, 5, 7) and the content passed to SwitchRows.
                    SwitchRows.show(null, enabled, 0L, click, SurfaceColors.surfaceContentStyle, holder, 24576, 5);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    holder.startReplaceGroup(-847189351);
                    // first is the text for the semantics lambda and second the visible status
                    // text. The properties are remembered against the label, so a new label builds
                    // a new TextAction(label, 9).
                    String label = (String) this.first;
                    boolean changed = holder.changed(label);
                    Object remembered = holder.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new TextAction(label, 9);
                        holder.updateRememberedValue(remembered);
                    }
                    Function1 properties = (Function1) remembered;
                    holder.endReplaceGroup();
                    // The remembered properties are attached to a plain Modifier through
                    // withSemantics, and StatusText receives the resulting modifier.
                    Modifier semanticsModifier = SemanticsModifiers.withSemantics(modifier, false, properties);
                    StartScreens.StatusText((String) this.second, semanticsModifier, 0L, 0, holder, 0, 12);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Both TextValue wrappers must hold Strings, or these casts throw.
                    String title = (String) ((TextValue) this.first).value;
                    String subtitle = (String) ((TextValue) this.second).value;
                    holder.startReplaceGroup(-131543135);
                    // Reads the palette from the AdTheme.colorsProvider composition local inside
                    // its own group. The primary color is wrapped in ColorValue and passed to
                    // renderTitled together with the two strings.
                    ColorPalette colorPalette = (ColorPalette) holder.consume(AdTheme.colorsProvider);
                    holder.endReplaceGroup();
                    TitledContent.renderTitled(null, title, subtitle, new ColorValue(colorPalette.getPrimaryColor()), null, null, null, null, holder, 0, 241);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Each action button is emitted only when its Function2 is non-null, so a
                    // LockCallbacks with both actions null renders nothing. Both buttons receive
                    // the same Function1 from second and are told apart by the ActionButtonLambda
                    // variant, 1 or 2.
                    LockCallbacks callbacks = (LockCallbacks) this.first;
                    Function2 function2 = callbacks.primaryAction;
                    // The group opened here wraps only the primary-action check and is closed
                    // before the secondary action is examined.
                    holder.startReplaceGroup(-2108673665);
                    Function1 function1 = (Function1) this.second;
                    if (function2 != null) {
                        ScreenContainers.ScreenContainer(48, ComposableContents.remember(1339079896, new ActionButtonLambda(function1, function2, 1), holder), null, holder);
                    }
                    holder.endReplaceGroup();
                    Function2 function22 = callbacks.secondaryAction;
                    if (function22 != null) {
                        ScreenContainers.ScreenContainer(48, ComposableContents.remember(-1880574975, new ActionButtonLambda(function1, function22, 2), holder), null, holder);
                    }
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    holder.startReplaceGroup(1567123447);
                    // onAdd is wrapped in a LockTrigger cached against onAdd alone, and the
                    // resulting Function0 is passed to the toolbar call.
                    Function1 onAdd = (Function1) this.first;
                    boolean changed = holder.changed(onAdd);
                    Object remembered = holder.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new LockTrigger(16, onAdd);
                        holder.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    holder.endReplaceGroup();
                    // The title is looked up from a string resource on each composition. second, a
                    // Profile, is rendered through ScreenContentRenderer and handed to
                    // ToolbarLayouts.show together with the title.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820935, holder, 0);
                    ToolbarLayouts.show(3072, 18, ComposableContents.remember(1921734280, new ScreenContentRenderer(4, (Profile) this.second), holder), null, null, title, onClick, holder);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    boolean enabled = ((ChangePasswordUiState) this.first).enabled;
                    holder.startReplaceGroup(-788621995);
                    Function0 onClick = (Function0) this.second;
                    boolean changed = holder.changed(onClick);
                    Object remembered = holder.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickAdapter(5, onClick);
                        holder.updateRememberedValue(remembered);
                    }
                    Function0 click = (Function0) remembered;
                    holder.endReplaceGroup();
                    SwitchRows.show(null, enabled, 0L, click, ChangePasswordComposables.primaryButtonContent, holder, 24576, 5);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    boolean enabled = ((PasswordFieldState) this.first).enabled;
                    holder.startReplaceGroup(830727838);
                    Function0 onClick = (Function0) this.second;
                    boolean changed = holder.changed(onClick);
                    Object remembered = holder.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ClickAdapter(7, onClick);
                        holder.updateRememberedValue(remembered);
                    }
                    Function0 click = (Function0) remembered;
                    holder.endReplaceGroup();
                    SwitchRows.show(null, enabled, 0L, click, PasswordSlots.slotC, holder, 24576, 5);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Unlike variants 4, 9 and 10, the Function0 is passed straight through with
                    // no remembered wrapper, and enabled comes from a DeviceRegisterUiState.
                    SwitchRows.show(null, ((DeviceRegisterUiState) this.first).enabled, 0L, (Function0) this.second, SheetComposables.primarySheetButtonContent, holder, 24576, 5);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Reached for any variant outside 0 to 11: first must be a String and second a
                    // OneTimeTokenRequestUiState, both placed in a DocumentScreenContent beside
                    // the fixed banner lambda.
                    SheetLayout.show(null, SecondaryLambdas.bannerLambda, ComposableContents.remember(169255996, new DocumentScreenContent(2, (String) this.first, (OneTimeTokenRequestUiState) this.second), holder), holder, 432);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
