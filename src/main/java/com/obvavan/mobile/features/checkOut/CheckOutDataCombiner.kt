/*
 * Combines a reservation and a property into one readiness flag, and stores both on the view model
 * as a side effect. The flag is true only when the reservation is not empty and the property has a
 * code.
 */
package com.obvavan.mobile.features.checkOut

import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.reservationData.isEmpty
import kotlin.jvm.functions.Function2

class CheckOutDataCombiner(
    private val model: CheckOutConfirmationViewModel,
) : Function2<Any?, Any?, Any> {
    override fun invoke(reservation: Any?, property: Any?): Any {
        reservation as Reservation
        property as Property
        model.reservation = reservation
        model.property = property
        return !reservation.isEmpty() && property.mCode != null
    }
}
