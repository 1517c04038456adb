/*
 * Binds the recent-search item layout and tracks pending work in a bit mask. The public
 * constructor maps four view slots from the root and keeps the two text views. setVariable accepts
 * only null, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes
 * the mask and zeroes it under the lock, and when either bit is set it writes null text to both
 * views.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.LegalTextView;

public class ItemSearchRecentBindingImpl extends ItemSearchRecentBinding {
    /**
     * Puts the view with this id at slot 3 of the array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchRecentCard, 3);
    }

    public final LegalTextView mboundView1;
    public final TextView mboundView2;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's call to invalidateAll() narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchRecentBindingImpl(View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 and 2 are the two text views, and 3 is the
        // card found through the id map.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemSearchRecentBindingImpl(View root, Object[] bindings) {
        // No local fields are registered, so only setVariable and invalidateAll ever set dirty
        // bits.
        super(0, root, null);
        CardView searchRecentCard = (CardView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LegalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared under the same lock that setVariable and invalidateAll use,
        // so a bit set during the pass survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 0x3 covers the variable bit 0x1 and the rebind bit 0x2. Example: right after
        // construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(mboundView1, null);
            TextViewBindingAdapter.setText(mboundView2, null);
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
            // Assignment, not OR, so a pending 0x1 is replaced; 0x2 alone still passes the 0x3
            // test.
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
        // Only a null model can be bound to this layout
        if (variables != null) {
            throw new ClassCastException();
        }
        synchronized (this) {
            // OR keeps a pending 0x2 next to the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
