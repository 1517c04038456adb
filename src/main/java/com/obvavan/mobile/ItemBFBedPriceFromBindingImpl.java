/*
 * Shows a UiBFBedPriceFrom in four text views: from-text, price, price label and fee disclaimer.
 * The disclaimer view is passed false only when its text is empty. setPriceFrom and invalidateAll
 * set dirty bits under the binding's lock and request a rebind. executeBindings snapshots and
 * clears the bits, reads the model once, derives the disclaimer's visibility, and writes all four
 * views.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPriceFrom;

public class ItemBFBedPriceFromBindingImpl extends ItemBFBedPriceFromBinding {

    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ItemBFBedPriceFromBindingImpl(View root) {
        // Five slots: 0 is the root LinearLayout, and 1 to 4 are the four text views, none of
        // which the base class holds.
        this(root, mapBindings(null, root, 5, null, null));
    }

    // the bound views are mapped before the super call, as the generated binding does
    private ItemBFBedPriceFromBindingImpl(View root, Object[] bindings) {
        // Zero observable local fields and no binding component.
        super(0, root, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no model every text is null, and mboundView4 gets true
        // because a null disclaimer is not empty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock keeps a bit set by a concurrent setter for the pass
            // that setter requested.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bedPriceFromTitle = null;
        String bedPriceFromPrice = null;
        String bedPriceFromTaxText = null;
        boolean bedPriceFromHasTax = false;
        String bedPriceFromCurrency = null;
        UiBFBedPriceFrom bedPriceFrom = this.bedPriceFrom;

        // Either bit rebinds all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bedPriceFrom
            if (bedPriceFrom != null) {
                // read bedPriceFrom.title
                bedPriceFromTitle = bedPriceFrom.getFromText();
                // read bedPriceFrom.price
                bedPriceFromPrice = bedPriceFrom.getPrice();
                // read bedPriceFrom.currency
                bedPriceFromCurrency = bedPriceFrom.getPriceLabel();
                // read bedPriceFrom.taxText
                bedPriceFromTaxText = bedPriceFrom.getFeeDisclaimer();
            }


            // only an empty tax text hides its view, a missing one does not
            bedPriceFromHasTax = !(bedPriceFromTaxText != null && bedPriceFromTaxText.isEmpty());
        }
        // The visibility flag, by example: a disclaimer of "" gives false, null gives true, and
        // "incl. fees" gives true.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bedPriceFromTitle);
            TextViewBindingAdapter.setText(this.mboundView2, bedPriceFromPrice);
            // mboundView3 shows getPriceLabel(), while mboundView1 shows getFromText().
            TextViewBindingAdapter.setText(this.mboundView3, bedPriceFromCurrency);
            BindingAdaptersKt.setVisible(this.mboundView4, bedPriceFromHasTax);
            TextViewBindingAdapter.setText(this.mboundView4, bedPriceFromTaxText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): bedPriceFrom
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setPriceFrom(@Nullable UiBFBedPriceFrom PriceFrom) {
        this.bedPriceFrom = PriceFrom;
        synchronized (this) {
            // OR-ing keeps an already pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 1 are notified, and then a rebind is requested.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only variable id 1, the id that setPriceFrom notifies, is handled here. Its model must be
        // a UiBFBedPriceFrom, or the cast throws.
        if (variableId == 1) {
            setPriceFrom((UiBFBedPriceFrom) model);
            return true;
        }
        // Any other id is declined with false, leaving the model unchanged.
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change ever dirties this binding.
        return false;
    }
}
