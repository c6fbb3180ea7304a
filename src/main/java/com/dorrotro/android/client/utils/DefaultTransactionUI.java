package com.dorrotro.android.client.utils;

import android.content.Intent;
import android.util.Base64;

import java.util.Map;

public class DefaultTransactionUI implements ITransactionUI {
    /**
     * Open customized view for showing to the user transaction confirmation
     *
     * @param activityBridge Proxy of the calling activity
     * @param imagePath64 Base64 encoded transaction content (text or PNG image)
     * @param type Content type of the transaction
     * @param extensions Optional extensions
     * @return Outcome (allow / disallow the transaction)
     */
    @Override
    public Outcome openUI(final ActivityProxy activityBridge, final String imagePath64, String type, Map<String, String> extensions) {
        // A caller activity is required to launch ConfirmationActivity.
        if(!activityBridge.hasActivity())
            throw new IllegalArgumentException("Caller Activity is required for showing Transaction UI");

        Intent activityIntent = activityBridge.createIntent(ConfirmationActivity.class);

        String data = "";

        // type must be non-null. Any type other than "image/png" is treated as text: it is decoded
        // from URL-safe, unpadded Base64 as UTF-8 and shown with a title.
        if(!type.equals("image/png")) {

            byte[] bdata = Base64.decode(imagePath64, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

            data = new String(bdata, Charsets.utf8Charset);

            activityIntent.putExtra(ConfirmationActivity.KEY_DIALOG_TITLE,
                    UiConfig.getText(activityBridge.getApplicationContext(), UIConfigTags.LEVELS_CONFIRMATION_VIEW,
                    "trans_confirmation_title", 2131821350));
            activityIntent.putExtra(ConfirmationActivity.KEY_PROMPT_TEXT, data);

        } else {
            // PNG content is passed still encoded, and ConfirmationActivity decodes it.
            data = imagePath64;

            activityIntent.putExtra(ConfirmationActivity.KEY_PROMPT_IMG_64, data);
        }

        // parseBoolean is true only for "true", ignoring case. A missing key or a null map gives
        // false.
        boolean showWhenLocked =  extensions != null ? Boolean.parseBoolean(extensions.get(ConfirmationActivity.KEY_SHOW_WHEN_LOCKED)) : false;

        activityIntent.putExtra(ConfirmationActivity.KEY_SHOW_WHEN_LOCKED, showWhenLocked);

        // launch activity for result
        Outcome action = (Outcome) activityBridge.startActivityForResult(activityIntent, null);
        return action;
    }
}
