/*
 * Abstract binding holding the two image views of the cross-fade layout. It has no variables and
 * no inflate factory of its own.
 */
package com.obvavan.mobile;

public abstract class ViewCrossFadeImageViewBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView firstImageView;
    public final android.widget.ImageView secondImageView;
    public static final int localFieldCount = 0;

    public ViewCrossFadeImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView firstImageView, android.widget.ImageView secondImageView) {
        // Passes 0 field slots, matching localFieldCount.
        super(bindingComponent, root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }

}
