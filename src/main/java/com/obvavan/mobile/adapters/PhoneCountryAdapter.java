/*
 * Backs a phone prefix picker. The closed view shows only the selected country's phone prefix, in
 * a layout chosen by the caller. Drop-down rows show both the country name and the prefix. The
 * closed view looks up its text view on every call, whereas drop-down rows cache theirs in a
 * holder kept in the view tag.
 */
package com.obvavan.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseAdapter;
import com.obvavan.mobile.datamodule.data.db.model.Country;
import com.obvavan.style.widgets.LegalTextView;

import java.util.List;

public class PhoneCountryAdapter extends BaseAdapter<Country> {

    private Context context;
    /**
     * The closed-view layout must contain a LegalTextView with id phone_prefix, which getView
     * finds and casts on every call.
     */
    private int mSpinnerViewResId;

    public PhoneCountryAdapter(Context context, List<Country> items, int spinnerViewResId) {
        super(context, items);
        this.context = context;
        mSpinnerViewResId = spinnerViewResId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with the parent but without attaching gives the view the parent's layout
            // parameters and leaves attachment to the adapter view.
            view = inflater.inflate(mSpinnerViewResId, parent, false);
        }
        LegalTextView prefixTextView = (LegalTextView) view.findViewById(R.id.phone_prefix);
        prefixTextView.setTextProcessed(get(position).mPhonePrefix);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownHolder holder;
        if (convertView == null) {
            // Drop-down rows always use the sign-in phone layout, whatever layout the closed view
            // uses.
            convertView = mInflater.inflate(R.layout.item_sign_in_phone, parent, false);
            holder = new DropDownHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DropDownHolder) convertView.getTag();
        }

        holder.mPrefix.setTextProcessed(get(position).mPhonePrefix);
        holder.mCountry.setTextProcessed(get(position).mName);

        return convertView;
    }

    /**
     * Only forwards to the base adapter's getItem.
     */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    static class DropDownHolder {
        LegalTextView mCountry;
        LegalTextView mPrefix;

        public DropDownHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
