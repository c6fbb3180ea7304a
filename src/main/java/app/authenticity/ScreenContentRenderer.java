package app.authenticity;

import androidx.compose.foundation.layout.RowScope;

import app.ui4.ListScaffold;
import app.ui4.PrimaryButton;
import app.ui4.ScreenScaffold;
import app.ui4.SelectionLayouts;
import app.ui4.TimelineEventViews;

import app.cards.LoadingDocumentSuccess;

import app.common.QrCodeImages;

import app.actions.SecondaryAction;
import app.detail.DetailContent;
import app.documents.DocumentItem;
import app.icons.DocumentIcons;
import app.list.ListContent;
import app.texts.StyledTexts;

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
            d0.u_2 scope = (d0.u_2)receiver;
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
               // gives 32 | 384 = 416. A null jwt passes null to qrCodeImage.
               StyledTexts.styledText(null, QrCodeImages.qrCodeImage(jwt != null ? jwt.getToken() : null, scope, composer, changed << 3 & 0x70 | 0x180), null,
                       DocumentMenuItems.secondaryColor, composer, 3072, 5);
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
               TimelineEventViews.label(null, (String)((VerifyResultUiState)this.captured).buttonText.resolve(composer, 0), composer, 0);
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
               TimelineEventViews.label(null, (String)((LoadingDocumentSuccess)this.captured).buttonText.resolve(composer, 0), composer, 0);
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
               ((SecondaryAction)this.captured).getClass();
               TimelineEventViews.label(null, ui.ComposeStrings.stringResourceInGroup(-1245740893, 2131821428, composer, 0), composer, 0);
            }
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            d0.y_2 scope = (d0.y_2)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADDocumentDetailHeader");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               PrimaryButton.button(null, DocumentIcons.header, null, composer, 48, 5);
               ScreenScaffold.spacer(null, composer, 0, 1);
               // Header, spacer and row are emitted in this order, and the row content wraps
               // captured as a DocumentItem.
               SelectionLayouts.row(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-293563251, true, new DetailContent(6, (DocumentItem)this.captured), composer, 54), composer, 384, 3);
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            d0.y_2 scope = (d0.y_2)receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADListScreenBody");
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // captured must be a kotlin.jvm.functions.Function1, and it is passed into the list content.
               ListScaffold.list(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1615538792, true, new ListContent(7, (kotlin.jvm.functions.Function1)this.captured), composer, 54), composer, 384);
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
