/*
 * Binds the loading and error LiveData of ResidenceImageLoaderViewModel to the visibility of the
 * content layout and the error view. In dirtyFlags, bit 1 is the loading LiveData, bit 2 the error
 * LiveData, bit 4 a new view model and bit 8 a full invalidation. setVariable() and
 * invalidateAll() set bits under this object's lock and request a rebind, while onFieldChange()
 * only sets the bit for the changed LiveData. executeBindings() takes and clears the flags,
 * re-reads and re-registers only the LiveData whose mask is hit, and applies visibility through
 * BindingAdaptersKt.setVisible.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;
import com.obvavan.style.paintcode.buttons.LeftArrowButton;

public class ResidenceImageLoaderBindingImpl extends ResidenceImageLoaderBinding {

    /**
     * Covers slots 3 to 6. Slots 0 to 2 (the root frame, the content layout and the error view)
     * are read by index in the constructor and have no entry here.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.imageView, 3);
        viewIdToIndex.put(R.id.loadingTitle, 4);
        viewIdToIndex.put(R.id.progressBar, 5);
        viewIdToIndex.put(R.id.upNavButton, 6);
    }

    /**
     * Taken from slot 1; its visibility follows the loading LiveData.
     */
    public final LinearLayout contentLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports pending work even before the constructor's invalidateAll() narrows the
     * flags to 8.
     */
    public long dirtyFlags = -1L;

    public ResidenceImageLoaderBindingImpl(View root) {
        // Seven slots, indices 0 to 6, matching the highest table index 6.
        this(root, mapBindings(null, root, 7, null, viewIdToIndex));
    }

    private ResidenceImageLoaderBindingImpl(View root, Object[] bindings) {
        super(null, root, (PageLoadErrorView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (LeftArrowButton) bindings[6]);
        ProgressBar progressBar = (ProgressBar) bindings[5];
        // Clears the tags of the views at slots 2, 0 and 1 once they are mapped.
        this.errorView.setTag(null);
        FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // invalidateAll() runs last, so the first executeBindings() sees bit 8 and executes every branch once.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared in one locked step. A change flagged while executeBindings() runs is kept
        // for the next pass instead of being wiped.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean showLoading1 = false;
        boolean showError = false;
        ResidenceImageLoaderViewModel vm = this.viewModel;
        // Mask 13 is 1|4|8: a loading change, a new view model or a full invalidation. Example:
        // setVariable() sets 4, and 4 & 13 = 4, so this branch runs. onFieldChange(1, ...) sets 2,
        // and 2 & 13 = 0, so it is skipped.
        if((flags & 13L) != 0L) {
            MutableLiveData<Boolean> loading = vm != null?vm.getLoading():null;
            // Registering under field id 0 moves the observer to the current view model's
            // LiveData, so later changes reach onFieldChange() with localFieldId 0.
            this.updateLiveDataRegistration(0, loading);
            Boolean showLoadingTemp = loading != null?(Boolean)loading.getValue():null;
            // safeUnbox turns a null Boolean, from a missing view model, LiveData or value, into
            // false.
            showLoading1 = safeUnbox(showLoadingTemp);
        }

        // Mask 14 is 2|4|8: an error change, a new view model or a full invalidation.
        if((flags & 14L) != 0L) {
            MutableLiveData<Boolean> error = vm != null?vm.getError():null;
            this.updateLiveDataRegistration(1, error);
            Boolean errorTemp = error != null?(Boolean)error.getValue():null;
            showError = safeUnbox(errorTemp);
        }

        if((flags & 14L) != 0L) {
            // Applied only when the error branch ran, so a change to loading alone leaves the
            // error view untouched.
            BindingAdaptersKt.setVisible(this.errorView, showError);
        }

        if((flags & 13L) != 0L) {
            // contentLayout gets the loading value read above in the same pass: visible while
            // loading is true, and false otherwise.
            BindingAdaptersKt.setVisible(this.contentLayout, showLoading1);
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
            // Bit 8 lies in both masks, 13 and 14, so the next pass reads and applies both values.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int localFieldVersion) {
        // Only localFieldVersion 0 is accepted. Any other version, or an id other than 0 or 1,
        // returns false without marking anything.
        switch(localFieldId) {
            case 0:
                MutableLiveData<Boolean> loadingData = (MutableLiveData)observable;
                if(localFieldVersion == 0) {
                    synchronized(this) {
                        // Bit 1 hits mask 13 only, so the next pass refreshes loading and the
                        // content layout alone.
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                MutableLiveData<Boolean> errorData = (MutableLiveData)observable;
                if(localFieldVersion == 0) {
                    synchronized(this) {
                        // Bit 2 hits mask 14 only, so only the error view is refreshed.
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object vm) {
        boolean variableSet = true;
        // The cast throws ClassCastException for another view model type. Bit 4 makes the next executeBindings()
        // read both LiveData fields from the new view model.
        this.viewModel = (ResidenceImageLoaderViewModel)vm;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
        // Returns true for every variable id.
        return variableSet;
    }
}
