/*
 * Binds three Boolean LiveData from ResidenceNotificationCenterViewModel to visibility: isEmpty
 * drives the no-items text, isLoading the progress bar, and hasNotifications both the empty state
 * view and the content pager. dirtyFlags bits 1, 2 and 4 mark a change in hasNotifications,
 * isEmpty and isLoading, bit 8 a new view model and bit 16 a full invalidation. setVariable() and
 * invalidateAll() set bits and request a rebind, and onFieldChange() sets the bit for a changed
 * LiveData. executeBindings() clears the word, then re-reads, re-observes and applies only the
 * values whose masks match.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.notificationCenter.ResidenceNotificationCenterViewModel;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;
import com.google.android.material.tabs.TabLayout;

public class ResidenceNotificationCenterBindingImpl extends ResidenceNotificationCenterBinding {

    /**
     * Covers slots 5 to 7 only. Slots 0 to 4 are read by index in the private constructor.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.upNavButton, 5);
        viewIdToIndex.put(R.id.title, 6);
        viewIdToIndex.put(R.id.tabLayout, 7);
    }

    /**
     * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets bit 16.
     */
    public long dirtyFlags;

    public ResidenceNotificationCenterBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView noItemsText, ProgressBar progressBar, View emptyStateView,
            TabLayout tabLayout, LegalTextView legalText, LeftArrowButton upNavButton,
            ViewPager2 contentPager) {
        super(bindingComponent, root, noItemsText, progressBar, emptyStateView, tabLayout, legalText,
                upNavButton, contentPager);
    }

    public ResidenceNotificationCenterBindingImpl(View root) {
        // Eight slots, 0 to 7.
        this(root, mapBindings(null, root, 8, null, viewIdToIndex));
    }

    private ResidenceNotificationCenterBindingImpl(View root, Object[] bindings) {
        // The slot order matches ResidenceNotificationCenterBinding.inflate().
        this(null, root, (TextView) bindings[3], (ProgressBar) bindings[4], (View) bindings[1], (TabLayout) bindings[7], (LegalTextView) bindings[6], (LeftArrowButton) bindings[5], (ViewPager2) bindings[2]);
        // Every bit is set until invalidateAll() replaces the word with 16.
        dirtyFlags = -1L;
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean isLoadingTrue = false;
        boolean isEmptyTrue = false;
        boolean hasNotificationTrue = false;
        long flags;
        // Copying and clearing under one lock keeps a change flagged during executeBindings() for the next pass.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ResidenceNotificationCenterViewModel vm = this.viewModel;
        // Mask 25 is 1|8|16: a hasNotifications change, a new view model or a full invalidation.
        // Example: onFieldChange(2, ...) sets bit 4, and 4 & 25 = 0, so this value is not re-read.
        if((flags & 25L) != 0L) {
            MutableLiveData hasNotification = vm != null?vm.getHasNotifications():null;
            // Field id 0 is hasNotifications. Re-registering follows the current view model and
            // routes later changes to onFieldChange() as id 0.
            this.updateLiveDataRegistration(0, hasNotification);
            Boolean hasNotificationTemp = hasNotification != null?(Boolean)hasNotification.getValue():null;
            hasNotificationTrue = safeUnbox(hasNotificationTemp);
        }

        // Mask 26 is 2|8|16: the isEmpty bit plus the two shared bits.
        if((flags & 26L) != 0L) {
            MutableLiveData isEmpty = vm != null?vm.isEmpty():null;
            // Field id 1 is isEmpty.
            this.updateLiveDataRegistration(1, isEmpty);
            Boolean isEmptyTemp = isEmpty != null?(Boolean)isEmpty.getValue():null;
            isEmptyTrue = safeUnbox(isEmptyTemp);
        }

        // Mask 28 is 4|8|16: the isLoading bit plus the two shared bits. Example: when isLoading
        // changes, 4 & 28 = 4, so only this read and the progress bar update run.
        if((flags & 28L) != 0L) {
            MutableLiveData isLoading = vm != null?vm.isLoading():null;
            // Field id 2 is isLoading.
            this.updateLiveDataRegistration(2, isLoading);
            Boolean isLoadingTemp = isLoading != null?(Boolean)isLoading.getValue():null;
            // safeUnbox maps a null Boolean to false for any missing view model, LiveData or
            // value.
            isLoadingTrue = safeUnbox(isLoadingTemp);
        }

        if((flags & 26L) != 0L) {
            BindingAdaptersKt.setVisible(this.noItemsText, isEmptyTrue);
        }

        if((flags & 28L) != 0L) {
            BindingAdaptersKt.setVisible(this.progressBar, isLoadingTrue);
        }

        if((flags & 25L) != 0L) {
            // Both views take the same hasNotifications value, so emptyStateView and contentPager
            // are always shown or hidden together.
            BindingAdaptersKt.setVisible(this.emptyStateView, hasNotificationTrue);
            BindingAdaptersKt.setVisible(this.contentPager, hasNotificationTrue);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 & 25, 16 & 26 and 16 & 28 are all 16, so the next pass refreshes every view.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int localFieldVersion) {
        // Only localFieldVersion 0 is accepted. Any other version, or an id outside 0 to 2,
        // returns false.
        switch(localFieldId) {
            case 0:
                MutableLiveData<Boolean> hasNotificationData = (MutableLiveData)observable;
                if(localFieldVersion == 0) {
                    synchronized(this) {
                        // Bit 1 matches mask 25 only.
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                MutableLiveData<Boolean> isEmptyData = (MutableLiveData)observable;
                if(localFieldVersion == 0) {
                    synchronized(this) {
                        // Bit 2 matches mask 26 only.
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                MutableLiveData<Boolean> isLoadingData = (MutableLiveData)observable;
                if(localFieldVersion == 0) {
                    synchronized(this) {
                        // Bit 4 matches mask 28 only.
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // Bit 8 is in all three masks, so a new view model makes the next executeBindings() re-read every
        // LiveData. Another view model type throws ClassCastException.
        this.viewModel = (ResidenceNotificationCenterViewModel)vm;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
        // Returns true for every variable id.
        return true;
    }
}
