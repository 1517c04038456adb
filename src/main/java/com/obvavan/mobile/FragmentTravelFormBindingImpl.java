package com.obvavan.mobile;

import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.TravelFormViewModel;
import com.obvavan.mobileapp.R;

public class FragmentTravelFormBindingImpl extends FragmentTravelFormBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top nav bar has an entry here, at slot 6.
        sViewsWithIds.put(R.id.travelFormTopNavBar, 6);
    }

    // bit 0: live data changed, bit 1: view model changed
    public long mDirtyFlags;

    public FragmentTravelFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.View contentContainer, com.obvavan.mobile.widget.PageLoadErrorViewDark errorView, android.widget.ProgressBar loadingIndicator, com.google.android.material.tabs.TabLayout tabLayout, com.obvavan.style.widgets.views.TopNavigationBar topNavBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, contentContainer, errorView, loadingIndicator
                , tabLayout, topNavBar, viewPager);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Flags are read and cleared under the lock so a concurrent change sets a new bit instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TravelFormViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 0 to 2. The first pass after g() has flags 4, so 4 & 7 = 4 and every
        // view is updated.
        long changedFlags = dirtyFlags & 7L;
        boolean contentVisible = false;
        boolean loadingVisible;
        boolean errorVisible;
        if (changedFlags != 0L) {
            ResourceState state = null;
            MutableLiveData formContent;
            if (viewModel != null) {
                formContent = viewModel.formContent;
            } else {
                formContent = null;
            }
            // Called before the null checks, so slot 0 is passed the current source even when it
            // is null.
            q(0, formContent);
            Resource resource;
            if (formContent != null) {
                resource = (Resource) formContent.d();
            } else {
                resource = null;
            }
            if (resource != null) {
                state = resource.status;
            }
            // The three flags are mutually exclusive, so at most one group shows. A null model or
            // resource gives a null state and hides all of them.
            contentVisible = state == ResourceState.SUCCESS;
            loadingVisible = state == ResourceState.LOADING;
            errorVisible = state == ResourceState.ERROR;
        } else {
            errorVisible = false;
            loadingVisible = false;
        }
        if (changedFlags != 0L) {
            // The content container, tab layout and view pager share one flag, so they always show
            // or hide together.
            BindingAdaptersKt.setVisible(contentContainer, contentVisible);
            BindingAdaptersKt.setVisible(errorView, errorVisible);
            BindingAdaptersKt.setVisible(loadingIndicator, loadingVisible);
            BindingAdaptersKt.setVisible(tabLayout, contentVisible);
            BindingAdaptersKt.setVisible(viewPager, contentVisible);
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
        // Only slot 0 with field 0 sets bit 0. Other pairs return false.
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
        // The cast throws ClassCastException for any other type. Bit 1 makes the next b() read the
        // new model.
        viewModel = (TravelFormViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(1);
        l();
        return true;
    }
}
