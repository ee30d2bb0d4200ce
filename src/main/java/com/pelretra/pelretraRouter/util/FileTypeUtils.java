/*
 * Picks the mipmap icon id for one USB storage entry from its type string and file name; any
 * extension not listed below gets the generic unknown icon.
 */
package com.pelretra.pelretraRouter.util;

import com.pelretra.pelretraRouter.R;

import java.util.Locale;

/**
 * Icon of a USB storage entry: a folder for anything that is not a regular file ("reg"), else by
 * the file name's extension.
 */
public class FileTypeUtils {

    public static int getFileType(String name, String type) {
        // Any type other than exactly "reg", null included, gets the folder icon, and the name is
        // not read at all, so name may be null only on this path.
        if (!"reg".equals(type)) {
            return R.mipmap.usb_type_icon_folder;
        }
        // Only the text after the last dot counts: "a.tar.gz" gives "gz" and the archive icon,
        // "notes" (no dot) or "a." gives "" and the unknown icon, and ".bashrc" gives "bashrc",
        // also unknown.
        int dot = name.lastIndexOf('.');
        // Lower-casing with Locale.ROOT makes "PHOTO.JPG" match "jpg" whatever the phone's
        // language is.
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return R.mipmap.usb_type_icon_picture;
            case "mp3": case "wav": case "flac": case "aac": case "ogg": case "wma": case "m4a": case "ape":
                return R.mipmap.usb_type_icon_music;
            case "mp4": case "mkv": case "avi": case "mov": case "wmv": case "flv": case "rmvb": case "3gp": case "ts":
                return R.mipmap.usb_type_icon_video;
            case "txt":
                return R.mipmap.usb_type_icon_txt;
            case "log": case "xml": case "json": case "csv": case "ini":
                return R.mipmap.usb_type_icon_text;
            case "doc": case "docx":
                return R.mipmap.usb_type_icon_doc;
            case "xls": case "xlsx":
                return R.mipmap.usb_type_icon_xls;
            case "ppt": case "pptx":
                return R.mipmap.usb_type_icon_ppt;
            case "pdf":
                return R.mipmap.usb_type_icon_pdf;
            case "htm": case "html":
                return R.mipmap.usb_type_icon_html;
            case "zip": case "rar": case "7z": case "tar": case "gz":
                return R.mipmap.usb_type_icon_zip;
            case "apk":
                return R.mipmap.usb_type_icon_apk;
            case "exe":
                return R.mipmap.usb_type_icon_exe;
            case "dmg":
                return R.mipmap.usb_type_icon_dmg;
            case "torrent":
                return R.mipmap.usb_type_icon_bt;
            default:
                return R.mipmap.usb_type_icon_unknow;
        }
    }
}
