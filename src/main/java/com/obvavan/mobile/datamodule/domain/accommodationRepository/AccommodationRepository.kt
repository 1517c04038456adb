/*
 * Declares per-property reads of accommodations, categories and featured accommodations, each
 * delivered through an RxJava Single, plus one call to store featured accommodations.
 */
package com.obvavan.mobile.datamodule.domain.accommodationRepository

import com.obvavan.mobile.datamodule.data.propertyContent.featuredAccommodations.FeaturedAccommodation
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.Accommodation
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AccommodationCategory

import io.reactivex.Single

interface AccommodationRepository {

    /**
     * The Single can emit null, so callers must handle an absent accommodation.
     */
    fun getFeaturedAccommodation(propertyCode: String, accommodationId: String): Single<Accommodation?>
    fun getAccommodation(propertyCode: String, accommodationId: String): Single<Accommodation?>
    /**
     * Overload of getAccommodation with an extra isFeatured flag.
     */
    fun getAccommodation(propertyCode: String, accommodationId: String, isFeatured: Boolean): Single<Accommodation?>
    /**
     * Entries in the category list are nullable.
     */
    fun getCategories(propertyCode: String): Single<List<AccommodationCategory?>>
    fun getAccommodationsOfCategory(propertyCode: String, categoryId: String): Single<List<Accommodation>>
    /**
     * The only member that returns a value directly, with no Single.
     */
    fun setFeaturedAccommodations(propertyCode: String, featuredAccommodations: List<FeaturedAccommodation>)

}
