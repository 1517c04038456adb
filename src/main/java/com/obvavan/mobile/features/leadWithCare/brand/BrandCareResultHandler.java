/*
 * Turns the outcome of a brand-care load into a Resource on the view model's result LiveData. Mode
 * 0 casts the argument to a List of UI models and posts SUCCESS with it. Any other mode treats the
 * argument as a Throwable and posts ERROR.
 */
package com.obvavan.mobile.features.leadWithCare.brand;

import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandCareResultHandler implements Function1 {
    // 0 handles the loaded list, any other value handles a load error
    public final int mode;
    public final BrandCareViewModel viewModel;

    public BrandCareResultHandler(BrandCareViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.mode) {
            case 0:
                List brandCareUiModels = (List) result;
                BrandCareViewModel brandcareviewmodel = this.viewModel;
                // LiveData.setValue is the synchronous setter, so this invoke has to run on the
                // main thread.
                brandcareviewmodel.getResultLiveData().setValue(new Resource(ResourceState.SUCCESS, brandCareUiModels));
                return Unit.INSTANCE;
            default:
                Throwable e = (Throwable) result;
                BrandCareViewModel brandcareviewmodel2 = this.viewModel;
                // The throwable is not passed on, so observers get only the ERROR state and a null
                // payload.
                brandcareviewmodel2.getResultLiveData().setValue(new Resource(ResourceState.ERROR, null));
                return Unit.INSTANCE;
        }
    }
}
