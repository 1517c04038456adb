/*
 * Binds the booking home screen to a BookingHomeViewModel by observing its visibility LiveData.
 * setVariable, a LiveData change and invalidateAll each set a dirty bit (2, 1 and 4) under the
 * instance lock and request a rebind. executeBindings takes and clears the bits, re-registers the
 * LiveData, shows both logos only while it holds a value, and writes the toolbar layout with a
 * constant flag. Only the root, the toolbar layout and the logos are untagged and written; the
 * other views are stored for callers.
 */
package com.obvavan.mobile;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.obvavan.core.presentation.BindingAdaptersKt;
import com.obvavan.core.presentation.base.BaseBindingViewModel;
import com.obvavan.mobile.features.bookingFlow.home.BookingHomeUiVisibility;
import com.obvavan.mobile.features.bookingFlow.home.BookingHomeViewModel;
import com.obvavan.mobile.features.bookingFlow.home.headers.BookingDatesGuestsView;
import com.obvavan.mobile.features.bookingFlow.home.headers.BookingSelectedOfferView;
import com.obvavan.mobile.features.bookingFlow.home.headers.MultiRoomsProgressView;
import com.obvavan.mobileapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentBookingHomeBindingImpl extends FragmentBookingHomeBinding {

    /**
     * Ids map to slots 4 through 13; slots 1 to 3 (toolbar layout and the two logos) are filled by
     * mapBindings from binding tags and are untagged below.
     */
    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbarLayout, 4);
        viewIds.put(R.id.collapsingToolbar, 5);
        viewIds.put(R.id.bookingMultiRoomsProgressView, 6);
        viewIds.put(R.id.bookingDatesGuestsView, 7);
        viewIds.put(R.id.bookingOfferView, 8);
        viewIds.put(R.id.toolbarLayout, 9);
        viewIds.put(R.id.toolbarTitle, 10);
        viewIds.put(R.id.upNavButton, 11);
        viewIds.put(R.id.bookingTabLayout, 12);
        viewIds.put(R.id.bookingHomeViewPager, 13);
    }

    public FragmentBookingHomeBindingImpl(View view) {
        // 14 slots, indexes 0 through 13.
        this(view, mapBindings(null, view, 14, null, viewIds));
    }

    private FragmentBookingHomeBindingImpl(View view, Object[] objArr) {
        // Slot 1 becomes toolbarLayout, 2 leftLogo and 3 rightLogo; slot 5 (collapsingToolbar) is
        // not passed to the base.
        super(null, view, (AppBarLayout) objArr[4], (BookingDatesGuestsView) objArr[7], (ViewPager2) objArr[13], (MultiRoomsProgressView) objArr[6], (BookingSelectedOfferView) objArr[8], (TabLayout) objArr[12], (ImageView) objArr[2], (ImageView) objArr[3], (RelativeLayout) objArr[1], (TextView) objArr[10], (ImageView) objArr[11]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        this.leftLogo.setTag(null);
        this.rightLogo.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the visibility LiveData, with fieldId 0 is handled.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }

        return onChangeViewModelVisibility((MutableLiveData) object, fieldId);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which the mask 7 in executeBindings includes.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object baseBindingViewModel) {
        // A null view model is accepted; the next pass then registers no LiveData and hides both
        // logos.
        BookingHomeViewModel bookingHomeViewModel = (BookingHomeViewModel) baseBindingViewModel;
        this.mViewModel = bookingHomeViewModel;
        synchronized (this) {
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
        boolean visible;
        synchronized (this) {
            // Copy and clear happen together under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookingHomeViewModel bookingHomeViewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData visibility = bookingHomeViewModel != null ? bookingHomeViewModel.getVisibility() : null;
            // Registers the current visibility LiveData at index 0 in place of any earlier one, so
            // its changes come back through onFieldChange.
            updateLiveDataRegistration(0, visibility);
            // The result depends only on whether the LiveData holds a non-null value; the
            // BookingHomeUiVisibility fields are never read, so any non-null value shows both
            // logos.
            visible = (visibility != null ? (BookingHomeUiVisibility) visibility.getValue() : null) != null;
        } else {
            // This value is never written to a view, because the write block below runs under the
            // same mask.
            visible = false;
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdaptersKt.setVisible(this.leftLogo, visible);
            BindingAdaptersKt.setVisible(this.rightLogo, visible);
            // toolbarLayout receives the constant false on every pass, independent of the view
            // model.
            BindingAdaptersKt.setInvisible(this.toolbarLayout, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private boolean onChangeViewModelVisibility(MutableLiveData<BookingHomeUiVisibility> liveData, int fieldId) {
        // Sets bit 1 and returns true for fieldId 0, so the base requests a rebind; other fieldIds
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }
}
