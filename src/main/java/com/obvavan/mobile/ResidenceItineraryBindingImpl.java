/*
 * Binds the selected item text and the loading flag of ResidenceItineraryViewModel to the action
 * button's text and the progress bar's visibility. Dirty bits record what changed: 1 for the
 * selected item LiveData, 2 for the loading LiveData, 4 for a new view model and 8 for a full
 * invalidation. invalidateAll() and setVariable() set bits and request a rebind, and
 * onFieldChange() sets the bit for a changed LiveData. executeBindings() clears the word, re-reads
 * and re-observes only the LiveData whose mask matches, then writes to the views.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.itinerary.ResidenceItineraryViewModel;
import com.obvavan.mobile.widget.CustomSpinner;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;
import com.obvavan.style.widgets.LegalTextView;

public class ResidenceItineraryBindingImpl extends ResidenceItineraryBinding {

    /**
     * Covers slots 3 to 9. Slots 0 to 2 (the root, the action button and the progress bar) are
     * read by index in the private constructor and have no entry here.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appbar, 3);
        viewIdToIndex.put(R.id.collapsingToolbar, 4);
        viewIdToIndex.put(R.id.headerImage, 5);
        viewIdToIndex.put(R.id.title, 6);
        viewIdToIndex.put(R.id.upNavButton, 7);
        viewIdToIndex.put(R.id.filterSpinner, 8);
        viewIdToIndex.put(R.id.recyclerView, 9);
    }

    /**
     * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets bit 8.
     */
    public long dirtyFlags;

    public ResidenceItineraryBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomSpinner filterSpinner, ImageView headerImage, ProgressBar progressBar,
            RecyclerView recyclerView, LegalTextView legalText,
            LeftArrowButton upNavButton, Button actionButton) {
        super(bindingComponent, root, filterSpinner, headerImage, progressBar, recyclerView, legalText,
                upNavButton, actionButton);
    }

    public ResidenceItineraryBindingImpl(View root) {
        // Ten slots, 0 to 9, matching the highest table index 9.
        this(root, mapBindings(null, root, 10, null, viewIdToIndex));
    }

    private ResidenceItineraryBindingImpl(View root, Object[] bindings) {
        // Each cast ties a view to its slot: 8 filterSpinner, 5 headerImage, 2 progressBar, 9
        // recyclerView, 6 legalText, 7 upNavButton and 1 actionButton. Any change to the table
        // needs matching changes here.
        this(null, root, (CustomSpinner) bindings[8], (ImageView) bindings[5], (ProgressBar) bindings[2], (RecyclerView) bindings[9], (LegalTextView) bindings[6], (LeftArrowButton) bindings[7], (Button) bindings[1]);
        // Every bit is set until invalidateAll() below replaces the word with 8.
        dirtyFlags = -1L;
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean showLoading = false;
        String action = null;
        long flags;
        // Copying and clearing under one lock keeps any change flagged during executeBindings() for the next
        // pass.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ResidenceItineraryViewModel vm = this.viewModel;
        // Mask 13 is 1|4|8: a selected item change, a new view model or a full invalidation.
        // Example: a loading change sets only 2, and 2 & 13 = 0, so the selected item is neither
        // re-read nor re-bound.
        if((flags & 13L) != 0L) {
            MutableLiveData selectedItem = vm != null?vm.getSelectedItemLiveData():null;
            // Field id 0 is the selected item. Registering the current LiveData makes its changes
            // arrive in onFieldChange() as localFieldId 0.
            this.updateLiveDataRegistration(0, selectedItem);
            // The cast expects the LiveData to hold a String. A null view model, LiveData or value
            // leaves action null.
            action = selectedItem != null?(String)selectedItem.getValue():null;
        }

        // Mask 14 is 2|4|8: a loading change, a new view model or a full invalidation.
        if((flags & 14L) != 0L) {
            MutableLiveData<Boolean> loading = vm != null?vm.getLoadingLiveData():null;
            this.updateLiveDataRegistration(1, loading);
            Boolean showLoadingTemp = loading != null?(Boolean)loading.getValue():null;
            // safeUnbox maps a null Boolean to false, so a missing view model or value counts as
            // not loading.
            showLoading = safeUnbox(showLoadingTemp);
        }

        if((flags & 14L) != 0L) {
            BindingAdaptersKt.setVisible(this.progressBar, showLoading);
        }

        if((flags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, action);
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
            // Replaces rather than ORs the flags. Since 8 & 13 and 8 & 14 are both non-zero, the
            // next pass refreshes every view.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int localFieldVersion) {
        // Only localFieldVersion 0 is accepted. Other values, or ids other than 0 and 1, return
        // false and leave the flags alone.
        switch(localFieldId) {
            case 0:
                MutableLiveData<String> selectedItemData = (MutableLiveData)observable;
                if(localFieldVersion == 0) {
                    synchronized(this) {
                        // Bit 1 matches mask 13 only, so the next pass rewrites the button text
                        // and leaves the progress bar alone.
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                MutableLiveData<Boolean> loadingData = (MutableLiveData)observable;
                if(localFieldVersion == 0) {
                    synchronized(this) {
                        // Bit 2 matches mask 14 only, so only the progress bar is refreshed.
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object vm) {
        // The cast throws ClassCastException for another view model type. Bit 4 lies in both
        // masks, so the next executeBindings() re-reads both LiveData fields.
        this.viewModel = (ResidenceItineraryViewModel)vm;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
        // Reports success for every variable id.
        return true;
    }
}
