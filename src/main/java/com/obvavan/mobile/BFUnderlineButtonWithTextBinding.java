/*
 * Abstract binding for a row with a title and a label inside a LinearLayout, all in a
 * ConstraintLayout container. The UiBFUnderlineButtonWithText item is passed in through setItem
 * and rendered by the subclass.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.adapter.UiBFUnderlineButtonWithText;

public abstract class BFUnderlineButtonWithTextBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final LinearLayout buttonLayout;
    public final ConstraintLayout container;
    /**
     * Set it through setItem so that a rebind is scheduled, because assigning the field directly
     * marks nothing dirty.
     */
    public UiBFUnderlineButtonWithText item;
    public final TextView label;
    public final TextView title;

    public BFUnderlineButtonWithTextBinding(DataBindingComponent dataBindingComponent, View view, TextView label, LinearLayout buttonLayout, ConstraintLayout container, TextView title) {
        super(dataBindingComponent, view, 0);
        this.label = label;
        this.buttonLayout = buttonLayout;
        this.container = container;
        this.title = title;
    }

    /**
     * In BFUnderlineButtonWithTextBindingImpl this stores the item, sets dirty bit 1 and requests
     * a rebind.
     */
    public abstract void setItem(UiBFUnderlineButtonWithText uiBFUnderlineButtonWithText);
}
