/*
 * Wraps two static error handlers of FitnessRepositoryImpl as one RxJava Function, where the
 * repository and a caseId fixed at construction decide which handler gets each error.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository;

import io.reactivex.functions.Function;

public final class FitnessErrorHandler implements Function {
    public final int caseId;
    public final FitnessRepositoryImpl repository;

    public FitnessErrorHandler(FitnessRepositoryImpl fitnessRepositoryImpl, int i) {
        this.caseId = i;
        this.repository = fitnessRepositoryImpl;
    }

    // Dispatches the error to the repository handler selected by caseId.
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.caseId;
        FitnessRepositoryImpl fitnessRepositoryImpl = this.repository;
        // The input must be a Throwable or this cast throws ClassCastException; caseId 0 picks
        // onError and any other value picks onErrorWithFlag.
        Throwable it = (Throwable) obj;
        switch (i) {
            case 0:
                return FitnessRepositoryImpl.onError(fitnessRepositoryImpl, it);
            default:
                return FitnessRepositoryImpl.onErrorWithFlag(fitnessRepositoryImpl, it);
        }
    }
}
