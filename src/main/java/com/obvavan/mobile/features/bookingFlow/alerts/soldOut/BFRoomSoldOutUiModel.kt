/*
 * Holds what the sold-out dialog shows: the error texts, the sister properties to offer and
 * whether changing dates is offered, with value equality over those three fields.
 */
package com.obvavan.mobile.features.bookingFlow.alerts.soldOut

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

class BFRoomSoldOutUiModel(
    val soldOutMessages: List<String>,
    val sisterProperties: List<DomainProperty>,
    val changeDateAvailable: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BFRoomSoldOutUiModel) return false

        if (soldOutMessages != other.soldOutMessages) return false
        if (changeDateAvailable != other.changeDateAvailable) return false
        if (sisterProperties != other.sisterProperties) return false
        return true
    }

    /**
     * Mixes the fields in the order messages, flag, sisters with the usual multiplier of 31, so
     * two models that are equal by equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = soldOutMessages.hashCode()
        result = 31 * result + changeDateAvailable.hashCode()
        result = 31 * result + sisterProperties.hashCode()
        return result
    }

    override fun toString(): String =
        "BFRoomSoldOutUiModel(soldOutMessages=$soldOutMessages, changeDateAvailable=$changeDateAvailable, sisterProperties=$sisterProperties)"
}
