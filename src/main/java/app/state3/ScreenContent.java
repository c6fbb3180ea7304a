/*
 * Renders one of twelve pieces of screen content, chosen by the id fixed at construction, when the
 * Compose runtime invokes it with a Composer and change flags. Each branch first tests the flags
 * and the composer's skipping state. When it does not skip, it resolves string resources, reads
 * theme colours from AdTheme.colorsProvider and calls a dialog, container, icon, text or
 * illustrated-message composable. Semantics lambdas live in composer-remembered slots, and the
 * fingerprint icon is built once into the static field FingerprintIconKt.filledFingerprint. Case 2
 * reaches back into this class through ComposeLambdaCache.secondaryButtonLambda, which wraps
 * INSTANCE$1.
 */
package app.state3;

import androidx.compose.ui.graphics.SolidColor;

import app.navigation.MultiLambda;

import app.ui4.AuthenticatorInfo;
import app.ui4.ScreenContainers;
import app.ui.info.InfoCardComposables;
import app.ui4.FingerprintIconKt;
import app.ui4.IllustratedMessageKt;
import app.ui4.TitledDialogs;

import app.common.CertificateUtilsKt;
import app.common.IconsKt;
import app.common.ModifierExtensionsKt;

import app.lock.LockColors;

import theme.AdTheme;


import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content lambdas, one per id. */
public final class ScreenContent implements Function2 {

    /**
     * Ids 0 to 10 have their own branches; INSTANCE$11 and any id outside that range take the
     * default branch, which shows an illustrated message.
     */
    public static final ScreenContent INSTANCE = new ScreenContent(0);
    public static final ScreenContent INSTANCE$1 = new ScreenContent(1);
    public static final ScreenContent INSTANCE$2 = new ScreenContent(2);
    public static final ScreenContent INSTANCE$3 = new ScreenContent(3);
    public static final ScreenContent INSTANCE$4 = new ScreenContent(4);
    public static final ScreenContent INSTANCE$5 = new ScreenContent(5);
    public static final ScreenContent INSTANCE$6 = new ScreenContent(6);
    public static final ScreenContent INSTANCE$7 = new ScreenContent(7);
    public static final ScreenContent INSTANCE$8 = new ScreenContent(8);
    public static final ScreenContent INSTANCE$9 = new ScreenContent(9);
    public static final ScreenContent INSTANCE$10 = new ScreenContent(10);
    public static final ScreenContent INSTANCE$11 = new ScreenContent(11);

    /**
     * Fixed at construction and read once per invoke to choose the branch.
     */
    public final int id;

    public ScreenContent(int id) {
        this.id = id;
    }

    /**
     * composerArg must be a androidx.compose.runtime.Composer and changedArg a Number, or the casts throw. A null changedArg
     * throws NullPointerException on intValue(). Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This sentinel is compared by identity with the result of composer.rememberedValue() in the caching
        // branches. A new lambda is built only when the two match.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Modifier.Companion is the empty modifier; the semantics modifiers in case 3, case 10 and
        // the default are chained onto it, so each starts from an empty chain.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.id) {
            case 0:
                // The body is skipped only when the low two bits of the flags equal 2 and
                // composer.getSkipping() is true. For example, 2 & 3 = 2 and 6 & 3 = 2 can skip, but 3 & 3 =
                // 3 always renders. Every branch repeats this test.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd keeps what the previous composition emitted for this group,
                    // so the dialog stays as it was without being rebuilt.
                    composer.skipToGroupEnd();
                } else {
                    // The message string 2131820897 is formatted with one argument, the resolved
                    // string 2131820580, so that inner lookup runs first. TitledAlertDialog gets
                    // the title fourth and the message sixth; the colour slots five and seven stay
                    // null here, while cases 4 and 8 fill them.
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820898, composer, 0), null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820897, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0), null, false, composer, 0, 215);
                }
                return unit;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820894, composer, 0);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820893, composer, 0);
                    // Every composer.startReplaceGroup(key) here is closed by a composer.endReplaceGroup() before the next
                    // Q. Keep each pair together when moving lines.
                    composer.startReplaceGroup(-131543135);
                    // The key -131543135 recurs in cases 1, 3, 4 and 8, each time opened and
                    // closed around the colour reads.
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    // consume reads the Colors currently provided for AdTheme.colorsProvider; the
                    // cast fails if that local holds anything else.
                    androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(colorsLocal);
                    composer.endReplaceGroup();
                    // Title and message both take ui.ComposeMaterial.onSurface(colors) from the same local, so they always
                    // share one colour.
                    long titleColor = ui.ComposeMaterial.onSurface(colors);
                    // ui.ComposeColors.boxedColor turns the long colour into an androidx Color
                    // object, the form passed to ShowTitledDialog.
                    androidx.compose.ui.graphics.Color titleColorValue = ui.ComposeColors.boxedColor(titleColor);
                    composer.startReplaceGroup(-131543135);
                    androidx.compose.material.Colors messageColors = (androidx.compose.material.Colors) composer.consume(colorsLocal);
                    composer.endReplaceGroup();
                    long messageColor = ui.ComposeMaterial.onSurface(messageColors);
                    // Title, message and their two colours go in as arguments two to five; the
                    // modifier slots six and seven stay null here, which case 3 fills.
                    TitledDialogs.ShowTitledDialog(null, title, message, titleColorValue, ui.ComposeColors.boxedColor(messageColor), null, null, null, composer, 0, 225);
                }
                return unit;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // secondaryButtonLambda wraps INSTANCE$1, so this branch nests the case 1
                    // dialog inside ScreenContainer. Because ComposeLambdaCache creates that
                    // lambda once, the same object is passed on every recomposition.
                    ScreenContainers.ScreenContainer(48, ComposeLambdaCache.secondaryButtonLambda, null, composer);
                }
                return unit;
            case 3:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821396, composer, 0);
                    // Each remember step sits in its own keyed replace group, so its slot lines up
                    // with the same position on every recomposition.
                    composer.startReplaceGroup(1864895926);
                    Object cached = composer.rememberedValue();
                    // First composition: rememberedValue returns the sentinel, so a new
                    // MultiLambda(28) is built and stored. Next composition: the stored object
                    // comes back, cached differs from empty, and no new lambda is made.
                    if (cached == empty) {
                        cached = new MultiLambda(28);
                        // updateRememberedValue writes into the slot just read, so it must follow
                        // rememberedValue while the same group is still open.
                        composer.updateRememberedValue(cached);
                    }
                    // The cast assumes the slot holds a Function1; any other object in this slot
                    // would throw here.
                    Function1 semantics = (Function1) cached;
                    composer.endReplaceGroup();
                    // The title modifier is the empty modifier plus semantics, with
                    // merge-descendants false, using the remembered lambda.
                    androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semantics);
                    // A second group with its own key keeps this slot apart from the title's, so
                    // each lambda reads back its own slot.
                    composer.startReplaceGroup(1864900374);
                    Object cachedMessage = composer.rememberedValue();
                    if (cachedMessage == empty) {
                        cachedMessage = new MultiLambda(29);
                        composer.updateRememberedValue(cachedMessage);
                    }
                    Function1 messageSemantics = (Function1) cachedMessage;
                    composer.endReplaceGroup();
                    // Unlike the title, the message modifier also passes through
                    // ModifierExtensionsKt.clipModifier after its semantics are added.
                    androidx.compose.ui.Modifier messageModifier = ModifierExtensionsKt.clipModifier(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, messageSemantics));
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821395, composer, 0);
                    composer.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    // readColor runs inside the open group and is given the composer, false, the
                    // consumed Colors and the same key as the group; its result becomes the
                    // message colour.
                    long messageColor = LockColors.readColor(composer, false, (androidx.compose.material.Colors) composer.consume(colorsLocal), -131543135);
                    // Colors is consumed a second time, after readColor, to give the title colour
                    // through onSurface below.
                    androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(colorsLocal);
                    composer.endReplaceGroup();
                    // Here the title uses ui.ComposeMaterial.onSurface(colors) and the message uses the readColor result.
                    // Case 4 and case 8 swap these two roles.
                    long titleColor = ui.ComposeMaterial.onSurface(colors);
                    TitledDialogs.ShowTitledDialog(null, title, message, ui.ComposeColors.boxedColor(titleColor), ui.ComposeColors.boxedColor(messageColor), titleModifier, messageModifier, null, composer, 0, 129);
                }
                return unit;
            case 4:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821483, composer, 0);
                    // The message resource 2131821487 is the same one case 8 uses; the two
                    // branches differ in the title resource and nothing else.
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821487, composer, 0);
                    composer.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    long titleColor = LockColors.readColor(composer, false, (androidx.compose.material.Colors) composer.consume(colorsLocal), -131543135);
                    androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(colorsLocal);
                    composer.endReplaceGroup();
                    long messageColor = ui.ComposeMaterial.onSurface(colors);
                    // TitledAlertDialog receives title, title colour, message and message colour
                    // as arguments four to seven; as in case 0, the first three are null and the
                    // boolean is false.
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, title, ui.ComposeColors.boxedColor(titleColor), message, ui.ComposeColors.boxedColor(messageColor), false, composer, 0, 135);
                }
                return unit;
            case 5:
                // This id has no body: when not skipping it emits nothing and just returns.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 6:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the fingerprint icon once and cache it.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = FingerprintIconKt.filledFingerprint;
                    // The field is static, so once set it is shared by every instance and
                    // composition, and later calls go straight to IconsKt.Icon.
                    if (imageVector == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ui.ComposeIcons.vectorBuilder("Filled.Fingerprint", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        // One SolidColor built from ui.ComposeVectors.black() fills all subpaths.
                        SolidColor fill = ui.ComposeVectors.solidColor(ui.ComposeVectors.black());
                        androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                        // The path has five closed subpaths, each begun by an absolute moveTo and
                        // ended by close(); the curve calls between them are relative to the
                        // current point.
                        path.moveTo(17.81f, 4.47f);
                        path.curveToRelative(-0.08f, 0.0f, -0.16f, -0.02f, -0.23f, -0.06f);
                        path.curveTo(15.66f, 3.42f, 14.0f, 3.0f, 12.01f, 3.0f);
                        path.curveToRelative(-1.98f, 0.0f, -3.86f, 0.47f, -5.57f, 1.41f);
                        path.curveToRelative(-0.24f, 0.13f, -0.54f, 0.04f, -0.68f, -0.2f);
                        path.curveToRelative(-0.13f, -0.24f, -0.04f, -0.55f, 0.2f, -0.68f);
                        path.curveTo(7.82f, 2.52f, 9.86f, 2.0f, 12.01f, 2.0f);
                        path.curveToRelative(2.13f, 0.0f, 3.99f, 0.47f, 6.03f, 1.52f);
                        path.curveToRelative(0.25f, 0.13f, 0.34f, 0.43f, 0.21f, 0.67f);
                        path.curveToRelative(-0.09f, 0.18f, -0.26f, 0.28f, -0.44f, 0.28f);
                        path.close();
                        path.moveTo(3.5f, 9.72f);
                        path.curveToRelative(-0.1f, 0.0f, -0.2f, -0.03f, -0.29f, -0.09f);
                        path.curveToRelative(-0.23f, -0.16f, -0.28f, -0.47f, -0.12f, -0.7f);
                        path.curveToRelative(0.99f, -1.4f, 2.25f, -2.5f, 3.75f, -3.27f);
                        path.curveTo(9.98f, 4.04f, 14.0f, 4.03f, 17.15f, 5.65f);
                        path.curveToRelative(1.5f, 0.77f, 2.76f, 1.86f, 3.75f, 3.25f);
                        path.curveToRelative(0.16f, 0.22f, 0.11f, 0.54f, -0.12f, 0.7f);
                        path.curveToRelative(-0.23f, 0.16f, -0.54f, 0.11f, -0.7f, -0.12f);
                        path.curveToRelative(-0.9f, -1.26f, -2.04f, -2.25f, -3.39f, -2.94f);
                        path.curveToRelative(-2.87f, -1.47f, -6.54f, -1.47f, -9.4f, 0.01f);
                        path.curveToRelative(-1.36f, 0.7f, -2.5f, 1.7f, -3.4f, 2.96f);
                        path.curveToRelative(-0.08f, 0.14f, -0.23f, 0.21f, -0.39f, 0.21f);
                        path.close();
                        path.moveTo(9.75f, 21.79f);
                        path.curveToRelative(-0.13f, 0.0f, -0.26f, -0.05f, -0.35f, -0.15f);
                        path.curveToRelative(-0.87f, -0.87f, -1.34f, -1.43f, -2.01f, -2.64f);
                        path.curveToRelative(-0.69f, -1.23f, -1.05f, -2.73f, -1.05f, -4.34f);
                        path.curveToRelative(0.0f, -2.97f, 2.54f, -5.39f, 5.66f, -5.39f);
                        // reflectiveCurveToRelative draws a cubic whose first control point
                        // mirrors the previous curve's second one, so it continues that curve
                        // smoothly.
                        path.reflectiveCurveToRelative(5.66f, 2.42f, 5.66f, 5.39f);
                        path.curveToRelative(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f);
                        path.reflectiveCurveToRelative(-0.5f, -0.22f, -0.5f, -0.5f);
                        path.curveToRelative(0.0f, -2.42f, -2.09f, -4.39f, -4.66f, -4.39f);
                        path.curveToRelative(-2.57f, 0.0f, -4.66f, 1.97f, -4.66f, 4.39f);
                        path.curveToRelative(0.0f, 1.44f, 0.32f, 2.77f, 0.93f, 3.85f);
                        path.curveToRelative(0.64f, 1.15f, 1.08f, 1.64f, 1.85f, 2.42f);
                        path.curveToRelative(0.19f, 0.2f, 0.19f, 0.51f, 0.0f, 0.71f);
                        path.curveToRelative(-0.11f, 0.1f, -0.24f, 0.15f, -0.37f, 0.15f);
                        path.close();
                        path.moveTo(16.92f, 19.94f);
                        path.curveToRelative(-1.19f, 0.0f, -2.24f, -0.3f, -3.1f, -0.89f);
                        path.curveToRelative(-1.49f, -1.01f, -2.38f, -2.65f, -2.38f, -4.39f);
                        path.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                        path.reflectiveCurveToRelative(0.5f, 0.22f, 0.5f, 0.5f);
                        path.curveToRelative(0.0f, 1.41f, 0.72f, 2.74f, 1.94f, 3.56f);
                        path.curveToRelative(0.71f, 0.48f, 1.54f, 0.71f, 2.54f, 0.71f);
                        path.curveToRelative(0.24f, 0.0f, 0.64f, -0.03f, 1.04f, -0.1f);
                        path.curveToRelative(0.27f, -0.05f, 0.53f, 0.13f, 0.58f, 0.41f);
                        path.curveToRelative(0.05f, 0.27f, -0.13f, 0.53f, -0.41f, 0.58f);
                        path.curveToRelative(-0.57f, 0.11f, -1.07f, 0.12f, -1.21f, 0.12f);
                        path.close();
                        path.moveTo(14.91f, 22.0f);
                        path.curveToRelative(-0.04f, 0.0f, -0.09f, -0.01f, -0.13f, -0.02f);
                        path.curveToRelative(-1.59f, -0.44f, -2.63f, -1.03f, -3.72f, -2.1f);
                        path.curveToRelative(-1.4f, -1.39f, -2.17f, -3.24f, -2.17f, -5.22f);
                        path.curveToRelative(0.0f, -1.62f, 1.38f, -2.94f, 3.08f, -2.94f);
                        path.curveToRelative(1.7f, 0.0f, 3.08f, 1.32f, 3.08f, 2.94f);
                        path.curveToRelative(0.0f, 1.07f, 0.93f, 1.94f, 2.08f, 1.94f);
                        path.reflectiveCurveToRelative(2.08f, -0.87f, 2.08f, -1.94f);
                        path.curveToRelative(0.0f, -3.77f, -3.25f, -6.83f, -7.25f, -6.83f);
                        path.curveToRelative(-2.84f, 0.0f, -5.44f, 1.58f, -6.61f, 4.03f);
                        path.curveToRelative(-0.39f, 0.81f, -0.59f, 1.76f, -0.59f, 2.8f);
                        path.curveToRelative(0.0f, 0.78f, 0.07f, 2.01f, 0.67f, 3.61f);
                        path.curveToRelative(0.1f, 0.26f, -0.03f, 0.55f, -0.29f, 0.64f);
                        path.curveToRelative(-0.26f, 0.1f, -0.55f, -0.04f, -0.64f, -0.29f);
                        path.curveToRelative(-0.49f, -1.31f, -0.73f, -2.61f, -0.73f, -3.96f);
                        path.curveToRelative(0.0f, -1.2f, 0.23f, -2.29f, 0.68f, -3.24f);
                        path.curveToRelative(1.33f, -2.79f, 4.28f, -4.6f, 7.51f, -4.6f);
                        path.curveToRelative(4.55f, 0.0f, 8.25f, 3.51f, 8.25f, 7.83f);
                        path.curveToRelative(0.0f, 1.62f, -1.38f, 2.94f, -3.08f, 2.94f);
                        path.reflectiveCurveToRelative(-3.08f, -1.32f, -3.08f, -2.94f);
                        path.curveToRelative(0.0f, -1.07f, -0.93f, -1.94f, -2.08f, -1.94f);
                        path.reflectiveCurveToRelative(-2.08f, 0.87f, -2.08f, 1.94f);
                        path.curveToRelative(0.0f, 1.71f, 0.66f, 3.31f, 1.87f, 4.51f);
                        path.curveToRelative(0.95f, 0.94f, 1.86f, 1.46f, 3.27f, 1.85f);
                        path.curveToRelative(0.27f, 0.07f, 0.42f, 0.35f, 0.35f, 0.61f);
                        path.curveToRelative(-0.05f, 0.23f, -0.26f, 0.38f, -0.47f, 0.38f);
                        path.close();
                        // path.getNodes() hands the finished node list to the builder with the
                        // fill, and builder.build() then yields the ImageVector that gets cached.
                        ui.ComposeIcons.addPath(builder, path.getNodes(), fill);
                        imageVector = builder.build();
                        // Storing it here lets later compositions skip the whole build.
                        FingerprintIconKt.filledFingerprint = imageVector;
                    }
                    // Draws whichever vector was found, cached or just built, with flags 0.
                    IconsKt.Icon(imageVector, composer, 0);
                }
                return unit;
            case 7:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // InfoCardComposables.content is read from its static field on each
                    // composition and passed straight to AuthenticatorInfo.Content with flags 48.
                    kotlin.jvm.functions.Function2 content = InfoCardComposables.content;
                    AuthenticatorInfo.Content(null, content, composer, 48);
                }
                return unit;
            case 8:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821488, composer, 0);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821487, composer, 0);
                    composer.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    long titleColor = LockColors.readColor(composer, false, (androidx.compose.material.Colors) composer.consume(colorsLocal), -131543135);
                    androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(colorsLocal);
                    composer.endReplaceGroup();
                    long messageColor = ui.ComposeMaterial.onSurface(colors);
                    // As in case 4, readColor gives the title colour and onSurface the message
                    // colour, and the trailing argument is 135 in both.
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, title, ui.ComposeColors.boxedColor(titleColor), message, ui.ComposeColors.boxedColor(messageColor), false, composer, 0, 135);
                }
                return unit;
            case 9:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every argument except the resolved string, the mask 131070 and the composer
                    // is null, zero or false.
                    ui.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821484, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, 131070, composer, 0, 0);
                }
                return unit;
            case 10:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same remember pattern as case 3, but it builds SemanticsLambda ids 0 and 1,
                    // and the message modifier gets no clipModifier.
                    composer.startReplaceGroup(-1752433684);
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new SemanticsLambda(0);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 semantics = (Function1) cached;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semantics);
                    composer.startReplaceGroup(-1752431572);
                    Object cachedMessage = composer.rememberedValue();
                    if (cachedMessage == empty) {
                        cachedMessage = new SemanticsLambda(1);
                        composer.updateRememberedValue(cachedMessage);
                    }
                    Function1 messageSemantics = (Function1) cachedMessage;
                    composer.endReplaceGroup();
                    // The message modifier is built inline as the fourth argument. The title
                    // modifier goes second, the two strings sixth and eighth, and 2131231078
                    // tenth.
                    IllustratedMessageKt.IllustratedMessage(null, titleModifier, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, messageSemantics), null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821492, composer, 0), null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821490, composer, 0), null, 2131231078, composer, 0);
                }
                return unit;
            default:
                // Mirrors case 10, changing only the group keys, SemanticsLambda ids 2 and 3, both
                // string resources and the tenth argument.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(2064641159);
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = new SemanticsLambda(2);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 semantics = (Function1) cached;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semantics);
                    composer.startReplaceGroup(2064643271);
                    Object cachedMessage = composer.rememberedValue();
                    if (cachedMessage == empty) {
                        cachedMessage = new SemanticsLambda(3);
                        composer.updateRememberedValue(cachedMessage);
                    }
                    Function1 messageSemantics = (Function1) cachedMessage;
                    composer.endReplaceGroup();
                    // Same argument layout as case 10, with strings 2131821494 and 2131821489
                    // sixth and eighth and 2131231079 tenth.
                    IllustratedMessageKt.IllustratedMessage(null, titleModifier, null, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, messageSemantics), null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821494, composer, 0), null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821489, composer, 0), null, 2131231079, composer, 0);
                }
                return unit;
        }
    }
}
