/*
 * Drives the property care screen's loading and error views from the status of a Resource held in
 * the view model's LiveData. setVariable() stores the model and onFieldChange() records LiveData
 * changes; each sets a bit in mDirtyFlags and a rebind follows. executeBindings() then takes and
 * clears those flags under the lock, re-registers on the current LiveData and shows the view
 * matching the status. The dirty flags are shared state, guarded by synchronizing on this binding.
 */
package com.obvavan.mobile;

import android.view.View;
import com.obvavan.style.widgets.views.TopNavigationBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.style.widgets.LegalTextView;
import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareViewModel;
import com.obvavan.mobileapp.R;

public class FragmentPropertyCareBindingImpl extends FragmentPropertyCareBinding {

    /**
     * Only the top bar, recycler view and empty-content text are found by ID. Slots 0 to 2 (root,
     * loading indicator, error view) come from the layout's binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.propertyCareTopNavBar, 3);
        sViewsWithIds.put(R.id.propertyCareRecyclerView, 4);
        sViewsWithIds.put(R.id.propertyCareContentUnavailableText, 5);
    }

    // bit 0: live data changed, bit 1: view model changed
    public long mDirtyFlags;

    public FragmentPropertyCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.obvavan.style.widgets.LegalTextView propertyCareContentUnavailableText, com.obvavan.mobile.widget.PageLoadErrorView errorView, android.widget.ProgressBar loadingIndicator, androidx.recyclerview.widget.RecyclerView propertyCareRecyclerView, com.obvavan.style.widgets.views.TopNavigationBar propertyCareTopNavBar) {
        super(bindingComponent, root, propertyCareContentUnavailableText, errorView, loadingIndicator
                , propertyCareRecyclerView, propertyCareTopNavBar);
    }

    public FragmentPropertyCareBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private FragmentPropertyCareBindingImpl(View root, Object[] bindings) {
        this(null, root, (LegalTextView) bindings[5], (PageLoadErrorView) bindings[2], (ProgressBar) bindings[1], (RecyclerView) bindings[4], (TopNavigationBar) bindings[3]);
        // Once the views are mapped, the binding tags on slots 0 to 2 are cleared below, and
        // setRootTag() then attaches this binding to the root view.
        mDirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PropertyCareViewModel viewModel = this.viewModel;
        // The mask 7 covers bits 0 to 2. A live-data change, a new view model or a full invalidate
        // from invalidateAll() each trigger the rebind: dirty flags 4 give 4 & 7 = 4.
        long changedFlags = dirtyFlags & 7L;
        boolean errorVisible = false;
        boolean loadingVisible;
        if (changedFlags != 0L) {
            ResourceState state = null;
            MutableLiveData resourceLiveData;
            if (viewModel != null) {
                resourceLiveData = viewModel.getResourceLiveData();
            } else {
                resourceLiveData = null;
            }
            // Registers slot 0 on the current LiveData so its updates reach onFieldChange(). A new
            // view model's LiveData replaces the old registration, and a null LiveData leaves the
            // slot unregistered.
            updateLiveDataRegistration(0, resourceLiveData);
            Resource resource;
            if (resourceLiveData != null) {
                resource = (Resource) resourceLiveData.getValue();
            } else {
                resource = null;
            }
            if (resource != null) {
                state = resource.getStatus();
            }
            // A null resource leaves state null, so both flags stay false. For example, status
            // LOADING gives loadingVisible true and errorVisible false, and SUCCESS hides both.
            loadingVisible = state == ResourceState.LOADING;
            if (state == ResourceState.ERROR) {
                errorVisible = true;
            }
        } else {
            loadingVisible = false;
        }
        // Views are only touched when some flag in the mask is set, so a pass with no change
        // leaves their visibility as it was.
        if (changedFlags != 0L) {
            BindingAdaptersKt.setVisible(errorView, errorVisible);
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
        // Slot 0 is the only registered observable, and field ID 0 means its value changed.
        // Setting bit 0 and returning true makes the library request a rebind.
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
        // The cast throws ClassCastException for any other type. Bit 1 is set after the field is
        // stored, so the next executeBindings() reads the new model.
        viewModel = (PropertyCareViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
