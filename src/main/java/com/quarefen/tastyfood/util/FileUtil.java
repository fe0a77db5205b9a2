package com.quarefen.tastyfood.util;

import java.io.File;
import java.text.DecimalFormat;

/** Sizes of the app's cache folders (settings page) and the names and formats of picked pictures. */
public class FileUtil {

    /** Bytes of all files under dir (0 when it does not exist). */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    /** A size for people: "0B", "512B", "1.50KB", "3.20MB", "1.00GB". */
    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("#.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /** The file's name, the part after the last '/'. */
    public static String getFileName(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The file's extension without the dot, "" when it has none. */
    public static String getFileFormat(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }
}
