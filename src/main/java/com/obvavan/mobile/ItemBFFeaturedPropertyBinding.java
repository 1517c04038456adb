/*
 * Declares the image view and the featured property model variable for a featured property item. A
 * subclass implements setProperty and binds the model's name into its own text view.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFFeaturedProperty;

public abstract class ItemBFFeaturedPropertyBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ImageView imageView;
    /**
     * Null until setProperty is first called.
     */
    protected UiBFFeaturedProperty property;

    public UiBFFeaturedProperty getProperty() {
        return property;
    }

    static {
        ZERO = 0;
    }

    public abstract void setProperty(UiBFFeaturedProperty uiBFFeaturedProperty);

    public ItemBFFeaturedPropertyBinding(DataBindingComponent bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}
