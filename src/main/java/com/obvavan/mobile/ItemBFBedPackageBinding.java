/*
 * Base binding for a bed-package row, exposing its select button, its title text and the
 * UiBFBedPackageOption it shows; the subclass implements setPackageOption.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPackageOption;

public abstract class ItemBFBedPackageBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemBFBedPackageBinding(DataBindingComponent _bindingComponent, View _root, Button selectButton, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.selectButton = selectButton;
        this.titleText = titleText;
    }
    public abstract void setPackageOption(@Nullable UiBFBedPackageOption bedPackageOption);
    @Nullable
    public UiBFBedPackageOption bedPackageOption;
    // fields
    @NonNull
    public final Button selectButton;
    @NonNull
    public final TextView titleText;

}
