package com.ralrolor.dzokhn.utils;

import android.app.Activity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩
 */
public class LuBanUtils {

    /**
     * Compresses the image at srcPath into a JPEG in targetDir. onSuccess and onError come on the
     * main thread.
     */
    public static void luBan(Activity activity, String srcPath, String targetDir, OnCompressListener listener) {
        Luban.with(activity)
                .load(srcPath)
                .setTargetDir(targetDir)
                .setCompressListener(listener)
                .launch();
    }
}
