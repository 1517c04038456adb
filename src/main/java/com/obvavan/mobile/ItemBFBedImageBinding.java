/*
 * Declares four view handles for a bed selection header item and a protected slot for its
 * UiBFBedImageHeader. The subclass stores the header through setBedImageHeader() and reads it when
 * rebinding, and getBedImageHeader() returns that same reference.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.bookingFlow.home.headers.BookingSelectedOfferView;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedImageHeader;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBFBedImageBinding extends ViewDataBinding {

    public static final int NONE;

    public final ShapeableImageView chooseBedImage;

    public final BookingSelectedOfferView selectedOfferView;

    public final RecyclerView bedRecyclerView;

    public final TextView titleText;

    /**
     * Protected, so outside code reads it through the getter and changes it only through the
     * subclass setter, which also marks the binding dirty.
     */
    protected UiBFBedImageHeader bedImageHeader;


    public UiBFBedImageHeader getBedImageHeader() {

        return bedImageHeader;

    }

    static {
        NONE = 0;
    }

    public abstract void setBedImageHeader(UiBFBedImageHeader bedImageHeader);

    /**
     * Registers zero observable fields with ViewDataBinding. The subclass supplies the image from
     * slot 7, the offer view from slot 3, the list from slot 6 and the title from slot 4.
     */
    public ItemBFBedImageBinding(
        DataBindingComponent bindingComponent,
        View root,
        ShapeableImageView chooseBedImage,
        BookingSelectedOfferView selectedOfferView,
        RecyclerView bedRecyclerView,
        TextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.chooseBedImage = chooseBedImage;
        this.selectedOfferView = selectedOfferView;
        this.bedRecyclerView = bedRecyclerView;
        this.titleText = titleText;
    }
}
