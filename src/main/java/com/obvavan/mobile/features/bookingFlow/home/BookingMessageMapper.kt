/*
 * Turns a note and a list of domain booking messages into one UiBFBookingMessageList. The note
 * becomes the list title, and each message keeps its title and body. Every message shares the same
 * localized view-more and view-less labels.
 */
package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingMessage
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFBookingMessage
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFBookingMessageList
import com.obvavan.mobile.utilities.Utils

class BookingMessageMapper(
    val textRepository: TextRepository
) {
    fun mapMessages(note: String, bookingMessages: List<BookingMessage>): UiBFBookingMessageList {
        // The list and each message get separate ids from Utils.generateId, one call per object.
        val listId = Utils.generateId()
        // Both labels are fetched once per call, before mapping, and then reused for every message
        // instead of being looked up per item.
        val showMoreText = textRepository.getText("bookingFlow", "viewMore")
        val showLessText = textRepository.getText("bookingFlow", "viewLess")
        // An empty bookingMessages still yields a list carrying the note as title, with an empty
        // messageList.
        return UiBFBookingMessageList(
            id = listId,
            title = note,
            messageList = bookingMessages.map { bookingMessage ->
                UiBFBookingMessage(
                    id = Utils.generateId(),
                    title = bookingMessage.title,
                    message = bookingMessage.body,
                    viewMoreText = showMoreText,
                    viewLessText = showLessText
                )
            }
        )
    }
}
