/*
 * Declares the image view and the sister property model variable for a sister property card. A
 * subclass implements setSisterProperty and shows the property name in its own text view.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.adapter.UiBFSisterProperty;

public abstract class ItemBFSisterPropertyBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ImageView imageView;
    /**
     * Null until setSisterProperty is first called.
     */
    protected UiBFSisterProperty sisterProperty;

    public UiBFSisterProperty getSisterProperty() {
        return sisterProperty;
    }

    static {
        ZERO = 0;
    }

    public abstract void setSisterProperty(UiBFSisterProperty uiBFSisterProperty);

    public ItemBFSisterPropertyBinding(DataBindingComponent bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}
