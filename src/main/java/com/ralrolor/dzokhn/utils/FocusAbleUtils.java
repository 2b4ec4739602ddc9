/*
 * Locks and unlocks form views by toggling click, focus, long-click, cursor and background state,
 * on lists or on single views. Public list methods loop and delegate to private helpers: setFocu
 * sets clickable, focusable and focusable-in-touch-mode together, setFEdit does the same and also
 * turns the text gray, and setClick changes only clickability. setEditTextUnFocus and
 * setEditTextOnFocus combine focus, cursor and an optional background change; the list arguments
 * other than aviews must not be null.
 */
package com.ralrolor.dzokhn.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/***
 * FocusAbleUtils
 **/
public class FocusAbleUtils {
    /**
     * All three flags get the same value, so true lets a touch focus the view, which for an
     * EditText opens it for editing.
     */
    private  static void setFocu(View view, boolean isFocu){
        view.setClickable(isFocu);
        view.setFocusable(isFocu);
        view.setFocusableInTouchMode(isFocu);
    }

    /**
     * The text turns gray whatever the flag is, and nothing in this class sets the color back.
     */
    private  static void setFEdit(TextView editText,boolean isFocu){
        editText.setClickable(isFocu);
        editText.setFocusable(isFocu);
        editText.setFocusableInTouchMode(isFocu);
        editText.setTextColor(Color.GRAY);
    }

    private static void setClick(View view, boolean isFocu){
        view.setClickable(isFocu);
    }

    /**
     * Accepts EditText lists but iterates them as plain views, since setFocu needs only View
     * methods.
     */
    private  static void EditTextSetFocus(List<EditText> views, boolean isFocu){
        for (View view: views){
            setFocu(view, isFocu);
        }
    }
    /**可点击,可获取焦点,但触摸时不获取焦点<p>*/
    public static void  focusableNotTouch(List<View> views)  {
        for (View view: views){
            view.setClickable(true);
            view.setFocusable(true);
            view.setFocusableInTouchMode(false);
        }
    }

    /**
     * 可点击,可修改<p>
     * */
    public static void  focusable(List<View> views)  {
        for (View view: views){
            setFocu(view,Boolean.TRUE);
        }
    }
    /**
     * 不可点击,不可修改<p>
     * */
    public static void  unFocusable(List<View> views)  {
        for (View view: views){
            setFocu(view,Boolean.FALSE);
        }
    }

    /**
     * 不可点击,不可修改,文字变灰<p>
     * */
    public static void  unFocusableEdit(List<TextView> views)  {
        for (TextView view: views){
            setFEdit(view,Boolean.FALSE);
        }
    }


    /**
     * 不可点击<p>
     * */
    public static void  unClick(List<View> views)  {
        for (View view: views){
            setClick(view,Boolean.FALSE);
        }
    }

    /**
     * 可以点击<p>
     * */
    public static void  Click(List<View> views)  {
        for (View view: views){
            setClick(view, Boolean.TRUE);
        }
    }

    /**
     * 可点击,可修改<p>
     * */
    public static void  focusable(View view)  {
        setFocu(view,Boolean.TRUE);
    }
    /**
     * 不可点击,不可修改<p>
     * */
    public static void  unFocusable(View view)  {
        setFocu(view,Boolean.FALSE);
    }

    /**
     * Changes only whether the cursor is drawn; focus state is left as it was.
     */
    public static void  setCursorVisible(List<EditText> views,boolean is)  {
        for (EditText view: views){
            view.setCursorVisible(is);
        }
    }

    public static void  setLongClickDisabled(List<View> views)  {
        setLongClick(views,false);
    }

    public static void  setLongClickEnabled(List<View> views)  {
        setLongClick(views,true);
    }

    private static void  setLongClick(List<View> views,boolean is)  {
        for (View view: views){
            view.setLongClickable(is);
        }
    }


    /**
     * The int is passed to setBackgroundResource, so it must be a resource ID such as a color or
     * drawable resource, not an ARGB value.
     */
    public static void  setViewBgColor(List<View> views,int color)  {
        for (View view: views){
            view.setBackgroundResource(color);
        }
    }

    /**
     * 文本无法编辑
     * @param views 需要编辑的edittext
     * @param aviews 需要设置背景色的view
     * @param color 背景色
     * */
    public static void  setEditTextUnFocus(List<EditText> views, List<View> aviews, int color)  {
        //设置view不可编辑
        EditTextSetFocus(views, false);
        //设置view无光标
        setCursorVisible(views, false);
        //设置背景色
        if (aviews != null)
        setViewBgColor(aviews, color);
    }

    /**
     * 文本重新编辑
     * @param views 需要编辑的edittext
     * @param aviews 需要设置背景色的view
     * @param color 背景色
     * */
    public static void  setEditTextOnFocus(List<EditText> views, List<View> aviews, int color)  {
        //设置edit可编辑
        EditTextSetFocus(views, true);
        //设置edit有光标
        setCursorVisible(views, true);
        //设置背景色
        if (aviews != null)
            setViewBgColor(aviews, color);
    }

    /**
     * Gives every view in the list one background resource and the single line view a second one.
     */
    public static void  setViewLins(List<View> views,int viewBgColor,View linview, int linBgColor)  {
        setViewBgColor(views,viewBgColor);
        linview.setBackgroundResource(linBgColor);
    }

    /**
     * Sets only touch-mode focusability, leaving the clickable and focusable flags unchanged.
     */
    public static void setFocusableInTouchMode(List<View> views,boolean is)  {
        for (View view: views){
            view.setFocusableInTouchMode(is);
        }
    }
}
