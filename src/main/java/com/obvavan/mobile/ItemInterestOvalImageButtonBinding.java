/*
 * Abstract binding base for an interest oval image button item: it holds a
 * UiInterestOvalImageButton, exposes it through getInterestButton and leaves setInterestButton to
 * subclasses.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.adapter.UiInterestOvalImageButton;

public abstract class ItemInterestOvalImageButtonBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    protected UiInterestOvalImageButton mInterestButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Takes the local field count and binding component from the caller, in a different order from
     * the parent constructor, and forwards them to it.
     */
    public ItemInterestOvalImageButtonBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setInterestButton(UiInterestOvalImageButton interestButton);

    public UiInterestOvalImageButton getInterestButton() {
        return mInterestButton;
    }
}
