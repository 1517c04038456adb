/*
 * Declares the label text view and the option model variable for one row of a single-choice bottom
 * sheet. A subclass implements setOption and shows the label and the selection state.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.profile.recyclerview.UiBottomSheetOption;

public abstract class ItemBottomSheetSingleOptionBinding extends ViewDataBinding {
    public static final int ZERO;
    public final TextView labelText;
    /**
     * Null until setOption is called.
     */
    protected UiBottomSheetOption option;

    public UiBottomSheetOption getOption() {
        return option;
    }

    static {
        ZERO = 0;
    }

    public abstract void setOption(UiBottomSheetOption uiBottomSheetOption);

    public ItemBottomSheetSingleOptionBinding(DataBindingComponent bindingComponent, View view, TextView labelText) {
        super(bindingComponent, view, 0);
        this.labelText = labelText;
    }
}
