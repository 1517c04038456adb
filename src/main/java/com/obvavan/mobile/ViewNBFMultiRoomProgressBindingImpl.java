package com.obvavan.mobile;

import com.obvavan.mobileapp.R;

/**
 * Holds views only, with no bound values. The one dirty bit 0x1 is set by g() and cleared by b().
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

    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(com.obvavan.core.presentation.base.BaseBindingViewModel variable) {
        return true;
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
