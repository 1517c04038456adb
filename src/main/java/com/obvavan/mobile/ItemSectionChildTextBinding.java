/*
 * Abstract base for the section-child text binding; it holds the message text view and registers
 * zero observed local fields with ViewDataBinding.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSectionChildTextBinding extends ViewDataBinding {

    public ItemSectionChildTextBinding(DataBindingComponent _bindingComponent, View _root, TextView messageText) {

        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }

    public static final int layoutId = 0;
    public final TextView messageText;
}
