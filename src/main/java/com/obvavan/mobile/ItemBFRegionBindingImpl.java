/*
 * Binds a region list item to a UiBFRegion model. Construction maps the root at slot 0 and the
 * name text at slot 1, clears their tags and marks everything dirty. setRegion sets bit 1 and
 * requests a rebind, and executeBindings clears the flags and writes the region name into
 * nameText.
 */
package com.obvavan.mobile;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion;
import com.obvavan.style.widgets.LegalTextView;

public class ItemBFRegionBindingImpl extends ItemBFRegionBinding {
    public long mDirtyFlags;

    public ItemBFRegionBindingImpl(DataBindingComponent bindingComponent, View view, LegalTextView nameText) {
        super(bindingComponent, view, nameText);
    }

    public ItemBFRegionBindingImpl(View root) {
        // The null id map means only tagged views are collected into the two slots.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ItemBFRegionBindingImpl(View root, Object[] bindings) {
        this(null, root, (LegalTextView) bindings[1]);
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 forces a full rebind; together with bit 1 from setRegion it is tested with
            // mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.obvavan.mobile.ItemBFRegionBinding
    public final void setRegion(UiBFRegion region) {
        this.region = region;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored; any non-null model that is not a UiBFRegion throws
        // ClassCastException.
        setRegion((UiBFRegion) model);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiBFRegion data = this.region;
        String name = null;
        // For example, flags equal to 2 after invalidateAll pass this test; with a null region the
        // name stays null and the text is cleared.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                name = data.getRegionName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
