/*
 * Maps the result of a property-care load onto the view model's resource LiveData. Mode 0 casts
 * the argument to a PropertyCareUiModel and publishes it as SUCCESS. Any other mode casts it to a
 * Throwable and publishes ERROR with a null payload.
 */
package com.obvavan.mobile.features.leadWithCare.property;

import androidx.lifecycle.MutableLiveData;

import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PropertyCareResultHandler implements Function1 {
    // 0 handles the loaded model, any other value handles a load error
    public final int mode;
    public final PropertyCareViewModel viewModel;

    public PropertyCareResultHandler(PropertyCareViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.mode) {
            case 0:
                PropertyCareUiModel model = (PropertyCareUiModel) result;
                PropertyCareViewModel propertycareviewmodel = this.viewModel;
                // One LiveData carries both outcomes, so a later ERROR replaces an earlier SUCCESS
                // model for every observer.
                MutableLiveData<Resource<?>> mutableLiveData = propertycareviewmodel.getResourceLiveData();
                ResourceState resourceState = ResourceState.SUCCESS;
                mutableLiveData.setValue(new Resource<>(resourceState, model));
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) result;
                PropertyCareViewModel propertycareviewmodel2 = this.viewModel;
                // The error is dropped here; the only signal observers get is the ERROR state.
                propertycareviewmodel2.getResourceLiveData().setValue(new Resource<>(ResourceState.ERROR, null));
                return Unit.INSTANCE;
        }
    }
}
