/*
 * Switches the travel form between content, loading and error views from the status of a Resource
 * in the view model's form content LiveData. setVariable() and LiveData updates through
 * onFieldChange() set bits in mDirtyFlags and request a rebind. executeBindings() snapshots and
 * clears those bits under the lock, re-registers on the current LiveData and sets visibility on
 * five views. The tab layout and pager always share the content container's visibility.
 */
package com.obvavan.mobile;

import androidx.viewpager2.widget.ViewPager2;
import android.view.View;
import com.obvavan.style.widgets.views.TopNavigationBar;
import com.google.android.material.tabs.TabLayout;
import android.widget.ProgressBar;
import com.obvavan.mobile.widget.PageLoadErrorViewDark;
import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormViewModel;
import com.obvavan.mobileapp.R;

public class FragmentTravelFormBindingImpl extends FragmentTravelFormBinding {

    /**
     * Only the top bar is found by ID, in slot 6. Slots 0 to 5 come from the layout's binding
     * tags, which the constructor clears once the views are mapped.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.travelFormTopNavBar, 6);
    }

    // bit 0: live data changed, bit 1: view model changed
    public long mDirtyFlags;

    public FragmentTravelFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.View contentContainer, com.obvavan.mobile.widget.PageLoadErrorViewDark errorView, android.widget.ProgressBar loadingIndicator, com.google.android.material.tabs.TabLayout tabLayout, com.obvavan.style.widgets.views.TopNavigationBar topNavBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, contentContainer, errorView, loadingIndicator
                , tabLayout, topNavBar, viewPager);
    }

    public FragmentTravelFormBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private FragmentTravelFormBindingImpl(View root, Object[] bindings) {
        this(null, root, (View) bindings[2], (PageLoadErrorViewDark) bindings[5], (ProgressBar) bindings[4], (TabLayout) bindings[1], (TopNavigationBar) bindings[6], (ViewPager2) bindings[3]);
        mDirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // setRootTag() stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock means a change arriving mid-pass sets a
            // new bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TravelFormViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 0 to 2. The first pass after invalidateAll() has flags 4, so 4 & 7 = 4 and every
        // view is updated.
        long changedFlags = dirtyFlags & 7L;
        boolean contentVisible = false;
        boolean loadingVisible;
        boolean errorVisible;
        if (changedFlags != 0L) {
            ResourceState state = null;
            MutableLiveData formContent;
            if (viewModel != null) {
                formContent = viewModel.getFormContent();
            } else {
                formContent = null;
            }
            // Keeps slot 0 observing the current model's LiveData, replacing any earlier one. A
            // null model unregisters it, so later form updates are ignored.
            updateLiveDataRegistration(0, formContent);
            Resource resource;
            if (formContent != null) {
                resource = (Resource) formContent.getValue();
            } else {
                resource = null;
            }
            if (resource != null) {
                state = resource.getStatus();
            }
            // Each flag tests the same status, so at most one is true. SUCCESS shows the content,
            // tabs and pager; LOADING shows only the indicator; ERROR shows only the error view. A
            // null model, resource or status hides all five.
            contentVisible = state == ResourceState.SUCCESS;
            loadingVisible = state == ResourceState.LOADING;
            errorVisible = state == ResourceState.ERROR;
        } else {
            errorVisible = false;
            loadingVisible = false;
        }
        if (changedFlags != 0L) {
            BindingAdaptersKt.setVisible(contentContainer, contentVisible);
            BindingAdaptersKt.setVisible(errorView, errorVisible);
            BindingAdaptersKt.setVisible(loadingIndicator, loadingVisible);
            BindingAdaptersKt.setVisible(tabLayout, contentVisible);
            BindingAdaptersKt.setVisible(viewPager, contentVisible);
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
        // Slot 0 is the only registered observable, and field ID 0 reports a new LiveData value.
        // Bit 0 is set, and returning true makes the library request a rebind.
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
        // The cast throws ClassCastException for any other type. Bit 1 makes the next executeBindings() read the
        // new model.
        viewModel = (TravelFormViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
