/*
 * Shows or hides the hotel status screen's progress bar and error view according to the status of
 * the view model's status LiveData. setVariable stores the view model and sets bit 0x2, the
 * LiveData observer sets 0x1, and invalidateAll sets 0x4. Each path requests a rebind.
 * executeBindings copies and clears the bits under the lock, registers the current LiveData again,
 * and then sets the visibility of both views from a single status value.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;
import com.obvavan.mobile.features.leadWithCare.hotelStatus.FindHotelStatusViewModel;
import com.obvavan.mobile.widget.PageLoadErrorViewDark;
import com.obvavan.mobileapp.R;
import com.obvavan.style.widgets.views.TopNavigationBar;

public class FragmentFindHotelStatusBindingImpl extends FragmentFindHotelStatusBinding {

    /**
     * Only the navigation bar (slot 3) and recycler view (slot 4) are found by ID. The progress
     * bar (slot 1) and error view (slot 2) are found by tag, alongside the root in slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.findHotelStatusTopNavBar, 3);
        viewIdMap.put(R.id.findHotelStatusRecyclerView, 4);
    }

    public long dirtyFlags;

    public FragmentFindHotelStatusBindingImpl(DataBindingComponent bindingComponent, View root, PageLoadErrorViewDark errorView, ProgressBar loadingProgress, RecyclerView recyclerView, TopNavigationBar topNavBar) {
        super(bindingComponent, root, errorView, loadingProgress, recyclerView, topNavBar);

    }

    public FragmentFindHotelStatusBindingImpl(View root) {
        // The 5 is the array size: the highest slot, 4, plus one.
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private FragmentFindHotelStatusBindingImpl(View root, Object[] bindings) {
        this(null, root, (PageLoadErrorViewDark) bindings[2], (ProgressBar) bindings[1], (RecyclerView) bindings[4], (TopNavigationBar) bindings[3]);
        dirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // The three tag-located views have their tags cleared first. invalidateAll then replaces
        // the -1 with 0x4 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean showProgress = false;
        boolean showError = false;
        // Copying and then zeroing the flags under the lock makes a status emission during the
        // bind set new bits, so it gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FindHotelStatusViewModel findHotelStatusViewModel = this.viewModel;

        // Mask 7 covers content changes, a new view model and invalidation.
        if ((dirtyFlags & 7L) != 0) {
            MutableLiveData uiWidgets = findHotelStatusViewModel != null ? findHotelStatusViewModel.getStatusLiveData()
                    : null;
            // Registers the LiveData as local field 0, which onFieldChange expects. A null view
            // model passes null and drops any earlier observer.
            updateLiveDataRegistration(0, uiWidgets);
            Resource value = uiWidgets != null ? (Resource) uiWidgets.getValue() : null;
            ResourceState status = value != null ? value.getStatus() : null;
            showProgress = status == ResourceState.LOADING;
            // For example, status ERROR gives showError true and showProgress false, and LOADING
            // gives the reverse. Any other status, or a null anywhere in the chain, hides both
            // views.
            showError = status == ResourceState.ERROR;
        }

        if ((dirtyFlags & 7L) != 0) {
            BindingAdaptersKt.setVisible(this.errorView, showError);
            BindingAdaptersKt.setVisible(this.loadingProgress, showProgress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status LiveData, is watched. Other IDs return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(MutableLiveData ViewModelContent, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true so the framework schedules a rebind. Other
        // field IDs are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variableId is taken as the view model. A model of another type throws
        // ClassCastException.
        this.viewModel = (FindHotelStatusViewModel) model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property ID 1 is announced before the rebind request so observers of this binding learn
        // about the new view model.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
