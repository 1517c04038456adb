/*
 * Turns the outcome of a hotel-status lookup into a Resource on the view model's status LiveData.
 * Mode 0 casts the argument to a HotelStatusUiModel and posts it as SUCCESS. Any other mode casts
 * it to a Throwable and posts ERROR with no data.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus;

import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HotelStatusResultHandler implements Function1 {
    // 0 handles the loaded status, any other value handles a load error
    public final int mode;
    public final FindHotelStatusViewModel viewModel;

    public HotelStatusResultHandler(FindHotelStatusViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.mode) {
            case 0:
                HotelStatusUiModel statusModel = (HotelStatusUiModel) result;
                FindHotelStatusViewModel findhotelstatusviewmodel = this.viewModel;
                // Because this uses setValue, not postValue, it must be called on the main thread.
                findhotelstatusviewmodel.getStatusLiveData().setValue(new Resource(ResourceState.SUCCESS, statusModel));
                return Unit.INSTANCE;
            default:
                Throwable e = (Throwable) result;
                FindHotelStatusViewModel findhotelstatusviewmodel2 = this.viewModel;
                // Observers cannot read the cause from this value, since the Resource carries
                // null.
                findhotelstatusviewmodel2.getStatusLiveData().setValue(new Resource(ResourceState.ERROR, null));
                return Unit.INSTANCE;
        }
    }
}
