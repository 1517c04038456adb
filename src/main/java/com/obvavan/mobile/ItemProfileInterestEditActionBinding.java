/*
 * Declares the binding contract for a profile interest edit row. It holds the
 * UiProfileInterestEditAction model in a public field with a getter, beside the abstract setter
 * the subclass implements.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.mobile.features.profile.recyclerview.UiProfileInterestEditAction;

/**
 * Binding for a profile interests edit row. The RecyclerView is fixed at construction, and the
 * subclass's executeBindings() never writes to it.
 */
public abstract class ItemProfileInterestEditActionBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView recyclerView;

    public UiProfileInterestEditAction mProfileInterestEditAction;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The local field count is passed as 0, matching LOCAL_FIELD_COUNT.
     */
    public ItemProfileInterestEditActionBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setProfileInterestEditAction(UiProfileInterestEditAction profileInterestEditAction);


    /**
     * Returns the current field value, which is null until something assigns it.
     */
    public UiProfileInterestEditAction getProfileInterestEditAction() {

        return mProfileInterestEditAction;

    }

}
