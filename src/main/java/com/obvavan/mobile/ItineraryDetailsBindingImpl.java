/*
 * Renders the itinerary details screen from the view model's details LiveData. setVariable()
 * stores the view model and sets bit 1. executeBindings() then registers that LiveData in
 * observable slot 0, reads its current value and writes the titles, the button text and the
 * visibility flags into the views. When the LiveData emits, onFieldChange() routes to
 * onDetailsLiveDataChange(), which sets bit 0 so the next pass rereads the value. invalidateAll()
 * sets bit 2, and any of the three bits triggers a full pass over all five views.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsUiModel;
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsViewModel;
import com.obvavan.mobileapp.R;

public class ItineraryDetailsBindingImpl extends ItineraryDetailsBinding {

    // bit 0: details live data changed, bit 1: view model changed, bit 2: full rebind requested
    public long dirtyFlags;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Declared only here, not in the base class; the constructor casts it from slot 3, and it
     * receives the details title.
     */
    public final TextView subtitleText;

    static {
        viewIndexMap.put(R.id.topLayout, 5);
        viewIndexMap.put(R.id.upNavButton, 6);
        viewIndexMap.put(R.id.contentLayout, 7);
        viewIndexMap.put(R.id.detailsRecycleView, 8);
    }

    public ItineraryDetailsBindingImpl(View view) {
        this(view, mapBindings(null, view, 9, null, viewIndexMap));
    }

    private ItineraryDetailsBindingImpl(View view, Object[] objArr) {
        // Arguments follow the base constructor order: slot 2 headerIcon, 4 upNavButton, 8 the
        // details list, 0 the root as contentLayout, 1 titleText and 6 topIcon.
        super(null, view, (ImageView) objArr[2], (Button) objArr[4], (RecyclerView) objArr[8], (ConstraintLayout) objArr[0], (TextView) objArr[1], (ImageView) objArr[6]);
        // Every bit starts set, and invalidateAll() below then replaces them with the full-rebind bit.
        this.dirtyFlags = -1;

        this.headerIcon.setTag(null);
        this.upNavButton.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.subtitleText = textView;
        textView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ItineraryDetailsViewModel vm = this.viewModel;
        String sIconUrl = null;
        String upNavText = null;
        String upNavTitle = null;
        // These defaults apply when the view model, the LiveData or its value is null: no chat, so
        // gone is true, groupVisible is false and every text is set to null.
        boolean gone = true;
        boolean groupVisible = false;
        if ((flags & 7) != 0) {
            MutableLiveData<ItineraryDetailsUiModel> liveDetails = null;
            if (vm != null) {
                liveDetails = vm.getDetailsLiveData();
            }

            // Slot 0 is the variable id that onFieldChange() routes to onDetailsLiveDataChange. liveDetails is
            // null here when no view model is set.
            updateLiveDataRegistration(0, liveDetails);
            ItineraryDetailsUiModel details = null;
            if (liveDetails != null) {
                details = liveDetails.getValue();
            }

            if (details != null) {
                sIconUrl = details.getTitle();
                upNavText = details.getCtaButtonText();
                upNavTitle = details.getPageTitle();
                groupVisible = details.isChatAvailable();
            }

            // Example: isChatAvailable() true gives groupVisible true and gone false, so
            // headerIcon gets setGone(false) and upNavButton setVisible(true); false flips both.
            gone = !groupVisible;
        }

        if ((flags & 7) != 0) {
            BindingAdaptersKt.setGone(this.headerIcon, gone);
            TextViewBindingAdapter.setText(this.upNavButton, upNavText);
            BindingAdaptersKt.setVisible(this.upNavButton, groupVisible);
            TextViewBindingAdapter.setText(this.subtitleText, sIconUrl);
            TextViewBindingAdapter.setText(this.titleText, upNavTitle);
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
            // Bit 2 is the full-rebind bit; with flags at 4, 4 & 7 is non-zero, so every view is
            // rewritten.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean valueVar = false;
        switch (localFieldId) {
            case 0 :
                // Only local field id 0, the details live data, is handled; any other id reports no
                // change.
                return onDetailsLiveDataChange(fieldId, (MutableLiveData<ItineraryDetailsUiModel>) observable);
        }
        return valueVar;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Any variableId is accepted and the model is cast without a check, so an object of
        // another type throws ClassCastException; with a null model, the next pass registers null
        // in slot 0.
        viewModel = (ItineraryDetailsViewModel) model;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    private boolean onDetailsLiveDataChange(int fieldId, MutableLiveData<ItineraryDetailsUiModel> liveData) {
        switch (fieldId) {
            // Only field id 0, the whole-value change a LiveData reports, sets bit 0; other field
            // ids return false and leave the flags alone.
            case 0:
                synchronized (this) {
                    // Setting bit 0 alone is enough, because executeBindings() checks flags & 7
                    // and rereads the value whenever any of those bits is set.
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }
}
