package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.residence.adapter.UiResiPackageItem;

/**
 * Abstract binding for one package row: status, sender, attachments and extra texts, a divider and
 * the row layout, plus the UiResiPackageItem shown.
 */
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
    public UiResiPackageItem item;
    // Variables End

    public ResiPackageItemBinding(DataBindingComponent component, View root, LinearLayout rootLayout, View dividerView, TextView statusView, TextView packageFromView, TextView attachmentsView, TextView extraView) {
        // The views are stored in constructor order. The Impl passes them in exactly this order,
        // so a reorder here needs the same change there.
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

}
