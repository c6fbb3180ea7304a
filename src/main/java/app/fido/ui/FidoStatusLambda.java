/*
 * Renders the password-requirement feedback of a SetPasswordUiState as Compose content taking
 * (composer, flags). The ChangePasswordScreens helpers turn each RequirementStatus into text and
 * colour, plus an icon for the list, so the look of each status is decided there. The single line
 * reflects passwordsMatch. The list reflects isLengthMatch, containsUppercase, containsLowercase
 * and containsNumber, in that fixed order. Both bodies share the usual skip test on the low two
 * flag bits and read the state captured at construction, so a new state needs a new instance.
 */
package app.fido.ui;

import kotlin.collections.CollectionsKt;
import app.compose.content.ListItem;
import kotlin.Unit;
import app.ui4.KoinHelper;
import app.ui4.ChangePasswordScreens;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Two bodies over one SetPasswordUiState (the set-password form). Case 0 shows a single status line; any other value
 * shows a four-row status list.
 */
public final class FidoStatusLambda implements Function2 {
    public final int switching_field;
    /**
     * Fixed at construction; the content shows this snapshot even if the view model later emits a
     * new state.
     */
    public final SetPasswordUiState state;

    public FidoStatusLambda(SetPasswordUiState state, int i) {
        this.switching_field = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String stringResource;
        switch (this.switching_field) {
            case 0:
                Composer integerHolder = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {

                    RequirementStatus fetchTimestampContinuation = this.state.passwordsMatch;
                    integerHolder.startReplaceGroup(1957782817);
                    // Ordinal 0 gives an empty string, so the line has no visible text; ordinals 1
                    // and 2 each load their own resource inside a keyed group.
                    int ordinal = fetchTimestampContinuation.ordinal();

                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            stringResource = ui.ComposeStrings.stringResourceInGroup(-1917373997, 2131821540, integerHolder, 0);
                        } else {
                            if (ordinal != 2) {
                                integerHolder.startReplaceGroup(-1917376804);
                                integerHolder.endReplaceGroup();
                                // Any ordinal above 2 ends in NoWhenBranchMatchedException after
                                // opening and closing its own empty group.
                                throw new NoWhenBranchMatchedException();
                            }
                            stringResource = ui.ComposeStrings.stringResourceInGroup(-1917370920, 2131821539, integerHolder, 0);
                        }
                    } else {
                        // The empty group gives this path a differently keyed group at this
                        // position, as each resource path has one of its own.
                        integerHolder.startReplaceGroup(690908836);
                        integerHolder.endReplaceGroup();
                        stringResource = "";
                    }

                    integerHolder.endReplaceGroup();

                    // The text colour follows the status even when the string is empty.
                    ui.ComposeText.text(stringResource, null, ChangePasswordScreens.colorFor(fetchTimestampContinuation, integerHolder), 0L, 0L, ui.ComposeText.boxTextAlign(6), 0L, 0, false, 0, 0, null, null, 130554, integerHolder, 0, 0);
                }

                break;
            default:
                Composer integerHolder2 = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {

                    // All four items are built inside this group, and the list is passed to
                    // ItemList only after the group closes.
                    integerHolder2.startReplaceGroup(848974057);
                    ListItem[] items = new ListItem[4];

                    SetPasswordUiState state = this.state;

                    RequirementStatus firstStatus = state.isLengthMatch;
                    ImageVector firstIcon = ChangePasswordScreens.iconFor(firstStatus);
                    long firstColor = ChangePasswordScreens.colorFor(firstStatus, integerHolder2);
                    // labelFor receives both the status and the row's own string resource.
                    String firstText = ChangePasswordScreens.labelFor(firstStatus, 2131821401, integerHolder2);
                    items[0] = new ListItem(firstText, firstIcon, ui.ComposeColors.boxedColor(firstColor), 12);

                    RequirementStatus secondStatus = state.containsUppercase;
                    ImageVector secondIcon = ChangePasswordScreens.iconFor(secondStatus);
                    long secondColor = ChangePasswordScreens.colorFor(secondStatus, integerHolder2);
                    String secondText = ChangePasswordScreens.labelFor(secondStatus, 2131821404, integerHolder2);
                    items[1] = new ListItem(secondText, secondIcon, ui.ComposeColors.boxedColor(secondColor), 12);

                    RequirementStatus thirdStatus = state.containsLowercase;
                    ImageVector thirdIcon = ChangePasswordScreens.iconFor(thirdStatus);
                    long thirdColor = ChangePasswordScreens.colorFor(thirdStatus, integerHolder2);
                    String thirdText = ChangePasswordScreens.labelFor(thirdStatus, 2131821402, integerHolder2);
                    items[2] = new ListItem(thirdText, thirdIcon, ui.ComposeColors.boxedColor(thirdColor), 12);

                    RequirementStatus fourthStatus = state.containsNumber;
                    ImageVector fourthIcon = ChangePasswordScreens.iconFor(fourthStatus);
                    long fourthColor = ChangePasswordScreens.colorFor(fourthStatus, integerHolder2);
                    String fourthText = ChangePasswordScreens.labelFor(fourthStatus, 2131821403, integerHolder2);
                    items[3] = new ListItem(fourthText, fourthIcon, ui.ComposeColors.boxedColor(fourthColor), 12);

                    // listOf keeps the array order, so ItemList gets length, uppercase, lowercase
                    // and number in that order.
                    List listItems = CollectionsKt.listOf(items);
                    integerHolder2.endReplaceGroup();

                    KoinHelper.ItemList(null, listItems, integerHolder2, 0);
                }

                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
