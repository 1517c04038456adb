/*
 * Declares the divider view and the UiResiTextWithSubtext item of a text-with-subtext row.
 * ResiTextWithSubtextBindingImpl adds the title and subtitle views and binds them.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiTextWithSubtext;

public abstract class ResiTextWithSubtextBinding extends ViewDataBinding {

    // Constants & Utils Start
    public static final int layoutId = 0;
    // Constants & Utils End

    // Views Start
    public final View dividerView;
    // Views End

    // Variables Start
    protected UiResiTextWithSubtext item;

    public UiResiTextWithSubtext getItem() {
        return item;
    }
    // Variables End

    public ResiTextWithSubtextBinding(DataBindingComponent component, View root, View dividerView) {
        super(component, root, 0);
        this.dividerView = dividerView;
    }

    // GETTERS & SETTERS START

    public abstract void setItem(UiResiTextWithSubtext item);

    // GETTERS & SETTERS END

    public static ResiTextWithSubtextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_text_with_subtext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The Impl's one-argument constructor maps four slots, tags the root and invalidates, so
        // the returned binding already has a rebind pending.
        return new ResiTextWithSubtextBindingImpl(root);
    }
}
