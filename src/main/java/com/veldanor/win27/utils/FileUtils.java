/*
 * Builds and looks up local paths for files fetched from URLs, and wraps DownloadManager queries
 * and opening a file in another app. A download's name is "App_" plus a caller-supplied hash plus
 * the URL's extension. It lives in an "AppFiles" folder under the app's external Downloads
 * directory. buildDownloadFile and getDownloadedFile derive this name the same way, so a path
 * built by one is found by the other. The DownloadManager helpers read one row by download ID and
 * turn any failure into null or false.
 */
package com.veldanor.win27.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.security.MessageDigest;

public class FileUtils {

    /**
     * Creates the folder if needed, but not the file, so the result is only a target path. For
     * example, hash "ab12" and a URL ending in doc.pdf give AppFiles/App_ab12.pdf.
     */
    public static File buildDownloadFile(Context context, String fileUrl, String fileHash) {
        // Downloads me files save krne ke liye folder
        File downloadDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AppFiles");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        String extension = getFileExtensionFromUrl(fileUrl);
        String fileName = "App_" + fileHash + extension;

        return new File(downloadDir, fileName);
    }

    /**
     * Returns null when the folder or the exact name is missing, so callers can treat null as "not
     * downloaded yet". Unlike buildDownloadFile, it never creates the folder.
     */
    public static File getDownloadedFile(Context context, String fileUrl, String fileHash) {
        String extension = getFileExtensionFromUrl(fileUrl);
        String fileName = "App_" + fileHash + extension;
        File downloadDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AppFiles");

        // Folder exist karta hai toh use check karein
        if (downloadDir.exists()) {
            // The filter compares whole names exactly, so at most one entry can match.
            File[] files = downloadDir.listFiles((dir, name) -> name.equals(fileName));
            if (files != null && files.length > 0) {
                return files[0];
            }
        }
        return null;
    }

    /**
     * Reads COLUMN_LOCAL_URI for the ID and turns its path into a File. Returns null when no row
     * matches, the URI is not set yet, or the query throws.
     */
    public static File getDownloadedFileFromManager(DownloadManager downloadManager, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor.moveToFirst()) {
                String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                if (uriString != null) {
                    return new File(Uri.parse(uriString).getPath());
                }
            }
        } catch (Exception ignored) {}
        return null;
    }

    // --- HELPER METHODS ---

    public static String getFileExtensionFromUrl(String url) {
        try {
            String path = Uri.parse(url).getEncodedPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            return name.substring(name.lastIndexOf("."));
        } catch (Exception e) {
            return ".file";
        }
    }

    /**
     * Hex-encodes the MD5 digest of the string's default-charset bytes, giving 32 lowercase hex
     * characters. If MD5 is unavailable, it falls back to the decimal String.hashCode.
     */
    public static String getFileHash(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // %02x formats a Byte as unsigned with a leading zero, so 0x0A gives "0a" and -1
                // gives "ff".
                String hex = String.format("%02x", b);
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            return String.valueOf(input.hashCode());
        }
    }

    public static String getMimeType(String file) {
        String ext = file.substring(file.lastIndexOf(".") + 1).toLowerCase();
        switch (ext) {
            case "pdf": return "application/pdf";
            case "doc": case "docx": return "application/msword";
            case "xls": case "xlsx": return "application/vnd.ms-excel";
            case "ppt": case "pptx": return "application/vnd.ms-powerpoint";
            case "jpg": case "jpeg": case "png": return "image/*";
            case "zip": case "rar": return "application/zip";
            default: return "*/*";
        }
    }

    /**
     * True only when a row exists for the ID and its status is STATUS_SUCCESSFUL. Pending,
     * running, paused, failed, a missing row or a thrown query all give false.
     */
    public static boolean isDownloadSuccessful(DownloadManager downloadManager, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                return status == DownloadManager.STATUS_SUCCESSFUL;
            }
        } catch (Exception ignored) {}
        return false;
    }

    public static void openFileWithChooser(Context context, File file) {
        try {
            // FileProvider needs this authority to match a provider declared for the app and the
            // file to lie under its configured paths; otherwise it throws and the error toast
            // shows.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            String mime = getMimeType(file.getName());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mime);
            // Lets the chosen app read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Checking first avoids starting a chooser that no app can answer.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(Intent.createChooser(intent, "Open with"));
            } else {
                Toast.makeText(context, "No app available to open this file", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Error opening file", Toast.LENGTH_SHORT).show();
        }
    }
}
