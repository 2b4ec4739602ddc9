/*
 * Caches an item view's children in a SparseArray stored as that view's tag, so repeated lookups
 * by id skip findViewById. The tag must be unused or already that SparseArray, otherwise the cast
 * fails.
 */
package com.ralrolor.dzokhn.utils;

import android.util.SparseArray;
import android.view.View;

/** * 适配器ViewHolder精简方式。 */
public class ViewHolderUtil {
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id){
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder==null){
            viewHolder=new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView==null){
            childView=view.findViewById(id);
            viewHolder.put(id,childView);
        }
        return (T) childView;
    }
}
