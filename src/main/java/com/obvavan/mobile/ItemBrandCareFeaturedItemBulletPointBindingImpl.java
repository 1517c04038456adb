/*
 * Writes a String into the bullet-point LegalTextView. setText() stores the string, sets bit 0x1
 * and schedules a rebind. executeBindings() snapshots and clears the flags under the lock and, if
 * any bit was set, hands the current text to TextViewBindingAdapter.setText().
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

/**
 * bulletPoint is rewritten whenever the text changed (0x1) or invalidateAll() asked for a full rebind (0x2).
 */
public class ItemBrandCareFeaturedItemBulletPointBindingImpl extends ItemBrandCareFeaturedItemBulletPointBinding {

    /**
     * Touched only inside synchronized(this) blocks; a nonzero value means executeBindings() still
     * has work to do.
     */
    public long mDirtyFlags;


    /**
     * Fills slot 2 of the 3-slot array. The constructor uses slot 1, the tagged bullet view, for
     * bulletPoint.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemBrandCareFeaturedItemBulletPoint, 2);
    }


    public ItemBrandCareFeaturedItemBulletPointBindingImpl(DataBindingComponent bindingComponent, View root
            , LegalTextView bulletPoint
    ) {
        super(bindingComponent, root, bulletPoint);
    }

    public ItemBrandCareFeaturedItemBulletPointBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemBrandCareFeaturedItemBulletPointBindingImpl(View root, Object[] bindings) {
        this(null, root, (LegalTextView) bindings[1]);
        // Short-lived: invalidateAll() at the end of this constructor sets it to 0x2.
        mDirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Listeners hear property id 1 first; requestRebind() then defers the view write to
        // executeBindings().
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setText() racing with this
        // method re-marks the binding instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.text;
        // A null text is passed through to the view as null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bulletPoint, Text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from a setText() or invalidateAll() call until the next executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1 with 0x2, which still passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored. A model that is not a String throws ClassCastException, and a
        // null model stores null.
        this.setText((java.lang.String) model);
        return true;
    }
}
