/*
 * Feeds a country spinner: the closed view shows a country name or a hint, and the drop-down lists
 * every country name. getCountryPosition maps a country code to an index and answers getCount()
 * when nothing matches. getView treats that same out-of-list index as the hint slot. Both views
 * reuse inflated rows through holders kept in the view tag.
 */
package com.obvavan.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.mobile.datamodule.data.db.model.Country;
import com.obvavan.style.widgets.LegalTextView;

import java.util.ArrayList;
import java.util.List;

public class CountrySpinnerAdapter extends ArrayAdapter<Country> {

    /**
     * Public and reassigned on each getView call, so it points at the most recently bound
     * closed-view text.
     */
    public LegalTextView mDisplayedItem;

    private List<Country> mCountries = new ArrayList<>();
    protected LayoutInflater mInflater;
    /**
     * Shown as the hint when getView is asked for position getCount().
     */
    private String mHint;

    public CountrySpinnerAdapter(Context context, List<Country> countries, String hint) {
        super(context, R.layout.item_dropdown, countries);
        mInflater = LayoutInflater.from(context);
        mCountries = countries;
        mHint = hint;
    }

    /**
     * Returns the index of the country whose code equals code. If code is null or matches
     * nothing, it returns getCount(), which is the hint position in getView. With 3 countries and
     * no match the result is 3.
     */
    public int getCountryPosition(String code) {
        int position = getCount();
        if (code != null) {
            for (int i = 0; i < mCountries.size(); i++) {
                // code.equals tolerates a country whose mCode is null; if codes repeat, the first
                // match wins.
                if (code.equals(mCountries.get(i).mCode)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownHolder dropDownHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_dropdown, null);
            dropDownHolder = new DropDownHolder(convertView);
            convertView.setTag(dropDownHolder);
        } else {
            dropDownHolder = (DropDownHolder) convertView.getTag();
        }

        // Reads mCountries directly, so every position here must be a real country index below the
        // list size.
        dropDownHolder.mName.setTextProcessed(mCountries.get(position).mName);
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

        // With 3 countries, position 3 takes this branch and positions 0 to 2 show a name. The
        // text is cleared so the hint becomes visible, which also wipes a name left on a recycled
        // row.
        if (position == getCount()) {
            holder.mName.setTextProcessed("");
            holder.mName.setHint(mHint);
        } else {
            holder.mName.setTextProcessed(mCountries.get(position).mName);
        }
        mDisplayedItem = holder.mName;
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
