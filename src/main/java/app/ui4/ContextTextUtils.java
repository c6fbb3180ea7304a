/*
 * Formats resource ids for display, acts as a SupportObserver whose start and stop callbacks do
 * nothing, and turns a navigation destination into a sequence built from it and
 * DestinationLinks.PARENT.
 */
package app.ui4;

import android.content.Context;
import android.content.res.Resources;
import app.support2.SupportObserver;
import navigation.DestinationLinks;
import navigation.NavDestination;
import sequences.SequenceBuilder;
import sequences.ValueSequence;

public abstract class ContextTextUtils implements SupportObserver {
    /**
     * Returns the resource's full name and falls back to the decimal id. For example, 42 gives
     * "42", and an id above 0xFFFFFF that the resources don't know also gives its number.
     */
    public static String getResourceNameOrId(Context context, int resId) {
        String string;
        // Values up to 0xFFFFFF cannot be resource ids, so they are shown as numbers
        if (resId <= 16777215) {
            string = String.valueOf(resId);
        } else {
            try {
                string = context.getResources().getResourceName(resId);
            } catch (Resources.NotFoundException notFound) {
                string = String.valueOf(resId);
            }
        }
        return string;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public static ValueSequence asFlow(NavDestination navDestination) {
        return SequenceBuilder.generate(navDestination, DestinationLinks.PARENT);
    }
}
