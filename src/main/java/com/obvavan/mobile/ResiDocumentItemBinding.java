/*
 * Declares the views of a resident document row (title, date, size and subtitle texts, a divider
 * and two icons) and the document variable, with inflate building the row. inflate inflates the
 * layout unattached, adds the root to the parent when asked and returns a new
 * ResiDocumentItemBindingImpl built on that root, which maps and binds the views itself.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiDocumentItem;

public abstract class ResiDocumentItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View divider;
    public final TextView dateText;
    public final TextView sizeText;
    public final ImageView downloadIcon;
    public final ImageView arrowIcon;
    public final TextView subtitleText;
    /**
     * Written by setDocument in the subclass and read through getDocument; it may be null.
     */
    protected UiResiDocumentItem mDocument;

    public UiResiDocumentItem getDocument() {
        return mDocument;
    }

    public ResiDocumentItemBinding(DataBindingComponent component, View view
        , TextView titleText
        , View divider
        , TextView dateText
        , TextView sizeText
        , ImageView downloadIcon
        , ImageView arrowIcon
        , TextView subtitleText
    ) {
        // Passes 0 observable fields, so no field-change listeners are registered.
        super(component, view, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.dateText = dateText;
        this.sizeText = sizeText;
        this.downloadIcon = downloadIcon;
        this.arrowIcon = arrowIcon;
        this.subtitleText = subtitleText;
    }
    public abstract void setDocument(UiResiDocumentItem document);
    public static final int layoutId = 0;

    public static ResiDocumentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row root, not the parent; the root is
        // added below when requested.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_document, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        // The implementation's constructor calls invalidateAll, so the returned binding already
        // has a bind pending.
        return new ResiDocumentItemBindingImpl(root);
    }
}
