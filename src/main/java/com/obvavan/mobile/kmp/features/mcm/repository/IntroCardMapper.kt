/*
 * Turns a user's sign-in state, reservations and residence count into the intro card shown on the
 * home screen. createIntroCardState first classifies the situation into one IntroCardAction. It
 * then maps that action either to a Generic state carrying a localized greeting or, for exactly
 * one reservation, to an Informational state with a title, property name and date range. Text
 * comes from IntroCardConfig.getString, either directly or through localize for greetings that
 * insert the first name. getTitleKey picks the title key for the single-reservation cases.
 */
package com.obvavan.mobile.kmp.features.mcm.repository

import com.obvavan.mobile.kmp.common.formatMonthDay
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardConfig
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardMessage
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.SecondaryIntroCardType
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.StayState
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.UserStay

class IntroCardMapper {

    fun createIntroCardState(
        config: IntroCardConfig,
        reservations: List<UserStay>,
        localizationKeys: IntroCardMessage.IntroCardMessagesGroup,
        secondaryIntroCardState: SecondaryIntroCardType,
        filter: StayState
    ): IntroCardState {
        val language = config.localeId
        val loggedIn = config.signedIn
        val name = config.firstName
        val hasKey = config.hasDigitalKey
        val residenceCount = config.residenceCount
        // Only YACHT counts as a voyage, and every other reservation type, not just HOTEL, falls
        // into nonYachtCount below.
        val yachtReservations = reservations.filter { it.reservationType == ReservationType.YACHT }

        val yachtCount = yachtReservations.size
        val nonYachtCount = reservations.size - yachtCount
        // The first reservation's type decides which of the two mixed cases applies; it is null
        // when the list is empty.
        val reservationType = reservations.firstOrNull()?.reservationType

        // Branches are tried in order and the first match wins, so signed-out users get
        // NotSignedIn whatever their reservations. residenceCount matters only when no reservation
        // branch matched. Examples: [YACHT] gives Voyage, [YACHT, YACHT] MultipleVoyages, [YACHT,
        // HOTEL] MixedTripsVoyage and [HOTEL, YACHT] MixedTripsStay. An empty list with
        // residenceCount 2 gives MultipleResidences, and an empty list with residenceCount 0 gives
        // NoStay.
        val action = when {
            !loggedIn -> IntroCardAction.NotSignedIn
            yachtCount == 1 && nonYachtCount == 0 -> IntroCardAction.Voyage(reservations.first())
            nonYachtCount == 1 && yachtCount == 0 -> IntroCardAction.Stay(reservations.first())
            yachtCount > 1 && nonYachtCount == 0 -> IntroCardAction.MultipleVoyages
            // A mixed list whose first entry is neither HOTEL nor YACHT matches neither mixed
            // branch nor MultipleStay, and so reaches the residence checks.
            yachtCount >= 1 && nonYachtCount >= 1 && reservationType == ReservationType.HOTEL -> IntroCardAction.MixedTripsStay
            yachtCount >= 1 && nonYachtCount >= 1 && reservationType == ReservationType.YACHT -> IntroCardAction.MixedTripsVoyage
            nonYachtCount > 1 && yachtCount == 0 -> IntroCardAction.MultipleStay
            residenceCount == 1 -> IntroCardAction.SingleResidence
            residenceCount > 1 -> IntroCardAction.MultipleResidences
            else -> IntroCardAction.NoStay
        }

        // This when is used as an expression without else, so it must cover every IntroCardAction,
        // and adding an action requires a branch here.
        return when (action) {
            IntroCardAction.NotSignedIn -> {
                // Passes null for both placeholder and name, unlike the greeting branches that go
                // through localize with the first name.
                IntroCardState.Generic(
                    messageKey = config.getString("home.notSignedIn", null, null),
                    hasDigitalKey = hasKey,
                    action = action,
                    secondaryIntroCardType = secondaryIntroCardState
                )
            }
            IntroCardAction.MixedTripsStay -> IntroCardState.Generic(
                messageKey = localize(config, "home.multipleTrips", name),
                hasDigitalKey = hasKey,
                action = action,
                secondaryIntroCardType = secondaryIntroCardState
            )
            IntroCardAction.MultipleStay -> IntroCardState.Generic(
                messageKey = localize(config, "home.multipleStays", name),
                hasDigitalKey = hasKey,
                action = action,
                secondaryIntroCardType = secondaryIntroCardState
            )
            // SingleResidence and MultipleResidences use the same message key and differ only in
            // the action they carry.
            IntroCardAction.SingleResidence -> IntroCardState.Generic(
                messageKey = localize(config, "home.residences", name),
                hasDigitalKey = hasKey,
                action = action,
                secondaryIntroCardType = secondaryIntroCardState
            )
            IntroCardAction.MultipleResidences -> IntroCardState.Generic(
                messageKey = localize(config, "home.residences", name),
                hasDigitalKey = hasKey,
                action = action,
                secondaryIntroCardType = secondaryIntroCardState
            )
            IntroCardAction.MixedTripsVoyage -> {
                IntroCardState.Generic(
                    messageKey = localize(config, "home.multipleTrips", name),
                    hasDigitalKey = hasKey,
                    action = action,
                    secondaryIntroCardType = secondaryIntroCardState
                )
            }
            IntroCardAction.MultipleVoyages -> IntroCardState.Generic(
                messageKey = localize(config, "home.multipleVoyages", name),
                hasDigitalKey = hasKey,
                action = action,
                secondaryIntroCardType = secondaryIntroCardState
            )
            IntroCardAction.NoStay -> IntroCardState.Generic(
                messageKey = localize(config, "home.noStay", name),
                hasDigitalKey = hasKey,
                action = action,
                secondaryIntroCardType = secondaryIntroCardState
            )
            is IntroCardAction.Voyage -> {
                // Voyage and Stay build the same Informational shape; only getTitleKey's choice of
                // title differs between them.
                val userStay = action.userStay
                val reservationTitle = getTitleKey(
                    filter,
                    userStay,
                    localizationKeys,
                    action
                )
                // Both ends are formatted in the stay's own time zone with the config's locale id
                // and joined as start - end.
                val dates = formatMonthDay(userStay.startTimeMillis,
                        language,
                        userStay.timeZoneId
                    ) +
                    " - " +
                    formatMonthDay(userStay.endTimeMillis,
                        language,
                        userStay.timeZoneId
                    )
                // The title key is resolved with null placeholder and name, so no first name is
                // passed for reservation titles.
                IntroCardState.Informational(
                    stayKey = config.getString(reservationTitle, null, null),
                    propertyName = userStay.propertyName,
                    dateInterval = dates,
                    hasDigitalKey = hasKey,
                    secondaryIntroCardType = secondaryIntroCardState,
                    action = action
                )
            }
            is IntroCardAction.Stay -> {
                val userStay = action.userStay
                val reservationTitle = getTitleKey(
                    filter,
                    userStay,
                    localizationKeys,
                    action
                )
                val dates = formatMonthDay(userStay.startTimeMillis,
                        language,
                        userStay.timeZoneId
                    ) +
                    " - " +
                    formatMonthDay(userStay.endTimeMillis,
                    language,
                    userStay.timeZoneId
                )
                IntroCardState.Informational(
                    stayKey = config.getString(reservationTitle, null, null),
                    propertyName = userStay.propertyName,
                    dateInterval = dates,
                    hasDigitalKey = hasKey,
                    secondaryIntroCardType = secondaryIntroCardState,
                    action = action
                )
            }
        }
    }

    /**
     * Voyages always use singleVoyage regardless of filter or activity. For stays, a FUTURE filter
     * or an inactive stay gives singleStay, and only an active stay under any other filter gets
     * the fixed key home.checkInNow. For example, an active stay with filter FUTURE still gets
     * singleStay.
     */
    private fun getTitleKey(
        filter: StayState,
        userStay: UserStay,
        localizationKeys: IntroCardMessage.IntroCardMessagesGroup,
        action: IntroCardAction
    ): String {
        var reservationTitle =
            if (action is IntroCardAction.Voyage) {
                localizationKeys.singleVoyage
            } else {
                if (filter == StayState.FUTURE || !userStay.active)
                    localizationKeys.singleStay
                else
                    "home.checkInNow"
            }
        return reservationTitle
    }
}
