/*
 * Abstract binding that exposes the flat button and the CustomSpinner of its layout. It has no
 * variables and no inflate factory.
 */
package com.obvavan.mobile;

public abstract class ViewCustomSpinnerButtonBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton flatButton;
    public final com.obvavan.mobile.widget.CustomSpinner spinner;

    public ViewCustomSpinnerButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatButton flatButton, com.obvavan.mobile.widget.CustomSpinner spinner) {
        // Passes 0 observable field slots to the superclass.
        super(bindingComponent, root, 0);
        this.flatButton = flatButton;
        this.spinner = spinner;
    }

}
