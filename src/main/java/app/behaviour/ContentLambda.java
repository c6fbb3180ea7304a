/*
 * Compose content for several screens, packed into one Function2. Each branch draws a different
 * body from the single captured target: a navigation bar, an authenticity layout, a scanner info
 * card, an error surface, a loading status card, a registration status text, or rows for a
 * profile's string fields. Compose calls invoke with a Composer and a changed-flags integer.
 * Remembered values sit in composition slots between recompositions, so each branch's
 * startReplaceGroup, rememberedValue and endReplaceGroup calls must keep their order and keys.
 */
package app.behaviour;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import app.callback.ConnectionCallback;

import app.navigation.MultiLambda;

import app.ui4.StartScreens;
import widgets.InfoCard;
import app.ui4.StatusCards;
import app.ui4.FieldRow;
import app.ui4.NavigationBars;

import app.common.ContentSurfaces;
import app.common.ModifierExtensionsKt;

import app.ui4.ContentLayout;

import java.util.List;

import app.lock.RegistrationContent2;

import app.language.settings.ItemOrderComparator;

import androidx.compose.material.Colors;

import app.certificate.Profile;

import app.fields.FieldInfo;
import app.fields.StringField;

import app.authenticity.VerifyContentFactory;
import app.authenticity.ScreenContentRenderer;
import app.authenticity.AuthenticityHolderUiState;
import app.authenticity.ScannerContent;

import theme.AdTheme;

import app.error2.TitleHeaderContent;
import app.error2.ErrorTypeContent;

import app.state3.SemanticsLambda;

import app.cards.LoadingDocumentSuccess;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws one composable body chosen by caseIndex. Each case casts target to its own type (0: NavHostController,
 * 1: AuthenticityHolderUiState, 2: ScannerContent, 3: ErrorTypeContent, 4: LoadingDocumentSuccess,
 * 5: RegistrationContent2, any other value: Profile), so the index and the target must always be
 * created as a matching pair.
 */
public final class ContentLambda implements Function2 {
    /**
     * Set once in the constructor and read on every invoke to pick the branch.
     */
    public final int caseIndex;
    /**
     * Read and cast again on each call, so it must keep the type that matches caseIndex for the
     * lifetime of the instance.
     */
    public final Object target;

    public ContentLambda(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every case calls composer.skipToGroupEnd() instead of drawing only when the low two bits of the
        // changed value equal 2 and composer.getSkipping() returns true.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The fixed group key keeps the remembered callback in its own slot group,
                    // apart from the navigation bar's own state.
                    composer.startReplaceGroup(-1548019893);
                    NavHostController map = (NavHostController) this.target;
                    boolean isMapChanged = composer.changed(map);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ConnectionCallback is built when composer.changed(map) reports a change or
                    // the slot still holds the empty sentinel. Otherwise the earlier callback
                    // is reused.
                    if (isMapChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The callback holds the controller it was built with, so it is rebuilt
                        // whenever the controller changes. A stale callback would keep acting on
                        // the old controller.
                        rememberedValue = new ConnectionCallback(8, map);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function2 content = (Function2) rememberedValue;
                    composer.endReplaceGroup();
                    // The remembered callback becomes the content function of the navigation bar
                    // for this controller.
                    NavigationBars.NavigationBar(map, content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps one composable lambda under key -1443134950
                    // in this position. Its body is a ScreenContentRenderer of kind 0 over the
                    // cast AuthenticityHolderUiState, and renderContentLayout draws it with
                    // VerifyContentFactory.tertiaryColor.
                    ContentLayout.renderContentLayout(null, VerifyContentFactory.tertiaryColor, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1443134950, true, new ScreenContentRenderer(0, (AuthenticityHolderUiState) this.target), composer, 54), composer, 432);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScannerContent scannerContent = (ScannerContent) this.target;
                    composer.startReplaceGroup(-131543135);
                    // The theme colours are read from AdTheme.colorsProvider inside their own
                    // replace group. Their onError colour is boxed later and passed to the card as
                    // its brush.
                    Colors animation = (Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    long colorValue = ui.ComposeMaterial.onError(animation);

                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    composer.startReplaceGroup(-60293331);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // MultiLambda(15) captures nothing from this call, so it is created only when
                    // the slot holds the empty sentinel and is reused on every later
                    // recomposition.
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new MultiLambda(15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 handler = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // Both modifiers start from the empty Modifier and each carries one semantics
                    // block with mergeDescendants false. InfoCard receives them in this order,
                    // after the brush.
                    androidx.compose.ui.Modifier firstModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, handler);
                    composer.startReplaceGroup(-60290707);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == emptyValue) {
                        rememberedValue2 = new MultiLambda(16);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 handler2 = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier secondModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, handler2);
                    Object brush = ui.ComposeColors.boxedColor(colorValue);
                    String body = scannerContent.body;
                    // Title and body come straight from the ScannerContent. The remaining
                    // arguments are null, so the card uses its own defaults for them.
                    InfoCard.render(null, scannerContent.title, body, brush, firstModifier, secondModifier, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The error screen is a ContentSurface whose body is a remembered composable
                    // lambda under key 1943190178, drawing TitleHeaderContent of kind 0 over the
                    // cast ErrorTypeContent.
                    ContentSurfaces.ContentSurface(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1943190178, true, new TitleHeaderContent((ErrorTypeContent) this.target, 0), composer, 54), composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    composer.startReplaceGroup(-1218439206);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // As in case 2, SemanticsLambda(18) and SemanticsLambda(19) are each
                    // created once per slot, with no key.
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new SemanticsLambda(18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 handler = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    androidx.compose.ui.Modifier firstModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, handler);
                    composer.startReplaceGroup(-1218436966);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == emptyValue) {
                        rememberedValue2 = new SemanticsLambda(19);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 handler2 = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    // Only the second semantics modifier goes through clipModifier. StatusCard
                    // takes the plain one as its second argument and the clipped one as its
                    // fourth.
                    androidx.compose.ui.Modifier clippedModifier = ModifierExtensionsKt.clipModifier(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, handler2));
                    LoadingDocumentSuccess content = (LoadingDocumentSuccess) this.target;
                    // title and bottom are composable functions on the content, so they must be
                    // invoked with the composer during composition to produce their strings. A
                    // non-String result throws ClassCastException.
                    String title = (String) content.title.invoke(composer, 0);
                    Integer zero = 0;
                    // The image is passed through unchanged as the card's last content argument.
                    StatusCards.StatusCard(null, firstModifier, null, clippedModifier, null, title, null, (String) content.bottom.invoke(composer, zero), null, content.image, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RegistrationContent2 messagesContent2 = (RegistrationContent2) this.target;
                    // The getClass() call throws NullPointerException for a null target before
                    // anything is drawn. Nothing else is read from the target.
                    messagesContent2.getClass();
                    // The status text is a string resource looked up inside a group keyed
                    // 285827206, so the text depends only on resources and not on the target.
                    String string = ui.ComposeStrings.stringResourceInGroup(285827206, 2131821429, composer, 0);
                    StartScreens.StatusText(string, null, 0L, 0, composer, 0, 14);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null profile or a null field list leaves fields null. The branch then
                    // draws nothing while still not skipping.
                    Profile profile = (Profile) this.target;
                    List<FieldInfo> fields = null;
                    List list;
                    if (profile != null) {
                        list = profile.getFields();
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        // The fields are passed through CollectionsKt.sortedWith with an ItemOrderComparator
                        // before drawing, so rows appear in that comparator's order.
                        fields = kotlin.collections.CollectionsKt.sortedWith((Iterable) list, new ItemOrderComparator());
                    }
                    if (fields != null) {
                        // Rows are drawn in the sorted order, one replace group per entry.
                        for (FieldInfo fieldInfo : fields) {
                            StringField stringField = null;
                            StringField stringField2;
                            // Entries of any other FieldInfo type produce null here and draw
                            // nothing inside their group.
                            if (fieldInfo instanceof StringField) {
                                stringField2 = (StringField) fieldInfo;
                            } else {
                                stringField2 = null;
                            }
                            // The startReplaceGroup/endReplaceGroup pair is emitted for every field, including fields
                            // that are not StringField and draw nothing, so the group count
                            // follows the full list.
                            composer.startReplaceGroup(-1440040219);
                            if (stringField2 != null) {
                                stringField = (StringField) fieldInfo;
                                // The value is cast to String, so a StringField holding another
                                // type throws ClassCastException during composition.
                                String value = (String) stringField.getValue();
                                String title = stringField.getLabel();
                                // Each string field becomes one text row, with the value passed
                                // before the label.
                                FieldRow.textRow(null, value, title, 0L, 0L, null, null, null, composer, 0, 249);
                            }
                            composer.endReplaceGroup();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
