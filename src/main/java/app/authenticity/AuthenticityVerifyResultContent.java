/*
 * Value holder describing one verification result screen. It holds composable lambdas for the
 * title, body, primary action and two colors, an image id, and a click action that the constructor
 * always sets itself. equals, hashCode and toString cover all seven fields, so two contents are
 * equal only when the image ids match and every lambda compares equal through its own equals.
 */
package app.authenticity;

import app.navigation.MultiLambda;

public final class AuthenticityVerifyResultContent {
    public final kotlin.jvm.functions.Function2 body;
    public final int bodyImageId;
    /**
     * Never taken from the caller. Each instance gets a fresh MultiLambda variant 12, so whether
     * two instances are equal depends on how that class defines equals.
     */
    public final kotlin.jvm.functions.Function1 onPrimary;
    public final kotlin.jvm.functions.Function2 primary;
    public final kotlin.jvm.functions.Function2 primaryColor;
    public final kotlin.jvm.functions.Function2 surfaceColor;
    public final kotlin.jvm.functions.Function2 title;

    public AuthenticityVerifyResultContent(kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 body, int bodyImageId, kotlin.jvm.functions.Function2 primary, kotlin.jvm.functions.Function2 primaryColor, kotlin.jvm.functions.Function2 surfaceColor) {
        MultiLambda multiLambda = new MultiLambda(12);
        this.title = title;
        this.body = body;
        this.bodyImageId = bodyImageId;
        this.primary = primary;
        this.onPrimary = multiLambda;
        this.primaryColor = primaryColor;
        this.surfaceColor = surfaceColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticityVerifyResultContent)) {
            return false;
        }
        AuthenticityVerifyResultContent authenticityVerifyResultContent = (AuthenticityVerifyResultContent) obj;
        if (!this.title.equals(authenticityVerifyResultContent.title)) {
            return false;
        }
        // The comparison stops at the first mismatch, checking body, image id, primary, onPrimary
        // and then the two colors, after title has already matched.
        return this.body.equals(authenticityVerifyResultContent.body) && this.bodyImageId == authenticityVerifyResultContent.bodyImageId && this.primary.equals(authenticityVerifyResultContent.primary) && this.onPrimary.equals(authenticityVerifyResultContent.onPrimary) && this.primaryColor.equals(authenticityVerifyResultContent.primaryColor) && this.surfaceColor.equals(authenticityVerifyResultContent.surfaceColor);
    }

    /**
     * Folds the fields in the same order as equals, title first. bodyImageId is added and
     * multiplied like the others, and each later field is added after the running value is multiplied by
     * 31.
     */
    public final int hashCode() {
        return this.surfaceColor.hashCode() + ((this.primaryColor.hashCode() + ((this.onPrimary.hashCode() + ((this.primary.hashCode() + (((this.body.hashCode() + (this.title.hashCode() * 31)) * 31) + Integer.hashCode(this.bodyImageId)) * 31) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Each lambda is printed through its own toString, so the output depends on those classes.
        return "AuthenticityVerifyResultContent(title=" + this.title + ", body=" + this.body + ", bodyImageId=" + this.bodyImageId + ", primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryColor=" + this.primaryColor + ", surfaceColor=" + this.surfaceColor + ")";
    }
}
