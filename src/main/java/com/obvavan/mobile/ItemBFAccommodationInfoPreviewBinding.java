/*
 * Declares the image and legal-text handles of an accommodation info preview item, plus the data
 * slot that a subclass renders into them. inflate() builds the item from its layout, and a
 * one-argument form serves callers that have no parent.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiAccommodationPreviewInfo;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemBFAccommodationInfoPreviewBinding extends ViewDataBinding {

    public static final int NONE;

    public final ImageView previewImage;

    public final LegalTextView infoText;

    /**
     * Set through setAccommodationInfo(). The subclass reads it on rebind, and a null value writes
     * empty values to both views.
     */
    public UiAccommodationPreviewInfo accommodationInfo;

    static {
        NONE = 0;
    }

    public abstract void setAccommodationInfo(UiAccommodationPreviewInfo accommodationInfo);

    /**
     * Takes the root first and the binding component third, unlike the neighbouring bindings. The
     * subclass passes its arguments in this order.
     */
    public ItemBFAccommodationInfoPreviewBinding(
        View root,
        ImageView previewImage,
        DataBindingComponent bindingComponent,
        LegalTextView infoText
    ) {
        super(bindingComponent, root, 0);
        this.previewImage = previewImage;
        this.infoText = infoText;
    }

    public static ItemBFAccommodationInfoPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.item_bf_accommodation_info_preview, parent, attachToParent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root itself.
     */
    public static ItemBFAccommodationInfoPreviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
