/*
 * Abstract binding for the medium header item, holding its title view and the UiMediumHeader
 * model. inflate() inflates item_medium_header without attaching it, adds the root to the parent
 * itself when asked, and builds a MediumHeaderItemBindingImpl from the single mapped view. It then
 * tags the root and invalidates the binding so the first pass writes the title.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiMediumHeader;

public abstract class MediumHeaderItemBinding extends ViewDataBinding {
    public final TextView titleText;

    protected UiMediumHeader header;

    public UiMediumHeader getHeader() {
        return header;
    }

    public MediumHeaderItemBinding(DataBindingComponent dataBindingComponent, View view, TextView titleText) {
        super(dataBindingComponent, view, 0);
        this.titleText = titleText;
    }

    public static final int layoutId = 0;

    public abstract void setHeader(UiMediumHeader uiMediumHeader);

    public static MediumHeaderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_medium_header, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        Object[] views = mapBindings(null, root, 1, null, null);
        // The three-argument constructor does no tagging or invalidation, so setRootTag() and
        // invalidateAll() are called here.
        MediumHeaderItemBindingImpl binding = new MediumHeaderItemBindingImpl(null, root, (TextView) views[0]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
