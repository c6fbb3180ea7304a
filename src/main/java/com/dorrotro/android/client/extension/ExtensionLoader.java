/*
 * Builds, once per process, the ordered list of extension processors that ExtensionManager runs:
 * six built-in processors, then any classes named in the SDK config's customExtensions array.
 * getInstance keeps one shared loader. loadExtensions fills the list on its first call and returns
 * the same cached list after that. Both are synchronized, so concurrent first calls can't build
 * two loaders or two lists.
 */
package com.dorrotro.android.client.extension;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ExtensionLoader {

    public static ExtensionLoader instance = null;
    public final Context context;
    public ArrayList extensions = null;

    public ExtensionLoader(Context context) {
        this.context = context;
    }

    /**
     * The context is used only on the first call; later calls return the existing loader whatever
     * context they pass.
     */
    public synchronized static ExtensionLoader getInstance(Context context) {
        if (instance == null)
            instance = new ExtensionLoader(context);
        return instance;
    }

    public synchronized List<IExtensionProcessor> loadExtensions() {

        // Built-in processors go in first, in this order, so ExtensionManager runs them before any
        // custom ones.
        if (extensions == null) {
            extensions = new ArrayList<>();
            extensions.add(new PlayIntegrity(context, null));
            extensions.add(new LocationTracker(context));
            extensions.add(new JailBreakRiskSignal(context));
            extensions.add(new WifiNameExtProc(context));
            extensions.add(new MetricsExtProc(context));
            extensions.add(new InCallStateTracker(context));
            JsonElement customExtensions = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.customExtensions);
            if (customExtensions != null) {
                JsonArray jExtList = customExtensions.getAsJsonArray();
                // Each entry must be a fully qualified class name that implements
                // IExtensionProcessor and has a public constructor taking a Context. A bad entry
                // is logged and skipped, and the remaining entries still load.
                for (JsonElement extName : jExtList) {
                    String extClassName = extName.getAsString();
                    try {
                        IExtensionProcessor extProc = Class.forName(extClassName).asSubclass(IExtensionProcessor.class).getConstructor(Context.class).newInstance(context);
                        extensions.add(extProc);
                    } catch (ClassNotFoundException | ClassCastException | InvocationTargetException | NoSuchMethodException |
                             IllegalAccessException | InstantiationException e) {
                        Logger.e("ExtensionLoader", "Unable to load extension class :" + extClassName, e);
                    }
                }
            }
        }
        return extensions;
    }
}
