/*
 * Holds the eight views of the guest selection screen as public final handles for code that fills
 * them and listens to them. The constructor hands the root to ViewDataBinding with zero observable
 * fields and stores each view it is given. inflate() produces the concrete binding from the guest
 * selection layout.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.style.paintcode.buttons.CloseButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GuestSelectionBinding extends ViewDataBinding {

    public static final int NONE;

    public final View topDivider;
    public final Button checkRatesButton;
    public final TextInputEditText promoCodeInput;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final View bottomDivider;
    public final CloseButton upNavButton;
    public final View errorLayout;

    static {
        NONE = 0;
    }

    /**
     * The parameter order is not the field order. The subclass passes its slots in exactly this
     * order, so reordering here would quietly swap views of the same type, such as the plain View
     * dividers and the error layout.
     */
    public GuestSelectionBinding(
        DataBindingComponent bindingComponent,
        View root, View topDivider,
        Button checkRatesButton,
        TextInputEditText promoCodeInput,
        RecyclerView recyclerView,
        TextView titleText,
        View bottomDivider,
        CloseButton upNavButton,
        View errorLayout
    ) {
        super(bindingComponent, root, 0);
        this.topDivider = topDivider;
        this.checkRatesButton = checkRatesButton;
        this.promoCodeInput = promoCodeInput;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.upNavButton = upNavButton;
        this.errorLayout = errorLayout;
    }

    /**
     * Returns the binding that DataBindingUtil creates for the guest selection layout, typed as
     * this abstract class. The parent and attach flag go straight to the inflater.
     */
    public static GuestSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_guest_selection, parent, attachToParent);
    }
}
