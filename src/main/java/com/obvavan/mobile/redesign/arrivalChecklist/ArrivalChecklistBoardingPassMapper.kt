/*
 * Turns arrival-checklist steps into guest items for the boarding-pass screens. It finds the
 * boarding-pass step and maps each of that step's guests to a name, an id, wallet-pass strings and
 * a completed flag.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.kmp.features.bff.model.yacht.BoardingPassData
import com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass.BoardingPassGuestItem

class ArrivalChecklistBoardingPassMapper {

    fun mapToGuestItems(
        result: List<ArrivalChecklistStep>,
    ): List<BoardingPassGuestItem> {
        // Only the first step of type BOARDING_PASS is used, and with none the result is an empty
        // list.
        val boardingPass = result.firstOrNull { it.step == ArrivalChecklistStepType.BOARDING_PASS }
            ?: return emptyList()
        return boardingPass.guests.map { data ->
            val boardingPassData = (data.checklistData as BoardingPassData?)
            BoardingPassGuestItem(
                name = data.firstName + " " + data.lastName,
                guestId = data.guestId,
                appleWalletPass = boardingPassData?.appleWalletPass ?: "",
                googlePayPassJwt = boardingPassData?.googlePayPassJwt ?: "",
                completed = data.isVerified
            )
        }
    }
}
