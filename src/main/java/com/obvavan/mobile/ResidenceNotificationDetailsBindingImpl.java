/*
 * Binds a notification-details screen: it reads a details object from the view model's live data
 * and writes its event title, timestamp and message into three text views. All state sits in
 * mDirtyFlags, a bit set guarded by synchronized(this). setVariable() raises 0x2, a live-data
 * change reported through onFieldChange() raises 0x1, and invalidateAll() resets the set to 0x4.
 * executeBindings() takes and clears the flags in one locked step. If any of the three bits was
 * set, it re-registers the live-data observer and rewrites all three views together.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.notificationDetails.ResidenceNotificationDetailsViewModel;
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.CloseButton;
import com.obvavan.style.widgets.LegalTextView;

public class ResidenceNotificationDetailsBindingImpl extends ResidenceNotificationDetailsBinding {

    /**
     * Only the close button is looked up by view id, landing in slot 4. The constructor casts
     * slots 1 to 3 to the title, body and date views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 details live data, 0x2 view model, 0x4 invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.upNavButton, 4);
    }

    public ResidenceNotificationDetailsBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ResidenceNotificationDetailsBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1], (LegalTextView) bindings[3], (TextView) bindings[2], (CloseButton) bindings[4]);
        // Set to all ones first so hasPendingBindings() reports work for the rest of construction.
        // invalidateAll() below then narrows it to 0x4.
        mDirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get filled even if no view model is ever set. With
        // a null view model the three texts are set to null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen in one locked step. A flag raised while this pass runs survives
        // for the next pass instead of being wiped at its end.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ResidenceNotificationDetailsViewModel viewModel = mViewModel;
        // Mask 7 covers all three flags, so any one of them rebuilds every view. For example, a
        // live-data change alone gives 0x1 & 7 = 1, and the title, date and body are all
        // rewritten.
        long changed = dirtyFlags & 7L;
        String viewModelDetailsDataTitle = null;
        String viewModelDetailsDataDate;
        String viewModelDetailsDataBody;
        if (changed != 0L) {
            MutableLiveData viewModelDetailsData1;
            if (viewModel != null) {
                viewModelDetailsData1 = viewModel.getDetailsData();
            } else {
                viewModelDetailsData1 = null;
            }
            // Local field 0 is the same id that onFieldChange() checks before it sets flag 0x1. It is passed
            // even when the live data is null.
            updateLiveDataRegistration(0, viewModelDetailsData1);
            ResidenceNotificationDetails viewModelDetailsData;
            if (viewModelDetailsData1 != null) {
                viewModelDetailsData = (ResidenceNotificationDetails) viewModelDetailsData1.getValue();
            } else {
                viewModelDetailsData = null;
            }
            // With no details object, body and date are set to null here and the title keeps its
            // initial null, so all three views are cleared.
            if (viewModelDetailsData != null) {
                viewModelDetailsDataBody = viewModelDetailsData.getMessage();
                viewModelDetailsDataDate = viewModelDetailsData.getTimestamp();
                viewModelDetailsDataTitle = viewModelDetailsData.getEventTitle();
            } else {
                viewModelDetailsDataBody = null;
                viewModelDetailsDataDate = null;
            }
        } else {
            viewModelDetailsDataBody = null;
            viewModelDetailsDataDate = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(titleText, viewModelDetailsDataTitle);
            // The message goes through the project's legal-text adapter rather than plain setText,
            // since bodyText is a LegalTextView.
            BindingAdaptersKt.setLegalText(this.bodyText, viewModelDetailsDataBody);
            TextViewBindingAdapter.setText(dateText, viewModelDetailsDataDate);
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
            // This is an assignment, not an OR. Pending 0x1 or 0x2 bits can be dropped because
            // mask 7 in executeBindings() treats every bit the same.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the details live data, with field id 0 counts. Any other change
        // returns false and leaves the flags untouched.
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
        // The variable id is not checked, so any id installs the model. A model of another type
        // throws ClassCastException at the cast, before a flag is raised.
        mViewModel = (ResidenceNotificationDetailsViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    /**
     * Does not touch the dirty flags, which stay 0 until invalidateAll() or setVariable() is
     * called.
     */
    public ResidenceNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText,
            LegalTextView bodyText, TextView dateText, CloseButton upNavButton) {
        super(bindingComponent, root, titleText, bodyText, dateText, upNavButton);
    }
}
