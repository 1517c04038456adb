/*
 * Declares the six views of a package row (a root layout, a divider and four texts) and the
 * UiResiPackageItem they show. inflate() maps seven slots using
 * ResiPackageItemBindingImpl.viewsWithIds and hands them to the Impl's public constructor. It then
 * tags the root and invalidates, so the first pass binds.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiPackageItem;

public abstract class ResiPackageItemBinding extends ViewDataBinding {

    // Constants & Utils Start
    public static final int layoutId = 0;
    // Constants & Utils End

    // Views Start
    public final LinearLayout rootLayout;
    public final View dividerView;
    public final TextView statusView;
    public final TextView packageFromView;
    public final TextView attachmentsView;
    public final TextView extraView;
    // Views End

    // Variables Start
    protected UiResiPackageItem item;

    public UiResiPackageItem getItem() {
        return item;
    }
    // Variables End

    public ResiPackageItemBinding(DataBindingComponent component, View root, LinearLayout rootLayout, View dividerView, TextView statusView, TextView packageFromView, TextView attachmentsView, TextView extraView) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.statusView = statusView;
        this.packageFromView = packageFromView;
        this.attachmentsView = attachmentsView;
        this.extraView = extraView;
    }

    // GETTERS & SETTERS START

    public abstract void setItem(UiResiPackageItem item);

    // GETTERS & SETTERS END

    public static ResiPackageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; it may be null only when attachToParent is
        // false.
        View root = inflater.inflate(com.obvavan.mobileapp.R.layout.item_resi_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Object[] views = mapBindings(null, root, 7, null, ResiPackageItemBindingImpl.viewsWithIds);
        // Slot order differs from parameter order: slot 5 is rootLayout, 6 the divider, 2
        // statusView, 1 packageFromView, 4 attachmentsView and 3 extraView. The Impl's private
        // constructor uses the same order.
        ResiPackageItemBindingImpl binding = new ResiPackageItemBindingImpl(null, root, (LinearLayout) views[5], (View) views[6], (TextView) views[2], (TextView) views[1], (TextView) views[4], (TextView) views[3]);
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }
}
