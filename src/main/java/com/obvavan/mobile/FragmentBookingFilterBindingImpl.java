/*
 * Binds the booking-filter screen to a BookingFilterViewModel by observing its state LiveData and
 * pushing one Resource of BookingFilterUiModel into the views. setVariable stores the view model,
 * a LiveData change reaches onFieldChange, and invalidateAll marks everything; each sets its own
 * dirty bit (2, 1 and 4) under the instance lock and requests a rebind. executeBindings takes and
 * clears the bits, re-registers the LiveData, and writes switch states, texts and the visibility
 * of content, progress and error views from the resource's status.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;
import com.obvavan.mobile.features.bookingFlow.filter.BookingFilterUiModel;
import com.obvavan.mobile.features.bookingFlow.filter.BookingFilterViewModel;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobileapp.R;

public class FragmentBookingFilterBindingImpl extends FragmentBookingFilterBinding {

    /**
     * Ids map to slots 11 through 18; slots 1 to 10 have no id entry and are filled by mapBindings
     * from the layout's binding tags, which is why those views get setTag(null) below.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    public final ConstraintLayout mboundView1;

    public final TextView mboundView2;

    public final TextView mboundView3;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleText, 11);
        viewIds.put(R.id.backArrowButton, 12);
        viewIds.put(R.id.topDivider, 13);
        viewIds.put(R.id.sortLayout, 14);
        viewIds.put(R.id.sortMethodText, 15);
        viewIds.put(R.id.sortDropdownSpinner, 16);
        viewIds.put(R.id.currencyText, 17);
        viewIds.put(R.id.currencyDropdownSpinner, 18);
    }


    public FragmentBookingFilterBindingImpl(View view) {
        // 19 slots, indexes 0 through 18.
        this(view, mapBindings(null, view, 19, null, viewIds));
    }

    private FragmentBookingFilterBindingImpl(View view, Object[] objArr) {
        // The base receives the slots in its parameter order; slot 12 (backArrowButton) goes into
        // infoIcon, and slot 14 is not passed.
        super(null, view, (SwitchCompat) objArr[7], (TextView) objArr[6], (SwitchCompat) objArr[5], (TextView) objArr[4], (ImageView) objArr[12], (PageLoadErrorView) objArr[10], (ProgressBar) objArr[9], (Spinner) objArr[18], (TextView) objArr[17], (Button) objArr[8], (Spinner) objArr[16], (TextView) objArr[15], (TextView) objArr[11], (View) objArr[13]);
        // -1 sets every bit, and invalidateAll() then sets the flags to 4.
        this.mDirtyFlags = -1L;
        this.sortSwitch.setTag(null);
        this.sortSubtitle.setTag(null);
        this.currencySwitch.setTag(null);
        this.currencySubtitle.setTag(null);
        this.pageLoadErrorView.setTag(null);
        this.loadingProgress.setTag(null);
        this.applyButton.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state LiveData, with fieldId 0 is handled; anything else is
        // declined and schedules nothing.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }

        return onChangeViewModelStateLiveData((MutableLiveData) object, fieldId);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit; executeBindings treats it like any other bit because
            // it tests the mask 7.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // A null view model is allowed; the next pass then registers no LiveData and shows the
        // all-null defaults.
        BookingFilterViewModel bookingFilterViewModel = (BookingFilterViewModel) baseBindingViewModel;
        this.mViewModel = bookingFilterViewModel;
        synchronized (this) {
            // Bit 2 marks a changed view model, so the next pass re-reads and re-registers its
            // LiveData.
            this.mDirtyFlags |= 2L;
        }
        // Notifies listeners of property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change arriving during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookingFilterViewModel bookingFilterViewModel = this.mViewModel;
        // These defaults are written whenever the view model, LiveData, resource or its data is
        // null: switches unchecked, texts null and all three status flags false.
        boolean accessibleRoomSelected = false;
        boolean allInPriceSelected = false;
        boolean isSuccess = false;
        boolean isLoading = false;
        boolean isError = false;
        String accessibleRoomTitle = null;
        String applyButtonText = null;
        String allInPriceTitle = null;
        String currencyTitle = null;
        String sortByRateTitle = null;
        // 7 is bits 1, 2 and 4 together, so a LiveData change, a new view model or invalidateAll
        // all lead to a full read and write.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData stateLiveData = bookingFilterViewModel != null ? bookingFilterViewModel.getStateLiveData() : null;
            // Registers the current LiveData at index 0, replacing any earlier one, so its later
            // changes come back through onFieldChange.
            updateLiveDataRegistration(0, stateLiveData);
            Resource resource = stateLiveData != null ? (Resource) stateLiveData.getValue() : null;
            BookingFilterUiModel uiModel = null;
            ResourceState status = null;
            if (resource != null) {
                // The ui model and status are read separately, so a resource whose status is set
                // but whose data is null still drives visibility while the texts stay null.
                uiModel = (BookingFilterUiModel) resource.getData();
                status = resource.getStatus();
            }
            if (uiModel != null) {
                applyButtonText = uiModel.getApplyButtonText();
                accessibleRoomSelected = uiModel.getAccessibleRoomSelected();
                allInPriceTitle = uiModel.getAllInPriceTitle();
                currencyTitle = uiModel.getCurrencyTitle();
                sortByRateTitle = uiModel.getSortByRateTitle();
                allInPriceSelected = uiModel.getAllInPriceSelected();
                accessibleRoomTitle = uiModel.getAccessibleRoomTitle();
            }
            // For a given status at most one flag is true; a null status leaves all three false,
            // hiding content, progress and error views together.
            isSuccess = status == ResourceState.SUCCESS;
            isLoading = status == ResourceState.LOADING;
            isError = status == ResourceState.ERROR;
        }
        if ((dirtyFlags & 7) != 0) {
            // setChecked is called only when the switch differs from the model, so an unchanged
            // value is not written again.
            if (this.sortSwitch.isChecked() != accessibleRoomSelected) {
                this.sortSwitch.setChecked(accessibleRoomSelected);
            }
            TextViewBindingAdapter.setText(this.sortSubtitle, accessibleRoomTitle);
            // The switch's content description reuses its subtitle text, so both change together.
            this.sortSwitch.setContentDescription(accessibleRoomTitle);
            if (this.currencySwitch.isChecked() != allInPriceSelected) {
                this.currencySwitch.setChecked(allInPriceSelected);
            }
            TextViewBindingAdapter.setText(this.currencySubtitle, allInPriceTitle);
            this.currencySwitch.setContentDescription(allInPriceTitle);
            BindingAdaptersKt.setVisible(this.pageLoadErrorView, isError);
            BindingAdaptersKt.setVisible(this.loadingProgress, isLoading);
            TextViewBindingAdapter.setText(this.applyButton, applyButtonText);
            // The content container shows only on SUCCESS; for LOADING the pass leaves isLoading
            // true and the other two false, so only the progress bar is visible.
            BindingAdaptersKt.setVisible(this.mboundView1, isSuccess);
            TextViewBindingAdapter.setText(this.mboundView2, sortByRateTitle);
            TextViewBindingAdapter.setText(this.mboundView3, currencyTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1 and returns true for fieldId 0; the base rebinds on a true result, and any other
     * fieldId returns false with the flags unchanged.
     */
    private boolean onChangeViewModelStateLiveData(MutableLiveData<Resource<BookingFilterUiModel>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }
}
