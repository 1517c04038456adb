/*
 * Kotlin one-argument callback for the housekeeping request view model, where the variant picks
 * the role: variant 0 takes a DomainUser and stores it in the view model's user field, and any
 * other variant takes a Throwable and logs it as an error. Both branches return Unit.INSTANCE.
 */
package com.obvavan.mobile.features.makeRequest.presentation;

import com.obvavan.core.logger.AndroidLogger;
import com.obvavan.core.logger.Logger;
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DomainUserCallback implements Function1 {
    public final HousekeepingRequestViewModel viewModel;
    public final int variant;

    public DomainUserCallback(HousekeepingRequestViewModel housekeepingRequestViewModel, int variant) {
        this.variant = variant;
        this.viewModel = housekeepingRequestViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        // Variant 0 is the success path, and every other int, not only 1, takes the failure path,
        // so the variant must match the kind of value emitted.
        switch (this.variant) {
            case 0:
                this.viewModel.user = (DomainUser) result;
                return Unit.INSTANCE;
            default:
                Throwable it = (Throwable) result;
                HousekeepingRequestViewModel housekeepingRequestViewModel = this.viewModel;
                // The logger is later cast to AndroidLogger, and the view model itself is passed
                // as the log source.
                Logger logger = housekeepingRequestViewModel.logger;
                StringBuilder sb = new StringBuilder();
                sb.append("fail to get domain uer ").append(it);
                ((AndroidLogger) logger).logError(housekeepingRequestViewModel, sb.toString());
                return Unit.INSTANCE;
        }
    }
}
