/*
 * Builds the contextual card for one trip from a property, its reservation, the reservation state
 * and the mobile key issue state. createContextual copies the fixed fields straight from the
 * property and reservation. It then runs two parallel decision tables over the same inputs:
 * getContextualMessage picks the message text, and getTextForButton picks the button label
 * together with its HomeCtaType. Every string comes from TextRepository as a section and key pair,
 * and several messages put the property's city in place of a "{city}" placeholder. The mapper
 * keeps no state between calls beyond its injected collaborators and the isEnglish flag.
 */
package com.obvavan.mobile.features.trip.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.stayDatesString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.isEnglishLocale

class TripContextualMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textProvider: TextRepository,
) {

    /**
     * Read once, when the mapper is created, so a later locale change is not picked up. Only the
     * language is compared, so a default of en-US also gives true here.
     */
    private val isEnglish = isEnglishLocale()

    /**
     * The chat flag is read from the property once and passed to both the message and the button
     * so the two agree. isSHCEnabled defaults to false, so a caller that leaves it out never gets
     * the experiences message or button.
     */
    fun createContextual(
        domainProperty: DomainProperty,
        domainReservation: DomainReservation,
        state: ReservationState,
        keyState: KeyIssueState,
        isSHCEnabled: Boolean = false,
    ): UiTrip.Contextual {

        val isChatAvailable = domainProperty.isChatAvailable
        //set button text and type
        val (text, ctaType) = getTextForButton(state, isChatAvailable, keyState, isSHCEnabled)

        return UiTrip.Contextual(
            id = "tripContextual",
            backgroundImageUrl = domainProperty.backgroundImage,
            tripDates = domainReservation.stayDatesString(dateTimeFormatter, isEnglish),
            propertyName = domainProperty.name,
            propertyTitle = domainProperty.title,
            message = getContextualMessage(
                state,
                keyState,
                isChatAvailable,
                domainProperty.city,
                isSHCEnabled,
            ),
            buttonText = text,
            mobileKeyAvailable = when (keyState) {
                // Only KeyDelivered marks the key as available. Ready and TokenDelivered give
                // false here, even though they put a get-key button on the card.
                KeyIssueState.KeyDelivered -> true
                else -> false
            },
            mobileKeyTitle = textProvider.getText("mobileKey", "mobileKey"),
            ctaType = ctaType,
            viewType = RecyclerViewType.TripContextual,
        )
    }

    /**
     * Any ReservationState not listed falls to the empty string. This matches the ("", UNKNOWN)
     * button fallback, so such a card has neither message nor label.
     */
    private fun getContextualMessage(
        state: ReservationState,
        keyState: KeyIssueState,
        isChatAvailable: Boolean,
        cityName: String,
        isSHCEnabled: Boolean,
    ): String {
        return when (state) {
            ReservationState.BOOKED -> textProvider.getText("homeStateBooked", "planTrip")
            ReservationState.CHECK_IN_OPEN -> textProvider.getText("homeStateCheckInOpen", "summary")
            ReservationState.CHECKED_IN_PRE_STAY ->
                getTextForCheckInPreStay(keyState, isChatAvailable, cityName)
            ReservationState.MORNING_OF_ARRIVAL -> getTextForMorningOfArrival(keyState)
            ReservationState.DURING_STAY ->
                getTextForDuringStay(keyState, isChatAvailable, cityName, isSHCEnabled)
            ReservationState.CHECK_OUT_OPEN -> getTextForCheckOutOpen(keyState)
            ReservationState.CHECKED_OUT -> textProvider.getText("homeStateCheckedOut", "summary")
            else -> ""
        }
    }

    /**
     * Only Ready and TokenDelivered switch this message to the get-key prompt from the
     * homeStateDuringStay section. KeyDelivered, Pending and any other key state all share the
     * check-out summary.
     */
    private fun getTextForCheckOutOpen(keyState: KeyIssueState): String {
        return when (keyState) {
            KeyIssueState.KeyDelivered -> textProvider.getText("homeStateCheckOutOpen", "summary")
            KeyIssueState.Pending -> textProvider.getText("homeStateCheckOutOpen", "summary")
            KeyIssueState.Ready,
            KeyIssueState.TokenDelivered,
            -> textProvider.getText("homeStateDuringStay", "getKey")
            else -> textProvider.getText("homeStateCheckOutOpen", "summary")
        }
    }

    /**
     * Branches the same way as the check-out message. Ready and TokenDelivered give the get-key
     * prompt, and every other key state gives the morning-of-arrival summary.
     */
    private fun getTextForMorningOfArrival(keyState: KeyIssueState): String {
        return when (keyState) {
            KeyIssueState.KeyDelivered -> textProvider.getText("homeStateMorningOfArrival", "summary")
            KeyIssueState.Pending -> textProvider.getText("homeStateMorningOfArrival", "summary")
            KeyIssueState.Ready,
            KeyIssueState.TokenDelivered,
            -> textProvider.getText("homeStateDuringStay", "getKey")
            else -> textProvider.getText("homeStateMorningOfArrival", "summary")
        }
    }

    /**
     * With KeyDelivered the text comes from the homeStateDuringStay section rather than the
     * pre-stay section. Pending gives preparingKey whatever the chat flag. String.replace swaps
     * every "{city}" occurrence, so with cityName "Lisbon" each placeholder becomes "Lisbon". Text
     * with no placeholder is returned unchanged.
     */
    private fun getTextForCheckInPreStay(
        keyState: KeyIssueState,
        isChatAvailable: Boolean,
        cityName: String,
    ): String {
        return when (keyState) {
            KeyIssueState.KeyDelivered ->
                textProvider.getText("homeStateDuringStay", "summaryNonAM")
                    .replace("{city}", cityName)
            KeyIssueState.Pending ->
                textProvider.getText("homeStateDuringStay", "preparingKey")
            KeyIssueState.Ready,
            KeyIssueState.TokenDelivered,
            ->
                textProvider.getText("homeStateDuringStay", "getKey")
            else ->
                if (isChatAvailable) {
                    textProvider.getText("homeStateCheckedInPreStay", "summary")
                        .replace("{city}", cityName)
                } else {
                    textProvider.getText("homeStateCheckedInPreStay", "summaryNonAM")
                        .replace("{city}", cityName)
                }
        }
    }

    /**
     * Key states other than the four named fall to the feature checks. For example, with both
     * isSHCEnabled and isChatAvailable true the result is exploreExperiences. That text gets no
     * city substitution, unlike the chat and summary texts.
     */
    private fun getTextForDuringStay(
        keyState: KeyIssueState,
        isChatAvailable: Boolean,
        cityName: String,
        isSHCEnabled: Boolean,
    ): String {
        return when (keyState) {
            KeyIssueState.KeyDelivered ->
                textProvider.getText("homeStateDuringStay", "summary")
                    .replace("{city}", cityName)
            KeyIssueState.Pending ->
                textProvider.getText("homeStateDuringStay", "preparingKey")
            KeyIssueState.Ready,
            KeyIssueState.TokenDelivered,
            ->
                textProvider.getText("homeStateDuringStay", "getKey")
            else ->
                when {
                    isSHCEnabled -> textProvider.getText("homeStateDuringStay", "exploreExperiences")
                    isChatAvailable -> textProvider.getText("homeStateDuringStay", "chatInvitation").replace("{city}", cityName)
                    else -> textProvider.getText("homeStateDuringStay", "summary").replace("{city}", cityName)
                }
        }
    }

    /**
     * Mirrors the branching of getContextualMessage so the label and ctaType fit the message
     * shown. In each of the four key-aware states, Ready and TokenDelivered lead to getKey.
     */
    private fun getTextForButton(
        state: ReservationState,
        isChatAvailable: Boolean,
        keyState: KeyIssueState,
        isSHCEnabled: Boolean,
    ): Pair<String, HomeCtaType> {
        return when (state) {
            ReservationState.BOOKED -> getPlanTrip()
            ReservationState.CHECK_IN_OPEN -> getCheckInOpen()
            ReservationState.CHECKED_IN_PRE_STAY -> {
                when (keyState) {
                    KeyIssueState.KeyDelivered ->
                        getViewSpa()
                    KeyIssueState.Ready,
                    KeyIssueState.TokenDelivered,
                    ->
                        getKey()
                    // Pending and the remaining key states give the same button here: chat if
                    // available, otherwise spa.
                    KeyIssueState.Pending -> {
                        when {
                            isChatAvailable -> getChatWithUs()
                            else -> getViewSpa()
                        }
                    }
                    else -> {
                        when {
                            isChatAvailable -> getChatWithUs()
                            else -> getViewSpa()
                        }
                    }
                }
            }
            ReservationState.MORNING_OF_ARRIVAL -> {
                when (keyState) {
                    KeyIssueState.KeyDelivered ->
                        getDirection()
                    KeyIssueState.Ready,
                    KeyIssueState.TokenDelivered,
                    ->
                        getKey()
                    KeyIssueState.Pending ->
                        getDirection()
                    else ->
                        getDirection()
                }
            }
            ReservationState.DURING_STAY -> {
                when (keyState) {
                    KeyIssueState.KeyDelivered -> getViewSpa()
                    KeyIssueState.Ready,
                    KeyIssueState.TokenDelivered,
                    ->
                        getKey()
                    // Here chat is checked before experiences, so with both flags true the button
                    // is CHAT, while the message for Pending is preparingKey.
                    KeyIssueState.Pending -> {
                        when {
                            isChatAvailable -> getChatWithUs()
                            isSHCEnabled -> getExploreExperiences()
                            else -> getViewSpa()
                        }
                    }
                    else -> {
                        // Experiences is checked before chat. This matches the message, where
                        // experiences is checked before chat.
                        when {
                            isSHCEnabled -> getExploreExperiences()
                            isChatAvailable -> getChatWithUs()
                            else -> getViewSpa()
                        }
                    }
                }
            }
            ReservationState.CHECK_OUT_OPEN -> {
                when (keyState) {
                    KeyIssueState.KeyDelivered ->
                        getCheckoutOpen()
                    KeyIssueState.Ready,
                    KeyIssueState.TokenDelivered,
                    ->
                        getKey()
                    KeyIssueState.Pending ->
                        getCheckoutOpen()
                    else ->
                        getCheckoutOpen()
                }
            }
            ReservationState.CHECKED_OUT -> getViewAllProperties()
            else -> Pair("", HomeCtaType.UNKNOWN)
        }
    }

    /**
     * Each helper builds a new Pair and looks up its label in the homeKeyCTA section at call time.
     * The text is therefore fetched again on every createContextual call.
     */
    private fun getDirection() = Pair(
        textProvider.getText("homeKeyCTA", "getDirections"),
        HomeCtaType.GET_DIRECTION,
    )

    private fun getPlanTrip() = Pair(
        textProvider.getText("homeKeyCTA", "planNow"),
        HomeCtaType.ITINERARY,
    )

    private fun getChatWithUs() = Pair(
        textProvider.getText("homeKeyCTA", "chat"),
        HomeCtaType.CHAT,
    )

    private fun getViewSpa() = Pair(
        textProvider.getText("homeKeyCTA", "spa"),
        HomeCtaType.SPA,
    )

    private fun getViewAllProperties() = Pair(
        textProvider.getText("homeKeyCTA", "discoverMoreDestinations"),
        HomeCtaType.ALL_PROPERTIES,
    )

    private fun getCheckInOpen() = Pair(
        textProvider.getText("homeKeyCTA", "checkIn"),
        HomeCtaType.CHECK_IN,
    )

    private fun getCheckoutOpen() = Pair(
        textProvider.getText("homeKeyCTA", "checkOut"),
        HomeCtaType.CHECK_OUT,
    )

    private fun getKey(): Pair<String, HomeCtaType> = Pair(
        textProvider.getText("homeKeyCTA", "getKey"),
        HomeCtaType.GET_KEY,
    )

    private fun getExploreExperiences(): Pair<String, HomeCtaType> = Pair(
        textProvider.getText("homeKeyCTA", "exploreExperiences"),
        HomeCtaType.EXPLORE_EXPERIENCES
    )
}
