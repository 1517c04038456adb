/*
 * Publishes the outcome of loading the residence legal modal into the view model's resource. Type
 * 0 is the success path and posts the received UiDeveloperWarningModal with SUCCESS. Any other
 * code posts ERROR with no data and ignores the received value. accept() just forwards to
 * invoke(), so the same instance serves as an RxJava Consumer or a Kotlin function.
 */
package com.obvavan.mobile.features.hotel.presentation.residenceLegal;

import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResidenceLegalResultHandler implements Function1, Consumer {
    public final ResidenceLegalModalViewModel viewModel;
    public final int type;

    public ResidenceLegalResultHandler(ResidenceLegalModalViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object result) {
        invoke(result);
    }

    @Override
    public final Object invoke(Object result) {
        ResidenceLegalModalViewModel residenceLegalModalViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                // The result must be a UiDeveloperWarningModal, or the cast throws
                // ClassCastException.
                residenceLegalModalViewModel.getResource().postValue(new Resource<>(ResourceState.SUCCESS, (UiDeveloperWarningModal) result));
                return Unit.INSTANCE;
            default:
                residenceLegalModalViewModel.getResource().postValue(new Resource<>(ResourceState.ERROR, (UiDeveloperWarningModal) null));
                return Unit.INSTANCE;
        }
    }
}
