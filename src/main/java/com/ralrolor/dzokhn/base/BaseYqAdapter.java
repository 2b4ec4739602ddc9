/*
 * Holds a context, an inflater built from it and the backing list for subclasses' getView. A null
 * list counts as empty in getCount, item ids are the positions themselves, and getItem reads the
 * list directly, so callers must pass positions below getCount.
 */
package com.ralrolor.dzokhn.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView/Spinner 通用适配器，子类只需实现getView
 */
public abstract class BaseYqAdapter<T> extends BaseAdapter {
    protected Context ct;
    protected LayoutInflater inflater;
    protected List<T> list;

    public BaseYqAdapter(Context ct, List<T> list) {
        this.ct = ct;
        this.list = list;
        this.inflater = LayoutInflater.from(ct);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
