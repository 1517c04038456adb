/*
 * Base binding for a destination row. It holds a title, a subtitle and a divider view, plus the
 * UiBFDestination model behind a getter; setDestination is left to the subclass.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination;
import com.obvavan.style.widgets.LegalTextView;

public abstract class ItemBFDestinationBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemBFDestinationBinding(DataBindingComponent _bindingComponent, View _root, LegalTextView titleText, LegalTextView subtitleText, View dividerView) {
        // Zero local fields are passed, so nothing on the model is observed for changes, and
        // updates come only through setDestination.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }
    public abstract void setDestination(@Nullable UiBFDestination destination);
    @Nullable
    protected UiBFDestination destination;

    public UiBFDestination getDestination() {
        return destination;
    }
    // fields
    @NonNull
    public final LegalTextView titleText;
    @NonNull
    public final LegalTextView subtitleText;
    @NonNull
    public final View dividerView;

}
