/*
 * Builds styled text for TextViews by wrapping a CharSequence in Android spans: a foreground
 * colour, an absolute size in dip, a vertical baseline shift, or a click handler that opens one of
 * two web screens. Each single-text static helper copies its input into a new
 * SpannableStringBuilder, spans the whole length, and returns an empty builder for null or empty
 * input. The nested TextStyle builder keeps a colour and a size and passes them to those helpers.
 * It either builds one-off front/styled/back texts or collects pieces in a single shared builder.
 */
package com.ralrolor.dzokhn.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.view.View;

import com.ralrolor.dzokhn.login.MyWeb2Activity;
import com.ralrolor.dzokhn.login.MyWebActivity;
import com.ralrolor.dzokhn.manger.UiManager;

/** * 带有格式(部分文字颜色、大小)的文本工具类。 */
@SuppressWarnings("all")
public class TextStyleUtils {


    /**
     * Colours the whole text, and sets its size only when ratio is positive; AbsoluteSizeSpan is
     * created with dip=true, so ratio 14 means 14dp, while 0 or less keeps the view's own size.
     */
    public static SpannableStringBuilder spanColorAndSize(CharSequence text,int color,int ratio){
        if (TextUtils.isEmpty(text)){
            return new SpannableStringBuilder();
        }
        final int len = text.length();
        SpannableStringBuilder builder=new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color),0,len,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (ratio>0){
            builder.setSpan(new AbsoluteSizeSpan(ratio,true),0,len,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    public static SpannableStringBuilder spanColor(CharSequence text,int color){
        if (TextUtils.isEmpty(text)){
            return new SpannableStringBuilder();
        }
        final int len = text.length();
        SpannableStringBuilder builder=new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color),0,len,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }





    /**
     * Joins four pieces: text0 grey only on [start, end), text1 red and opening MyWebActivity when
     * clicked, text2 red and opening MyWeb2Activity, and text3 all grey. Only text1 is checked for
     * emptiness; the others are cast to String, so they must be String instances, and start and
     * end must lie within text0.
     */
    public static SpannableStringBuilder spanColorByYourself(final Context context,CharSequence text0,CharSequence text1,CharSequence text2,CharSequence text3,
                                                             int start, int end){
        if (TextUtils.isEmpty(text1)){
            return new SpannableStringBuilder();
        }

        SpannableStringBuilder builder=new SpannableStringBuilder();

        // Two red spans for the clickable pieces and two grey spans for the plain pieces, each
        // attached to exactly one piece.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff5454"));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#ff5454"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#858585"));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#858585"));

        String text = (String) text0;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(foregroundColorSpan2,start,end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spannableString);

        String check1 = (String) text1;
        SpannableString spannableString1 = new SpannableString(check1);
        // The click span covers all of text1; clicks reach it only if the hosting TextView uses a
        // movement method such as LinkMovementMethod.
        spannableString1.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击该字体
                UiManager.switcher(context, MyWebActivity.class);
            }
        }),0,check1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString1.setSpan(foregroundColorSpan,0,check1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spannableString1);

        String check2 = (String) text2;
        SpannableString spannableString2 = new SpannableString(check2);
        spannableString2.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击该字体
                UiManager.switcher(context, MyWeb2Activity.class);
            }
        }),0,check2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(foregroundColorSpan1,0,check2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spannableString2);

        String check3 = (String) text3;
        SpannableString spannableString3 = new SpannableString(check3);
        spannableString3.setSpan(foregroundColorSpan3,0,check3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spannableString3);

        return builder;
    }


    /**
     * Unlike spanColorAndSize, the size span is set whatever ratio is, including 0.
     */
    public static SpannableStringBuilder spanSize(CharSequence text,int ratio){
        if (TextUtils.isEmpty(text)){
            return new SpannableStringBuilder();
        }
        final int len = text.length();
        SpannableStringBuilder builder=new SpannableStringBuilder(text);
        builder.setSpan(new AbsoluteSizeSpan(ratio,true),0,len,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * ratio is a fraction of the font ascent; ShiftVerticalSpan turns it into a baseline offset.
     */
    public static SpannableStringBuilder spanAlign(CharSequence text, float ratio){
        if (TextUtils.isEmpty(text)){
            return new SpannableStringBuilder();
        }
        final int len = text.length();
        SpannableStringBuilder builder=new SpannableStringBuilder(text);
        builder.setSpan(new ShiftVerticalSpan(ratio),0,len,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * Moves text vertically by a fraction of the paint's ascent, which is negative, so a positive
     * ratio raises the text: with ratio 0.5 and ascent -20, baselineShift falls by 10 and glyphs
     * sit 10 px higher. Measuring and drawing apply the same shift so layout and painting agree.
     */
    public static class ShiftVerticalSpan extends MetricAffectingSpan{
        private float shiftRatio=0.5f;

        public ShiftVerticalSpan(float ratio) {
            shiftRatio=ratio;
        }

        @Override
        public void updateMeasureState(TextPaint p) {
            // Adds to the existing baselineShift rather than replacing it, so overlapping shift
            // spans add up.
            p.baselineShift += shiftRatio*p.ascent();
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.baselineShift += shiftRatio*tp.ascent();
        }
    }


    /**
     * Lets a plain OnClickListener act as a ClickableSpan; the listener must be non-null because
     * onClick calls it directly.
     */
    static class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Paints the span in the paint's link colour and removes the underline ClickableSpan
            // draws by default.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);//取消下划线
        }

    }

    /**
     * 链式语法 构建器
     */
    public static class TextStyle{
        /**
         * Collects the pieces appended by span, spanColor, spanSize and spanColorAndSize until
         * clear is called; getText returns this same builder, so later appends also change text
         * already handed out.
         */
        private SpannableStringBuilder ssb=new SpannableStringBuilder();
        private int color;
        /**
         * 0 means no size change on the spanColorAndSize and merge paths, which set a size only
         * when it is positive.
         */
        private int size=0;

        public TextStyle(int color) {
            this.color = color;
            this.size=0;
        }

        public TextStyle(int color, int size) {
            this.color = color;
            this.size = size;
        }

        public TextStyle setColor(int color) {
            this.color = color;
            return this;
        }

        public TextStyle setSize(int size) {
            this.size = size;
            return this;
        }

        /**
         * Builds a new builder on each call and leaves ssb untouched; only the middle part gets
         * the current colour and size, so merge("Total ", "3", " items") styles just "3".
         */
        public SpannableStringBuilder merge(String front,String styled,String back){
            SpannableStringBuilder b=new SpannableStringBuilder(front);
            b.append(TextStyleUtils.spanColorAndSize(styled,color,size));
            b.append(back);
            return b;
        }

        public SpannableStringBuilder merge(String front,String styled){
            SpannableStringBuilder b=new SpannableStringBuilder(front);
            b.append(TextStyleUtils.spanColorAndSize(styled,color,size));
            return b;
        }


        public SpannableStringBuilder mergeEnd(String styled,String back){
            SpannableStringBuilder b=new SpannableStringBuilder();
            b.append(TextStyleUtils.spanColorAndSize(styled,color,size));
            b.append(back);
            return b;
        }




        /**
         * Applies the current size even when it is 0, because TextStyleUtils.spanSize sets it
         * unconditionally.
         */
        public TextStyle spanSize(String styled){
            ssb.append(TextStyleUtils.spanSize(styled,size));
            return this;
        }
        public TextStyle spanColor(String styled){
            ssb.append(TextStyleUtils.spanColor(styled,color));
            return this;
        }
        public TextStyle spanColorAndSize(String styled){
            ssb.append(TextStyleUtils.spanColorAndSize(styled,color,size));
            return this;
        }
        public TextStyle span(String styled){
            ssb.append(styled);
            return this;
        }

        public TextStyle clear(){
            ssb.clear();
            return this;
        }

        public SpannableStringBuilder getText(){
            return ssb;
        }


    }

}
