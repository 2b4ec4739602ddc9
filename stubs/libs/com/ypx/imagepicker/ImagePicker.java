// Stand-in for YImagePicker (not served): the picker's camera and album are a device, so the
// stand-in takes its images from the folder named by the System property "stub.picker.dir"
// (image files, sorted by name). The album hands back up to maxCount of them; the camera hands back
// one new file, a copy of the first image, in the app's cache dir. Cropping is not done: a cropped
// pick hands the image back as it is. Results come on the main thread. With no image to give, an
// OnImagePickCompleteListener2 gets onPickFailed, any other listener an empty list.
package com.ypx.imagepicker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ImagePicker {
    private ImagePicker() {
    }

    /** Album: up to maxCount images from the folder. */
    public static void pick(Context context, int maxCount, OnImagePickCompleteListener listener) {
        List<File> images = images();
        deliver(images.subList(0, Math.max(0, Math.min(maxCount, images.size()))), listener);
    }

    /** Camera: one new photo. */
    public static void takePhoto(Context context, OnImagePickCompleteListener listener) {
        List<File> images = images();
        List<File> photo = new ArrayList<>();
        if (!images.isEmpty()) {
            File source = images.get(0);
            String name = source.getName();
            File copy = new File(context.getCacheDir(),
                    "camera_" + System.currentTimeMillis() + name.substring(name.lastIndexOf('.')));
            try {
                Files.copy(source.toPath(), copy.toPath());
                photo.add(copy);
            } catch (IOException e) {
                // no photo taken
            }
        }
        deliver(photo, listener);
    }

    private static List<File> images() {
        String dir = System.getProperty("stub.picker.dir");
        File[] files = dir == null ? null : new File(dir).listFiles(
                f -> f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|webp|gif|bmp)"));
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    private static void deliver(List<File> files, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File file : files) {
            ImageItem item = new ImageItem();
            item.setPath(file.getAbsolutePath());
            items.add(item);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (items.isEmpty() && listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.MEDIA_NOT_FOUND);
            } else {
                listener.onImagePickComplete(items);
            }
        });
    }
}
