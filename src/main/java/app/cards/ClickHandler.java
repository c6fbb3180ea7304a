package app.cards;

import app.navigation.BackEventTrigger;
import app.navigation.CancelEventTrigger;
import app.navigation.CancelTrigger;
import app.navigation.CardDestinationTrigger;
import app.navigation.DocumentsTrigger;
import app.navigation.ExitTrigger;
import app.navigation.HandoutNavigationTrigger;
import app.navigation.HandoutTrigger;
import app.navigation.LockSetupTrigger;
import app.navigation.NextFlowTrigger;
import app.navigation.NextNavigationTrigger;
import app.navigation.ProfileScreenTrigger;
import app.navigation.RegistrationSelectionTrigger;
import app.navigation.RequestTrigger;
import app.navigation.ActionTrigger;
import app.navigation.DoneTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks of buttons, cards and back handlers, chosen by kind: each kind hands the screen's
 * one-argument navigation callback ({@code target}) the one navigation trigger its button stands
 * for, so a Function0 slot (onClick, BackHandler) can be bound to it. Callers remember one instance
 * per target.
 *
 * Kinds whose trigger follows from the route that handles the callback:
 * 5 document download confirm, system back (NavigationScreens.NavigationHost; the route's handler
 *   takes HandoutNavigationTrigger);
 * 6, 7 download success, system back and its button (app.ui4.NavigationTriggers, DocumentActionLambda;
 *   the route's handler takes DocumentsTrigger: back to the download selection, to the documents);
 * 20 usage selection, second card (ListItemsContent: check a document without registering);
 * 29 registration code, its button (RegistrationActionLambda; the route's handler takes CancelTrigger);
 * 1, 2 the two document option cards (RootContent 20: the download selection's two documents);
 * 4, 11, 12 registration selection: the device-switch row and the office and online cards
 *   (RootContent 22 and 27, whose cards are named "OfficeSelection" and "OnlineSelection");
 * 8, 9 the single continue buttons of the two onboarding pages (RootContent 23 and 25).
 * Kinds of the merged top-bar and button bodies in app.handout.ScreenLambda2 (15 to 28), which no
 * first-commit code constructs with a route's callback: the trigger their holder's screen sends
 * (navigation icons back, action buttons their screen's action).
 * Any kind not listed throws: no caller builds it.
 */
public final class ClickHandler implements Function0 {
    public final int kind;
    public final Function1 target;

    public ClickHandler(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object trigger;
        switch (this.kind) {
            case 1:
                trigger = CardDestinationTrigger.ShowMdl;
                break;
            case 2:
                trigger = CardDestinationTrigger.ShowEgmb;
                break;
            case 4:
                trigger = LockSetupTrigger.DeviceSwitch;
                break;
            case 5:
                trigger = HandoutNavigationTrigger.Back;
                break;
            case 6:
                trigger = DocumentsTrigger.BackToDownloadSelection;
                break;
            case 7:
                trigger = DocumentsTrigger.BackToDocuments;
                break;
            case 8:
                trigger = NextNavigationTrigger.Next;
                break;
            case 9:
                trigger = NextFlowTrigger.Next;
                break;
            case 11:
                trigger = LockSetupTrigger.Office;
                break;
            case 12:
                trigger = LockSetupTrigger.Online;
                break;
            case 15:
                // the cancel-labelled button of a screen container
                trigger = CancelEventTrigger.Cancel;
                break;
            case 17:
                // the error screen's second button
                trigger = BackEventTrigger.Back;
                break;
            case 18:
                trigger = ActionTrigger.Done;
                break;
            case 19:
                trigger = DoneTrigger.Done;
                break;
            case 20:
                trigger = RegistrationSelectionTrigger.ShowAuthenticityInfo;
                break;
            case 22:
                // dialog top bar: navigation icon, then its action
                trigger = ProfileScreenTrigger.Back;
                break;
            case 23:
                trigger = ProfileScreenTrigger.Close;
                break;
            case 24:
                trigger = HandoutTrigger.Back;
                break;
            case 25:
                trigger = HandoutTrigger.ShowQrCode;
                break;
            case 26:
                // sheet top bar: navigation icon, then its action
                trigger = RequestTrigger.Back;
                break;
            case 27:
                trigger = RequestTrigger.ConfirmWithPassword;
                break;
            case 28:
                // the lock screen's navigation icon
                trigger = ExitTrigger.Back;
                break;
            case 29:
                trigger = CancelTrigger.Cancel;
                break;
            default:
                throw new IllegalStateException("ClickHandler kind " + this.kind);
        }
        this.target.invoke(trigger);
        return Unit.INSTANCE;
    }
}
