package com.obvavan.mobile.base;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

/**
 * List adapter base of the app's spinners and dialog lists: holds the items and an inflater; the
 * subclasses build the rows.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    protected List<T> mItems;

    public BaseAdapter(Context context, List<T> items) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItems = items;
    }

    public T get(int position) {
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
