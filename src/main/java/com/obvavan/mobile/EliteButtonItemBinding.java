/*
 * Base binding exposing one AppCompatButton and an EliteUiButton item. setItem is left to
 * subclasses, so that storing the item also marks it dirty and schedules a rebind.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteUiButton;

public abstract class EliteButtonItemBinding extends ViewDataBinding {

    public static final int bindingId = 0;
    public final AppCompatButton button;
    public EliteUiButton item;

    public EliteButtonItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton appCompatButton) {
        super(dataBindingComponent, view, 0);
        this.button = appCompatButton;
    }

    public abstract void setItem(EliteUiButton eliteUiButton);
}
