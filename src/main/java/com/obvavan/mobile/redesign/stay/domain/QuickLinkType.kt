/*
 * Defines the closed set of quick link kinds. Each subclass passes a fixed drawable icon and a
 * fixed click action to the base constructor and takes its display text per instance. Callers pick
 * a subclass, give it text, and read iconRes, clickAction and text to draw the link and route a
 * tap. StayCallbackLambda uses this to swap the mobile key item to MobileKeyPending.
 */
package com.obvavan.mobile.redesign.stay.domain

import androidx.annotation.DrawableRes

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.core.presentation.model.BookFacilityAction
import com.obvavan.mobile.core.presentation.model.DiningAction
import com.obvavan.mobile.core.presentation.model.HomeAccessRequest
import com.obvavan.mobile.core.presentation.model.MaintenanceAction
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel
import com.obvavan.mobileapp.R

/**
 * The subclasses are plain classes, not data classes, so equality is by reference. Two instances
 * of the same subclass with the same text compare unequal.
 */
sealed class QuickLinkType(
    @DrawableRes val iconRes: Int, val clickAction: ClickAction
) {
    /**
     * Each subclass supplies the text through its own constructor; the base stores none.
     */
    abstract val text: String

    class ViewItinerary(override val text: String) :
        QuickLinkType(R.drawable.ic_itinerary_new, UiTrip.ViewItineraryClick)

    class MobileKeyUse(override val text: String) :
        QuickLinkType(R.drawable.ic_mobile_key, UiTrip.MobileKeyButtonClick)

    class MobileKeyRequest(override val text: String) :
        QuickLinkType(R.drawable.ic_mobile_key, UiTrip.RequestMobileKeyButtonClick)

    /**
     * MobileKeyPending uses the time icon. MobileKeyUse and MobileKeyRequest share the key icon
     * and differ only in their click action.
     */
    class MobileKeyPending(override val text: String) :
        QuickLinkType(R.drawable.ic_time, UiTrip.PendingMobileKeyButtonClick)

    class Folio(override val text: String) :
        QuickLinkType(R.drawable.ic_notes, UiTrip.FolioClick)

    class ChatToTransfer(override val text: String) : QuickLinkType(
        R.drawable.ic_transportation,
        UiTrip.TransportationClick
    )

    class ChatWithUs(override val text: String) :
        QuickLinkType(R.drawable.ic_chat_outline, UiTrip.ChatWithUsClick)

    class ViewBooking(override val text: String) :
        QuickLinkType(R.drawable.ic_dining_reservation, UiTrip.ViewBookingClick)

    class ArrivalDetails(override val text: String) :
        QuickLinkType(R.drawable.ic_arrival, UiTrip.ArrivalDetailsClick)

    class ArrivalChecklist(override val text: String) :
        QuickLinkType(R.drawable.ic_arrival_checklist, UiTrip.ArrivalChecklist)

    /**
     * FeedbackSurvey, DuringStayFeedbackSurvey and BuggyPickupRequest share one icon, so only
     * their click action tells them apart.
     */
    class FeedbackSurvey(override val text: String) :
        QuickLinkType(R.drawable.ic_exclusive_amenities, UiTrip.FeedbackSurveyClick)

    class DuringStayFeedbackSurvey(override val text: String) :
        QuickLinkType(R.drawable.ic_exclusive_amenities, UiTrip.DuringStayFeedbackSurveyClick)

    class GetDirections(override val text: String) :
        QuickLinkType(R.drawable.ic_location, UiTrip.GetDirectionsClick)

    class LuggageAssistance(override val text: String) :
        QuickLinkType(R.drawable.ic_bellcart_luggage, UiTrip.LuggageAssistanceClick)

    class YachtMap(override val text: String) :
        QuickLinkType(R.drawable.ic_map, UiTrip.YachtMap)

    class MyResidence(override val text: String) :
        QuickLinkType(R.drawable.ic_residence_new, UiTrip.MyResidenceClick)

    class MakeRequest(override val text: String) :
        QuickLinkType(R.drawable.ic_hotel_amenities, UiTrip.MakeRequestClick)

    class BuggyPickupRequest(override val text: String) :
        QuickLinkType(R.drawable.ic_exclusive_amenities, UiTrip.BuggyPickupRequestClick)

    class AmenityRequest(override val text: String) :
        QuickLinkType(R.drawable.ic_services_and_amenities, UiTrip.AmenityRequestClick)

    /**
     * BookingDetails reuses ViewBooking's click action with a different icon, so a tap on either
     * one is routed the same way.
     */
    class BookingDetails(override val text: String) :
        QuickLinkType(R.drawable.ic_beds, UiTrip.ViewBookingClick)

    /**
     * The Resi types take their actions from outside UiTrip. DiningAction, HomeAccessRequest and
     * BookFacilityAction are passed as single instances.
     */
    class ResiDining(override val text: String) : QuickLinkType(
        R.drawable.ic_dinner, DiningAction
    )

    /**
     * service is only a constructor parameter. It goes into a new MaintenanceAction and is not
     * kept as a property of this class.
     */
    class ResiMaintenance(override val text: String, service: Service) : QuickLinkType(
        R.drawable.ic_repair_maintenance, MaintenanceAction(service)
    )

    class ResiHomeAccess(override val text: String) : QuickLinkType(
        R.drawable.ic_home_access, HomeAccessRequest
    )

    class ResiBookFacility(override val text: String) : QuickLinkType(
        R.drawable.ic_book_facility, BookFacilityAction
    )

    /**
     * This is the only type here whose click action is defined on a view model,
     * ResidenceHomeViewModel.NewRequestAction.
     */
    class ResiMakeRequest(override val text: String) :
        QuickLinkType(R.drawable.ic_make_request, ResidenceHomeViewModel.NewRequestAction)
}
