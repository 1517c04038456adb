/*
 * Concrete binding for the multi-room progress view. It finds its three views by id and keeps only
 * dirty-bit bookkeeping, since no values are bound.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import com.obvavan.mobileapp.R;

/**
 * Holds views only, with no bound values. The one dirty bit 0x1 is set by invalidateAll() and cleared by executeBindings().
 * viewIndexById gives bookingRoomText slot 1, bookingGuestsText 2 and bookingMultiRoomsLayout 3.
 */
public class ViewNBFMultiRoomProgressBindingImpl extends ViewNBFMultiRoomProgressBinding {

    public static final android.util.SparseIntArray viewIndexById;
    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.bookingRoomText, 1);
        viewIndexById.put(R.id.bookingGuestsText, 2);
        viewIndexById.put(R.id.bookingMultiRoomsLayout, 3);
    }

    public ViewNBFMultiRoomProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.TextView guestsText, android.widget.LinearLayout multiRoomsLayout, android.widget.TextView roomText) {
        super(bindingComponent, root, guestsText, multiRoomsLayout, roomText);
    }

    public ViewNBFMultiRoomProgressBindingImpl(View root) {
        // Requests four slots: the root plus the three id-mapped views.
        this(root, mapBindings(null, root, 4, null, viewIndexById));
    }

    private ViewNBFMultiRoomProgressBindingImpl(View root, Object[] bindings) {
        // The superclass takes guests text, layout and room text in that order, so slots 2, 3 and
        // 1 are passed in that sequence.
        this(null, root, (TextView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[1]);
        // Overwritten at once by invalidateAll(), which leaves 1.
        mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever marks a bit here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without casting or storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Zero when built through the public constructor that takes views, so hasPendingBindings()
     * reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
