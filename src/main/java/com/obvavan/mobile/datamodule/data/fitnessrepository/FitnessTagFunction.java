/*
 * Binds a repository, a string key and a caseId into a Kotlin Function1, so that each
 * FitnessResponse it gets is handed, together with that key, to one of two static callbacks of
 * FitnessRepositoryImpl.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository;

import com.obvavan.mobile.datamodule.data.fitnessrepository.model.FitnessResponse;

import kotlin.jvm.functions.Function1;

public final class FitnessTagFunction implements Function1 {
    public final int caseId;
    public final FitnessRepositoryImpl repository;
    public final String key;

    public FitnessTagFunction(FitnessRepositoryImpl fitnessRepositoryImpl, String str, int i) {
        this.caseId = i;
        this.repository = fitnessRepositoryImpl;
        this.key = str;
    }

    // Dispatches to the repository callback selected by caseId.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        String str = this.key;
        FitnessRepositoryImpl fitnessRepositoryImpl = this.repository;
        // Case 0 calls saveFitnessResponseForKey and any other caseId calls
        // mapFitnessResponseForKey. Both get the key captured in the constructor, and an input
        // that is not a FitnessResponse fails the cast.
        switch (i) {
            case 0:
                return FitnessRepositoryImpl.saveFitnessResponseForKey(fitnessRepositoryImpl, str, (FitnessResponse) obj);
            default:
                return FitnessRepositoryImpl.mapFitnessResponseForKey(fitnessRepositoryImpl, str, (FitnessResponse) obj);
        }
    }
}
