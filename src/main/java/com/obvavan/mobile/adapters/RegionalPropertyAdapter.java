/*
 * Shows a list of strings as rows of the item_region layout, one string per row, with each row's
 * text view cached in a Holder stored as the view's tag.
 */
package com.obvavan.mobile.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseAdapter;
import com.obvavan.style.widgets.LegalTextView;

import java.util.List;

public class RegionalPropertyAdapter extends BaseAdapter<String> {

    static class Holder {
        @InjectView(R.id.itemregion_name)
        LegalTextView mName;

        public Holder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private List<String> mItems;

    public RegionalPropertyAdapter(Context context, List<String> items) {
        super(context, items);
        mItems = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder viewHolder;
        View view = convertView;

        // Only a fresh row is inflated and given a new Holder; a recycled row already carries the
        // Holder set as its tag here, so the lookup by id is skipped.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.item_region, null);
            viewHolder = new Holder(view);
            view.setTag(viewHolder);
        }
        else {
            viewHolder = (Holder) view.getTag();
        }

        String item = get(position);
        viewHolder.mName.setTextProcessed(item);



        return view;
    }

    /**
     * Returns the same list reference that was passed to the constructor.
     */
    public List<String> getAllItems() {
        return mItems;
    }

}
