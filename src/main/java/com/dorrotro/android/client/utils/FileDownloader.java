/*
 * Downloads a file over HTTP into a local folder, unpacks it when the URL names a zip archive, and
 * reports the server's Last-Modified time. downloadFile requires status 200 and hands the open
 * connection to saveResponseToFile, which streams the body to a file named after the URL's last
 * segment. When the URL ends in ".zip", that file then goes to extractZip, which writes each entry
 * under the folder, uses resolveEntry to refuse paths that leave it, and deletes the archive.
 * getLastModifiedTimestamp reads the same timestamp with a HEAD request and no download.
 */
package com.dorrotro.android.client.utils;

import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileDownloader {
    public static FileDownloader instance;

    /**
     * Creates the shared instance on the first call; synchronized so that concurrent first calls
     * do not each create one.
     */
    public static synchronized FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    /**
     * Throws IOException for any status other than 200, including a redirect the connection did
     * not follow. Returns the saved file, or the path derived by extractZip, paired with the
     * Last-Modified value in milliseconds since the epoch.
     */
    public Pair<File, Long> downloadFile(String fileUrl, String destinationFolder) throws IOException {
        final URL url = new URL(fileUrl);
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            final int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned HTTP " + responseCode + " " + connection.getResponseMessage());
            }

            final File file = saveResponseToFile(fileUrl, destinationFolder, connection);

            final File outputFile = (fileUrl.endsWith(".zip"))
                ? extractZip(file, destinationFolder)
                : file;

            // HttpURLConnection returns 0 when the response has no Last-Modified header, so
            // callers get 0 rather than an error.
            final long lastModifiedTime = connection.getLastModified();

            return new Pair<>(outputFile, lastModifiedTime);
        }
        finally {
            connection.disconnect();
        }
    }

    public static long getLastModifiedTimestamp(final String fileUrl) throws IOException {
        final URL url = new URL(fileUrl);
        final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("HEAD");
            final int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned HTTP " + responseCode + " " + connection.getResponseMessage());
            }
            return connection.getLastModified();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Entries are written in archive order, and an existing file at the same path is overwritten.
     * Any IOException, including a rejected entry path or a failed delete, is rethrown with the
     * "Error extracting zip file" prefix, and files already extracted stay on disk.
     */
    public static File extractZip(File zipFile, final String folderName) throws IOException {

        try (FileInputStream fileInputStream = new FileInputStream(zipFile);
             ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream))) {
            ZipEntry ze;
            final byte[] buffer = new byte[4096];

            while ((ze = zipInputStream.getNextEntry()) != null) {

                final String fileName = ze.getName();

                // for dirs we simply create them in the target dir and continue to the next entry
                if (ze.isDirectory()) {
                    File newDirectory = resolveEntry(folderName, fileName);
                    // mkdirs returns false when the directory already exists, so a failure is
                    // reported only if the path is still not a directory.
                    if (!newDirectory.mkdirs()) {
                        // check if the directory wasn't already created by another ZipEntry
                        if (!newDirectory.isDirectory()) {
                            throw new IOException("Failed to create directory or parent directories: " + newDirectory.getPath());
                        }
                    }
                } else {

                    final File newFile = resolveEntry(folderName, fileName);
                    final File parentDirectory = newFile.getParentFile();
                    // Archives may list files without their directory entries, so the parent is
                    // created on demand; the last isDirectory check accepts a parent that appeared
                    // in the meantime.
                    if (parentDirectory != null && !parentDirectory.isDirectory() && !parentDirectory.mkdirs() && !parentDirectory.isDirectory()) {
                        throw new IOException("Failed to create directory or parent directories: " + parentDirectory.getPath());
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(newFile)) {
                        int count;
                        while ((count = zipInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, count);
                        }
                    }

                    zipInputStream.closeEntry();
                }
            }

            // Reached only after every entry was written, so an earlier exception leaves the
            // archive in place.
            if(!zipFile.delete()) {
                throw new IOException("Failed to delete the original zip file: " + zipFile.getAbsolutePath());
            }

            // The path is derived from the archive name, not from the entries: "map.zip" with
            // folder "out" gives "<absolute out>/map". replace removes every ".zip" in the name,
            // and the path exists only if the archive created it.
            final File resultFile = new File(new File(folderName).getAbsolutePath() + File.separator + zipFile.getName().replace(".zip", ""));

            return resultFile;
        } catch (IOException ioException) {
            throw new IOException("Error extracting zip file: " + ioException.getMessage(), ioException);
        }
    }

    // Rejects zip entries whose path would end up outside the target folder
    private static File resolveEntry(final String folderName, final String fileName) throws IOException {
        final File target = new File(folderName, fileName);
        // Canonical paths resolve ".." and links, so entry "../x" under "/data/out" becomes
        // "/data/x" and is rejected. The appended separator keeps "/data/out2" from passing as
        // inside "/data/out", and a path equal to the folder itself is accepted.
        final String folderPath = new File(folderName).getCanonicalPath();
        final String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(folderPath) && !targetPath.startsWith(folderPath + File.separator)) {
            throw new IOException("Zip entry is outside of the target folder: " + fileName);
        }
        return target;
    }

    public static File saveResponseToFile(final String fileUrl, final String destinationFolder, final HttpURLConnection connection) throws IOException {
        final File file = new File(destinationFolder, fileUrl.substring(fileUrl.lastIndexOf(File.separator) + 1));

        if (!file.getParentFile().exists()) {
            if (!file.getParentFile().mkdirs()) {
                throw new IOException("Failed to create directories: " + file.getParentFile().getPath());
            }
        }

        try (InputStream inputStream = connection.getInputStream()) {
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                final byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
        }

        return file;
    }
}
