/*
 * Turns a StayPreview into the home-style stay card. Labels come from McmString and are
 * uppercased, the date range is formatted from the stay's start and end dates, and the media list
 * is built from the stay and an optional configuration path. A stay that cannot be shown yields
 * null, so callers can filter such stays out of the list.
 */
package com.obvavan.mobile.redesign.myStays.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.StayPreview
import com.obvavan.mobile.redesign.home.v2.domain.StayMediaUiMapper
import com.obvavan.mobile.redesign.home.v2.model.StayCardButton
import com.obvavan.mobile.redesign.home.v2.model.StayCardButtonAction
import com.obvavan.mobile.redesign.home.v2.model.StayCardButtonStyle
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel
import com.obvavan.mobile.utilities.formatDateRange

class MyStaysUiConverter(
    private val textRepository: TextRepository,
    private val dateTimeFormatter: DateTimeFormatter,
    stayMediaUiMapper: StayMediaUiMapper
) {

    /**
     * Built once per converter from the injected repository and used for every label below.
     */
    private val mcmString = McmString(textRepository)

    fun toStayCardUiModel(
        stay: StayPreview,
        mediaConfigurationPath: String?,
    ): StayCardUiModel? {
        // Both fields are required, and a null in either ends the method before media or labels
        // are built. For example, a stay with a name but no confirmation number produces no card.
        val propertyName = stay.propertyName ?: return null
        val confirmationNumber = stay.confirmationNumber ?: return null

        val media = StayMediaUiMapper.buildMediaItems(stay, mediaConfigurationPath)

        // The button order is fixed: the outlined manage-stay button comes first, then the filled
        // plan-itinerary button.
        val buttons = listOf(
            StayCardButton(mcmString.itinerary.manageStay().uppercase(), StayCardButtonAction.MANAGE_STAY, StayCardButtonStyle.OUTLINED),
            StayCardButton(mcmString.home.planItinerary().uppercase(), StayCardButtonAction.PLAN_ITINERARY, StayCardButtonStyle.FILLED),
        )

        // The card always starts on the first media item, and isUserSignedIn is set to true
        // whatever the input.
        return StayCardUiModel(
            propertyName = propertyName,
            dateRange = dateTimeFormatter.formatDateRange(stay.startDate, stay.endDate).uppercase(),
            confirmationNumber = confirmationNumber,
            confirmationLabel = mcmString.reservationDetail.confirmationNumber().uppercase(),
            propertyCode = stay.propertyCode,
            irisPropertyCode = stay.irisPropertyCode,
            reservationType = stay.reservationType,
            propertyMedia = media,
            currentMediaIndex = 0,
            buttons = buttons,
            isUserSignedIn = true
        )
    }

}
