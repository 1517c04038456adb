/*
 * Fetches one restaurant's table availability and turns the nullable API response into a
 * SeamlessReservationAvailability whose fields are mostly non-null. invoke reaches the API by
 * casting the injected repository and its api, and calls getSeamlessReservationAvailability once.
 * It then copies each field, replacing nulls with empty strings, zeros or empty lists. Nested
 * lists of time slots, offers, experience refs, experiences, add-on groups and items are rebuilt
 * the same way, level by level. The result is assembled in one constructor call at the end, and no
 * state is kept between calls.
 */
package com.obvavan.mobile.kmp.features.slr.usecase

import com.obvavan.mobile.kmp.features.slr.SeamlessReservationAvailabilityResponseMapper
import com.obvavan.mobile.kmp.features.slr.api.DefaultSeamlessReservationApi
import com.obvavan.mobile.kmp.features.slr.model.request.SeamlessReservationAvailabilityRequest
import com.obvavan.mobile.kmp.features.slr.model.response.AddOnGroup
import com.obvavan.mobile.kmp.features.slr.model.response.AddOnItem
import com.obvavan.mobile.kmp.features.slr.model.response.AddOns
import com.obvavan.mobile.kmp.features.slr.model.response.AddOnsSummary
import com.obvavan.mobile.kmp.features.slr.model.response.Experience
import com.obvavan.mobile.kmp.features.slr.model.response.ExperienceRef
import com.obvavan.mobile.kmp.features.slr.model.response.Offer
import com.obvavan.mobile.kmp.features.slr.model.response.PricePerCover
import com.obvavan.mobile.kmp.features.slr.model.response.PricePerItem
import com.obvavan.mobile.kmp.features.slr.model.response.SeamlessReservationAvailability
import com.obvavan.mobile.kmp.features.slr.model.response.TimeAvailability
import com.obvavan.mobile.kmp.features.slr.repository.DefaultSeamlessReservationRepository
import com.obvavan.mobile.kmp.features.slr.repository.SeamlessReservationRepository
import com.obvavan.mobile.kmp.utils.nullToFalse

/**
 * Holds only its two constructor dependencies as read-only fields, so one instance can serve
 * repeated invoke calls.
 */
class DefaultGetSeamlessReservationAvailability(
    private val repository: SeamlessReservationRepository,
    private val responseMapper: SeamlessReservationAvailabilityResponseMapper
) : GetSeamlessReservationAvailability{
    /**
     * Suspends while the API call runs; nothing here catches exceptions, so any exception thrown
     * by that call reaches the caller unchanged.
     */
    override suspend operator fun invoke(request: SeamlessReservationAvailabilityRequest): SeamlessReservationAvailability {
        // Works only when repository is a DefaultSeamlessReservationRepository whose api is a
        // DefaultSeamlessReservationApi; any other implementation makes the cast throw
        // ClassCastException before a request is sent.
        val response = ((repository as DefaultSeamlessReservationRepository).api as DefaultSeamlessReservationApi)
            .getSeamlessReservationAvailability(request)

        // A missing restaurant id or party size becomes 0, so callers cannot tell an absent value
        // from a real zero.
        val rid: Long = response.rid ?: 0L
        val partySize: Int = response.partySize ?: 0
        // Each slot keeps its position in the list. A missing time, bookingUrl or attribute
        // becomes "", and availabilityType is copied unchanged. For example, a slot with time null
        // and offers [{id = null}] becomes a slot with time "" and one Offer whose id is "".
        val timesAvailable: List<TimeAvailability> = response.timesAvailable.map {
            TimeAvailability(
                time = it.time ?: "",
                bookingUrl = it.bookingUrl ?: "",
                creditCardRequired = it.creditCardRequired.nullToFalse(),
                attribute = it.attribute ?: "",
                availabilityType = it.availabilityType,
                offers = ArrayList(it.offers.map { offerResponse ->
                    Offer(
                        id = offerResponse.id ?: ""
                    )
                }),
                experiences = ArrayList(it.experiences.map { experienceRef ->
                    ExperienceRef(
                        id = experienceRef.id ?: "",
                        attributes = experienceRef.attributes
                    )
                })
            )
        }
        // Stays null when the response has no experiences or no data, and becomes an empty list
        // only at the return. Within each experience, a null addOns still yields AddOns with no
        // groups and maxPerReservation 0, and a missing addOnsSummary yields AddOnsSummary("", 0).
        // A missing pricePerCover, or an item's missing pricePerItem, stays null instead of
        // getting defaults.
        val experiences :List<Experience>? = response.experiences?.data?.map { experience ->
            Experience(
                addOns = experience.addOns.let { addOns ->
                    AddOns(
                        groups = addOns?.groups?.map { group ->
                            AddOnGroup(
                                description = group.description ?: "",
                                name = group.name ?: "",
                                items = ArrayList(group.items.map { item ->
                                    AddOnItem(
                                        description = item.description ?: "",
                                        id = item.id ?: "",
                                        maxPerReservation = item.maxPerReservation ?: 0,
                                        name = item.name ?: "",
                                        pricePerItem = item.pricePerItem?.let { pricePerItem ->
                                            PricePerItem(
                                                currencyCode = pricePerItem.currencyCode ?: "",
                                                minUnitAmount = pricePerItem.minUnitAmount ?: 0,
                                                multiplier = pricePerItem.multiplier ?: 0,
                                                amount = pricePerItem.amount ?: ""
                                            )
                                        }
                                    )
                                })
                            )
                        } ?: emptyList(),
                        maxPerReservation = addOns?.maxPerReservation ?: 0
                    )
                } ?: AddOns(emptyList(), 0),
                addOnsSummary = experience.addOnsSummary?.let { summary ->
                    AddOnsSummary(
                        available = summary.available ?: "",
                        count = summary.count ?: 0
                    )
                } ?: AddOnsSummary("", 0),
                bookable = experience.bookable.nullToFalse(),
                currency = experience.currency ?: "",
                description = experience.description ?: "",
                experienceId = experience.experienceId ?: 0L,
                name = experience.name ?: "",
                pricePerCover = experience.pricePerCover?.let { pricePerCover ->
                    PricePerCover(
                        currencyCode = pricePerCover.currencyCode ?: "",
                        amount = pricePerCover.amount ?: "",
                        prePaymentRequired = pricePerCover.prePaymentRequired.nullToFalse(),
                        minUnitAmount = pricePerCover.minUnitAmount ?: 0,
                        multiplier = pricePerCover.multiplier ?: 0
                    )
                },
                rid = experience.rid ?: 0L,
                type = experience.type ?: "",
                typeEnum = experience.typeEnum ?: "",
                typeId = experience.typeId ?: 0,
                version = experience.version ?: 0
            )
        }
        // times and noAvailabilityReasons are passed through as received, with no null
        // replacement. href defaults to "", and a null experiences list becomes empty.
        return SeamlessReservationAvailability(
            rid = rid,
            partySize = partySize,
            times = response.times,
            timesAvailable = ArrayList(timesAvailable),
            noAvailabilityReasons = response.noAvailabilityReasons,
            href = response.href ?: "",
            experiences = experiences ?: emptyList()
        )
    }
}
