/*
 * Lets one RxJava Consumer class route each emitted value to one of two fitness bio callbacks,
 * chosen by the type code given at construction.
 */
package com.obvavan.mobile.features.fitness.bio.presentation;

import com.obvavan.mobile.features.fitness.bio.presentation.model.FitnessBioUiModel;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class BioDispatchConsumer implements Consumer {
    public final Function1 function;
    public final int type;

    public BioDispatchConsumer(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Function1 function1 = this.function;
        // Type 0 treats the function as FitnessBioStateHandler and the value as a
        // FitnessBioUiModel. Any other code hands the value unchanged to BioLoadErrorHandler. A
        // mismatched function throws ClassCastException.
        switch (this.type) {
            case 0:
                ((FitnessBioStateHandler) (Object) function1).onChanged((FitnessBioUiModel) value);
                return;
            default:
                ((BioLoadErrorHandler) function1).invoke(value);
                return;
        }
    }
}
