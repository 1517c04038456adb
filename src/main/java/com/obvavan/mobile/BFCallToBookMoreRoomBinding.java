/*
 * Abstract data binding that holds the single text view of its layout as a final field, which the
 * generated subclass supplies.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BFCallToBookMoreRoomBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView text;

    public BFCallToBookMoreRoomBinding(DataBindingComponent dataBindingComponent, View view, TextView text) {
        // Zero tells ViewDataBinding there are no observable fields to track.
        super(dataBindingComponent, view, 0);
        this.text = text;
    }
}
