/*
 * Wraps three static callbacks of LwcRepoImpl as one Kotlin Function1. A caseId fixed at
 * construction decides whether invoke goes to mapHotelStatus, mapBrandCareResponse or
 * saveBrandCare, with the stored repository passed along.
 */
package com.obvavan.mobile.datamodule.data.lwc;

import com.obvavan.mobile.datamodule.data.lwc.model.BrandCareResponse;
import com.obvavan.mobile.datamodule.data.lwc.model.HotelStatusOverallResponse;
import com.obvavan.mobile.datamodule.domain.lwc.model.BrandCare;

import kotlin.jvm.functions.Function1;

public final class LwcDispatchFunction implements Function1 {
    public final int caseId;
    public final LwcRepoImpl repository;

    public LwcDispatchFunction(LwcRepoImpl lwcRepoImpl, int caseId) {
        this.caseId = caseId;
        this.repository = lwcRepoImpl;
    }

    // Dispatches to the repository callback selected by caseId.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        LwcRepoImpl lwcRepoImpl = this.repository;
        // Each case casts the input to its own type. caseId 0 needs a HotelStatusOverallResponse,
        // 1 needs a BrandCareResponse and any other value needs a BrandCare, or a
        // ClassCastException follows.
        switch (this.caseId) {
            case 0:
                return LwcRepoImpl.mapHotelStatus(lwcRepoImpl, (HotelStatusOverallResponse) input);
            case 1:
                return LwcRepoImpl.mapBrandCareResponse(lwcRepoImpl, (BrandCareResponse) input);
            default:
                return LwcRepoImpl.saveBrandCare(lwcRepoImpl, (BrandCare) input);
        }
    }
}
