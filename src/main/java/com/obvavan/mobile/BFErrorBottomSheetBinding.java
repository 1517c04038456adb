/*
 * Abstract data binding for the error bottom sheet layout that holds its close icon, message and
 * title views, with an inflate shortcut that goes through DataBindingUtil.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BFErrorBottomSheetBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ImageView closeIcon;
    public final TextView message;
    public final TextView title;

    public BFErrorBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2) {
        // Zero means the binding tracks no observable fields.
        super(dataBindingComponent, view, 0);
        this.closeIcon = imageView;
        this.message = textView;
        this.title = textView2;
    }

    /**
     * DataBindingUtil picks the binding class registered for fragment_bf_error_bottom_sheet. The
     * generic result is cast to this type on return, so that layout must map to this class or a
     * ClassCastException follows.
     */
    public static BFErrorBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.obvavan.mobileapp.R.layout.fragment_bf_error_bottom_sheet, parent, attachToParent);
    }
}
