package com.obvavan.mobile.datamodule.data.offers;

import com.obvavan.mobile.datamodule.data.offers.model.OffersRequest;
import com.obvavan.mobile.datamodule.data.offers.model.OrsOffersResponse;
import com.obvavan.mobile.datamodule.data.offers.model.OwsOffersResponse;

import kotlin.jvm.functions.Function1;

/**
 * Lets one Function1 serve four offer steps, chosen by kind. Kinds 0 and 2 expect an OffersRequest
 * and kind 1 an OrsOffersResponse. Any other kind expects an OwsOffersResponse. A mismatched
 * argument throws ClassCastException.
 */
public final class OffersRepositoryRouter implements Function1 {
  public final int kind;
  public final OffersRepositoryImpl repository;

  public OffersRepositoryRouter(OffersRepositoryImpl offersRepositoryImpl, int i) {
    this.kind = i;
    this.repository = offersRepositoryImpl;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0:
        return OffersRepositoryImpl.fetchOffersFromApi(this.repository, (OffersRequest) p0);
      case 1:
        return OffersRepositoryImpl.mapOrsOffersResponse(this.repository, (OrsOffersResponse) p0);
      case 2:
        return OffersRepositoryImpl.fetchOffersFromOws(this.repository, (OffersRequest) p0);
      default:
        return OffersRepositoryImpl.mapOwsOffersResponse(this.repository, (OwsOffersResponse) p0);
    }
  }
}
