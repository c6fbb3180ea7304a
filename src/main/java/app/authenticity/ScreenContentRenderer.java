package app.authenticity;

import d0.Z_2;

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
public final class ScreenContentRenderer implements k8.e_2 {
   public final int variant;
   public final Object captured;

   public ScreenContentRenderer(int variant, Object captured) {
      this.variant = variant;
      this.captured = captured;
   }

   @Override
   public final Object f(Object receiver, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            d0.u_2 scope = (d0.u_2)receiver;
            u0.o_2 composer = (u0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            l8.k.f("$this$ADQrCodeHeader", scope);
            // When the low two bits are unset, they are filled from composer.f(scope): 4 when it
            // returns true, 2 when it returns false.
            if ((changed & 6) == 0) {
               changed |= composer.f(scope) ? 4 : 2;
            }
            // Content is skipped through composer.K() only when the masked bits equal 18 and
            // composer.x() is true. For example, changed 18 gives 18 & 0x13 = 18.
            if ((changed & 0x13) == 18 && composer.x()) {
               composer.K();
            } else {
               T7.j jwt = ((AuthenticityHolderUiState)this.captured).jwt;
               // Shifts the scope bits up three places and adds 0x180. For example, changed 4
               // gives 32 | 384 = 416. A null jwt passes null to qrCodeImage.
               StyledTexts.styledText(null, QrCodeImages.qrCodeImage(jwt != null ? jwt.b() : null, scope, composer, changed << 3 & 0x70 | 0x180), null,
                       DocumentMenuItems.secondaryColor, composer, 3072, 5);
            }
            return X7.A_2.a;
         }
         case 1: {
            Z_2 scope = (Z_2)receiver;
            u0.o_2 composer = (u0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            l8.k.f("$this$ADPrimaryButton", scope);
            // The button variants test only bits 0x11, and skip only when they equal 16 and
            // composer.x() is true.
            if ((changed & 0x11) == 16 && composer.x()) {
               composer.K();
            } else {
               TimelineEventViews.label(null, (String)((VerifyResultUiState)this.captured).buttonText.resolve(composer, 0), composer, 0);
            }
            return X7.A_2.a;
         }
         case 2: {
            Z_2 scope = (Z_2)receiver;
            u0.o_2 composer = (u0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            l8.k.f("$this$ADPrimaryButton", scope);
            if ((changed & 0x11) == 16 && composer.x()) {
               composer.K();
            } else {
               TimelineEventViews.label(null, (String)((LoadingDocumentSuccess)this.captured).buttonText.resolve(composer, 0), composer, 0);
            }
            return X7.A_2.a;
         }
         case 3: {
            Z_2 scope = (Z_2)receiver;
            u0.o_2 composer = (u0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            l8.k.f("$this$ADSecondaryButton", scope);
            if ((changed & 0x11) == 16 && composer.x()) {
               composer.K();
            } else {
               ((SecondaryAction)this.captured).getClass();
               TimelineEventViews.label(null, X.c_2.o(composer, -1245740893, 2131821428, composer, false), composer, 0);
            }
            return X7.A_2.a;
         }
         case 4: {
            d0.y_2 scope = (d0.y_2)receiver;
            u0.o_2 composer = (u0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            l8.k.f("$this$ADDocumentDetailHeader", scope);
            if ((changed & 0x11) == 16 && composer.x()) {
               composer.K();
            } else {
               PrimaryButton.button(null, DocumentIcons.header, null, composer, 48, 5);
               ScreenScaffold.spacer(null, composer, 0, 1);
               // Header, spacer and row are emitted in this order, and the row content wraps
               // captured as a DocumentItem.
               SelectionLayouts.row(null, null, C0.e_2.c(-293563251, new DetailContent(6, (DocumentItem)this.captured), composer), composer, 384, 3);
            }
            return X7.A_2.a;
         }
         default: {
            d0.y_2 scope = (d0.y_2)receiver;
            u0.o_2 composer = (u0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            l8.k.f("$this$ADListScreenBody", scope);
            if ((changed & 0x11) == 16 && composer.x()) {
               composer.K();
            } else {
               // captured must be a k8.b_2, and it is passed into the list content.
               ListScaffold.list(null, null, C0.e_2.c(-1615538792, new ListContent(7, (k8.b_2)this.captured), composer), composer, 384);
            }
            return X7.A_2.a;
         }
      }
   }
}
