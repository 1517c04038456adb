/*
 * Connects the booking-package screen's views to a BFBookingPackageViewModel. setVariable stores
 * the model, and executeBindings reads the current BookingPackageUiModel from the model's uiState
 * LiveData, then writes texts and visibility flags into the views. Every method shares one
 * dirty-flag word, guarded by synchronizing on this: setVariable and the LiveData callback OR bits
 * into it, invalidateAll overwrites it, and executeBindings takes and clears it in one locked step
 * before it touches any view. Construction maps the layout's views into slots, clears their tags
 * and ends with invalidateAll, so the first pass writes every view.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.packageDetail.BFBookingPackageViewModel;
import com.obvavan.mobile.features.bookingFlow.packageDetail.BookingPackageUiModel;
import com.obvavan.mobileapp.R;

/**
 * Fields such as packageTitle, priceLayout, detailsLayout, bookButton, subtitleText and footerText
 * are inherited through the superclass constructor call, and this subclass adds eight text views
 * of its own plus the update logic.
 */
public class FragmentBookingPackageBindingImpl extends FragmentBookingPackageBinding {

    /**
     * Binding slots for views that mapBindings finds by id; the four entries fill slots 15 to 18
     * of the 19-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: ui state changed, bit 1: view model changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Each of these eight text views is taken from a fixed slot of boundViews and assigned only in
     * the constructor.
     */
    public final TextView conditionsTitleView;

    public final TextView termsConditionsTitleView;

    public final TextView packageTitleView;

    public final TextView priceView;

    public final TextView priceLabelView;

    public final TextView feeDisclaimerView;

    public final TextView cancellationView;

    public final TextView inclusionsTitleView;

    static {
        sViewsWithIds.put(R.id.backArrowButton, 15);
        sViewsWithIds.put(R.id.topDivider, 16);
        sViewsWithIds.put(R.id.tcTitleLayout, 17);
        sViewsWithIds.put(R.id.tcArrow, 18);
    }

    public FragmentBookingPackageBindingImpl(View root) {
        // mapBindings walks the view tree under root and returns a 19-element array; slot 0 is
        // cast to ConstraintLayout below, so the root layout must sit there.
        this(root, mapBindings(null, root, 19, null, sViewsWithIds));
    }

    private FragmentBookingPackageBindingImpl(View root, Object[] boundViews) {
        // Each slot must hold the type cast here, otherwise construction fails with a
        // ClassCastException; changing the layout's slot numbering means changing these indexes
        // too.
        super(null, root, (ImageView) boundViews[15], (TextView) boundViews[14], (LinearLayout) boundViews[11], (LinearLayout) boundViews[9], (Button) boundViews[6], (ImageView) boundViews[18], (TextView) boundViews[13], (LinearLayout) boundViews[17], (TextView) boundViews[1], (View) boundViews[16]);
        // These calls reset to null the tag each view carried from the layout once its slot has
        // been filled.
        this.packageTitle.setTag(null);
        this.priceLayout.setTag(null);
        this.detailsLayout.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.conditionsTitleView = (TextView) boundViews[10];
        this.conditionsTitleView.setTag(null);
        this.termsConditionsTitleView = (TextView) boundViews[12];
        this.termsConditionsTitleView.setTag(null);
        this.packageTitleView = (TextView) boundViews[2];
        this.packageTitleView.setTag(null);
        this.priceView = (TextView) boundViews[3];
        this.priceView.setTag(null);
        this.priceLabelView = (TextView) boundViews[4];
        this.priceLabelView.setTag(null);
        this.feeDisclaimerView = (TextView) boundViews[5];
        this.feeDisclaimerView.setTag(null);
        this.cancellationView = (TextView) boundViews[7];
        this.cancellationView.setTag(null);
        this.inclusionsTitleView = (TextView) boundViews[8];
        this.inclusionsTitleView.setTag(null);
        this.bookButton.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from the root.
        setRootTag(root);
        // This leaves only the invalidate-all bit in place of the initial -1, so hasPendingBindings() still reports
        // pending work.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true from construction (-1, then 4) until executeBindings() clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed because bit 2 alone forces every view to be
            // rewritten, since executeBindings() tests all three bits together.
            this.mDirtyFlags = 4L;
        }
        // The views are not written here; requestRebind asks the library to run executeBindings on
        // a later frame.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the uiState LiveData, the same id that executeBindings() passes to updateLiveDataRegistration().
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((MutableLiveData<BookingPackageUiModel>) object, fieldId);
        }
        // No other local id is observed by this binding, so false tells the caller that nothing
        // needs a rebind.
        return false;
    }

    /**
     * Only field id 0 marks bit 0; the LiveData argument itself is unused because executeBindings
     * fetches the value again.
     */
    private boolean onChangeViewModelUiState(MutableLiveData<BookingPackageUiModel> viewModelUiStateLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 makes dirtyFlags & 7 nonzero in executeBindings, and returning true lets the
            // caller request the rebind.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object bindings) {
        this.mViewModel = (BFBookingPackageViewModel) bindings;
        synchronized (this) {
            // Bit 1 makes the next pass call getUiState() on the new model and move the LiveData
            // observer to it.
            this.mDirtyFlags |= 2L;
        }
        // Observers of this binding are told that property id 1 changed, and requestRebind then
        // schedules the view update.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a change flagged after this point
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BFBookingPackageViewModel viewModel = this.mViewModel;
        // Only bits 0 to 2 are used; for example invalidateAll leaves 4, setVariable adds 2, a
        // uiState change adds 1, and a freshly built object's -1 gives -1 & 7 = 7.
        long j = dirtyFlags & 7L;
        boolean isTCExpanded = false;
        String feeDisclaimer = null;
        String price;
        String packageTitle;
        boolean conditionsAvailable;
        String priceLabel;
        boolean inclusionsAvailable;
        String conditionsTitle;
        boolean priceLabelVisible;
        String selectPackageText;
        boolean feeDisclaimerVisible;
        String inclusionsTitle;
        String cancellation;
        String termsConditionsTitle;
        String pageTitle;
        // Any of the three bits triggers the same full recomputation; which bit was set is never
        // checked.
        if (j != 0L) {
            MutableLiveData<BookingPackageUiModel> viewModelUiStateLiveData = null;
            if (viewModel != null) {
                // A null view model still reaches updateLiveDataRegistration() with a null LiveData and falls through to
                // the empty defaults below.
                viewModelUiStateLiveData = viewModel.getUiState();
            }
            // Registration under id 0 also happens with a null LiveData, which removes the
            // observer from any previous model's LiveData.
            updateLiveDataRegistration(0, viewModelUiStateLiveData);
            // getValue() returns the current value without waiting; a LiveData that has never been
            // set yields null, and every field falls back to the empty defaults.
            BookingPackageUiModel bookingPackageUiModel = viewModelUiStateLiveData != null ? viewModelUiStateLiveData.getValue() : null;
            boolean expanded;
            if (bookingPackageUiModel != null) {
                conditionsTitle = bookingPackageUiModel.getConditionsTitle();
                termsConditionsTitle = bookingPackageUiModel.getTermsConditionsTitle();
                cancellation = bookingPackageUiModel.getCancellation();
                price = bookingPackageUiModel.getPrice();
                selectPackageText = bookingPackageUiModel.getSelectPackageText();
                feeDisclaimer = bookingPackageUiModel.getFeeDisclaimer();
                pageTitle = bookingPackageUiModel.getPageTitle();
                packageTitle = bookingPackageUiModel.getPackageTitle();
                conditionsAvailable = bookingPackageUiModel.getConditionsAvailable();
                expanded = bookingPackageUiModel.isTCExpanded();
                priceLabel = bookingPackageUiModel.getPriceLabel();
                inclusionsAvailable = bookingPackageUiModel.getInclusionsAvailable();
                inclusionsTitle = bookingPackageUiModel.getInclusionsTitle();
            } else {
                conditionsAvailable = false;
                expanded = false;
                inclusionsAvailable = false;
                conditionsTitle = null;
                termsConditionsTitle = null;
                cancellation = null;
                price = null;
                selectPackageText = null;
                inclusionsTitle = null;
                pageTitle = null;
                packageTitle = null;
                priceLabel = null;
            }
            // A null fee disclaimer counts as not empty, so its view stays visible with no text,
            // and only the empty string hides it: "" gives feeDisclaimerEmpty true and
            // feeDisclaimerVisible false, while null gives feeDisclaimerVisible true.
            boolean feeDisclaimerEmpty = feeDisclaimer != null ? feeDisclaimer.isEmpty() : false;
            // The price label follows the same rule: "" hides priceLabelView, while null or any
            // other text shows it.
            boolean priceLabelEmpty = false;
            if (priceLabel != null) {
                priceLabelEmpty = priceLabel.isEmpty();
            }
            priceLabelVisible = !priceLabelEmpty;
            isTCExpanded = expanded;
            feeDisclaimerVisible = !feeDisclaimerEmpty;
        } else {
            // These defaults only satisfy definite assignment; when j is 0 the second block is
            // skipped, so they never reach a view.
            priceLabelVisible = false;
            conditionsAvailable = false;
            inclusionsAvailable = false;
            pageTitle = null;
            conditionsTitle = null;
            termsConditionsTitle = null;
            price = null;
            feeDisclaimer = null;
            cancellation = null;
            inclusionsTitle = null;
            packageTitle = null;
            selectPackageText = null;
            priceLabel = null;
            feeDisclaimerVisible = false;
        }
        // Every view is rewritten on each pass, even when its source value did not change;
        // TextViewBindingAdapter.setText compares with the current text and skips an identical
        // value.
        if (j != 0L) {
            // isTCExpanded controls both this view and subtitleText, conditionsAvailable controls
            // priceLayout and conditionsTitleView, and inclusionsAvailable controls detailsLayout
            // and inclusionsTitleView, so a change to one flag moves two views.
            BindingAdaptersKt.setVisible(this.packageTitle, isTCExpanded);
            BindingAdaptersKt.setVisible(this.priceLayout, conditionsAvailable);
            BindingAdaptersKt.setVisible(this.detailsLayout, inclusionsAvailable);
            TextViewBindingAdapter.setText(this.conditionsTitleView, conditionsTitle);
            BindingAdaptersKt.setVisible(this.conditionsTitleView, conditionsAvailable);
            TextViewBindingAdapter.setText(this.termsConditionsTitleView, termsConditionsTitle);
            TextViewBindingAdapter.setText(this.packageTitleView, packageTitle);
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.priceLabelView, priceLabel);
            BindingAdaptersKt.setVisible(this.priceLabelView, priceLabelVisible);
            TextViewBindingAdapter.setText(this.feeDisclaimerView, feeDisclaimer);
            BindingAdaptersKt.setVisible(this.feeDisclaimerView, feeDisclaimerVisible);
            TextViewBindingAdapter.setText(this.cancellationView, cancellation);
            TextViewBindingAdapter.setText(this.inclusionsTitleView, inclusionsTitle);
            BindingAdaptersKt.setVisible(this.inclusionsTitleView, inclusionsAvailable);
            TextViewBindingAdapter.setText(this.bookButton, selectPackageText);
            BindingAdaptersKt.setVisible(this.subtitleText, isTCExpanded);
            TextViewBindingAdapter.setText(this.footerText, pageTitle);
        }
    }
}
