package com.obvavan.mobile;

import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobileapp.R;

/**
 * Nothing is bound here: b() only clears the flags, j() ignores every change, and p() accepts any
 * model without casting or keeping it.
 */
public class FragmentTravelDestinationBindingImpl extends FragmentTravelDestinationBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.travelDestinationListTopNavBar, 1);
        sViewsWithIds.put(R.id.travelDestinationRecyclerView, 2);
    }

    public long mDirtyFlags;

    public FragmentTravelDestinationBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, androidx.recyclerview.widget.RecyclerView travelDestinationRecyclerView, com.obvavan.style.widgets.views.TopNavigationBar travelDestinationListTopNavBar) {
        super(root, bindingComponent, travelDestinationRecyclerView, travelDestinationListTopNavBar);
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Only bit 0 is used, so a full invalidate sets 1.
            mDirtyFlags = 1;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        return true;
    }
}
