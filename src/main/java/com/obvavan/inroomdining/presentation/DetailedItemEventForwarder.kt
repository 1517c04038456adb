/*
 * Turns one callback value into a view-model input. The kind chosen at construction decides how
 * the value is cast and which input is pushed onto viewModel.inputSubject. A value of the wrong
 * type for that kind throws a ClassCastException.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay

class DetailedItemEventForwarder(
    val viewModel: InRoomDiningDetailedItemViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val guestsList = value as List<DomainStay>
                // A stored in-house flag of true decides the result outright. Otherwise any stay
                // marked in house counts, and an empty list gives false.
                val isInHouse = if (viewModel.encryptedSharedPrefManager.getBoolean("IRD_GUEST_IS_IN_HOUSE", false)) {
                    true
                } else if (guestsList.isNotEmpty()) {
                    guestsList.any { it.isInHouse }
                } else {
                    false
                }
                viewModel.inputSubject.onNext(GuestInHouseLoadedInput(isInHouse))
            }
            1 -> {
                val quantity = value as Int?
                viewModel.inputSubject.onNext(AddToCartSuccessfulInput())
            }
            2 -> {
                // Unlike kind 1, a null value throws here, because the cast is to a non-nullable
                // Int.
                val quantity = value as Int
                viewModel.inputSubject.onNext(CartQuantityLoadedInput(quantity))
            }
            3 -> {
                val result = value as Pair<Boolean, RecyclerItem?>
                viewModel.inputSubject.onNext(OnModifierSelectedInput(result))
            }
            else -> {
                val item = value as RecyclerItem
                viewModel.inputSubject.onNext(SubModifierClickInput(item))
            }
        }
    }
}
