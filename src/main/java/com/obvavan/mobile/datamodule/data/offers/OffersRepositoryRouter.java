/*
 * Wraps an OffersRepositoryImpl as a one-argument Kotlin function whose kind selects a static
 * repository step: kinds 0 and 2 take an OffersRequest and fetch offers, kind 1 maps an
 * OrsOffersResponse, and any other kind maps an OwsOffersResponse. Unlike OffersRepositoryInvoker,
 * no key is bound, so only the repository and the argument are passed.
 */
package com.obvavan.mobile.datamodule.data.offers;

import com.obvavan.mobile.datamodule.data.offers.model.OffersRequest;
import com.obvavan.mobile.datamodule.data.offers.model.OrsOffersResponse;
import com.obvavan.mobile.datamodule.data.offers.model.OwsOffersResponse;

import kotlin.jvm.functions.Function1;

public final class OffersRepositoryRouter implements Function1 {
  public final int kind;
  public final OffersRepositoryImpl repository;

  public OffersRepositoryRouter(OffersRepositoryImpl offersRepositoryImpl, int kind) {
    this.kind = kind;
    this.repository = offersRepositoryImpl;
  }

  @Override
  public final Object invoke(Object argument) {
    switch (this.kind) {
      case 0:
        return OffersRepositoryImpl.fetchOffersFromApi(this.repository, (OffersRequest) argument);
      case 1:
        return OffersRepositoryImpl.mapOrsOffersResponse(this.repository, (OrsOffersResponse) argument);
      case 2:
        return OffersRepositoryImpl.fetchOffersFromOws(this.repository, (OffersRequest) argument);
      default:
        return OffersRepositoryImpl.mapOwsOffersResponse(this.repository, (OwsOffersResponse) argument);
    }
  }
}
