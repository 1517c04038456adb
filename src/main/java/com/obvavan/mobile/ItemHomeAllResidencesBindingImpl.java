/*
 * Binds a UiAllResidences to a home item: titleText fills discoverText and allResidencesText fills
 * allResidencesText. A change made through setData (bit 0x1) or invalidateAll (bit 0x2) is
 * recorded under the object lock and applied in executeBindings, which reads both getters once per
 * pass.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeAllResidencesBindingImpl extends ItemHomeAllResidencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, because both non-root views are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeAllResidencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, discoverText at 1 and allResidencesText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeAllResidencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass constructor's order, which is not their index
        // order: index 2 comes before index 1.
        super(bindingComponent, root, 0
            , (com.obvavan.style.widgets.LegalTextView) bindings[2]
            , (com.obvavan.style.widgets.LegalTextView) bindings[1]
            );
        this.allResidencesText.setTag(null);
        this.discoverText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks every binding stale and overwrites any bits already pending.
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
        // Ids other than 1 are refused with false, so the caller learns this layout lacks that
        // variable.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.home.domain.UiAllResidences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.obvavan.mobile.features.home.domain.UiAllResidences Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, flags of 0 become 0x1, and in the next pass 0x1 & 0x3 is nonzero, so
            // both texts are set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and clearing them together keeps any change that arrives during
            // this pass for a later one.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleText = null;
        java.lang.String dataAllResidencesText = null;
        com.obvavan.mobile.features.home.domain.UiAllResidences data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object leaves both strings null, and null is what setText receives.
                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                    // read data.allResidencesText
                    dataAllResidencesText = data.getAllResidencesText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allResidencesText, dataAllResidencesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discoverText, dataTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
