/*
 * Receives an out-of-band message through the launching intent, works out its text and message
 * type, and hands both to the shared OobReceiver with a completion listener. The message comes
 * from intent extras, from the whole URI, or from a "link_data" query parameter holding URL-safe
 * base64 JSON, and each source sets its own message type. For message types other than app links,
 * a registered start listener can stop processing by returning false. onCreate creates the
 * ActivityProxy and progress observer that the later lifecycle callbacks use.
 */
package com.dorrotro.android.client.oobsdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.IProgressObserver;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ProgressObserverFactory;

import androidx.appcompat.app.AppCompatActivity;

public class OOBHandlerActivity extends AppCompatActivity {

    public static final String TAG = "OOBHandlerActivity";

    /**
     * Message text passed to the receiver; it stays null when the "link_data" value cannot be
     * decoded or lacks an "oobData" string.
     */
    public String oobData;
    public OobReceiver.MessageType messageType;
    public IProgressObserver progressObserver;
    public ActivityProxy activityProxy = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityProxy = ActivityProxy.onActivityCreate(this, savedInstanceState);
        progressObserver = ProgressObserverFactory.getInstance().createProgressObserver(this);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri == null)
        {
            // With no URI, the launcher supplies both the text and the type as extras; the type is
            // null if the "message_type" extra is absent.
            oobData = intent.getStringExtra("process_message");
            messageType = (OobReceiver.MessageType) intent.getSerializableExtra("message_type");
        }
        else
        {
            String linkData = uri.getQueryParameter("link_data");
            if (linkData == null) {
                // The data does not carry a "link_data" parameter with base64 encoded JSON,
                // so it is treated as a plain QR code message.
                oobData = uri.toString();
                messageType = OobReceiver.MessageType.OOB_QR_CODE;
            } else {
                try {
                    // Decodes without padding or line wraps and with the '-' and '_' alphabet;
                    // only the "oobData" string of the decoded UTF-8 JSON object is kept.
                    byte [] rawData = Base64.decode(linkData, Base64.NO_PADDING + Base64.NO_WRAP + Base64.URL_SAFE);
                    oobData = JsonParser.parseString(new String(rawData, Charsets.utf8Charset))
                            .getAsJsonObject().get("oobData").getAsString();
                }
                catch (RuntimeException e) { // bad base64 (IllegalArgumentException), or data that is no JSON object with oobData
                    Logger.e(TAG, e.getMessage());
                }
                // The type is set to app link even when decoding failed, so processing still goes
                // ahead with whatever oobData holds.
                messageType = OobReceiver.MessageType.OOB_APPLINK;
            }
        }

        OobReceiver oobReceiver = OobReceiver.instance();
        OobReceiver.IStartListener startListener = oobReceiver.getStartListener();
        // App links skip the start listener entirely, and other types consult it only when one is
        // registered.
        if (!OobReceiver.MessageType.OOB_APPLINK.equals(messageType)) {
            if (startListener != null) {
                // A false result returns before processMessage, leaving the message unprocessed;
                // this code does not finish the activity here.
                if (!startListener.onStart(this, messageType, oobData)) {
                    return;
                }
            }
        }
        // The receiver's own completion listener is wrapped so that, when it is null, the result
        // is still delivered through OobResultCommand.
        oobReceiver.processMessage(activityProxy, oobData, new OOBCompletionListener(oobReceiver.getCompletionListener()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is disabled only when the activity is really closing, not when it is
        // destroyed for recreation.
        if (isFinishing()) {
            progressObserver.disable();
        }
        activityProxy.onActivityDestroy(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        progressObserver.enable(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        activityProxy.onActivitySaveSate(outState);
    }

    /**
     * Forwards completion to the wrapped listener or, without one, runs an OobResultCommand inside
     * the activity through the proxy.
     */
    public class OOBCompletionListener implements OobReceiver.ICompletionListener {
        public final OobReceiver.ICompletionListener completionListener;
        public final OOBHandlerActivity handler = OOBHandlerActivity.this;

        public OOBCompletionListener(OobReceiver.ICompletionListener listener) {
            this.completionListener = listener;
        }

        @Override
        public void onComplete(final ActivityProxy activityProxy, ResultType resultType,
                               String registrationName, AppSDK2.Operation operation) {
            if (completionListener != null) {
                completionListener.onComplete(activityProxy, resultType, registrationName, operation);
            } else {
                try {
                    // An IllegalStateException from executeInActivity is logged rather than
                    // rethrown, so a late completion does not crash the app.
                    activityProxy.executeInActivity(new OobResultCommand(this, resultType, operation, activityProxy));
                } catch (IllegalStateException e) {
                    Logger.e(TAG, "Failed to finish activity", e);
                }
            }
        }
    }
}
