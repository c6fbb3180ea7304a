/*
 * Downloads UI configuration files from a base URL into the app's nnl_ui_cfg directory. It first
 * refreshes the table of contents, toc.json, unless its stored timestamp shows it is current. It
 * then walks the default, platform and media paths and fetches each path the table lists, unless
 * the server timestamp matches the recorded one. Afterwards it stores the recorded timestamps,
 * removes unlisted files and registers both config sets. The promise is resolved, or rejected on
 * any IOException or RuntimeException.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class UiConfigDownloadTask implements Runnable {
    public final String baseUrl;
    public final Context context;
    public final Promise promise;

    public UiConfigDownloadTask(String str, Context context, Promise promise) {
        this.baseUrl = str;
        this.context = context;
        this.promise = promise;
    }

    @Override
    public final void run() {
        String stringBuilder;
        String str = this.baseUrl;
        Context context = this.context;
        Promise promise = this.promise;
        StringBuilder sb = new StringBuilder();
        String str2 = File.separator;
        sb.append(str);
        sb.append(str2);
        sb.append("toc.json");
        String sb2 = sb.toString();
        // Local target directory: toc.json and the default and media files go here, and platform
        // files go into its "and" subdirectory.
        String str3 = context.getFilesDir() + str2 + "nnl_ui_cfg";
        try {
            UiConfig.FileInfoMap.loadAllFileInfos(context);
            UiConfig.FileInfoMap.FileInfo fileInfo = UiConfig.FileInfoMap.getFileInfo("toc.json");
            Pair<File, Long> downloadFile;
            // A stored timestamp of 0 or less means no record, so toc.json is always fetched. For
            // example, a stored 1000 with a server value of 1000 skips the fetch, while a server
            // value of 1200 triggers it.
            if (fileInfo.timestamp > 0 && FileDownloader.getLastModifiedTimestamp(sb2) <= fileInfo.timestamp) {
                downloadFile = null;
            } else {
                UiConfig.FileInfoMap.disableTimestampChecks();
                downloadFile = FileDownloader.getInstance().downloadFile(sb2, str3);
            }
            // The local toc.json is parsed even when nothing was downloaded, so an earlier copy
            // must exist; a missing file raises an IOException that rejects the promise.
            JsonArray asJsonArray = JsonParser.parseReader(new FileReader(new File(str3, "toc.json"))).getAsJsonArray();
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(Arrays.asList(UiConfig.defaultConfigPaths));
            String[] strArr = UiConfig.platformConfigPaths;
            arrayList.addAll(Arrays.asList(strArr));
            arrayList.addAll(Arrays.asList(UiConfig.mediaPaths));
            // A known path is handled only if the table of contents names it; paths the table does
            // not name are left untouched.
            for (String str4 : arrayList) {
                UiConfig.FileInfoMap.FileInfo fileInfo2 = UiConfig.FileInfoMap.getFileInfo(str4);
                for (JsonElement element : asJsonArray) {
                    if (element.getAsString().equals(str4)) {
                        // A file whose timestampChecks flag is already set is skipped; the flag is
                        // set to true below once the file has been compared or downloaded.
                        if (!fileInfo2.timestampChecks) {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(str);
                            String str5 = File.separator;
                            sb3.append(str5);
                            sb3.append(str4);
                            String sb4 = sb3.toString();
                            // When the server timestamp is unchanged, the file is only marked as
                            // checked and is not downloaded.
                            if (FileDownloader.getLastModifiedTimestamp(sb4) == fileInfo2.timestamp) {
                                UiConfig.FileInfoMap.setFileInfo(str4, new UiConfig.FileInfoMap.FileInfo(fileInfo2.timestamp, true));
                            } else {
                                // platform-specific files go into the "and" subdirectory
                                if (Arrays.asList(strArr).contains(str4)) {
                                    stringBuilder = str3 + str5 + "and";
                                } else {
                                    stringBuilder = str3;
                                }
                                Pair<File, Long> downloadFile2 = FileDownloader.getInstance().downloadFile(sb4, stringBuilder);
                                // The timestamp in the download result's second element becomes
                                // the new record, for example 1200 replacing 1000.
                                UiConfig.FileInfoMap.setFileInfo(str4, new UiConfig.FileInfoMap.FileInfo(((Long) downloadFile2.second).longValue(), true));
                                Logger.i("UiConfig", (((File) downloadFile2.first).isDirectory() ? "Downloaded zip file and extracted to" : "Downloaded file") + ": " + ((File) downloadFile2.first).getAbsolutePath());
                            }
                        }
                        // Stop scanning the table once the path has matched.
                        break;
                    }
                }
            }
            Logger.i("UiConfig", "Files downloaded successfully.");
            if (downloadFile != null) {
                // The toc.json record is written only after every file has succeeded, with
                // timestampChecks false. If anything fails earlier, the old timestamp stays in
                // place for the next run to compare against.
                UiConfig.FileInfoMap.setFileInfo("toc.json", new UiConfig.FileInfoMap.FileInfo(((Long) downloadFile.second).longValue(), false));
            }
            // This runs after all downloads, so the table that was just read decides which files
            // count as stale.
            UiConfig.removeStaleFiles(context, new File(context.getFilesDir(), "nnl_ui_cfg"), asJsonArray);
            UiConfig.FileInfoMap.storeFileInfos(context);
            // Both the default config set and the platform config set under "and/" are registered
            // after the records are stored.
            UiConfig.addUiConfig(context, "ui_cfg", true);
            UiConfig.addUiConfig(context, "and/ui_cfg", true);
            promise.resolve(null);
        } catch (IOException | RuntimeException e) {
            // A table of contents that is no JSON array of names rejects the promise too
            promise.reject(e);
        }
    }
}
