/*
 * Shows a UiHotelStatusSummaryIcon as a card background and an icon image. setSummaryIcon or
 * invalidateAll sets a bit in mDirtyFlags and calls requestRebind. executeBindings then reads the
 * model's closed state and icon type, turns the icon type into a drawable id, and passes both
 * values to the app's binding adapters for the CardView and the ImageView.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSummaryIcon;
import com.obvavan.style.paintcode.icons.ContentIconType;

public class ItemHotelStatusSummaryIconBindingImpl extends ItemHotelStatusSummaryIconBinding {

    public long mDirtyFlags = -1L;

    public ItemHotelStatusSummaryIconBindingImpl(View view) {
        // Three tagged slots: 0 is the root, 1 the icon and 2 the card; no views are looked up by
        // id.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private ItemHotelStatusSummaryIconBindingImpl(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[2], (ImageView) bindings[1]);
        cardView.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setSummaryIcon(UiHotelStatusSummaryIcon uiHotelStatusSummaryIcon) {
        this.summaryIcon = uiHotelStatusSummaryIcon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults used when no model is set: not closed, and drawable id 0.
        boolean isClosedValue = false;
        UiHotelStatusSummaryIcon uiHotelStatusSummaryIcon = this.summaryIcon;
        ContentIconType iconTypeValue = null;
        int i = 0;

        long dataBindingLong = 3;

        if ((dirtyFlags & dataBindingLong) != 0) {
            if (uiHotelStatusSummaryIcon != null) {
                iconTypeValue = uiHotelStatusSummaryIcon.getIconType();
                isClosedValue = uiHotelStatusSummaryIcon.isClosed();
            }
            // Checked outside the model null check, so a model whose icon type is null also yields
            // drawable 0.
            if (iconTypeValue != null) {
                i = iconTypeValue.getDrawable();
            }
        }
        if ((dirtyFlags & dataBindingLong) != 0) {
            // Example: a closed model with an icon type gives true and that type's getDrawable()
            // value; with no model the adapters receive false and 0.
            BindingAdaptersKt.setCardViewBackground(this.cardView, isClosedValue);
            BindingAdaptersKt.setImageResource(this.iconView, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 2, which matches mask 3 on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // Every variable id is passed to setSummaryIcon and reported as handled.
        setSummaryIcon((UiHotelStatusSummaryIcon) baseBindingViewModel);
        return true;
    }
}
