package com.obvavan.mobile;

import com.obvavan.mobileapp.R;

/**
 * Nothing is bound from data. b() only clears the dirty bits, so the views keep whatever the
 * layout or other code sets.
 */
public class ViewBookingSelectedOfferBindingImpl extends ViewBookingSelectedOfferBinding {

    public static final android.util.SparseIntArray viewIndexById;
    static {
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.offerIcon, 1);
        viewIndexById.put(R.id.offerClose, 2);
        viewIndexById.put(R.id.offerText, 3);
    }

    public ViewBookingSelectedOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView offerIcon, android.widget.TextView offerText) {
        super(bindingComponent, root, offerIcon, offerText);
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
            mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(com.obvavan.core.presentation.base.BaseBindingViewModel variable) {
        // The cast is the only effect: a non-null variable of another type throws
        // ClassCastException. The variable is not stored.
        com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader headerModel = (com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader) (Object) variable;
        return true;
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
