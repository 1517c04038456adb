/*
 * Binds the section-child text layout. The public constructor maps two slots from the root and
 * passes slot 1 as the message view. It marks every bit dirty, and then invalidateAll narrows the
 * mask to 0x2 and asks for a rebind; the next pass zeroes the mask. setVariable casts its value to
 * UiSectionChildText, so null passes and a value of another type throws.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.requestExperiences.details.recyclerview.UiSectionChildText;
import com.obvavan.mobileapp.R;

/**
 * Binds no values: executeBindings() only clears the dirty flags and leaves the message view as the layout set
 * it.
 */
public class ItemSectionChildTextBindingImpl extends ItemSectionChildTextBinding {
    /**
     * Places the message view at slot 1 of the two-slot array, found by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.messageText, 1);
    }

    /**
     * Pending-work mask: 0x2 after invalidateAll and 0 after executeBindings; the three-argument
     * constructor leaves it at 0.
     */
    public long mDirtyFlags;

    /**
     * Takes views that were already found; it neither sets the root tag nor schedules a pass.
     */
    public ItemSectionChildTextBindingImpl(DataBindingComponent _bindingComponent, View root,
            TextView messageText) {
        super(_bindingComponent, root, messageText);
    }

    public ItemSectionChildTextBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemSectionChildTextBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1]);
        // -1 sets every bit until invalidateAll below overwrites the mask.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; hasPendingBindings() reports pending work while any bit stays set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variables) {
        // A non-null value of any other type fails this cast with ClassCastException.
        UiSectionChildText data = (UiSectionChildText) variables;
        return true;
    }
}
