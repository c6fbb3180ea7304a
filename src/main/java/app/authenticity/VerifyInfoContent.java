/*
 * Value holder for the six composable text providers of a verify screen: title, body, two bullets
 * and the two button labels. Each is a Function2 taking a composer and flags. equals, hashCode and
 * toString cover all six fields in the same order.
 */
package app.authenticity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class VerifyInfoContent {
    public final Function2 title;
    public final Function2 body;
    public final Function2 bulletOne;
    public final Function2 bulletTwo;
    public final Function2 secondary;
    public final Function2 primary;

    public VerifyInfoContent(Function2 title, Function2 body, Function2 bulletOne, Function2 bulletTwo, Function2 secondary, Function2 primary) {
        this.title = title;
        this.body = body;
        this.bulletOne = bulletOne;
        this.bulletTwo = bulletTwo;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared with Intrinsics.areEqual, which accepts null on either side. Any
        // object that is not a VerifyInfoContent is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyInfoContent)) {
            return false;
        }
        VerifyInfoContent other = (VerifyInfoContent) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bulletOne, other.bulletOne)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bulletTwo, other.bulletTwo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondary, other.secondary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primary, other.primary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, from title to
        // primary; if every field hashed to 1, the result is 29583456. Each field's hashCode is
        // called directly, so all six must be non-null here.
        return this.primary.hashCode() + ((this.secondary.hashCode() + ((this.bulletTwo.hashCode() + ((this.bulletOne.hashCode() + ((this.body.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AuthenticityVerifyInfoContent(title=" + this.title + ", body=" + this.body + ", bulletOne=" + this.bulletOne + ", bulletTwo=" + this.bulletTwo + ", secondary=" + this.secondary + ", primary=" + this.primary + ")";
    }
}
