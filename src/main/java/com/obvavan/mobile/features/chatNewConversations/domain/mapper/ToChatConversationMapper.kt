/*
 * Turns domain properties, reservations and owned residences into recycler rows for the
 * new-conversation list. Each map method builds a fresh mutable list that starts with one header
 * item, titled from the text repository under the chatNewConversation group, followed by one row
 * per input element in input order. An empty input still yields the lone header.
 * ConversationSearchFunction calls these only for groups that are not empty, and adds residences,
 * then reservations, then properties.
 */
package com.obvavan.mobile.features.chatNewConversations.domain.mapper

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.stayDatesString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations

class ToChatConversationMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository
) {

    /**
     * Read once at construction, so a later locale change is not picked up. Only the language is
     * compared, so a default such as en_US gives true.
     */
    private val isEnglish = isEnglishLocale()

    /**
     * Yields a list one longer than the input, for example three properties give a header plus
     * three PropertyChat rows. Each row's id and propertyCode are both the property code.
     */
    fun mapProperties(domainProperties: List<DomainProperty>): MutableList<StringIdRecyclerItem> {
        return mutableListOf<StringIdRecyclerItem>().apply {
            add(
                UiChatNewConversations.Header(
                    id = "hotelHeader",
                    title = textRepository.getText("chatNewConversation", "allDestinationsTitle")
                )
            )
            addAll(
                domainProperties.map {
                    UiChatNewConversations.PropertyChat(
                        id = it.propertyCode,
                        propertyCode = it.propertyCode,
                        propertyName = it.name,
                    )
                }
            )
        }
    }

    /**
     * Each reservation row is keyed by its confirmation number, and its date text comes from
     * stayDatesString using the shared formatter and the language flag that was read at
     * construction.
     */
    fun mapReservations(domainReservations: List<DomainReservation>): MutableList<StringIdRecyclerItem> {
        return mutableListOf<StringIdRecyclerItem>().apply {
            add(
                UiChatNewConversations.Header(
                    id = "reservationHeader",
                    title = textRepository.getText("chatNewConversation", "myReservationsTitle")
                )
            )
            addAll(
                domainReservations.map {
                    UiChatNewConversations.ReservationChat(
                        id = it.confirmationNumber,
                        confirmationNumber = it.confirmationNumber,
                        propertyName = it.propertyName,
                        reservationDates = it.stayDatesString(dateTimeFormatter, isEnglish),
                        propertyCode = it.propertyCode,
                    )
                }
            )
        }
    }

    /**
     * Owned residences map to the same PropertyChat row type as properties, under their own header
     * id, with each row keyed by the property code.
     */
    fun mapPropertiesOwned(domainProperties: List<DomainPropertyOwned>): MutableList<StringIdRecyclerItem> {
        return mutableListOf<StringIdRecyclerItem>().apply {
            add(
                UiChatNewConversations.Header(
                    id = "residenceHeader",
                    title = textRepository.getText("chatNewConversation", "myResidencesTitle")
                )
            )
            addAll(
                domainProperties.map {
                    UiChatNewConversations.PropertyChat(
                        id = it.propertyCode,
                        propertyCode = it.propertyCode,
                        propertyName = it.propertyName
                    )
                }
            )
        }
    }
}
