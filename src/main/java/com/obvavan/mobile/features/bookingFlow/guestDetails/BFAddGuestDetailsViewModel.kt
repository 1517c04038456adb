package com.obvavan.mobile.features.bookingFlow.guestDetails

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelComment
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelGuest

class BFAddGuestDetailsViewModel(val mapper: BFAddGuestUiMapper) : BaseBindingViewModel() {
    val guestsLiveData = MutableLiveData<List<BFHotelGuest>>()
    var guestMap = LinkedHashMap<String, BFHotelGuest>()

    /**
     * Only guests with a first name, a last name or a birth date are kept, in the order their keys
     * entered guestMap. An empty map gives an empty guest list.
     */
    fun buildHotelComment(guestIndex: Int): BFHotelComment {
        // Only guests with at least one filled-in field are kept
        val guests = guestMap.values.filter { g ->
            g.firstName.isNotEmpty() || g.lastName.isNotEmpty() || g.dateOfBirth != null
        }
        return BFHotelComment(guestIndex, null, guests)
    }

    /**
     * One guest per adult after the first (the booker or the main guest) and per child of the
     * product, in that order, filled from the guests saved before for the same type. Keys are
     * "g<index>", the prefix of the ids of their rows.
     */
    fun loadList(productId: Int, bookingByCust: BookingByCust?, bookingForMyself: Boolean, existingGuests: BFHotelComment?) {
        val product = bookingByCust?.hotelProducts?.firstOrNull { it.productId == productId } ?: return
        val saved = existingGuests?.guests.orEmpty().groupBy { it.type }.mapValues { it.value.toMutableList() }
        val types = List(maxOf(product.numberAdults - 1, 0)) { ADULT } + List(product.numberChildren) { CHILD }
        guestMap = LinkedHashMap()
        types.forEachIndexed { index, type ->
            guestMap["g$index"] = saved[type]?.removeFirstOrNull() ?: BFHotelGuest(type = type)
        }
        guestsLiveData.value = guestMap.values.toList()
    }

    /** The rows of every guest of guestMap; only children get the birth-date row. */
    fun buildRows(): List<RecyclerItem> {
        var adults = 1
        var children = 0
        return guestMap.flatMap { (key, guest) ->
            val child = guest.type == CHILD
            mapper.buildGuestFields(
                key,
                mapper.guestTitle(child, if (child) ++children else ++adults),
                guest.firstName,
                guest.lastName,
                guest.dateOfBirth?.toString("yyyy-MM-dd") ?: "",
                child
            )
        }
    }

    companion object {
        const val ADULT = 1
        const val CHILD = 2
    }
}
