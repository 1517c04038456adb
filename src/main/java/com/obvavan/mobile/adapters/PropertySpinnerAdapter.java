/*
 * Feeds a property spinner that has a hint slot. The constructor appends an empty Property to a
 * copy of the items, and getCount leaves it out, so index getCount() exists in the list but is
 * never counted as a row. getPosition maps a property code to its index and falls back to that
 * placeholder index. getView treats the placeholder index as the hint case.
 */
package com.obvavan.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseAdapter;
import com.obvavan.mobile.datamodule.data.db.model.Property;
import com.obvavan.mobile.utilities.FSUtility;
import com.obvavan.style.widgets.LegalTextView;

import java.util.ArrayList;
import java.util.List;

public class PropertySpinnerAdapter extends BaseAdapter<Property> {

    public static final String TAG = "PropertySpinnerAdapter";
    private String mHint = "";

    public PropertySpinnerAdapter(Context context, List<Property> items, String hint) {
        super(context, items);
        // Copying first means the placeholder is added only to this adapter's list, not to the
        // list passed in.
        mItems = new ArrayList<>(items);
        mItems.add(new Property());//hack to use last view for hint
        mHint = hint;
    }

    @Override
    public int getCount() {
        // With 3 properties the list holds 4 entries and the count is 3, so index 3 is the
        // placeholder.
        return mItems.size() - 1;//hide last view used for hint
    }

    public int getPosition(String propertyCode) {
        // A null or empty code skips the search and goes straight to the placeholder index.
        if(!FSUtility.isStringNullOrEmpty(propertyCode)) {
            for (Property p : mItems) {
                if (propertyCode.equals(p.mCode)) {
                    // indexOf scans again from the start and returns the first element equal to p.
                    return mItems.indexOf(p);
                }
            }
        }
        // Unmatched codes land here too, e.g. 3 with three properties.
        return getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_dropdown, null);
            holder = new DropDownHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DropDownHolder) convertView.getTag();
        }

        holder.mName.setTextProcessed(get(position).mName);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_spinner, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Position getCount() is the placeholder index, so its text is cleared and the hint is set
        // instead of a property name.
        if (position == getCount()) {
            holder.mName.setTextProcessed("");
            holder.mName.setHint(mHint);
        } else {
            holder.mName.setTextProcessed(get(position).mName);
        }

        holder.mName.setTextProcessed(get(position).mName);

        return convertView;
    }

    static class Holder {
        LegalTextView mName;

        public Holder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class DropDownHolder {
        LegalTextView mName;

        public DropDownHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
