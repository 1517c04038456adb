/*
 * Declares the binding contract for a profile info edit row. The labelText view is fixed at
 * construction, and the UiProfileInfoEditAction model is held in a field with a getter beside the
 * abstract setter.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.profile.recyclerview.UiProfileInfoEditAction;

public abstract class ItemProfileInfoEditActionBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final TextView labelText;

    public UiProfileInfoEditAction mProfileInfoEditAction;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Passes 0 as the local field count, matching LOCAL_FIELD_COUNT.
     */
    public ItemProfileInfoEditActionBinding(DataBindingComponent _bindingComponent, View _root, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }

    public abstract void setProfileInfoEditAction(UiProfileInfoEditAction profileInfoEditAction);


    public UiProfileInfoEditAction getProfileInfoEditAction() {

        return mProfileInfoEditAction;

    }

}
