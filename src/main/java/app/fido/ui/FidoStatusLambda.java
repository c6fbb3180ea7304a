package app.fido.ui;

import kotlin.collections.CollectionsKt;
import app.compose.content.ListItem;
import kotlin.Unit;
import app.ui.animation.TextComponents;
import app.ui4.KoinHelper;
import app.ui4.StatusStyles;
import canvas.Color;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import text.TextAlignValue;
import vectors.Painter;

/**
 * Two bodies over one RegistrationsResult. Case 0 shows a single status line; any other value
 * shows a four-row status list.
 */
public final class FidoStatusLambda implements Function2 {
    public final int switching_field;
    public final RegistrationsResult state;

    public FidoStatusLambda(RegistrationsResult state, int i) {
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

                    FetchTimestampContinuation fetchTimestampContinuation = this.state.status;
                    integerHolder.startReplaceGroup(1957782817);
                    // Ordinal 0 gives an empty text, 1 and 2 give resource strings, and any other
                    // ordinal throws. Each branch opens and closes its own group inside the outer
                    // group.
                    int ordinal = fetchTimestampContinuation.ordinal();

                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            stringResource = ui.ComposeStrings.stringResourceInGroup(-1917373997, 2131821540, integerHolder, 0);
                        } else {
                            if (ordinal != 2) {
                                // The group is opened and closed before throwing, so this branch
                                // keeps the same shape as the others.
                                integerHolder.startReplaceGroup(-1917376804);
                                integerHolder.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                            stringResource = ui.ComposeStrings.stringResourceInGroup(-1917370920, 2131821539, integerHolder, 0);
                        }
                    } else {
                        integerHolder.startReplaceGroup(690908836);
                        integerHolder.endReplaceGroup();
                        stringResource = "";
                    }

                    // Closes the group opened with key 1957782817.
                    integerHolder.endReplaceGroup();

                    // The colour comes from the same status even when the text is empty.
                    TextComponents.Text(stringResource, null, StatusStyles.color(fetchTimestampContinuation, integerHolder), 0L, 0L, new TextAlignValue(6), 0L, 0, false, 0, 0, null, null, integerHolder, 0, 0, 130554);
                }

                break;
            default:
                Composer integerHolder2 = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {

                    integerHolder2.startReplaceGroup(848974057);
                    // Exactly four rows. Their order follows first, second, third and fourth
                    // status.
                    ListItem[] items = new ListItem[4];

                    RegistrationsResult state = this.state;

                    Painter firstIcon = StatusStyles.icon(state.firstStatus);
                    FetchTimestampContinuation firstStatus = state.firstStatus;
                    long firstColor = StatusStyles.color(firstStatus, integerHolder2);
                    String firstText = StatusStyles.label(firstStatus, 2131821401, integerHolder2);
                    items[0] = new ListItem(firstText, firstIcon, new Color(firstColor), 12);

                    FetchTimestampContinuation secondStatus = state.secondStatus;
                    Painter secondIcon = StatusStyles.icon(secondStatus);
                    long secondColor = StatusStyles.color(secondStatus, integerHolder2);
                    String secondText = StatusStyles.label(secondStatus, 2131821404, integerHolder2);
                    items[1] = new ListItem(secondText, secondIcon, new Color(secondColor), 12);

                    FetchTimestampContinuation thirdStatus = state.thirdStatus;
                    Painter thirdIcon = StatusStyles.icon(thirdStatus);
                    long thirdColor = StatusStyles.color(thirdStatus, integerHolder2);
                    String thirdText = StatusStyles.label(thirdStatus, 2131821402, integerHolder2);
                    items[2] = new ListItem(thirdText, thirdIcon, new Color(thirdColor), 12);

                    FetchTimestampContinuation fourthStatus = state.fourthStatus;
                    Painter fourthIcon = StatusStyles.icon(fourthStatus);
                    long fourthColor = StatusStyles.color(fourthStatus, integerHolder2);
                    String fourthText = StatusStyles.label(fourthStatus, 2131821403, integerHolder2);
                    items[3] = new ListItem(fourthText, fourthIcon, new Color(fourthColor), 12);

                    List listItems = CollectionsKt.listOf(items);
                    // The list is built inside group 848974057, which is closed before ListContent
                    // runs.
                    integerHolder2.endReplaceGroup();

                    KoinHelper.ListContent(null, listItems, integerHolder2, 0);
                }

                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
