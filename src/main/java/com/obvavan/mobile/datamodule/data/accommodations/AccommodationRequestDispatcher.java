/*
 * Wraps one of four static request or response handlers on AccommodationRepositoryImpl as a Kotlin
 * Function1, so code that expects a plain function can call it with the repository already bound.
 * The selector set in the constructor decides which handler runs on every call.
 */
package com.obvavan.mobile.datamodule.data.accommodations;

import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsRequest;
import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsResponse;

import kotlin.jvm.functions.Function1;

public final class AccommodationRequestDispatcher implements Function1 {
    public final int selector;
    public final AccommodationRepositoryImpl repository;

    public AccommodationRequestDispatcher(AccommodationRepositoryImpl accommodationRepositoryImpl, int i) {
        this.selector = i;
        this.repository = accommodationRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and 2 cast the argument to AccommodationsRequest and the rest to
        // AccommodationsResponse; any selector other than 0, 1 or 2 runs processResponse.
        switch (this.selector) {
            case 0:
                return AccommodationRepositoryImpl.handleRequest(this.repository, (AccommodationsRequest) obj);
            case 1:
                return AccommodationRepositoryImpl.handleResponse(this.repository, (AccommodationsResponse) obj);
            case 2:
                return AccommodationRepositoryImpl.processRequest(this.repository, (AccommodationsRequest) obj);
            default:
                return AccommodationRepositoryImpl.processResponse(this.repository, (AccommodationsResponse) obj);
        }
    }
}
