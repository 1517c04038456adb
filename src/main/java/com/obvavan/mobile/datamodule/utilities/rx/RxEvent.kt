/*
 * Declares event payload types as nested classes of one holder, so each is named as RxEvent.Name.
 */
package com.obvavan.mobile.datamodule.utilities.rx

import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import org.joda.time.DateTime

class RxEvent {
    /**
     * Field-less plain classes compare only by identity, unlike the object singletons below.
     */
    class FinishActivity
    class FinishIRDSectionActivity
    object CheckInCompletedRxEvent
    object AllReservationsUpdatedRxEvent
    data class DisplaySurveyPrompt(val surveyType: SurveyType, val embeddedData: Map<String, String>)
    /**
     * The list may be null, which receivers must treat apart from an empty list.
     */
    data class HousekeepingOrdersUpdateRxEvent(val housekeepingOrders: ArrayList<HouseKeepingOrder>?)
    data class DropDownMenuItemSelectedRxEvent(val index: Int)
    data class EtaUpdatedRxEvent(val confirmationNumber: String, val eta: DateTime)
    data class PreArrivalEtaUpdatedRxEvent(val confirmationNumber: String, val eta: DateTime)
    data class ReservationUpdatedRxEvent(val confirmationNumber: String)
    data class HousekeepingOrderEditRxEvent(val newOrder: HouseKeepingOrder, val index: Int)
    /**
     * Omitting the argument sets reload to true.
     */
    data class ReloadMobileKey(val reload: Boolean = true)
}
