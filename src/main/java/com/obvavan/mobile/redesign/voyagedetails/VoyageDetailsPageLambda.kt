/*
 * Provides a one-argument function whose behaviour is fixed at construction by kind, with both the
 * captured data and the call's input typed as Any and cast inside invoke. With kind 0, data is
 * page content and the input is a lazy list scope, and one DetailRow is emitted per detail item.
 * Otherwise data is the page mapper and the input is a guest count. That count is turned into text
 * made of the number followed by the localized name of the guest type.
 */
package com.obvavan.mobile.redesign.voyagedetails

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservationGuestCount

// kind 0 fills the lazy list with the page's detail items; any other kind formats a guest count line.
public class VoyageDetailsPageLambda(
    private  val data: Any,
    private val kind: Int
) : Function1<Any, Any> {
    /**
     * Callers must pair each kind with matching data and input types, because the casts below
     * throw at runtime on any mismatch.
     */
    override operator fun invoke(input: Any): Any {
        return when (kind) {
            0 -> {
                data as UiVoyageDetailsPageContent
                input as LazyListScope
                // This branch yields the Unit returned by items, boxed as Any.
                input.items(data.detailItems) { item ->
                    DetailRow(item.text, item.value)
                }
            }

            else -> {
                data as VoyageDetailsPageMapper
                input as DomainReservationGuestCount
                // Each listed guest type looks up its own iceDescription key in the
                // reservationDetail section. Any other type gets an empty description, so a count
                // of 3 becomes "3 " with a trailing space.
                val guestTypeDescription = when (input.type) {
                    ReservationGuestType.ADULT -> data.textRepository.getText(
                        "reservationDetail",
                        ReservationGuestType.ADULT.iceDescription
                    )

                    ReservationGuestType.CHILD -> data.textRepository.getText(
                        "reservationDetail",
                        ReservationGuestType.CHILD.iceDescription
                    )

                    ReservationGuestType.UNDER_2 -> data.textRepository.getText(
                        "reservationDetail",
                        ReservationGuestType.UNDER_2.iceDescription
                    )

                    ReservationGuestType.UNDER_12 -> data.textRepository.getText(
                        "reservationDetail",
                        ReservationGuestType.UNDER_12.iceDescription
                    )

                    ReservationGuestType.UNDER_17 -> data.textRepository.getText(
                        "reservationDetail",
                        ReservationGuestType.UNDER_17.iceDescription
                    )

                    ReservationGuestType.UNDER_21 -> data.textRepository.getText(
                        "reservationDetail",
                        ReservationGuestType.UNDER_21.iceDescription
                    )

                    else -> ""
                }
                "${input.count} $guestTypeDescription"
            }
        }
    }

}
