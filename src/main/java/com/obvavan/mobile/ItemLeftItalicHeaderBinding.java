/*
 * Declares the binding contract for a header row that shows a UiLeftItalicHeader. The model lives
 * in a public field, and the abstract setter is implemented by the concrete subclass, which also
 * schedules the rebind.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiLeftItalicHeader;

public abstract class ItemLeftItalicHeaderBinding extends ViewDataBinding {

    /**
     * Zero matches the count the subclass passes up; onFieldChange() handles no field ids.
     */
    public static final int LOCAL_FIELD_COUNT;

    public UiLeftItalicHeader mLeftItalicHeader;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemLeftItalicHeaderBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLeftItalicHeader(UiLeftItalicHeader leftItalicHeader);

}
