package com.obvavan.mobile.features.hotel.presentation.residenceLegal;

import com.obvavan.core.state.Resource;
import com.obvavan.core.state.ResourceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResidenceLegalResultHandler implements Function1 {
    public final ResidenceLegalModalViewModel viewModel;
    public final int type;

    public ResidenceLegalResultHandler(ResidenceLegalModalViewModel residenceLegalModalViewModel, int i) {
        this.type = i;
        this.viewModel = residenceLegalModalViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        ResidenceLegalModalViewModel residenceLegalModalViewModel = this.viewModel;
        // Type 0 publishes a success carrying the loaded modal; any other type ignores its
        // argument and publishes an error with no data.
        switch (i) {
            case 0:
                residenceLegalModalViewModel.resource.k(new Resource<>(ResourceState.SUCCESS, (UiDeveloperWarningModal) obj, 4));
                return Unit.INSTANCE;
            default:
                residenceLegalModalViewModel.resource.k(new Resource<>(ResourceState.ERROR, (UiDeveloperWarningModal) null, 4));
                return Unit.INSTANCE;
        }
    }
}
