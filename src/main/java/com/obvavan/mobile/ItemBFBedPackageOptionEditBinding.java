/*
 * Base binding for an editable bed-package row, holding its action text view and the
 * UiBFBedPackageOptionEdit shown; setPackageOptionEdit is left to the subclass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPackageOptionEdit;

public abstract class ItemBFBedPackageOptionEditBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemBFBedPackageOptionEditBinding(DataBindingComponent _bindingComponent, View _root, TextView actionText) {
        super(_bindingComponent, _root, 0);
        this.actionText = actionText;
    }
    public abstract void setPackageOptionEdit(@Nullable UiBFBedPackageOptionEdit bedPackageOptionEdit);
    @Nullable
    public UiBFBedPackageOptionEdit bedPackageOptionEdit;
    // fields
    @NonNull
    public final TextView actionText;

}
