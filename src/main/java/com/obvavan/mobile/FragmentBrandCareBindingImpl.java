/*
 * Drives the brand-care screen from BrandCareViewModel's result LiveData, showing errorView only
 * when the current Resource status is ERROR and progressBar only when it is LOADING. setVariable
 * stores the model and onFieldChange marks the LiveData as changed, each by ORing a bit into
 * mDirtyFlags under this object's lock. executeBindings then takes and clears the flags,
 * re-registers the observer and writes the two visibilities. The constructor maps five view slots,
 * clears tags and calls invalidateAll, so the first pass runs.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;
import com.obvavan.mobile.features.leadWithCare.brand.BrandCareViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

/**
 * Binding class used to bind View with ViewModel to be observed.
 */
public class FragmentBrandCareBindingImpl extends FragmentBrandCareBinding {

    /**
     * Slots 3 and 4, the list and the back button, are found by these ids when mapBindings builds
     * the five-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.brandCareRecyclerView, 3);
        sViewsWithIds.put(R.id.brandCareBackButton, 4);
    }

    // bit 0: result changed, bit 1: view model changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;


    public FragmentBrandCareBindingImpl(View root_) {
        this(root_, mapBindings(null, root_, 5, null, sViewsWithIds));
    }

    private FragmentBrandCareBindingImpl(View root_, Object[] boundViews) {
        // Each slot must hold the type cast here: 4 the back button, 2 the error view, 3 the list,
        // 1 the progress bar, and 0 the root ConstraintLayout.
        super(null, root_, (LeftArrowButton) boundViews[4], (PageLoadErrorView) boundViews[2], (RecyclerView) boundViews[3], (ProgressBar) boundViews[1]);
        this.errorView.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root_);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until executeBindings consumes whatever bits are
            // set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed because bit 2 alone forces the refresh in
            // executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object variableObject, int fieldId) {
        // Id 0 is resultLiveData, the same id that executeBindings() registers through updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelResultLiveData((MutableLiveData<Resource>) variableObject, fieldId);
            }
        }
        return false;
    }


    protected boolean onChangeViewModelResultLiveData(MutableLiveData<Resource> viewModelResultLiveData, int fieldId) {
        // Only field id 0 sets bit 0; returning true makes the library request a rebind, and false
        // ignores the change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object bindings) {
        // variableId is not checked, so any id replaces the view model, and an argument of another
        // type throws ClassCastException.
        this.viewModel = (BrandCareViewModel) bindings;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a change flagged during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A nonzero value comes from any of the bits: 1 for a result change, 2 for a new view
        // model, 4 after invalidateAll.
        long dirtyFlagsOfViewModel = dirtyFlags & 7;
        BrandCareViewModel viewModel = this.viewModel;
        boolean viewModelIsErrorLiveData = false;
        boolean viewModelIsLoadingLiveData = false;


        MutableLiveData<? extends Resource> resourceMutableLiveData = null;
        boolean viewModelChanged = (dirtyFlagsOfViewModel != 0L);
        if (viewModelChanged) {
            if (viewModel != null) {
                resourceMutableLiveData = viewModel.getResultLiveData();
            }
            // A null LiveData also goes through registration, which removes any observer left on
            // the previous model's LiveData.
            updateLiveDataRegistration(0, resourceMutableLiveData);
            Resource viewModelResult = null;
            if (resourceMutableLiveData != null) {
                viewModelResult = resourceMutableLiveData.getValue();
            }
            ResourceState viewModelResultState = null;
            if (viewModelResult != null) {
                viewModelResultState = viewModelResult.getStatus();
            }
            // Both flags are plain equality tests, so a null result or null status hides both
            // views; LOADING shows the progress bar and hides the error view, and any status other
            // than ERROR or LOADING hides both.
            boolean isError = (viewModelResultState == ResourceState.ERROR);
            boolean isLoading = (viewModelResultState == ResourceState.LOADING);
            viewModelIsErrorLiveData = isError;
            viewModelIsLoadingLiveData = isLoading;
        }
        // Only the two state views are written, and only when a bit was set; recyclerView and
        // backButton are never touched here.
        if (viewModelChanged) {
            BindingAdaptersKt.setVisible(this.errorView, viewModelIsErrorLiveData);
            BindingAdaptersKt.setVisible(this.progressBar, viewModelIsLoadingLiveData);
        }

    }
}
