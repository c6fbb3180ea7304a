package app.behaviour;

import G2.F_2;

import X7.A_2;

import app.callbacks.ConnectionCallback;

import app.navigation.MultiLambda;

import app.ui4.TextItems;
import app.ui4.TitleBodyTexts;
import app.ui4.StatusCards;
import app.ui4.FieldRow;
import app.ui4.NavigationBars;

import app.common.ContentSurfaces;
import app.common.ModifierExtensionsKt;

import app.screens.MenuScreens;

import java.util.List;

import app.lock.RegistrationContent2;

import app.language.settings.ItemOrderComparator;

import app.ui.animation.s_2;

import app.certificate.Profile;

import app.fields.FieldInfo;
import app.fields.StringField;

import app.authenticity.DocumentMenuItems;
import app.authenticity.ScreenContentRenderer;
import app.authenticity.AuthenticityHolderUiState;
import app.authenticity.ScannerContent;

import theme.AdTheme;

import app.error2.TitleHeaderContent;
import app.error2.ErrorTypeContent;

import app.state3.DescriptorBuilder;

import app.cards.LoadingDocumentSuccess;

import u0.O_2;
import u0.o_2;

/**
 * Draws one composable body chosen by caseIndex. Each case casts target to its own type (0: F_2,
 * 1: AuthenticityHolderUiState, 2: ScannerContent, 3: ErrorTypeContent, 4: LoadingDocumentSuccess,
 * 5: RegistrationContent2, any other value: Profile), so the index and the target must always be
 * created as a matching pair.
 */
public final class ContentLambda implements k8.d_2 {
    public final int caseIndex;
    public final Object target;

    public ContentLambda(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        // Every case calls composer.K() instead of drawing only when the low two bits of the
        // changed value equal 2 and composer.x() returns true.
        switch (this.caseIndex) {
            case 0: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-1548019893);
                    F_2 map = (F_2) this.target;
                    boolean isMapChanged = composer.h(map);
                    Object rememberedValue = composer.G();
                    // A new ConnectionCallback is built when composer.h(map) reports a change or
                    // the slot still holds the u0.l_2.a sentinel. Otherwise the earlier callback
                    // is reused.
                    if (isMapChanged || rememberedValue == u0.l_2.a) {
                        rememberedValue = new ConnectionCallback(8, map);
                        composer.a0(rememberedValue);
                    }
                    k8.d_2 content = (k8.d_2) rememberedValue;
                    composer.p(false);
                    NavigationBars.NavigationBar(map, content, composer, 0);
                }
                return A_2.a;
            }
            case 1: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    MenuScreens.MenuScreen(null, DocumentMenuItems.pageItemOne, C0.e_2.c(-1443134950, new ScreenContentRenderer(0, (AuthenticityHolderUiState) this.target), composer), composer, 432);
                }
                return A_2.a;
            }
            case 2: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    ScannerContent scannerContent = (ScannerContent) this.target;
                    composer.Q(-131543135);
                    s_2 animation = (s_2) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    long colorValue = animation.d();

                    G0.l_2 modifier = G0.l_2.a;
                    composer.Q(-60293331);
                    Object rememberedValue = composer.G();
                    O_2 emptyValue = u0.l_2.a;
                    // No key is checked here, so each MultiLambda handler is built once for its
                    // slot and then reused on every later pass.
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new MultiLambda(15);
                        composer.a0(rememberedValue);
                    }
                    k8.b_2 handler = (k8.b_2) rememberedValue;
                    composer.p(false);
                    G0.o_2 firstModifier = l1.m_2.a(modifier, false, handler);
                    composer.Q(-60290707);
                    Object rememberedValue2 = composer.G();
                    if (rememberedValue2 == emptyValue) {
                        rememberedValue2 = new MultiLambda(16);
                        composer.a0(rememberedValue2);
                    }
                    k8.b_2 handler2 = (k8.b_2) rememberedValue2;
                    composer.p(false);
                    G0.o_2 secondModifier = l1.m_2.a(modifier, false, handler2);
                    N0.s_2 brush = new N0.s_2(colorValue);
                    String body = scannerContent.body;
                    TitleBodyTexts.TitleWithBody(null, scannerContent.title, body, brush, firstModifier, secondModifier, null, composer, 0);
                }
                return A_2.a;
            }
            case 3: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    ContentSurfaces.ContentSurface(null, C0.e_2.c(1943190178, new TitleHeaderContent((ErrorTypeContent) this.target, 0), composer), composer, 48);
                }
                return A_2.a;
            }
            case 4: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    G0.l_2 modifier = G0.l_2.a;
                    composer.Q(-1218439206);
                    Object rememberedValue = composer.G();
                    O_2 emptyValue = u0.l_2.a;
                    // As in case 2, DescriptorBuilder(18) and DescriptorBuilder(19) are each
                    // created once per slot, with no key.
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new DescriptorBuilder(18);
                        composer.a0(rememberedValue);
                    }
                    k8.b_2 handler = (k8.b_2) rememberedValue;
                    composer.p(false);
                    G0.o_2 firstModifier = l1.m_2.a(modifier, false, handler);
                    composer.Q(-1218436966);
                    Object rememberedValue2 = composer.G();
                    if (rememberedValue2 == emptyValue) {
                        rememberedValue2 = new DescriptorBuilder(19);
                        composer.a0(rememberedValue2);
                    }
                    k8.b_2 handler2 = (k8.b_2) rememberedValue2;
                    composer.p(false);
                    G0.o_2 clippedModifier = ModifierExtensionsKt.clipModifier(l1.m_2.a(modifier, false, handler2));
                    LoadingDocumentSuccess content = (LoadingDocumentSuccess) this.target;
                    String title = (String) content.title.h(composer, 0);
                    // Both getters receive 0: title gets an int and bottom gets a boxed Integer.
                    Integer zero = 0;
                    StatusCards.StatusCard(null, firstModifier, null, clippedModifier, null, title, null, (String) content.bottom.h(composer, zero), null, content.image, composer, 0);
                }
                return A_2.a;
            }
            case 5: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    RegistrationContent2 messagesContent2 = (RegistrationContent2) this.target;
                    // getClass() throws a NullPointerException when target is null, so a missing
                    // RegistrationContent2 fails here even though none of its fields is read.
                    messagesContent2.getClass();
                    String string = X.c_2.o(composer, 285827206, 2131821429, composer, false);
                    TextItems.SimpleText(string, null, 0L, 0, composer, 0, 14);
                }
                return A_2.a;
            }
            default: {
                o_2 composer = (o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    Profile profile = (Profile) this.target;
                    // If the profile is null, or its field list is null, nothing is drawn.
                    List<FieldInfo> fields = null;
                    List list;
                    if (profile != null) {
                        list = profile.getFields();
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        // The fields are passed through Y7.l_2.K with an ItemOrderComparator
                        // before drawing, so rows appear in that comparator's order.
                        fields = Y7.l_2.K((Iterable) list, new ItemOrderComparator());
                    }
                    if (fields != null) {
                        for (FieldInfo fieldInfo : fields) {
                            StringField stringField = null;
                            StringField stringField2;
                            if (fieldInfo instanceof StringField) {
                                stringField2 = (StringField) fieldInfo;
                            } else {
                                stringField2 = null;
                            }
                            // The Q/p(false) pair is emitted for every field, including fields
                            // that are not StringField and draw nothing, so the group count
                            // follows the full list.
                            composer.Q(-1440040219);
                            if (stringField2 != null) {
                                stringField = (StringField) fieldInfo;
                                // The value is cast to String, so a StringField holding any other
                                // type throws a ClassCastException here.
                                String value = (String) stringField.getValue();
                                String title = stringField.getLabel();
                                FieldRow.textRow(null, value, title, 0L, 0L, null, null, null, composer, 0, 249);
                            }
                            composer.p(false);
                        }
                    }
                }
                return A_2.a;
            }
        }
    }
}
