/*
 * Binds an OffersRepositoryImpl and a string key so that one-argument Kotlin callbacks can reach
 * the repository's static offer helpers; invoke picks the helper by kind and passes repository,
 * key and the cast argument in that order.
 */
package com.obvavan.mobile.datamodule.data.offers;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OffersRepositoryInvoker implements Function1 {
  public final int kind;
  public final OffersRepositoryImpl repository;
  public final String key;

  public OffersRepositoryInvoker(OffersRepositoryImpl offersRepositoryImpl, String str, int i) {
    this.kind = i;
    this.repository = offersRepositoryImpl;
    this.key = str;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0:
        return OffersRepositoryImpl.fetchOfferByCode(this.repository, this.key, (String) p0);
      case 1:
        return OffersRepositoryImpl.saveOffersForKey(this.repository, this.key, (List) p0);
      case 2:
        return OffersRepositoryImpl.mapOffersToDomain(this.repository, this.key, (String) p0);
      // Every kind besides 0, 1 and 2 ends here and expects a List argument.
      default:
        return OffersRepositoryImpl.mapSingleOffersToDomain(this.repository, this.key, (List) p0);
    }
  }
}
