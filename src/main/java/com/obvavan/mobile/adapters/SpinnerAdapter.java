/*
 * Adapts a list of strings for a spinner and uses the last item as a hidden slot. getCount reports
 * one fewer item, and getView, asked for the position equal to that count, clears the text and
 * shows hintText instead. Both the drop-down row and the selected-item view reuse convertView,
 * keeping a holder in its tag.
 */
package com.obvavan.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obvavan.mobile.base.BaseAdapter;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter<String> {

    /**
     * Shown only in the closed-spinner view, at the position just past the listed items; null
     * until set.
     */
    public String hintText;

    public SpinnerAdapter(Context context, List<String> items) {
        super(context, items);
    }

    // The last item is not listed; its slot shows the hint instead
    @Override
    public final int getCount() {
        // Example: with items A, B and Hint the count is 2, so the drop-down lists A and B and
        // position 2 is the hint slot.
        return mItems.size() - 1;
    }

    public static class DropDownHolder {
        public LegalTextView nameView;
    }

    public static class Holder {
        public LegalTextView nameView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {

        DropDownHolder holder = null;

        // A new view gets a holder in its tag and a recycled view reads it back, so recycled views
        // must come from this same layout.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_dropdown, null);

            holder = new DropDownHolder();

            holder.nameView = (LegalTextView) convertView.findViewById(R.id.itemdropdown_name);

            convertView.setTag(holder);
        } else {
            holder = (DropDownHolder) convertView.getTag();
        }

        holder.nameView.setTextProcessed(mItems.get(position));

        return convertView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_spinner, null);

            holder = new Holder();

            holder.nameView = (LegalTextView) convertView.findViewById(R.id.itemspinner_name);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A position equal to the count is the hidden last slot; the text is emptied so the hint
        // becomes visible.
        if (position == getCount()) {
            holder.nameView.setTextProcessed("");
            holder.nameView.setHint(hintText);
        } else {
            holder.nameView.setTextProcessed(mItems.get(position));
        }
        LegalTextView nameView = holder.nameView;
        return convertView;
    }
}
