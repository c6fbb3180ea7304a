/*
 * Builds one process-wide JSON UI configuration and answers lookups from it. getJsonWrapper
 * creates the shared JsonWrapper from the bundled asset nnl_ui_cfg_default.json on first use.
 * addUiConfig merges further objects into it, taken from files under the app's nnl_ui_cfg
 * directory, from raw resources or from literal JSON text. getText and getImage search the merged
 * tree by view levels and fall back to app resources. FileInfoMap keeps per-file timestamp records
 * in memory and in SharedPreferences, and removeStaleFiles deletes downloaded files that the table
 * of contents no longer lists.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UiConfig {

    /**
     * Created once by getJsonWrapper; every later addUiConfig call and lookup works on this single
     * instance.
     */
    public static JsonWrapper jsonWrapper;
    public static final String CONFIG_DIRECTORY = "nnl_ui_cfg";
    public static final String CONFIG_PLATFORM_DIRECTORY = "and";
    /**
     * Fixed when the class loads, so a later locale change is not seen. For example, en and us
     * give ui_cfg_en.json and ui_cfg_en-us.json.
     */
    public static final String language = Locale.getDefault().getLanguage().toLowerCase();
    public static final String country = Locale.getDefault().getCountry().toLowerCase();
    /**
     * These arrays and mediaPaths each list the base, the language and the language-country name,
     * in that order; default/ and and/ are the same split that removeStaleFiles rebuilds.
     */
    public static final String[] defaultConfigPaths = {
        "default/ui_cfg.json",
        "default/ui_cfg_" + language + ".json",
        "default/ui_cfg_" + language + "-" + country + ".json"
    };

    public static final String[] platformConfigPaths = {
        CONFIG_PLATFORM_DIRECTORY + "/ui_cfg.json",
        CONFIG_PLATFORM_DIRECTORY + "/ui_cfg_" + language + ".json",
        CONFIG_PLATFORM_DIRECTORY + "/ui_cfg_" + language + "-" + country + ".json"
    };
    public static final String[] mediaPaths = {
        CONFIG_PLATFORM_DIRECTORY + "/media.zip",
        CONFIG_PLATFORM_DIRECTORY + "/media_" + language + ".zip",
        CONFIG_PLATFORM_DIRECTORY + "/media_" + language + "-" + country + ".zip"
    };

    /**
     * Reads <filesDir>/nnl_ui_cfg/<fileName>.json, and if that cannot be opened or parsed, reads
     * the raw resource with the same name instead. Returns null when neither exists or the raw
     * copy is malformed. For example, ui_cfg_en tries nnl_ui_cfg/ui_cfg_en.json and then raw
     * ui_cfg_en.
     */
    public static JsonObject loadJsonObject(Context context, String fileName) {
        File file = new File(context.getFilesDir(), CONFIG_DIRECTORY + File.separator + fileName + ".json");
        JsonObject json;
        try (Reader jsonReader = new FileReader(file)) {
            json = (JsonObject) JsonParser.parseReader(jsonReader);
        } catch (IOException | JsonSyntaxException e) {
            Logger.w("UiConfig", "The configuration file not found on path: " + file.getAbsolutePath(), e);

            try {
                // getIdentifier gives 0 when no raw resource has this name, which is how a value
                // that is really JSON text ends up returning null.
                int resId = context.getResources().getIdentifier(fileName, "raw", context.getPackageName());
                if (resId != 0) {
                    try (Reader jsonReader2 = new InputStreamReader(context.getResources().openRawResource(resId), Charsets.utf8Charset)) {
                        json = (JsonObject) JsonParser.parseReader(jsonReader2);
                    }
                } else {
                    return null;
                }
            } catch (Resources.NotFoundException e1) {
                Logger.w("UiConfig", "ui_config configuration file not found", e1);
                return null;
            } catch (JsonSyntaxException | IOException e2) {
                Logger.w("UiConfig", "ui_config configuration file is malformed", e2);
                return null;
            }
        }

        return json;
    }

    /**
     * uiConfig is first tried as a file or raw resource name. Only when that yields null is it
     * parsed as literal JSON, and in that case no language variants are tried. When it loads by
     * name and isPath is true, <name>_<language> and then <name>_<language>-<country> are merged
     * after the base, so the most specific file is merged last.
     */
    public static void addUiConfig(Context context, String uiConfig, boolean isPath) {
        JsonObject json = loadJsonObject(context, uiConfig);
        if (json == null) {
            // not a configuration file name, try to parse the parameter as JSON text
            try {
                // Gson returns null for empty text, so the null check below covers both that case
                // and a logged syntax error.
                json = new Gson().fromJson(uiConfig, JsonObject.class);
            } catch (JsonSyntaxException e) {
                Logger.w("UiConfig", e.getMessage());
            }

            if (json == null) {
                Logger.w("UiConfig", "config parameter " + uiConfig + " is invalid value");
                return;
            }
            getJsonWrapper(context).mergeJsonObjectsRecursively(new JsonWrapper(json));
            return;
        }

        getJsonWrapper(context).mergeJsonObjectsRecursively(new JsonWrapper(json));

        if (isPath) {
            String language = UiConfig.language;
            JsonObject languageJson = loadJsonObject(context, uiConfig + "_" + language);
            if (languageJson != null) {
                getJsonWrapper(context).mergeJsonObjectsRecursively(new JsonWrapper(languageJson));
            }
            JsonObject countryJson = loadJsonObject(context, uiConfig + "_" + language + "-" + country);
            if (countryJson != null) {
                getJsonWrapper(context).mergeJsonObjectsRecursively(new JsonWrapper(countryJson));
            }
        }
    }

    /**
     * Deletes every entry whose table-of-contents path is missing from tocFiles and drops its
     * FileInfo record. The path is rebuilt the way the table names it: a file inside and becomes
     * and/<name>, a folder becomes and/<name>.zip (so a folder named media matches and/media.zip),
     * and anything else becomes default/<name>. toc.json itself is kept.
     */
    public static void removeStaleFiles(Context context, File directory, JsonArray tocFiles) {
        if (!directory.isDirectory()) return;

        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                // Only a subfolder named and is descended into, and it is removed once it ends up
                // empty; any other folder is checked as a single entry.
                if (file.isDirectory() && file.getName().equals(CONFIG_PLATFORM_DIRECTORY)) {
                    removeStaleFiles(context, file, tocFiles);
                    if (file.listFiles().length == 0) {
                        deleteRecursively(file);
                    }
                } else {
                    if (!file.getName().equals("toc.json")) {
                        String filePath;
                        if (file.isDirectory()) {
                            filePath = CONFIG_PLATFORM_DIRECTORY + "/" + file.getName() + ".zip";
                        } else if (file.getParentFile().getName().equals(CONFIG_PLATFORM_DIRECTORY)) {
                            filePath = CONFIG_PLATFORM_DIRECTORY + "/" + file.getName();
                        } else {
                            // Files outside the and folder are matched under default/, the same
                            // layout as defaultConfigPaths.
                            filePath = "default" + "/" + file.getName();
                        }

                        boolean found = false;
                        for (JsonElement element : tocFiles) {
                            if (element.getAsString().equals(filePath)) {
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            deleteRecursively(file);
                            // The record key is this rebuilt path, so FileInfoMap must store
                            // entries under the same path form.
                            FileInfoMap.removeFileInfo(context, filePath);
                        }
                    }
                }
            }
        }
    }

    /**
     * Children go first because File.delete removes only empty directories; a failed delete is
     * ignored.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Returns at once. Each call starts its own thread running UiConfigDownloadTask with this
     * promise, so concurrent calls download in parallel.
     */
    public static Promise downloadUiConfig(Context context, String uiConfig) {
        Promise promise = new Promise();
        Thread thread = new Thread(new UiConfigDownloadTask(uiConfig, context, promise));
        thread.start();
        return promise;
    }

    /**
     * Timestamp records keyed by path. loadAllFileInfos fills the map from the
     * ui_config_timestamps preferences, storeFileInfos writes it back, and removeFileInfo updates
     * both.
     */
    public static class FileInfoMap {
        public static final ConcurrentHashMap<String, FileInfo> fileInfos = new ConcurrentHashMap<>();
        public static final Gson gson = new Gson();

        /**
         * Stored in preferences as Gson JSON text. timestampChecks is mutable so that
         * disableTimestampChecks can clear it in place.
         */
        public static class FileInfo {
            public final long timestamp;
            public boolean timestampChecks;

            public FileInfo(long timestamp, boolean timestampChecks) {
                this.timestamp = timestamp;
                this.timestampChecks = timestampChecks;
            }
        }

        /**
         * An unknown path gets a new record with timestamp -1 and checks off; the record is not
         * stored, so changing it leaves the map as it was.
         */
        public static FileInfo getFileInfo(String filePath) {
            FileInfo result = fileInfos.get(filePath);
            if (result == null) {
                return new FileInfo(-1L, false);
            } else {
                return result;
            }
        }

        public static void setFileInfo(String filePath, FileInfo info) {
            fileInfos.put(filePath, info);
        }

        /**
         * Changes the shared records in place; preferences see the change only at the next
         * storeFileInfos.
         */
        public static void disableTimestampChecks() {
            for (ConcurrentHashMap.Entry<String, FileInfo> entry : fileInfos.entrySet()) {
                entry.getValue().timestampChecks = false;
            }
        }

        /**
         * Each stored value must be a JSON string. Entries are added or replaced, and the map is
         * not cleared first.
         */
        public static void loadAllFileInfos(Context context) {
            SharedPreferences prefs = context.getSharedPreferences("ui_config_timestamps", Context.MODE_PRIVATE);

            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                String key = entry.getKey();
                String json = (String) entry.getValue();
                fileInfos.put(entry.getKey(), gson.fromJson(json, FileInfo.class));
            }
        }

        /**
         * The map entry is gone at once, while apply commits the preference removal
         * asynchronously.
         */
        public static void removeFileInfo(Context context, String filePath) {
            fileInfos.remove(filePath);

            SharedPreferences prefs = context.getSharedPreferences("ui_config_timestamps", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            editor.remove(filePath);
            editor.apply();
        }

        /**
         * Writes every record but removes none, so a path leaves preferences only through
         * removeFileInfo.
         */
        public static void storeFileInfos(Context context) {
            SharedPreferences prefs = context.getSharedPreferences("ui_config_timestamps", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            for (Map.Entry<String, FileInfo> entry : fileInfos.entrySet()) {
                String json = gson.toJson(entry.getValue());
                editor.putString(entry.getKey(), json);
            }

            editor.apply();
        }
    }

    /**
     * A configured name under images is read from nnl_ui_cfg in app files, or else from assets
     * img/ by its last path segment. With no configured name, the drawable resource
     * defaultImageResourceId is returned. If a name is set but cannot be opened or decoded, the
     * result is a BitmapDrawable over a null bitmap.
     */
    public static Drawable getImage(Context context, List<String> levels, String nameKey, int defaultImageResourceId) {
        JsonElement imageFileNameJsonElement = getJsonWrapper(context).searchDown(levels, JsonWrapper.Key.images.name(), nameKey);
        Drawable result = null;
        Bitmap bitmap = null;

        if (imageFileNameJsonElement != null) {
            String imageFileName = imageFileNameJsonElement.getAsString();

            InputStream is = null;
            try {
                String[] assetList = context.getAssets().list("img");

                File file = new File(context.getFilesDir(), CONFIG_DIRECTORY + File.separator + imageFileName);

                if (file.exists()) {
                    is = new FileInputStream(file);
                } else {
                    // For example, media/icons/logo.png with no such file opens assets
                    // img/logo.png.
                    String fileImageName = imageFileName.substring(imageFileName.lastIndexOf(File.separator) + 1);
                    is = context.getAssets().open("img/" + fileImageName);
                }

                bitmap = BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                Logger.w("UiConfig", "Image file " + imageFileName + " not found in assets or data folder.");
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Logger.w("UiConfig", "Failed to close InputStream", e);
                    }
                }
            }
        } else {
            result = context.getResources().getDrawable(defaultImageResourceId, context.getTheme());
        }

        // result is set only in the default-resource branch, so every configured-name case is
        // wrapped here.
        if (result == null) result = new BitmapDrawable(context.getResources(), bitmap);
        return result;
    }

    /**
     * The default asset is parsed once. If it is missing, unreadable or not JSON, a wrapper around
     * null is still cached, so later calls do not try again.
     */
    public static JsonWrapper getJsonWrapper(Context context) {
        if (jsonWrapper == null) {
            JsonObject jsonObject = null;

            String fileName = "nnl_ui_cfg_default.json";
            try {
                InputStream is = context.getAssets().open(fileName);
                try {
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    size = buffer.length;
                    // The object is kept only when one read fills the whole buffer; a short read
                    // leaves it null. The bytes decode with the platform default charset, which is
                    // UTF-8 on Android.
                    if (size == is.read(buffer))
                        jsonObject = (JsonObject) JsonParser.parseString(new String(buffer));
                } finally {
                    is.close();
                }
            } catch (IOException | JsonParseException e) {
                Logger.e("UiConfig", "Missing the default UI configuration");
            }

            jsonWrapper = new JsonWrapper(jsonObject);
        }

        return jsonWrapper;
    }

    /** The view levels and context that getTextWithDefault looks texts up with. */
    public final List<String> levels;
    public final Context context;

    public UiConfig(List<String> levels, Context context) {
        this.levels = levels;
        this.context = context;
    }

    /** The configured text for nameKey at this view's levels, else the string resource defaultStringId. */
    public String getTextWithDefault(String nameKey, int defaultStringId) {
        return getText(context, levels, nameKey, defaultStringId);
    }

    /**
     * Any value that searchDown finds wins over the resource, even an empty string; the resource
     * is used only when nothing is found.
     */
    public static String getText(Context context, List<String> levels, String nameKey, int defaultStringId) {
        String result = null;

        JsonElement stringJsonElement = getJsonWrapper(context).searchDown(levels, JsonWrapper.Key.strings.name(), nameKey);

        if (stringJsonElement != null) {
            result = stringJsonElement.getAsString();
        }

        if (result == null)
            result = context.getResources().getString(defaultStringId);

        return result;
    }
}
