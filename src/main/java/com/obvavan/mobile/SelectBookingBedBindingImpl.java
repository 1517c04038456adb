/*
 * Binds the bed-selection footer. It observes the view model's UI-model live data and uses the
 * current value to set the chat button's label and whether the footer container is visible. Flags
 * 0x1 (live data changed), 0x2 (new view model) and 0x4 (invalidate all) all lead to the same full
 * pass in executeBindings(). That pass re-registers the live-data observer each time, so after a
 * view model is replaced its live data is the one followed.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBedUiModel;
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;

public class SelectBookingBedBindingImpl extends SelectBookingBedBinding {

    /**
     * Maps four view ids to slots 3 to 6 of the seven-entry array mapBindings() fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 ui model live data, 0x2 view model, 0x4 invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.upNavButton, 4);
        sViewsWithIds.put(R.id.chatButton, 5);
        sViewsWithIds.put(R.id.bookingBedRecyclerView, 6);
    }

    public SelectBookingBedBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private SelectBookingBedBindingImpl(View root, Object[] bindings) {
        this(null, root, (Button) bindings[2], (FrameLayout) bindings[1], (RecyclerView) bindings[6], (ImageView) bindings[5], (TextView) bindings[3], (CloseButton) bindings[4]);
        // All ones during construction, narrowed to 0x4 by invalidateAll() below.
        mDirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which registers the observer and fills the footer even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock keeps a flag raised during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectBookingBedViewModel viewModel = mViewModel;
        // Mask 7 covers every flag. For example, setVariable() followed by a live-data update
        // gives 0x2 | 0x1 = 3, and one pass rewrites both the label and the visibility.
        long changed = dirtyFlags & 7L;
        boolean viewModelUiModelLiveDataValueShowFooterAction = false;
        String viewModelUiModelLiveDataValueFooterActionText = null;
        if (changed != 0L) {
            MutableLiveData viewModelUiModelLiveData;
            if (viewModel != null) {
                viewModelUiModelLiveData = viewModel.getUiModelLiveData();
            } else {
                viewModelUiModelLiveData = null;
            }
            // Local field 0 is the id that onFieldChange() checks before it sets 0x1. It is passed even when
            // the live data is null.
            updateLiveDataRegistration(0, viewModelUiModelLiveData);
            SelectBedUiModel viewModelUiModelLiveDataValue;
            if (viewModelUiModelLiveData != null) {
                viewModelUiModelLiveDataValue = (SelectBedUiModel) viewModelUiModelLiveData.getValue();
            } else {
                viewModelUiModelLiveDataValue = null;
            }
            // With no view model, no live data or no value yet, the label stays null and the
            // footer is hidden, since the visibility default is false.
            if (viewModelUiModelLiveDataValue != null) {
                viewModelUiModelLiveDataValueShowFooterAction = viewModelUiModelLiveDataValue.getShowFooterAction();
                viewModelUiModelLiveDataValueFooterActionText = viewModelUiModelLiveDataValue.getFooterActionText();
            }
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(chatButton, viewModelUiModelLiveDataValueFooterActionText);
            // Visibility is set on the container rather than on the chat button.
            BindingAdaptersKt.setVisible(this.container, viewModelUiModelLiveDataValueShowFooterAction);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every flag with 0x4. Any flag still leads to a full rebind in executeBindings().
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 raises 0x1. Other changes return false without touching the
        // flags.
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
        // Any variable id installs the model. The cast throws ClassCastException for another type
        // before a flag is raised.
        mViewModel = (SelectBookingBedViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    /**
     * Leaves mDirtyFlags at 0, so no pass is pending until something invalidates.
     */
    public SelectBookingBedBindingImpl(DataBindingComponent bindingComponent, View root, Button chatButton, FrameLayout container,
            RecyclerView bedList, ImageView icon, TextView title, CloseButton upNavButton) {
        super(bindingComponent, root, chatButton, container, bedList, icon, title, upNavButton);
    }
}
