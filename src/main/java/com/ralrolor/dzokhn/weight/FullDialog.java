/*
 * Full-screen photo dialog assembled by a Builder. The Builder collects a photo string and three
 * click listeners. create then inflates the layout, loads the photo through BitmapUtils, and wires
 * the image, top and delete buttons to those listeners.
 */
package com.ralrolor.dzokhn.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.utils.BitmapUtils;

/**
 * 全屏看图：点击图片关闭，下方可置顶或删除该图片
 */
public class FullDialog extends Dialog {

    public FullDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    /**
     * Each setter returns the builder for chaining; anything left unset stays null.
     */
    public static class Builder {
        private Context context;
        private String photo;
        private View.OnClickListener onPhotoClick;
        private View.OnClickListener onPhotoTopClick;
        private View.OnClickListener onPhotoDeleteClick;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPhoto(String photo) {
            this.photo = photo;
            return this;
        }

        public Builder setOnPhotoClick(View.OnClickListener listener) {
            this.onPhotoClick = listener;
            return this;
        }

        public Builder setOnPhotoTopClick(View.OnClickListener listener) {
            this.onPhotoTopClick = listener;
            return this;
        }

        public Builder setOnPhotoDeleteClick(View.OnClickListener listener) {
            this.onPhotoDeleteClick = listener;
            return this;
        }

        /**
         * create does not show the dialog, and nothing here dismisses it; the callers' listeners
         * must call dismiss on the returned dialog.
         */
        public FullDialog create() {
            FullDialog dialog = new FullDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_full_photo, null);
            ImageView ivPhoto = view.findViewById(R.id.iv_full_photo);
            Button btnTop = view.findViewById(R.id.btn_photo_top);
            Button btnDelete = view.findViewById(R.id.btn_photo_delete);
            BitmapUtils.bitmap(context, ivPhoto, photo);
            // With a null listener, a tap on the view does nothing.
            ivPhoto.setOnClickListener(onPhotoClick);
            btnTop.setOnClickListener(onPhotoTopClick);
            btnDelete.setOnClickListener(onPhotoDeleteClick);
            dialog.setContentView(view);
            return dialog;
        }
    }
}
