/*
 * Loads images into ImageViews through Glide, with a fixed set of options for each use: network
 * URL, banner source, GIF, center crop, circle crop, rounded corners and local file. Each method
 * builds a new RequestOptions, stores it in the shared static field, and then starts a Glide
 * request that loads the source, applies those options and targets the view. The variants differ
 * in disk cache strategy (RESOURCE keeps only the final transformed image, NONE writes nothing to
 * disk), whether the memory cache is skipped, placeholder and error drawables, the transformation,
 * and whether a half-size thumbnail is requested first.
 */
package com.ralrolor.dzokhn.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralrolor.dzokhn.R;

import java.io.File;

/**
 * ClassName:BitmapUtils
 */
public final class BitmapUtils {
     /**
      * Holds whichever options the most recent call built; every method reassigns it before use,
      * so reading it from outside only yields the last call's options.
      */
     public static RequestOptions requestOptions;

    /**
     * 网络图片
     */
    public static void bitmap(Context context, ImageView iv, String url){
        requestOptions = new RequestOptions()
                .error(R.mipmap.jzsbico)//加载失败显示
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//只缓存最终的图片
                .skipMemoryCache(false);
        // thumbnail(0.5f) runs a second request at half the target size and shows it until the
        // full image is ready; the final image is cached on disk but memory cache stays on.
        Glide.with(context).load(url).apply(requestOptions).thumbnail(0.5f).into(iv);
    }

    /**
     * 轮播图片
     */
    public static void bitmapBanner(Context context, ImageView iv, Object imgId){
        // The source is typed Object so a resource ID, a URL or another Glide model can be passed;
        // nothing is written to disk, but the memory cache can still serve repeats.
        requestOptions = new RequestOptions()
                .error(R.mipmap.jzsbico)//加载失败显示
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false);

        Glide.with(context).load(imgId).apply(requestOptions).thumbnail(0.5f).into(iv);
    }

    /**
     * Builds the same options and request as bitmapBanner, so both behave identically.
     */
    public static void bitmapBanner2(Context context, ImageView iv, Object imgId){

        requestOptions = new RequestOptions()
                .error(R.mipmap.jzsbico)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false);

        Glide.with(context).load(imgId).apply(requestOptions).thumbnail(0.5f).into(iv);
    }

    /**
     * 网络图片
     */
    public static void bitmapReal(Context context, ImageView iv, String url){
        // Both caches are bypassed, so every call fetches the URL again and shows the progressbar
        // drawable until the result arrives; no thumbnail is requested.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.progressbar)//加载中显示
                .error(R.mipmap.jzsbico)//加载失败显示
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }
    /**
     * 动图
     */
    public static void GifBitmap(Context context, ImageView iv, String url){
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.progressbar)//加载中显示
                .error(R.mipmap.jzsbico)//加载失败显示
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // asGif() decodes the result as an animated GIF drawable; a source Glide cannot decode as
        // GIF fails the load and shows the error drawable.
        Glide.with(context).asGif().load(url).apply(requestOptions).thumbnail(0.5f).into(iv);
    }

    /**
     * 居中裁剪加载
     */
    public static void CropCirclePhoto(Context context, ImageView iv, String url){
        // Applies centerCrop only, scaling the image to fill the view and trimming the overflow;
        // on failure it shows default_photo rather than the error image the other methods use.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.progressbar)//加载中显示
                .error(R.mipmap.default_photo)//加载失败显示
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }

    /**
     * 圆角加载
     */
    public static void RoundedCorners(Activity context, ImageView iv, int width, String url){
        // The int is Glide's corner radius in pixels, so 20 rounds every corner with a 20 px
        // radius.
        RoundedCorners roundedCorners = new RoundedCorners(width);
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.progressbar)//加载中显示
                .error(R.mipmap.jzsbico);//加载失败显示


        // bitmapTransform starts from the rounded-corner transform, and apply merges in the
        // placeholder and error drawables from mRequestOptions before the cache settings are
        // added.
        requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .apply(mRequestOptions)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }

    /**
     * 本地加载
     */
    public static void Local(Context context, ImageView iv, File file){
        // With no disk or memory caching, a file that changed on disk shows its new content on the
        // next call.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.progressbar)//加载中显示
                .error(R.mipmap.jzsbico)//加载失败显示
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(file).apply(requestOptions).into(iv);
    }

    /**
     * Same options and thumbnail request as bitmap, so the two are interchangeable.
     */
    public static void bitmapLoad(Context context, ImageView iv, String url){
        requestOptions = new RequestOptions()
                .error(R.mipmap.jzsbico)//加载失败显示
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//只缓存最终的图片
                .skipMemoryCache(false);
        Glide.with(context).load(url).apply(requestOptions).thumbnail(0.5f).into(iv);
    }
    public static void bitmapCircle(Context context, ImageView iv, String url){
        // circleCrop trims the image to a circle, and RESOURCE caches that circular result on
        // disk, so later loads skip the transform.
        requestOptions = new RequestOptions()
                .error(R.mipmap.jzsbico)//加载失败显示
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//只缓存最终的图片
                .skipMemoryCache(false);
        Glide.with(context).load(url).apply(requestOptions).thumbnail(0.5f).into(iv);
    }
}
