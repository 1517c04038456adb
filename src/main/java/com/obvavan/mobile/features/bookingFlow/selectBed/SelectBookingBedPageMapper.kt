package com.obvavan.mobile.features.bookingFlow.selectBed

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingMessage
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import com.obvavan.mobile.features.bookingFlow.home.BookingMessageMapper
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFBookingMessageList
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedImageHeader
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPackageOptionEdit

class SelectBookingBedPageMapper(
	private val textRepository: TextRepository,
	val formatter: DateTimeFormatter,
    val bookingMessageMapper: BookingMessageMapper
) {
	/**
	 * Builds the edit row for the given bed type; it is disabled when read-only.
	 */
	fun buildEditOption(
		modelItem: BookingBedCustType,
		isReadOnly: Boolean
	): UiBFBedPackageOptionEdit {
		// Every row built here uses the same fixed id.
		return UiBFBedPackageOptionEdit(
            id = "bedOptionEdit",
			bedsDescription = modelItem.description,
			selectedOption = textRepository.getText("global", "edit"),
			isSelected = false,
			isEnabled = !isReadOnly,
			onClick = SelectBookingBedViewModel.BFSelectClick(null, null)
		)
	}

	fun buildImageHeader(
		query: BookingFlowQuery,
		modelRoom: BookingRoomCustType,
		bookingMessageList: List<BookingMessage>
	): UiBFBedImageHeader {
		val selectedBedOffer = query.guestSelectedOffer
		val note = textRepository.getText("bookingFlow", "pleaseNote")

		// An empty list gives no message block instead of one holding only the "please note"
		// heading.
		val messages: UiBFBookingMessageList? = when {
			bookingMessageList.isEmpty() -> {
				null
			}

			else -> {
				bookingMessageMapper.mapMessages(note, bookingMessageList)
			}
		}

		return UiBFBedImageHeader(
			imageUrl = modelRoom.images.firstOrNull().orEmpty(),
			roomTitle = modelRoom.name,
			dateRange = query.formatDateRange(),
			guestSummary = query.describeGuests(),
			offerHeader = selectedBedOffer?.title.orEmpty(),
			rateSelected = selectedBedOffer != null,
			bookingMessages = messages
		)
	}

}
