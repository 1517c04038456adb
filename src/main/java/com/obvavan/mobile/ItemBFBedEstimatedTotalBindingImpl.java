/*
 * Renders a UiBFBedEstimatedTotal into three text views that it finds itself instead of receiving
 * them from the base class. The constructor maps four slots, keeps slots 1 to 3, clears their tags
 * and calls invalidateAll(). setBedEstimatedTotal() ORs in bit 0x1. executeBindings() snapshots
 * and clears the mask, then writes the price, the price label and the fee disclaimer, hiding the
 * disclaimer view when its text is empty.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedEstimatedTotal;

public class ItemBFBedEstimatedTotalBindingImpl extends ItemBFBedEstimatedTotalBinding {

    /**
     * The -1 start is overwritten with 2 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    /**
     * Shows getPrice(). The three view fields are assigned in the constructor from slots 1, 2 and
     * 3.
     */
    public final TextView totalText;
    public final TextView currencyText;
    public final TextView descriptionText;

    public ItemBFBedEstimatedTotalBindingImpl(View root) {
        // Zero observable fields and no binding component. The views are found afterwards because
        // the base constructor takes none.
        super(0, root, null);
        // Four slots, 0 to 3, with no id table: slot 0 is the LinearLayout root and the three text
        // views follow.
        Object[] views = mapBindings(null, root, 4, null, null);
        ((LinearLayout) views[0]).setTag(null);
        this.totalText = (TextView) views[1];
        this.totalText.setTag(null);
        this.currencyText = (TextView) views[2];
        this.currencyText.setTag(null);
        this.descriptionText = (TextView) views[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Sends every variable id to the one setter. A value of another type throws
        // ClassCastException.
        setBedEstimatedTotal((UiBFBedEstimatedTotal) viewModel);
        return true;
    }

    @Override
    public final void setBedEstimatedTotal(UiBFBedEstimatedTotal uiData) {
        this.bedEstimatedTotal = uiData;
        synchronized (this) {
            // The OR keeps a pending 0x2, so invalidateAll() followed by this setter leaves the
            // mask at 3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String currencyLabel = null;
        String descriptionLabel = null;
        boolean descriptionVisibility = false;
        String totalLabel = null;
        // Either bit rebinds: 0x1 from the setter, 0x2 from invalidateAll(). For example, 2 & 0x3 = 2.
        long dataCheck = dirtyFlags & 0x3L;
        UiBFBedEstimatedTotal bedEstimatedTotal = this.bedEstimatedTotal;
        if (dataCheck != 0L) {
            // With no total set, all three texts stay null and are written as null.
            if (bedEstimatedTotal != null) {
                totalLabel = bedEstimatedTotal.getPrice();
                currencyLabel = bedEstimatedTotal.getPriceLabel();
                descriptionLabel = bedEstimatedTotal.getFeeDisclaimer();
            }
            // a missing description counts as non-empty, an empty one hides the view
            if (descriptionLabel != null) {
                descriptionVisibility = descriptionLabel.isEmpty();
            }
            // Turns emptiness into visibility. An empty disclaimer gives true, then false, so it
            // is hidden; a non-empty one gives false, then true, so it is shown.
            descriptionVisibility = !descriptionVisibility;
        }

        if (dataCheck != 0L) {
            TextViewBindingAdapter.setText(this.totalText, totalLabel);
            TextViewBindingAdapter.setText(this.currencyText, currencyLabel);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionLabel);
            // The visibility is applied after the text, so the disclaimer view's state matches the
            // label just written.
            BindingAdaptersKt.setVisible(this.descriptionText, descriptionVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
