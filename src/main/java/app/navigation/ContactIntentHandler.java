/*
 * Handles one contact-screen trigger: it opens the dialer, opens an email composer, or pops the
 * navigation stack. The controller, a Context for starting activities, and the phone and email
 * values are fixed at construction. invoke reads the trigger's ordinal, acts once and returns
 * Unit, or throws for an ordinal it does not handle.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

/**
 * The trigger is dispatched by ordinal. 0 dials phoneNumber, 1 composes an email, 2 goes back, and
 * any other ordinal throws NoWhenBranchMatchedException.
 */
public final class ContactIntentHandler implements Function1 {
    public final NavHostController navController;
    public final Context context;
    public final String phoneNumber;
    public final String email;

    public ContactIntentHandler(NavHostController navigationController, Context context, String string, String string2) {
        this.navController = navigationController;
        this.context = context;
        this.phoneNumber = string;
        this.email = string2;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException for any other argument type; a null argument is
        // rejected on the next line.
        ContactTrigger contactTrigger = (ContactTrigger) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactTrigger, "navigationTrigger");
        int n = contactTrigger.ordinal();
        Context context = this.context;
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    this.navController.popBackStack();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                List<String> list = CollectionsKt.listOf(this.email);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
                // SENDTO with a bare mailto: URI offers only email apps. The address goes in
                // EXTRA_EMAIL rather than in the URI.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
                Collection collection = list;
                // EXTRA_EMAIL expects a String array, so the one-element list is converted.
                // toArray with an empty array allocates an array of the right size.
                String[] arrstring = (String[]) collection.toArray(new String[0]);
                intent.putExtra("android.intent.extra.EMAIL", (String[])arrstring);
                context.startActivity(intent);
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
            String phoneNumber = this.phoneNumber;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            // ACTION_DIAL only fills the dialer with the tel: number and does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(phoneNumber)));
            context.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
