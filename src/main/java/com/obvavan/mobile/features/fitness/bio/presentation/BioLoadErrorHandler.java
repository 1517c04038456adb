/*
 * Logs a fixed message, tagged with the view model, when the fitness bio fails to load, and
 * ignores the error it receives.
 */
package com.obvavan.mobile.features.fitness.bio.presentation;

import com.obvavan.core.logger.AndroidLogger;
import com.obvavan.core.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BioLoadErrorHandler implements Function1 {
    public final Logger logger;
    public final FitnessBioFsViewModel viewModel;

    public BioLoadErrorHandler(Logger logger, FitnessBioFsViewModel viewModel) {
        this.logger = logger;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error) {
        ((AndroidLogger) this.logger).logError(this.viewModel, "error failed to load UiFitnessBio");
        return Unit.INSTANCE;
    }
}
