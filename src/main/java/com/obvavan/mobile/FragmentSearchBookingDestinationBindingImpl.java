/*
 * Shows or hides two views of the booking destination search screen from the status of a Resource
 * in the view model's UI state LiveData. setVariable() and LiveData updates set dirty bits and
 * request a rebind. executeBindings() snapshots and clears them under the lock, re-registers on
 * the current LiveData and applies the visibility. The search view, back arrow, recycler view and
 * subtitle are only held and are not bound in this class.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import com.obvavan.style.widgets.LegalTextView;
import android.widget.ImageView;
import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationViewModel;
import com.obvavan.mobileapp.R;

public class FragmentSearchBookingDestinationBindingImpl extends FragmentSearchBookingDestinationBinding {

    /**
     * Slots 0 to 2 are not listed here; they come from the layout's binding tags, which the
     * constructor clears once the views are mapped.
     */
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

    public FragmentSearchBookingDestinationBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private FragmentSearchBookingDestinationBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[4], (RecyclerView) bindings[6], (LegalTextView) bindings[2], (ProgressBar) bindings[1], (SearchView) bindings[5], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // setRootTag() stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so a LiveData update during this pass sets
        // a fresh bit for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchBookingDestinationViewModel viewModel = this.viewModel;
        // Mask 7 takes bits 0 to 2. The value 4 from invalidateAll() gives 4 & 7 = 4, so the first pass always
        // rebinds.
        long changedFlags = dirtyFlags & 7L;
        boolean errorVisible = false;
        boolean loadingVisible;
        if (changedFlags != 0L) {
            ResourceState state = null;
            MutableLiveData uiState;
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            } else {
                uiState = null;
            }
            // Moves the slot 0 observer to the current model's LiveData. A null model leaves
            // nothing observed, so later updates no longer reach onFieldChange().
            updateLiveDataRegistration(0, uiState);
            Resource resource;
            if (uiState != null) {
                resource = (Resource) uiState.getValue();
            } else {
                resource = null;
            }
            if (resource != null) {
                state = resource.getStatus();
            }
            // At most one flag is true, since both test the same status. A null status, SUCCESS or
            // any other status hides both views.
            errorVisible = state == ResourceState.ERROR;
            loadingVisible = state == ResourceState.LOADING;
        } else {
            loadingVisible = false;
        }
        if (changedFlags != 0L) {
            // The view in field titleText follows the ERROR status, and loadingIndicator follows
            // LOADING.
            BindingAdaptersKt.setVisible(titleText, errorVisible);
            BindingAdaptersKt.setVisible(loadingIndicator, loadingVisible);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field ID 0, a change of the LiveData's value, marks bit 0. Returning
        // true lets the library request the rebind.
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
    public final boolean setVariable(int variableId, Object model) {
        // The cast throws ClassCastException for any other type. Bit 1 is set after the assignment
        // so the next executeBindings() sees the new model.
        viewModel = (SearchBookingDestinationViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
