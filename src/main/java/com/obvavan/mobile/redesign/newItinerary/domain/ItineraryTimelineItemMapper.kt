/*
 * Builds the activity card content for one itinerary item. buildContent first reduces the item's
 * backend status and pending flag to an ActivityStatus. It then picks a title and a vendor from
 * fallback chains of item fields, where a blank field counts as missing. Next it adds up to three
 * info rows, for duration, location and cost, and finally resolves the status label text.
 */
package com.obvavan.mobile.redesign.newItinerary.domain

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.formatCurrency
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityInfoUiItem
import com.obvavan.mobile.widget.compose.activitycard.ActivityStatus
import com.obvavan.mobileapp.R

class ItineraryTimelineItemMapper(
    textRepository: TextRepository,
) {
    private val text = McmString(textRepository)

    fun buildContent(
        item: DomainItineraryItem,
        propertyName: String? = null,
        activityImageUrl: String? = null,
    ): ActivityCardUiModel.Content {
        val status = resolveActivityStatus(item.status, item.isPending)
        // The title falls back from product name to request subtype to description, then to the
        // generic localized request text, so it is never blank when that text is not blank.
        val title = item.productName.ifBlank {
            item.requestSubType.ifBlank {
                item.description.ifBlank { text.resiItinerary.request() }
            }
        }

        // The vendor is null when both vendor fields are blank.
        val vendorName = item.vendorNameOnItinerary.ifBlank {
            item.vendorName.takeIf { it.isNotBlank() }
        }

        val infoItems = buildList {
            item.duration.takeIf { it.isNotBlank() }?.let { duration ->
                add(ActivityInfoUiItem(iconResId = R.drawable.ic_time, text = duration))
            }
            // The first non-blank location among departure, pick-up and drop-off is shown. When
            // all three are blank, no row is added.
            item.departureLocation.ifBlank {
                item.pickUpLocation.ifBlank {
                    item.dropOffLocation
                }
            }.takeIf { it.isNotBlank() }?.let { location ->
                add(ActivityInfoUiItem(iconResId = R.drawable.ic_location, text = location))
            }
            // The cost row is only considered for statuses other than Confirmed.
            if (status != ActivityStatus.Confirmed) {
                item.totalCost?.let { totalCost ->
                    val costText = when {
                        // A cost of exactly zero shows the complimentary text. A positive cost
                        // needs a non-blank currency code. A positive cost without one, a negative
                        // cost, or a null cost adds no row.
                        totalCost == 0.0 -> text.itinerary.complimentary()
                        totalCost > 0.0 -> item.currencyCode?.takeIf { it.isNotBlank() }?.let { currencyCode ->
                            "${text.seamlessArrival.from()} ${totalCost.formatCurrency(currencyCode)}"
                        }
                        else -> null
                    }
                    costText?.let { add(ActivityInfoUiItem(iconResId = R.drawable.ic_extra_charge_outline, text = it)) }
                }
            }
        }

        return ActivityCardUiModel.Content(
            status = status,
            statusLabel = when (status) {
                ActivityStatus.Confirmed -> text.itinerary.statusConfirmed()
                ActivityStatus.Pending -> text.itinerary.statusPending()
                ActivityStatus.Cancelled -> text.resiItinerary.cancelled()
                ActivityStatus.Completed -> text.resiItinerary.completed()
                // ReserveSpot uses the enum's own label instead of repository text.
                ActivityStatus.ReserveSpot -> status.label
            },
            title = title,
            infoItems = infoItems,
            imageUrl = activityImageUrl,
            vendor = vendorName,
            propertyName = propertyName,
            reservationNo = item.reservationConfirmationNumber.takeIf { it.isNotBlank() },
            itineraryId = item.id,
        )
    }

    private fun resolveActivityStatus(status: ItineraryItemStatus, isPending: Boolean): ActivityStatus {
        return when {
            // Cancelled is checked first, so a cancelled item stays Cancelled even when isPending
            // is true.
            status == ItineraryItemStatus.Cancelled -> ActivityStatus.Cancelled
            // The pending flag, or any of these four backend statuses, maps to Pending. Every
            // other backend status is shown as Confirmed.
            isPending ||
                status == ItineraryItemStatus.Pending ||
                status == ItineraryItemStatus.WaitList ||
                status == ItineraryItemStatus.OnHold ||
                status == ItineraryItemStatus.Requested -> ActivityStatus.Pending
            else -> ActivityStatus.Confirmed
        }
    }
}
