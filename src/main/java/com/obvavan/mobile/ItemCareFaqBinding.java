/*
 * Abstract binding for an FAQ row with question and answer TextViews and a UiCareFaqItem field
 * that subclasses assign through setItem().
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.leadWithCare.faq.recyclerview.UiCareFaqItem;

public abstract class ItemCareFaqBinding extends ViewDataBinding {

    public static final int variableId = 0;
    public ItemCareFaqBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , TextView itemCareFaqQuestion
        , TextView itemCareFaqAnswer
    ) {
        // Zero local fields, so the item is not observed.
        super(_bindingComponent, _root, 0);
        this.question = itemCareFaqQuestion;
        this.answer = itemCareFaqAnswer;
    }
    public final TextView question;
    public final TextView answer;
    public UiCareFaqItem item;
    public abstract void setItem(com.obvavan.mobile.features.leadWithCare.faq.recyclerview.UiCareFaqItem item);

}
