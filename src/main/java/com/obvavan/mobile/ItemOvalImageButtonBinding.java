/*
 * Declares the binding contract for an oval image button row. The UiOvalImageButton model sits in
 * a public field with a getter, and the concrete subclass implements the abstract setter.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.profile.recyclerview.UiOvalImageButton;

public abstract class ItemOvalImageButtonBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public UiOvalImageButton mOvalImageButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The local field count comes from the caller.
     */
    public ItemOvalImageButtonBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOvalImageButton(UiOvalImageButton ovalImageButton);


    public UiOvalImageButton getOvalImageButton() {

        return mOvalImageButton;

    }

}
