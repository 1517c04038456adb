package com.obvavan.mobile;

import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationViewModel;
import com.obvavan.mobileapp.R;

public class FragmentSearchBookingDestinationBindingImpl extends FragmentSearchBookingDestinationBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.backArrowButton, 4);
        sViewsWithIds.put(R.id.bookingSearchView, 5);
        sViewsWithIds.put(R.id.bookingRecyclerView, 6);
    }

    // bit 0: live data changed, bit 1: view model changed
    public long mDirtyFlags;

    public FragmentSearchBookingDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ImageView backArrowButton, androidx.recyclerview.widget.RecyclerView bookingRecyclerView, com.obvavan.style.widgets.LegalTextView titleText, android.widget.ProgressBar loadingIndicator, androidx.appcompat.widget.SearchView bookingSearchView, android.widget.TextView subtitleText) {
        super(bindingComponent, root, backArrowButton, bookingRecyclerView, titleText
                , loadingIndicator, bookingSearchView, subtitleText);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Read and clear happen under one lock, so a change that lands mid-rebind leaves a bit set
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchBookingDestinationViewModel viewModel = this.viewModel;
        // Mask 7 takes bits 0 to 2. The value 4 from g() gives 4 & 7 = 4, so the first pass always
        // rebinds.
        long changedFlags = dirtyFlags & 7L;
        boolean errorVisible = false;
        boolean loadingVisible;
        if (changedFlags != 0L) {
            ResourceState state = null;
            MutableLiveData uiState;
            if (viewModel != null) {
                uiState = viewModel.uiState;
            } else {
                uiState = null;
            }
            // Called before the null checks, so slot 0 is passed the current source even when it
            // is null.
            q(0, uiState);
            Resource resource;
            if (uiState != null) {
                resource = (Resource) uiState.d();
            } else {
                resource = null;
            }
            if (resource != null) {
                state = resource.status;
            }
            // A null state makes both flags false, so titleText and the loading indicator are
            // hidden when there is no model or resource.
            errorVisible = state == ResourceState.ERROR;
            loadingVisible = state == ResourceState.LOADING;
        } else {
            loadingVisible = false;
        }
        if (changedFlags != 0L) {
            BindingAdaptersKt.setVisible(titleText, errorVisible);
            BindingAdaptersKt.setVisible(loadingIndicator, loadingVisible);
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
            mDirtyFlags = 4;
        }
        l();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Only slot 0 with field 0 sets bit 0. Any other pair returns false.
        if (localFieldId == 0) {
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean p(BaseBindingViewModel model) {
        // The cast throws ClassCastException for any other type. Bit 1 is set after the assignment
        // so the next b() sees the new model.
        viewModel = (SearchBookingDestinationViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(1);
        l();
        return true;
    }
}
