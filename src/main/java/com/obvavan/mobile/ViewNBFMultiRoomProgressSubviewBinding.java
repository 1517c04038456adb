/*
 * Abstract binding for the multi-room progress indicator subview. It holds three images and two
 * plain views, the current UiMultiRoomProgressItem, and inflate factories that go through
 * DataBindingUtil.
 */
package com.obvavan.mobile;

import com.obvavan.mobile.features.bookingFlow.home.headers.UiMultiRoomProgressItem;

public abstract class ViewNBFMultiRoomProgressSubviewBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView firstImage;
    public final android.view.View firstView;
    public final android.widget.ImageView secondImage;
    public final android.view.View secondView;
    public final android.widget.ImageView thirdImage;
    public static final int localFieldCount = 0;

    /**
     * The views are taken in the order first image, second image, first view, third image, second
     * view. This differs from the field order, so callers must follow the parameter order.
     */
    public ViewNBFMultiRoomProgressSubviewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView firstImage, android.widget.ImageView secondImage, android.view.View firstView, android.widget.ImageView thirdImage, android.view.View secondView) {
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstView = firstView;
        this.thirdImage = thirdImage;
        this.secondView = secondView;
    }


    public abstract void setItem(UiMultiRoomProgressItem item);

    public UiMultiRoomProgressItem mItem;

    public static ViewNBFMultiRoomProgressSubviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the concrete subclass registered for this layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.view_nbf_multi_room_progress_indicator_subview, parent, attachToParent);
    }

    public static ViewNBFMultiRoomProgressSubviewBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }
}
