/*
 * Supplies localized strings as composable Function2 values of (Composer, Int). Each of the twenty
 * shared instances, label0 to label19, returns one String when invoked during composition. labelN
 * is built with variant N, and invoke switches on it. Fourteen variants read a single resource
 * through ui.ComposeStrings.stringResourceInGroup. The other six (1, 3, 5, 8, 11, 14) format a
 * resource with one argument, the text of resource 2131820580, inside a replace group of their
 * own.
 */
package app.lock;


public final class RegistrationStrings implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instances, one per variant. invoke reads no other field, so callers can reuse them
     * rather than allocating new ones.
     */
    public static final RegistrationStrings label0;
    public static final RegistrationStrings label1;
    public static final RegistrationStrings label10;
    public static final RegistrationStrings label11;
    public static final RegistrationStrings label12;
    public static final RegistrationStrings label13;
    public static final RegistrationStrings label14;
    public static final RegistrationStrings label15;
    public static final RegistrationStrings label16;
    public static final RegistrationStrings label17;
    public static final RegistrationStrings label18;
    public static final RegistrationStrings label19;
    public static final RegistrationStrings label2;
    public static final RegistrationStrings label3;
    public static final RegistrationStrings label4;
    public static final RegistrationStrings label5;
    public static final RegistrationStrings label6;
    public static final RegistrationStrings label7;
    public static final RegistrationStrings label8;
    public static final RegistrationStrings label9;
    // Selects which string this lambda produces
    public final int variant;

    static {
        // Each labelN gets variant N, from 0 to 19. Variant 19 has no case of its own and falls to
        // default.
        int i = 0;
        label0 = new RegistrationStrings(i);
        int i2 = 1;
        label1 = new RegistrationStrings(i2);
        int i3 = 2;
        label2 = new RegistrationStrings(i3);
        int i4 = 3;
        label3 = new RegistrationStrings(i4);
        int i5 = 4;
        label4 = new RegistrationStrings(i5);
        int i6 = 5;
        label5 = new RegistrationStrings(i6);
        int i7 = 6;
        label6 = new RegistrationStrings(i7);
        int i8 = 7;
        label7 = new RegistrationStrings(i8);
        int i9 = 8;
        label8 = new RegistrationStrings(i9);
        int i10 = 9;
        label9 = new RegistrationStrings(i10);
        int i11 = 10;
        label10 = new RegistrationStrings(i11);
        int i12 = 11;
        label11 = new RegistrationStrings(i12);
        int i13 = 12;
        label12 = new RegistrationStrings(i13);
        int i14 = 13;
        label13 = new RegistrationStrings(i14);
        int i15 = 14;
        label14 = new RegistrationStrings(i15);
        int i16 = 15;
        label15 = new RegistrationStrings(i16);
        int i17 = 16;
        label16 = new RegistrationStrings(i17);
        int i18 = 17;
        label17 = new RegistrationStrings(i18);
        int i19 = 18;
        label18 = new RegistrationStrings(i19);
        int i20 = 19;
        label19 = new RegistrationStrings(i20);
    }

    /**
     * Any int is accepted; every value outside 0 to 18 produces the default string.
     */
    public RegistrationStrings(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every case the second argument is unboxed as a Number, but its value is never used,
        // so a non-Number there throws ClassCastException.
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Plain lookup: the helper receives a group key used by no other case here,
                    // plus the resource id, and its result is returned unchanged.
                    return ui.ComposeStrings.stringResourceInGroup(-1245740893, 2131821428, composer, 0);
                }
            case 1:
                {
                    // Formatted lookup: args holds exactly one value, substituted into the format
                    // string.
                    Object[] args = new Object[1];
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Both lookups sit inside one replace group with its own key. The start and
                    // end calls must stay paired on every path, or the composer's group stack goes
                    // out of balance.
                    composer.startReplaceGroup(1356351263);
                    // The argument is itself string resource 2131820580. It is read first so its
                    // text is ready before formatting.
                    args[0] = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0);
                    // With format args, stringResource fills the placeholders. For example, a
                    // format "Use %1$s" with argument text T gives "Use T".
                    String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821462, args, composer, 0);
                    // The group is ended before returning, so this path leaves the composer
                    // balanced.
                    composer.endReplaceGroup();
                    return s;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Plain lookup like variant 0, with its own key and resource.
                    return ui.ComposeStrings.stringResourceInGroup(694761790, 2131821456, composer, 0);
                }
            case 3:
                {
                    Object[] args = new Object[1];
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Formatted like variant 1: same argument resource, but a different group key
                    // and format resource 2131821457.
                    composer.startReplaceGroup(33172317);
                    args[0] = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0);
                    String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821457, args, composer, 0);
                    composer.endReplaceGroup();
                    return s;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Plain lookup. Variants 6, 7, 9, 10, 12, 13 and 15 to 18 follow the same
                    // shape.
                    return ui.ComposeStrings.stringResourceInGroup(973089872, 2131821442, composer, 0);
                }
            case 5:
                {
                    Object[] args = new Object[1];
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Formatted with the shared argument; only the key and format id 2131821459
                    // differ from variant 1.
                    composer.startReplaceGroup(-628417156);
                    args[0] = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0);
                    String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821459, args, composer, 0);
                    composer.endReplaceGroup();
                    return s;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    return ui.ComposeStrings.stringResourceInGroup(-1290006629, 2131821458, composer, 0);
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    return ui.ComposeStrings.stringResourceInGroup(-1951596102, 2131821461, composer, 0);
                }
            case 8:
                {
                    Object[] args = new Object[1];
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Formatted with the shared argument and format id 2131821460.
                    composer.startReplaceGroup(1681781721);
                    args[0] = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0);
                    String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821460, args, composer, 0);
                    composer.endReplaceGroup();
                    return s;
                }
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    return ui.ComposeStrings.stringResourceInGroup(1063965438, 2131821441, composer, 0);
                }
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    return ui.ComposeStrings.stringResourceInGroup(402375965, 2131821439, composer, 0);
                }
            case 11:
                {
                    Object[] args = new Object[1];
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Formatted with the shared argument and format id 2131821438.
                    composer.startReplaceGroup(-259213508);
                    args[0] = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0);
                    String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821438, args, composer, 0);
                    composer.endReplaceGroup();
                    return s;
                }
            case 12:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    return ui.ComposeStrings.stringResourceInGroup(-920802981, 2131821440, composer, 0);
                }
            case 13:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    return ui.ComposeStrings.stringResourceInGroup(-969088593, 2131821443, composer, 0);
                }
            case 14:
                {
                    Object[] args = new Object[1];
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Formatted with the shared argument and format id 2131821445; this is the
                    // last formatted variant.
                    composer.startReplaceGroup(1383700238);
                    args[0] = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0);
                    String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821445, args, composer, 0);
                    composer.endReplaceGroup();
                    return s;
                }
            case 15:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Resource ids do not follow variant order: variant 15 reads 2131821444 while
                    // variant 16 reads 2131821447, so an id cannot be computed from the variant.
                    return ui.ComposeStrings.stringResourceInGroup(-558478227, 2131821444, composer, 0);
                }
            case 16:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    return ui.ComposeStrings.stringResourceInGroup(1794310604, 2131821447, composer, 0);
                }
            case 17:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    return ui.ComposeStrings.stringResourceInGroup(-147867861, 2131821446, composer, 0);
                }
            case 18:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Variant 18 is the last explicit case.
                    return ui.ComposeStrings.stringResourceInGroup(-257419760, 2131821433, composer, 0);
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Reached by label19 and by every variant outside 0 to 18.
                    return ui.ComposeStrings.stringResourceInGroup(2095369071, 2131821431, composer, 0);
                }
        }
    }
}
