/*
 * Binds a UiLeadWithCareCard to a RelativeLayout holding covidCardTitle and covidCardSubtitle.
 * Data reaches the binding through setData, or through setVariable with id 1; this sets bit 0x1 of
 * mDirtyFlags and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the flags, reads titleText and subTitle from the data, and writes them to the title and
 * subtitle views. The constructor's invalidateAll ensures one pass runs even before data is set.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeLWCBindingImpl extends ItemHomeLWCBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeLWCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 tagged views into an array, with the root at index 0. The null tables mean
        // nothing is included and no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeLWCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. bindings[2] is passed as covidCardSubtitle and bindings[1] as
        // covidCardTitle, so swapping them swaps the displayed texts.
        super(bindingComponent, root, 0
            , (com.obvavan.style.widgets.LegalTextView) bindings[2]
            , (com.obvavan.style.widgets.LegalTextView) bindings[1]
            );
        this.covidCardSubtitle.setTag(null);
        this.covidCardTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Rejects every id except 1 by returning false. A value that is not a UiLeadWithCareCard
        // throws ClassCastException here.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.home.domain.UiLeadWithCareCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obvavan.mobile.features.home.domain.UiLeadWithCareCard Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing preserves a pending 0x2 along with the new data bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 1, matching the id setVariable handles.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent setData sets a new bit and
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleText = null;
        java.lang.String dataSubTitle = null;
        com.obvavan.mobile.features.home.domain.UiLeadWithCareCard Data = mData;

        // 0x3 catches both bits: 0x1 after setData, 0x2 after invalidateAll. A flag value of 0
        // skips the block.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without data, both strings remain null and both views are cleared to empty text.
                if (Data != null) {
                    // read Data.titleText
                    dataTitleText = Data.getTitleText();
                    // read Data.subTitle
                    dataSubTitle = Data.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covidCardSubtitle, dataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covidCardTitle, dataTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
