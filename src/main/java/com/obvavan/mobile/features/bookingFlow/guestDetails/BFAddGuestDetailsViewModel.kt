package com.obvavan.mobile.features.bookingFlow.guestDetails

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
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
}
