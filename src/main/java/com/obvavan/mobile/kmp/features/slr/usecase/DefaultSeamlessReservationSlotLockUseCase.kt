/*
 * Creates and deletes slot locks through the reservation API and converts each nullable response
 * into a model with non-null fields. Both methods reach the API through the same casts on the
 * injected repository, make one call and copy the result, keeping no state between calls.
 */
package com.obvavan.mobile.kmp.features.slr.usecase

import com.obvavan.mobile.kmp.features.slr.SlotLockRequestMapper
import com.obvavan.mobile.kmp.features.slr.api.DefaultSeamlessReservationApi
import com.obvavan.mobile.kmp.features.slr.model.request.SlotLockRequest
import com.obvavan.mobile.kmp.features.slr.model.response.DeleteTimeSlot
import com.obvavan.mobile.kmp.features.slr.model.response.PriceTable
import com.obvavan.mobile.kmp.features.slr.model.response.PriceTableItem
import com.obvavan.mobile.kmp.features.slr.model.response.SlotLock
import com.obvavan.mobile.kmp.features.slr.repository.DefaultSeamlessReservationRepository
import com.obvavan.mobile.kmp.features.slr.repository.SeamlessReservationRepository

class DefaultSeamlessReservationSlotLockUseCase(
    private val repository: SeamlessReservationRepository,
    private val slotLockRequestMapper: SlotLockRequestMapper
): SeamlessReservationSlotLockUseCase {

    override suspend fun createSlotLock(request: SlotLockRequest): SlotLock {
        // Requires the repository and its api to be the Default implementations; otherwise a
        // ClassCastException is thrown before the request is made.
        val response = ((repository as DefaultSeamlessReservationRepository).api as DefaultSeamlessReservationApi)
            .createSlotLock(request)

        val expiresAt: String = response.expiresAt ?: ""
        // A null priceTable still yields a PriceTable with currency "", total "" and no items.
        // Otherwise each item's seven fields default to "" when missing, so an item with only id
        // "a" becomes id "a" with every other field "".
        val priceTable :PriceTable = response.priceTable.let {
            PriceTable(
                currency = it?.currency ?: "",
                total = it?.total ?: "",
                items = it?.items?.map { item ->
                    PriceTableItem(
                        currency = item.currency ?: "",
                        id = item.id ?: "",
                        name = item.name ?: "",
                        price = item.price ?: "",
                        pricePerUnit = item.pricePerUnit ?: "",
                        quantity = item.quantity ?: "",
                        type = item.type ?: ""
                    )
                } ?: emptyList()
            )
        }
        // A missing expiry or reservation token becomes an empty string rather than an error.
        val reservationToken: String = response.reservationToken ?: ""

        return SlotLock(
            expiresAt = expiresAt,
            priceTable = priceTable,
            reservationToken = reservationToken
        )
    }

    override suspend fun deleteSlotLock(slotLockId: String, restaurantId: Int): DeleteTimeSlot {
        val response = ((repository as DefaultSeamlessReservationRepository).api as DefaultSeamlessReservationApi)
            .deleteSlotLock(slotLockId, restaurantId)
        // A missing status becomes "", so callers see an empty status rather than null.
        val status: String = response.status ?: ""
        return DeleteTimeSlot(
            status = status
        )
    }
}
