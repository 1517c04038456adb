/*
 * Wraps five static callbacks of FitnessRepositoryImpl as one Kotlin Function1, so a repository
 * and a caseId fixed at construction decide which callback each invoke call reaches.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository;

import com.obvavan.core.Trigger;
import com.obvavan.mobile.datamodule.data.fitnessrepository.model.FitnessResponse;

import kotlin.jvm.functions.Function1;

public final class FitnessRepoFunction implements Function1 {
    public final int caseId;
    public final FitnessRepositoryImpl repository;

    public FitnessRepoFunction(FitnessRepositoryImpl fitnessRepositoryImpl, int i) {
        this.caseId = i;
        this.repository = fitnessRepositoryImpl;
    }

    // Dispatches to the repository callback selected by caseId.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        FitnessRepositoryImpl fitnessRepositoryImpl = this.repository;
        // Case 0 expects a Trigger.NoData and every other case a FitnessResponse. Any caseId
        // outside 0 to 3, such as 4 or -1, falls through to processFitnessResponse. An input of
        // the wrong type throws ClassCastException at the cast.
        switch (i) {
            case 0:
                return FitnessRepositoryImpl.onNoData(fitnessRepositoryImpl, (Trigger.NoData) obj);
            case 1:
                return FitnessRepositoryImpl.mapFitnessResponse(fitnessRepositoryImpl, (FitnessResponse) obj);
            case 2:
                return FitnessRepositoryImpl.saveFitnessResponse(fitnessRepositoryImpl, (FitnessResponse) obj);
            case 3:
                return FitnessRepositoryImpl.handleFitnessResponse(fitnessRepositoryImpl, (FitnessResponse) obj);
            default:
                return FitnessRepositoryImpl.processFitnessResponse(fitnessRepositoryImpl, (FitnessResponse) obj);
        }
    }
}
