/*
 * Binds a UiMobileKeyCard to a RelativeLayout holding keyCardTitle and keyCardSubtitle. setData,
 * or setVariable with id 1, stores the card, sets bit 0x1 of mDirtyFlags and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings clears the flags under the lock, then reads
 * titleText and subTitle once and writes them into the title and subtitle views. Since the
 * constructor calls invalidateAll, the views are written on the first pass even with no card set.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeMobileKeyBindingImpl extends ItemHomeMobileKeyBinding  {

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

    public ItemHomeMobileKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views are collected, with the root at index 0. The null tables declare no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMobileKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. bindings[2] becomes keyCardSubtitle and bindings[1] keyCardTitle,
        // an order that decides which view shows which text.
        super(bindingComponent, root, 0
            , (com.obvavan.style.widgets.LegalTextView) bindings[2]
            , (com.obvavan.style.widgets.LegalTextView) bindings[1]
            );
        this.keyCardSubtitle.setTag(null);
        this.keyCardTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first binding pass.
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
        // Only id 1 is handled. Other ids yield false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.obvavan.mobile.features.home.domain.UiMobileKeyCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obvavan.mobile.features.home.domain.UiMobileKeyCard Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit 0x2 alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that id 1 changed, the id setVariable maps to setData.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a setData arriving mid-pass leaves a bit set
            // and a new rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleText = null;
        java.lang.String dataSubTitle = null;
        com.obvavan.mobile.features.home.domain.UiMobileKeyCard Data = mData;

        // The 0x3 mask passes 0x1 from setData or 0x2 from invalidateAll. Flags of 0 do nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves both strings null, and each view is given null, which
                // TextView displays as empty text.
                if (Data != null) {
                    // read Data.titleText
                    dataTitleText = Data.getTitleText();
                    // read Data.subTitle
                    dataSubTitle = Data.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyCardSubtitle, dataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyCardTitle, dataTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
