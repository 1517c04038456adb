package com.obvavan.mobile.features.leadWithCare.hotelStatus;

import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback for the hotel status load. Mode 0 publishes the status as SUCCESS and any other
 * mode publishes ERROR.
 */
public final class HotelStatusResultHandler implements Function1 {
    // 0 handles the loaded status, any other value handles a load error
    public final int mode;
    public final FindHotelStatusViewModel viewModel;

    public HotelStatusResultHandler(FindHotelStatusViewModel findhotelstatusviewmodel, int mode) {
        this.mode = mode;
        this.viewModel = findhotelstatusviewmodel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // A mode-0 handler must be given a HotelStatusUiModel, or this cast throws.
                HotelStatusUiModel hotelstatusuimodel = (HotelStatusUiModel) obj;
                FindHotelStatusViewModel findhotelstatusviewmodel = this.viewModel;
                findhotelstatusviewmodel.getStatusLiveData().setValue(new Resource(ResourceState.SUCCESS, hotelstatusuimodel));
                return Unit.INSTANCE;
            default:
                Throwable e = (Throwable) obj;
                FindHotelStatusViewModel findhotelstatusviewmodel2 = this.viewModel;
                // The error Resource carries null data and no throwable, so observers get neither
                // the last status nor the cause.
                findhotelstatusviewmodel2.getStatusLiveData().setValue(new Resource(ResourceState.ERROR, null));
                return Unit.INSTANCE;
        }
    }
}
