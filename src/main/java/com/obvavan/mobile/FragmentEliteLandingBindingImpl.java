/*
 * Keeps the elite landing screen's progress bar in step with the loading state of the view model's
 * content LiveData. A change arrives in one of two ways: setVariable stores a new view model, or
 * onFieldChange runs when the observed LiveData emits. Each path sets a bit in dirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, registers the
 * current LiveData again and shows the progress bar only while the resource status is LOADING. Bit
 * 0x1 means a content change, 0x2 a new view model and 0x4 a full invalidation.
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
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public class FragmentEliteLandingBindingImpl extends FragmentEliteLandingBinding {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings fills. The recycler view
     * goes to slot 2 and the back button to slot 3. The root (slot 0) and the progress bar (slot
     * 1) are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.eliteLandingRecyclerView, 2);
        viewIdMap.put(R.id.eliteLandingBackButton, 3);
    }

    public long dirtyFlags;

    public FragmentEliteLandingBindingImpl(DataBindingComponent bindingComponent, View root, LeftArrowButton eliteLandingBackButton, RecyclerView eliteLandingRecyclerView, ProgressBar progressBar) {
        super(bindingComponent, root, eliteLandingBackButton, eliteLandingRecyclerView, progressBar);

    }

    public FragmentEliteLandingBindingImpl(View root) {
        // The 4 passed to mapBindings is the array size: the highest slot used, 3, plus one.
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }

    private FragmentEliteLandingBindingImpl(View root, Object[] bindings) {
        this(null, root, (LeftArrowButton) bindings[3], (RecyclerView) bindings[2], (ProgressBar) bindings[1]);
        dirtyFlags = -1L;
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // The root and progress bar have their tags cleared because they were located by tag
        // rather than by ID. invalidateAll then replaces the -1 with 0x4 and schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean showProgress = false;
        // Copying and clearing the flags under the lock means a change that lands during the bind
        // sets new bits and causes another pass, rather than being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EliteLandingViewModel eliteLandingViewModel = this.viewModel;

        // Mask 7 covers all three bits. For example, setVariable() followed by a content change leaves 0x3,
        // and 0x3 & 7 != 0 triggers a rebind.
        if ((dirtyFlags & 7L) != 0) {
            MutableLiveData uiWidgets = eliteLandingViewModel != null ? eliteLandingViewModel.getContent()
                    : null;
            // Registers the LiveData as local field 0, so its later emissions come back through
            // onFieldChange with localFieldId 0. Passing null, when there is no view model,
            // removes any earlier registration.
            updateLiveDataRegistration(0, uiWidgets);
            Resource value = uiWidgets != null ? (Resource) uiWidgets.getValue() : null;
            ResourceState status = value != null ? value.getStatus() : null;
            // A null view model, LiveData, value or status each give false, so the progress bar
            // stays hidden until the content reports LOADING.
            showProgress = status == ResourceState.LOADING;
        }

        if ((dirtyFlags & 7L) != 0) {
            BindingAdaptersKt.setVisible(this.progressBar, showProgress);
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
        // Only local field 0, the content LiveData registered during the bind, is watched; any
        // other ID returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(MutableLiveData ViewModelContent, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, telling the framework that a rebind is
        // needed.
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
        // Every variableId is treated as the view model. A model of another type throws
        // ClassCastException; null is allowed and hides the progress bar on the next bind.
        this.viewModel = (EliteLandingViewModel) model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of property ID 1 before the rebind request, so observers of this
        // binding learn about the new view model.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
