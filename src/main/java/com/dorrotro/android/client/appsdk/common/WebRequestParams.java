package com.dorrotro.android.client.appsdk.common;

import android.content.Context;
import android.content.res.Resources;

import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Request data of the web view integration: the origin (URL) of the page that calls the SDK. */
public class WebRequestParams {
    public String origin;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /** The text of the raw resource with this name, or null when there is none or it cannot be read. */
    public static String readRawFile(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (resId == 0) {
            Logger.w("WebRequestParams", "Raw resource " + name + " not found");
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), Charsets.utf8Charset);
        } catch (IOException | Resources.NotFoundException e) {
            Logger.w("WebRequestParams", "Failed to read raw resource " + name, e);
            return null;
        }
    }
}
