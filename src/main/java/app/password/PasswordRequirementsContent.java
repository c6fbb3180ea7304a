/*
 * Draws the password requirement feedback for a captured ChangePasswordUiState. Index 0 shows one
 * line saying whether the two passwords match, colored by that status. Any other index builds a
 * four-item list of the length, uppercase, lowercase and number rules and passes it to
 * KoinHelper.ItemList. Each item's label, icon and color are derived from that item's own status
 * through ChangePasswordScreens.
 */
package app.password;

import kotlin.Unit;
import app.compose.content.ListItem;
import app.fido.ui.RequirementStatus;
import app.ui4.ChangePasswordScreens;
import app.ui4.KoinHelper;
import java.util.List;

public final class PasswordRequirementsContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    /**
     * Fixed at construction, so every composition of this instance reads the statuses from this
     * one snapshot.
     */
    public final ChangePasswordUiState state;

    public PasswordRequirementsContent(ChangePasswordUiState changePasswordUiState, int i) {
        this.index = i;
        this.state = changePasswordUiState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        String stringResource;
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Skipped only when the flags masked with 3 equal 2 and the composer may skip;
                // changed = 0 always draws.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ChangePasswordUiState changePasswordUiState = this.state;
                    // Read once for the message choice. The color below reads the same field again
                    // from the same snapshot, so the two agree.
                    RequirementStatus requirementStatus = changePasswordUiState.passwordsMatch;
                    composer.startReplaceGroup(197208971);
                    // Ordinal 0 gives an empty message. Ordinals 1 and 2 pick the two string
                    // resources. Any higher ordinal throws kotlin.NoWhenBranchMatchedException.
                    switch (requirementStatus.ordinal()) {
                        case 0:
                            composer.startReplaceGroup(-414686017);
                            composer.endReplaceGroup();
                            // Ordinal 0 still reaches the text call, just with an empty string, so
                            // the line is emitted either way.
                            stringResource = "";
                            break;
                        case 1:
                            stringResource = ui.ComposeStrings.stringResourceInGroup(1372097632, 2131820762, composer, 0);
                            break;
                        case 2:
                            stringResource = ui.ComposeStrings.stringResourceInGroup(1372100965, 2131820761, composer, 0);
                            break;
                        default:
                            composer.startReplaceGroup(1372094833);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    composer.endReplaceGroup();
                    // The text is colored by colorFor on the match status and aligned by
                    // boxTextAlign(6).
                    ui.ComposeText.text(stringResource, null, ChangePasswordScreens.colorFor(changePasswordUiState.passwordsMatch, composer), 0L, 0L, ui.ComposeText.boxTextAlign(6), 0L, 0, false, 0, 0, null, null, 130554, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Any index other than 0 lands here, so 1 and 5 both draw the list.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-788681383);
                    ChangePasswordUiState changePasswordUiState2 = this.state;
                    // The list order is length, uppercase, lowercase, number. This differs from
                    // the field order in ChangePasswordUiState, where lowercase comes before
                    // uppercase.
                    ListItem[] listItemArr = new ListItem[4];
                    RequirementStatus lengthStatus = changePasswordUiState2.isLengthMatch;
                    androidx.compose.ui.graphics.vector.ImageVector lengthIcon = ChangePasswordScreens.iconFor(lengthStatus);
                    long lengthColor = ChangePasswordScreens.colorFor(lengthStatus, composer2);
                    // Each item takes its label, icon and boxed color from the one status read
                    // just above. The value 12 is passed unchanged to every item.
                    listItemArr[0] = new ListItem(ChangePasswordScreens.labelFor(lengthStatus, 2131821401, composer2), lengthIcon, ui.ComposeColors.boxedColor(lengthColor), 12);
                    RequirementStatus uppercaseStatus = changePasswordUiState2.containsUppercase;
                    androidx.compose.ui.graphics.vector.ImageVector uppercaseIcon = ChangePasswordScreens.iconFor(uppercaseStatus);
                    long uppercaseColor = ChangePasswordScreens.colorFor(uppercaseStatus, composer2);
                    listItemArr[1] = new ListItem(ChangePasswordScreens.labelFor(uppercaseStatus, 2131821404, composer2), uppercaseIcon, ui.ComposeColors.boxedColor(uppercaseColor), 12);
                    RequirementStatus lowercaseStatus = changePasswordUiState2.containsLowercase;
                    androidx.compose.ui.graphics.vector.ImageVector lowercaseIcon = ChangePasswordScreens.iconFor(lowercaseStatus);
                    long lowercaseColor = ChangePasswordScreens.colorFor(lowercaseStatus, composer2);
                    listItemArr[2] = new ListItem(ChangePasswordScreens.labelFor(lowercaseStatus, 2131821402, composer2), lowercaseIcon, ui.ComposeColors.boxedColor(lowercaseColor), 12);
                    RequirementStatus numberStatus = changePasswordUiState2.containsNumber;
                    androidx.compose.ui.graphics.vector.ImageVector numberIcon = ChangePasswordScreens.iconFor(numberStatus);
                    long numberColor = ChangePasswordScreens.colorFor(numberStatus, composer2);
                    listItemArr[3] = new ListItem(ChangePasswordScreens.labelFor(numberStatus, 2131821403, composer2), numberIcon, ui.ComposeColors.boxedColor(numberColor), 12);
                    // listOf wraps the four-element array as a List of size four.
                    List listOf = kotlin.collections.CollectionsKt.listOf(listItemArr);
                    composer2.endReplaceGroup();
                    // ItemList receives null first and the list second. The list is rebuilt on
                    // every draw of this branch.
                    KoinHelper.ItemList(null, listOf, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
