/*
 * Binds a price-breakdown tax row: a LinearLayout root with two FsTextViews, one for the tax and
 * one for its title. inflate turns R.layout.item_price_breakdown_tax into views and passes the
 * root to bind. bind resolves both children in turn and throws if either is absent, so every
 * binding returned holds references to all three views.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.FsTextView;

public final class ItemPriceBreakdownTaxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FsTextView itemreservationpricebreakdownTax;

    @NonNull
    public final FsTextView itemreservationpricebreakdownTaxTitle;

    @NonNull
    public static ItemPriceBreakdownTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. When attachToParent is true the
     * root is added by addView, which requires a non-null parent.
     */
    @NonNull
    public static ItemPriceBreakdownTaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_price_breakdown_tax, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    private ItemPriceBreakdownTaxBinding(@NonNull LinearLayout rootView,
            @NonNull FsTextView itemreservationpricebreakdownTax,
            @NonNull FsTextView itemreservationpricebreakdownTaxTitle) {
        this.rootView = rootView;
        this.itemreservationpricebreakdownTax = itemreservationpricebreakdownTax;
        this.itemreservationpricebreakdownTaxTitle = itemreservationpricebreakdownTaxTitle;
    }

    @NonNull
    public static ItemPriceBreakdownTaxBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so whichever search fails leaves its own id behind
        // for the message.
        int id;
        missingId: {
            id = R.id.itemreservationpricebreakdown_tax;
            FsTextView itemreservationpricebreakdownTax = ViewBindings.findChildViewById(rootView, id);
            if (itemreservationpricebreakdownTax == null) {
                break missingId;
            }

            // This lookup runs only after the tax view was found. If both views are absent, the
            // error names the tax view, because the first failed lookup breaks out. For example,
            // with the tax present and the title absent, id holds
            // R.id.itemreservationpricebreakdown_tax_title when the block is left.
            id = R.id.itemreservationpricebreakdown_tax_title;
            FsTextView itemreservationpricebreakdownTaxTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemreservationpricebreakdownTaxTitle == null) {
                break missingId;
            }

            return new ItemPriceBreakdownTaxBinding((LinearLayout) rootView,
                    itemreservationpricebreakdownTax, itemreservationpricebreakdownTaxTitle);
        }
        // This is reached only through a break, never after the return inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
