/*
 * Fills the residence legal modal from the view model's LiveData of a Resource carrying the
 * modal's texts. setVariable() and LiveData changes through onFieldChange() set dirty bits and
 * request a rebind. executeBindings() then snapshots the bits, reads the status and the modal
 * data, and writes visibility and five texts to the views. Status alone controls visibility and
 * the modal data alone controls the text, so both are read on every pass that has a dirty bit.
 */
package com.obvavan.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.ResidenceLegalModalViewModel;
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.UiDeveloperWarningModal;
import com.obvavan.mobileapp.R;

public class FragmentResidenceLegalModalBindingImpl extends FragmentResidenceLegalModalBinding {

    /**
     * Only three views are found by ID. The root, the content layout and the bound views in slots
     * 0 to 7 come from the layout's binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.residenceLegalModelImageLayout, 8);
        sViewsWithIds.put(R.id.residenceLegalModelImage, 9);
        sViewsWithIds.put(R.id.residenceLegalModelClose, 10);
    }

    // bit 0: live data changed, bit 1: view model changed
    public long mDirtyFlags = -1L;
    /**
     * Content layout whose visibility follows the SUCCESS status together with the overlay.
     */
    public final android.widget.LinearLayout mboundView1;

    public FragmentResidenceLegalModalBindingImpl(View root) {
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    // the views are looked up once and then handed to the superclass constructor
    private FragmentResidenceLegalModalBindingImpl(View root, Object[] bindings) {
        super(null, root, (View) bindings[7], (ImageView) bindings[10], (Button) bindings[5], (TextView) bindings[2],
                (TextView) bindings[4], (ImageView) bindings[9], (TextView) bindings[6], (TextView) bindings[3]);
        FrameLayout imageLayout = (FrameLayout) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.residenceLegalOverlay.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headingText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets the flags to 4, replacing the initial -1, so the first executeBindings() run still takes the
        // rebind path before any view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResidenceLegalModalViewModel viewModel = this.viewModel;
        // Bits 0 to 2 are checked: a LiveData change, a new view model or the full invalidate
        // value 4 each make this nonzero.
        long changedFlags = dirtyFlags & 7L;
        boolean contentVisible = false;
        String buttonText = null;
        String headline;
        String eyebrow;
        String title;
        String text;
        // When a pass has changes and the modal data is non-null, the five texts are read and the
        // break skips the null assignments below. With no changes or no modal data, all texts end
        // up null.
        readModal: {
            if (changedFlags != 0L) {
                MutableLiveData resourceLiveData;
                if (viewModel != null) {
                    resourceLiveData = viewModel.getResource();
                } else {
                    resourceLiveData = null;
                }
                // Re-registering slot 0 on each pass moves the observer to a new view model's
                // LiveData, or removes it when the model is null.
                updateLiveDataRegistration(0, resourceLiveData);
                Resource resource;
                if (resourceLiveData != null) {
                    resource = (Resource) resourceLiveData.getValue();
                } else {
                    resource = null;
                }
                ResourceState state;
                UiDeveloperWarningModal modal;
                if (resource != null) {
                    state = resource.getStatus();
                    modal = (UiDeveloperWarningModal) resource.getData();
                } else {
                    modal = null;
                    state = null;
                }
                // Visibility depends only on status. A LOADING resource that already carries modal
                // data fills the texts but keeps the content hidden, and a SUCCESS resource with
                // null data shows the content with null texts.
                if (state == ResourceState.SUCCESS) {
                    contentVisible = true;
                }
                if (modal != null) {
                    title = modal.getTitle();
                    headline = modal.getHeadline();
                    buttonText = modal.getButtonText();
                    eyebrow = modal.getEyebrow();
                    text = modal.getText();
                    break readModal;
                }
            }
            title = null;
            headline = null;
            text = null;
            eyebrow = null;
        }
        if (changedFlags != 0L) {
            BindingAdaptersKt.setVisible(mboundView1, contentVisible);
            BindingAdaptersKt.setVisible(residenceLegalOverlay, contentVisible);
            // View names and modal fields are not paired by name: titleText gets the eyebrow,
            // subtitleText the headline and headingText the title.
            TextViewBindingAdapter.setText(actionButton, buttonText);
            TextViewBindingAdapter.setText(titleText, eyebrow);
            TextViewBindingAdapter.setText(subtitleText, headline);
            TextViewBindingAdapter.setText(headingText, title);
            TextViewBindingAdapter.setText(footerText, text);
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
        // Slot 0 is the only observable, registered on the view model's LiveData. Field ID 0 means
        // its value changed, so bit 0 is set, and returning true makes the library request a
        // rebind.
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
        // The cast throws ClassCastException for any other type. Setting bit 1 makes the next executeBindings()
        // read the new model.
        viewModel = (ResidenceLegalModalViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
