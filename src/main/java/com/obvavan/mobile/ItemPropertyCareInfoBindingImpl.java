/*
 * Writes the title of a UiPropertyCareInfo into titleText. The description and divider views,
 * found through sViewsWithIds, are passed to the base class and receive no values from
 * executeBindings(). setPropertyCareInfo() ORs bit 0x1 into mDirtyFlags and requests a rebind.
 * executeBindings() takes and clears the flags under the lock and sets the title when 0x1 or 0x2
 * was pending.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyCareInfo;
import com.obvavan.mobileapp.R;

public class ItemPropertyCareInfoBindingImpl extends ItemPropertyCareInfoBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-to-slot table for mapBindings: the divider goes to slot 2 and the description to slot
        // 3.
        sViewsWithIds.put(R.id.itemPropertyCareInfoDivider, 2);
        sViewsWithIds.put(R.id.itemPropertyCareInfoDes, 3);
    }

    /**
     * All bits are set until the constructor's call to invalidateAll() replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public ItemPropertyCareInfoBindingImpl(android.view.View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is titleText, 2 is the divider and 3 is
        // the description.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemPropertyCareInfoBindingImpl(android.view.View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        // titleText exists only after the base constructor assigns it, so its tag is cleared here.
        this.titleText.setTag(null);

        ConstraintLayout boundLayout = (ConstraintLayout) bindings[0];
        boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    public final void setPropertyCareInfo(UiPropertyCareInfo propertyCareInfo) {
        this.mPropertyCareInfo = propertyCareInfo;
        synchronized(this) {
            // OR keeps a pending 0x2, so a set right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked block as the read keeps a concurrent setter's bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        UiPropertyCareInfo propertyCareInfo = mPropertyCareInfo;
        java.lang.String propertyCareInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the title null.
                if (propertyCareInfo != null) {
                    // read propertyCareInfo.title
                    propertyCareInfoTitle = propertyCareInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, propertyCareInfoTitle);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and the value is cast to UiPropertyCareInfo.
        setPropertyCareInfo((UiPropertyCareInfo) variable);
        return true;
    }

}
