/*
 * Turns booking-flow domain models into rows for the bed-selection list: an edit row for a chosen
 * bed type and an image header for a room. The visible labels are looked up in textRepository by
 * section and key. Booking messages are formatted by BookingMessageMapper. The header takes its
 * dates, guest summary and selected offer from the BookingFlowQuery.
 */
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
	val textRepository: TextRepository,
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
		// The id is the fixed string "bedOptionEdit", so every edit row built here shares it.
		// isLast is always false.
		return UiBFBedPackageOptionEdit(
            id = "bedOptionEdit",
			option = modelItem.description,
			editText = textRepository.getText("global", "edit"),
			isLast = false,
			showButton = !isReadOnly,
			clickAction = SelectBookingBedViewModel.BFSelectClick(null, null)
		)
	}

	/**
	 * Builds the room header. It works the same whether or not the guest has picked an offer and
	 * whether or not there are any messages.
	 */
	fun buildImageHeader(
		query: BookingFlowQuery,
		modelRoom: BookingRoomCustType,
		bookingMessageList: List<BookingMessage>
	): UiBFBedImageHeader {
		// When no offer is selected, this is null. The header then gets an empty offerTitle and
		// hasOffer set to false.
		val selectedBedOffer = query.guestSelectedOffer
		val note = textRepository.getText("bookingFlow", "pleaseNote")

		// An empty message list gives null instead of an empty block. The "pleaseNote" text is
		// still fetched either way.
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
			title = modelRoom.name,
			dates = query.formatDateRange(),
			guests = query.describeGuests(),
			offerTitle = selectedBedOffer?.title.orEmpty(),
			hasOffer = selectedBedOffer != null,
			bookingMessages = messages
		)
	}

}
