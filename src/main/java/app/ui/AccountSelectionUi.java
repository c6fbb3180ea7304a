/*
 * Opens a dialog activity that lets the user choose one account from a list of names and returns
 * the activity's result as an int.
 */
package app.ui;

import android.content.Intent;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.SelectFromDialogActivity;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.UserSelectionUI;

import java.util.ArrayList;

public final class AccountSelectionUi extends UserSelectionUI {
   @Override
   public int openUI(ActivityProxy proxy, ArrayList accounts, boolean showWhenLocked) {
      // Without a caller activity no result can be delivered, so the call fails.
      if (proxy.hasActivity()) {
         Intent intent = proxy.createIntent(SelectFromDialogActivity.class);
         intent.putStringArrayListExtra("DIALOGLIST", accounts);
         // The title text comes from UiConfig under the account selection view's tag and key.
         intent.putExtra("DIALOGTITLEID", UiConfig.getText(proxy.getApplicationContext(), UIConfigTags.LEVELS_SELECT_ACCOUNT_VIEW, "select_account_title", 2131821267));
         intent.putExtra("KEY_SHOW_WHEN_LOCKED", showWhenLocked);
         // The result object is unboxed to an int.
         return (Integer)proxy.startActivityForResult(intent, null);
      } else {
         throw new IllegalArgumentException("Caller Activity is required for openning User selection UI");
      }
   }
}
