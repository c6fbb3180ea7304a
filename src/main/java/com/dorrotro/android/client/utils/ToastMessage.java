/*
 * Shows a long toast with a custom layout that holds the given text. It can be called from any
 * thread.
 */
package com.dorrotro.android.client.utils;

import app.dispatch.MultiHolder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastMessage {
    public static void show(Context context, String str) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // MultiHolder.inflate supplies the layout root as first and its TextView as second.
            MultiHolder inflate = MultiHolder.inflate(LayoutInflater.from(context));
            LinearLayout linearLayout = (LinearLayout) inflate.first;
            new ViewWrapper(linearLayout).onShow();
            ((TextView) inflate.second).setText(str);
            Toast toast = new Toast(context);
            // 1 is Toast.LENGTH_LONG.
            toast.setDuration(1);
            toast.setView(linearLayout);
            toast.show();
            return;
        }
        // Off the main thread, the call reposts itself to the main looper and returns before the
        // toast appears.
        new Handler(Looper.getMainLooper()).post(() -> show(context, str));
    }
}
