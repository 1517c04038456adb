/*
 * Concrete binding that copies a UiCareTextLink title into linkText. Setting the model ORs bit 0x1
 * into mDirtyFlags and asks for a rebind, while invalidateAll puts 0x2 there instead.
 * executeBindings later takes and clears the bits under the object's lock and, when either bit is
 * set, writes the title, or null when no model is set. No other field is observed, so
 * onFieldChange always reports no change.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareTextLink;
import com.obvavan.mobileapp.R;

public class ItemCareTextLinkBindingImpl extends ItemCareTextLinkBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This view is looked up by id rather than by binding tag; mapBindings puts it at slot 2
        // of its result, and no field keeps it.
        sViewsWithIds.put(R.id.itemCareFaqArrow, 2);
    }

    public ItemCareTextLinkBindingImpl(DataBindingComponent bindingComponent, View root, TextView linkText) {
        super(bindingComponent, root, linkText);
    }

    /**
     * Replaces all pending bits with 0x2, the full-rebind bit, so the next executeBindings() pass writes the
     * title even if no model was ever set.
     */
    public ItemCareTextLinkBindingImpl(View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, slot 1 the tagged link text
        // view and slot 2 the view found by id.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemCareTextLinkBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1]);
        // The -1 value lasts only until invalidateAll below overwrites it with 0x2, so a fresh
        // binding starts with a pending full pass.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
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
            // Any nonzero bit, including the 0x2 left by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        setCareTextLink((UiCareTextLink) model);
        return true;
    }

    @Override
    public final void setCareTextLink(UiCareTextLink CareTextLink) {
        this.mCareTextLink = CareTextLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step means a setter running during this
            // pass marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        UiCareTextLink careTextLink = mCareTextLink;
        String careTextLinkTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (careTextLink != null) {
                    // read careTextLink.title
                    careTextLinkTitle = careTextLink.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.linkText, careTextLinkTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): careTextLink
        flag 1 (0x2L): null
    flag mapping end*/
}
