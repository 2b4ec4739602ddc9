/*
 * Thin wrappers over ImagePicker for taking a photo and picking from the album, with results
 * arriving through the passed listener. takePhotoAndCrop makes the same takePhoto call as
 * toCamera, and takeAlbumAndCrop is pick limited to one image.
 */
package com.ralrolor.dzokhn.utils.photo;

import android.app.Activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

/**
 * 拍照、相册选图
 */
public class ImagePickerUtils {

    /**
     * 拍照，返回一张图片
     */
    public static void toCamera(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.takePhoto(activity, listener);
    }

    /**
     * 相册多选，最多 maxCount 张
     */
    public static void toPhotoAlbum(Activity activity, int maxCount, OnImagePickCompleteListener2 listener) {
        // maxCount is passed straight through as the selection limit.
        ImagePicker.pick(activity, maxCount, listener);
    }

    /**
     * 拍照并裁剪（头像）
     */
    public static void takePhotoAndCrop(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.takePhoto(activity, listener);
    }

    /**
     * 相册单选并裁剪（头像）
     */
    public static void takeAlbumAndCrop(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.pick(activity, 1, listener);
    }
}
