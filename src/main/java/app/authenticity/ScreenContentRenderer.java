package app.authenticity;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import app.ui4.ListSections;
import app.ui4.PrimaryButton;
import app.ui4.ScreenScaffold;
import app.ui4.SectionKt;
import app.ui4.TimelineEventViews;

import app.cards.LoadingDocumentSuccess;

import app.common.QrCodeImages;

import app.lock.RegistrationContent2;
import app.behaviour.ContentLambda;
import app.certificate.Profile;
import app.icons.DocumentIcons;
import app.card2.DeregistrationViewModel;
import app.images.ImageComposables;

/**
 * Holds one composable body per variant: 0 QR header from AuthenticityHolderUiState, 1 and 2
 * primary button labels, 3 secondary button label, 4 document detail header, any other value list
 * body. captured must have the variant's type or the cast throws.
 */
public final class ScreenContentRenderer implements kotlin.jvm.functions.Function3 {
   public final int variant;
   public final Object captured;

   public ScreenContentRenderer(int variant, Object captured) {
      this.variant = variant;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            BoxScope scope = (BoxScope)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADQrCodeHeader");
            // When the low two bits are unset, they are filled from composer.changed(scope): 4 when it
            // returns true, 2 when it returns false.
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }
            // Content is skipped through composer.skipToGroupEnd() only when the masked bits equal 18 and
            // composer.getSkipping() is true. For example, changed 18 gives 18 & 0x13 = 18.
            if ((changed & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               token.SignedToken jwt = ((AuthenticityHolderUiState)this.captured).jwt;
               // Shifts the scope bits up three places and adds 0x180. For example, changed 4
               // gives 32 | 384 = 416. A null jwt passes null to qrCodeImage. The overlay is the body that
               // DocumentMenuItems.secondaryColor holds (VerifyContentFactory 28; the holder waits on VerifyStyle).
               ImageComposables.ImageWithOverlay(androidx.compose.ui.Modifier.Companion, QrCodeImages.qrCodeImage(jwt != null ? jwt.getToken() : null, scope, composer, changed << 3 & 0x70 | 0x180), "",
                       VerifyContentFactory.secondaryColor, composer, 3072, 0);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            RowScope scope = (RowScope)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
            // The button variants test only bits 0x11, and skip only when they equal 16 and
            // composer.getSkipping() is true.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ui.ButtonText.show(null, (String)((AuthenticityVerifyResultContent)this.captured).primary.invoke(composer, 0), composer, 0);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            RowScope scope = (RowScope)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ui.ButtonText.show(null, (String)((LoadingDocumentSuccess)this.captured).primary.invoke(composer, 0), composer, 0);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            RowScope scope = (RowScope)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ((RegistrationContent2)this.captured).getClass();
               ui.ButtonText.show(null, ui.ComposeStrings.stringResourceInGroup(-1245740893, 2131821428, composer, 0), composer, 0);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            ColumnScope scope = (ColumnScope)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADDocumentDetailHeader");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               PrimaryButton.button(null, DocumentIcons.header, null, composer, 48, 5);
               TimelineEventViews.showTimelineItem(null, composer, 0, 1);
               // Header, spacer and row are emitted in this order, and the row content wraps
               // captured as a Profile (ContentLambda's Profile kind: the profile's text fields).
               SectionKt.Section(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-293563251, true, new ContentLambda(6, (Profile)this.captured), composer, 54), composer, 384, 3);
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            ColumnScope scope = (ColumnScope)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADListScreenBody");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // captured must be a kotlin.jvm.functions.Function1, and it is passed into the list content.
               ListSections.ListSection(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1615538792, true, new DeregistrationViewModel(7, (kotlin.jvm.functions.Function1)this.captured), composer, 54), composer, 384);
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
