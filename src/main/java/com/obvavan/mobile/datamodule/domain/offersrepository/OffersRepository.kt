/*
 * Defines RxJava Single lookups of offers by property code: either the full list, or one offer by
 * its id.
 */
package com.obvavan.mobile.datamodule.domain.offersrepository

import com.obvavan.mobile.datamodule.domain.offersrepository.model.Offer

import io.reactivex.Single

interface OffersRepository {
    fun getOffers(propertyCode: String): Single<List<Offer>>
    fun getOffer(propertyCode: String, offerId: String): Single<Offer>
}
