/*
 * Lists the kinds of quick link a trip or residence screen can show. Each subclass fixes an icon
 * and a click action, and the caller supplies the label. A row reads drawable, text and
 * clickAction from whichever subclass it holds, and since the class is sealed, a new kind must be
 * declared alongside these. The subclasses are plain classes, so two separately built links of the
 * same kind are not equal, and data classes holding them compare them by instance.
 */
package com.obvavan.mobile.features.trip.domain

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.R
import com.obvavan.mobile.core.presentation.model.BookFacilityAction
import com.obvavan.mobile.core.presentation.model.DiningAction
import com.obvavan.mobile.core.presentation.model.HomeAccessRequest
import com.obvavan.mobile.core.presentation.model.MaintenanceAction
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel

/**
 * Each subclass overrides text and also passes the same value to this constructor, so both views
 * of text agree.
 */
sealed class QuickLinkType(
    val drawable: Int,
    open val text: String,
    val clickAction: ClickAction
) {
    /**
     * The links from here through MakeRequest send their clicks to UiTrip actions.
     */
    class LuggageAssistance(override val text: String) :
        QuickLinkType(R.drawable.ic_bellcart_luggage, text, UiTrip.LuggageAssistanceClick)

    class ChatWithUs(override val text: String) :
        QuickLinkType(R.drawable.ic_chat_outline, text, UiTrip.ChatWithUsClick)

    class PropertyCareInfo(override val text: String) :
        QuickLinkType(R.drawable.ic_property_info, text, UiTrip.PropertyLwcClick)

    class LuggagePickUp(override val text: String) :
        QuickLinkType(R.drawable.ic_shopping, text, UiTrip.LuggageClick)

    class ChatToTransfer(override val text: String) :
        QuickLinkType(R.drawable.ic_transportation, text, UiTrip.TransportationClick)

    class Ird(override val text: String) :
        QuickLinkType(R.drawable.ic_dinner, text, UiTrip.DiningClick)

    class RequestFolio(override val text: String) :
        QuickLinkType(R.drawable.ic_press_reader, text, UiTrip.FolioClick)

    class FeedbackSurvey(override val text: String) :
        QuickLinkType(R.drawable.ic_exclusive_amenities, text, UiTrip.FeedbackSurveyClick)

    class AvailableService(override val text: String) :
        QuickLinkType(R.drawable.ic_find_hotel_status, text, UiTrip.PropertyServiceClick)

    class AmenityRequest(override val text: String) :
        QuickLinkType(R.drawable.ic_services_and_amenities, text, UiTrip.AmenityRequestClick)

    /**
     * The three mobile key links differ by click action. Use and request share one icon, while
     * pending uses the time icon.
     */
    class MobileKeyUse(override val text: String) :
        QuickLinkType(R.drawable.ic_mobile_key, text, UiTrip.MobileKeyButtonClick)

    class MobileKeyPending(override val text: String) :
        QuickLinkType(R.drawable.ic_time, text, UiTrip.PendingMobileKeyButtonClick)

    class MobileKeyRequest(override val text: String) :
        QuickLinkType(R.drawable.ic_mobile_key, text, UiTrip.RequestMobileKeyButtonClick)

    class GetDirections(override val text: String) :
        QuickLinkType(R.drawable.ic_location, text, UiTrip.GetDirectionsClick)

    class DiscoverSpa(override val text: String) :
        QuickLinkType(R.drawable.ic_spa, text, UiTrip.SpaClick)

    class ViewItinerary(override val text: String) :
        QuickLinkType(R.drawable.ic_itinerary_new, text, UiTrip.ViewItineraryClick)

    class ViewBooking(override val text: String) :
        QuickLinkType(R.drawable.ic_dining_reservation, text, UiTrip.ViewBookingClick)

    class MakeRequest(override val text: String) :
        QuickLinkType(R.drawable.ic_in_room_dining, text, UiTrip.MakeRequestClick)

    /**
     * From here on, the Resi links use actions defined outside UiTrip, and ResiDining reuses the
     * Ird icon.
     */
    class ResiDining(override val text: String) :
        QuickLinkType(R.drawable.ic_dinner, text, DiningAction)

    class ResiBookFacility(override val text: String) :
        QuickLinkType(R.drawable.ic_book_facility, text, BookFacilityAction)

    class ResiHomeAccess(override val text: String) :
        QuickLinkType(R.drawable.ic_home_access, text, HomeAccessRequest)

    class ResiMakeRequest(override val text: String) :
        QuickLinkType(
            R.drawable.ic_make_request, text, ResidenceHomeViewModel.NewRequestAction
        )

    /**
     * This is the only kind that carries extra data: each instance builds a new MaintenanceAction
     * from its service.
     */
    class ResiMaintenance(override val text: String, val service: Service) :
        QuickLinkType(R.drawable.ic_repair_maintenance, text, MaintenanceAction(service))
}
