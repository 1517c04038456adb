/*
 * Base binding for a bed-option row. It holds the row's option button and the UiBFBedOption model,
 * and leaves setBedOption abstract so the subclass can store the model and request a rebind. No
 * observable fields are tracked, so the super call passes zero local fields.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedOption;

public abstract class ItemBFBedOptionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemBFBedOptionBinding(DataBindingComponent _bindingComponent, View _root, Button optionButton) {
        super(_bindingComponent, _root, 0);
        this.optionButton = optionButton;
    }
    public abstract void setBedOption(@Nullable UiBFBedOption bedOption);
    /**
     * Outside this package and its subclasses, the model is read through getBedOption and changed
     * only through setBedOption.
     */
    @Nullable
    protected UiBFBedOption bedOption;

    public UiBFBedOption getBedOption() {
        return bedOption;
    }
    // fields
    @NonNull
    public final Button optionButton;

}
