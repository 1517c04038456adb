/*
 * Builds itinerary items from the BFF use case or the activity manager API and maps them against
 * the guest's reservations. The last list stored by getAllItineraryItems or cacheItems is kept in
 * memory, and getItineraryItem looks items up by id in that list. Before either of those runs,
 * lookups return null. fetchItinerary and mergeItineraryWithReservations let callers fetch and map
 * in separate steps, then store the result through cacheItems.
 */
package com.obvavan.mobile.core.data.itinerary

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.activityManager.ActivityManagerApi
import com.obvavan.mobile.datamodule.domain.itinerary.AllItineraryItemResponseToDomainItineraryItem
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryRepository
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryResponseMapper
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.kmp.features.bff.usecase.GetItineraryUseCase
import io.reactivex.Single
import kotlin.coroutines.cancellation.CancellationException
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse

class ItineraryRepositoryImpl(private val apiService: ActivityManagerApi,
                              internal val mapper: AllItineraryItemResponseToDomainItineraryItem,
                              private val getItineraryUseCase: GetItineraryUseCase,
                              private val itineraryMapper: ItineraryResponseMapper,
                              val logger: Logger
) : ItineraryRepository {

    private var items: List<DomainItineraryItem> = emptyList()

    override suspend fun mergeItineraryWithReservations(
        reservationItems: List<DomainReservation>,
        itineraryItems: List<ItineraryItemResponse>
    ): List<DomainItineraryItem> {
        // Maps without updating the cache, so getItineraryItem finds these items only after they
        // are passed to cacheItems.
        return itineraryMapper.map(itineraryItems, reservationItems)
    }

    override fun cacheItems(items: List<DomainItineraryItem>) {
        this.items = items
    }

    override suspend fun fetchItinerary(): List<ItineraryItemResponse> {
        return try {
            getItineraryUseCase()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            emptyList()
        }
    }

    override suspend fun getAllItineraryItems(reservations: List<DomainReservation>): List<DomainItineraryItem> {
        // Unlike fetchItinerary, a failure here propagates to the caller, and the cached list
        // keeps its previous value.
        val itData = getItineraryUseCase()
        items = itineraryMapper.map(itData, reservations)
        return items
    }

    override fun getAllItineraryItemsFromKeyWithMockedArrival(goldenId: String, domainReservations: List<DomainReservation>):
            Single<List<DomainItineraryItem>> {
        val confirmationNumbers = domainReservations.map { it.confirmationNumber }
        // The third argument is a comma-separated list of field names sent to the API. The
        // confirmation numbers are taken from the reservations in their given order.
        return apiService.getAllItineraryItemsFromKeyWithMockedArrival(goldenId, confirmationNumbers,
            "Property__c,status,isDeleted,Description,Request_Date__c,Time__c,Preferred_Time_of_Day__c,Request_Subtype__c,Master_Request_Type__c,Total_Cost__C,CurrencyCode__c,Duration__c,Number_of_Guests__c,Pickup_Location__c,Dropoff_Location__c,Vendor__r.Name,Appointment_With__c,Stay_Information__r.Confirmation_Number__c,Confirmation_Number__c,Driver_Instruction__c,Show_on_Itinerary__c,Stay_Information__c,Product_Name__c,Cancellation_Policy__c,Departure_location__c,Departure_Time__c,Number_of_Adults__c,Number_of_Children__c,Guest_Visible_Notes__c,Number_of_Items__c,Vehicle_Selected__c,Vendor_Name_on_Itinerary__c,Show_Vendor_on_Itinerary__c,gender_preference__c,quantity__c")
            .map {
                // These results are not cached, so getItineraryItem will not find them.
                mapper.map(it, domainReservations)
            }
            .onErrorReturn {
                // Any error, from the request or from the mapping, is logged at debug level and
                // replaced with an empty list, so this Single never fails.
                logger.logDebug(this, "error ${it.localizedMessage}")
                emptyList()
            }
    }

    override fun getItineraryItem(id: String): DomainItineraryItem? {
        // Returns the first cached item with the same id, or null when none matches.
        return items.find { it.id == id }
    }
}
