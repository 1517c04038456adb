/*
 * Abstract binding for a disclaimer row that holds a single TextView and has no model variable.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCareDisclaimerBinding extends ViewDataBinding {

    public static final int variableId = 0;
    public ItemCareDisclaimerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , TextView itemCareDisclaimerText
    ) {
        // Zero local fields, since nothing is observed.
        super(_bindingComponent, _root, 0);
        this.text = itemCareDisclaimerText;
    }
    public final TextView text;

}
