/*
 * Routes an incoming deep-link Uri to a screen or an alert, choosing by feature flag, scheme,
 * path, query parameters and whether the user is signed in. With the activity-calendar redesign
 * enabled, links that UpcomingTripDeepLinkParser recognises are handled first: signed-in users get
 * the parsed destination through a callback, and others are sent to find-reservation. Remaining
 * links split between the chat scheme and web paths. The chat scheme opens property chat or an
 * unavailable dialog. The web paths cover property, fitness video, transportation, itinerary,
 * chat, check-in, reservation and mobile key. Once a non-null link has been processed, the
 * activity's intent data is cleared.
 */
package com.obvavan.mobile.utilities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.alert.AlertControllerImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.extensions.isActivityCalendarRedesignEnabled
import com.obvavan.mobile.features.checkIn.presentation.CheckInActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.features.findReservation.presentation.FindReservationActivity
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.seamlessArrival.deepLink.SeamlessArrivalDeepLinkRouterActivity
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobileapp.R

/**
 * Holds no per-call state, and both collaborators come from the constructor. Every
 * chat-unavailable branch casts alertController to AlertControllerImpl to reach its
 * textRepository, so routing expects that implementation.
 */
class DeepLinkRouter(
    private val alertController: AlertController,
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
) {

    /**
     * Called with the activity whose intent carried the link. isChatAvailable only matters for
     * hotelCode ELITE. onUpcomingTripDestination is invoked only when the redesign flag is on, the
     * parser matches and the user is signed in, and the router starts no activity itself in that
     * case.
     */
    fun route(
        activity: FragmentActivity,
        uri: Uri?,
        isSignedIn: Boolean,
        isChatAvailable: Boolean,
        onUpcomingTripDestination: (UpcomingTripDeepLinkDestination) -> Unit,
    ) {
        // A null link returns here without clearing the activity's intent data.
        uri ?: return
        // A null parse result falls through to the scheme and path routing below, so unrecognised
        // links are still routed with the flag on.
        if (encryptedSharedPrefManager.isActivityCalendarRedesignEnabled()) {
            val destination = UpcomingTripDeepLinkParser.parse(uri.toString())
            if (destination != null) {
                if (isSignedIn) {
                    onUpcomingTripDestination(destination)
                } else {
                    // Signed out, the callback is skipped and find-reservation opens instead. A
                    // Reservation destination forwards its codes under the same extra keys the
                    // /itinerary branch uses, while MyStays adds no extras.
                    val intent = FindReservationActivity.createIntent(
                        activity,
                        SignUpType.ACTIVE_FROM_RESERVATION
                    )
                    when (destination) {
                        is UpcomingTripDeepLinkDestination.Reservation -> {
                            intent.putExtra("confirmationNumber", destination.confirmationNumber)
                            intent.putExtra("hotelCode", destination.propertyCode)
                            intent.putExtra("fromDeeplink", true)
                        }

                        UpcomingTripDeepLinkDestination.MyStays -> Unit
                    }
                    activity.startActivity(intent)
                }
                // Clearing and returning here keeps the routing below from acting on the same link
                // a second time.
                activity.intent.data = null
                return
            }
        }

        val path = uri.path
        // This is an exact, case-sensitive scheme match. Links in this scheme are routed by their
        // hotelCode query parameter only, and the path is ignored.
        val isCariSign = "fourseasonschat" == uri.scheme

        if (isCariSign) {
            // A missing hotelCode is null, and then a signed-in user gets neither chat nor a
            // dialog.
            val hotelCode = uri.getQueryParameter("hotelCode")

            if (isSignedIn) {
                // Only the ELITE code is gated on isChatAvailable; any other non-null code opens
                // property chat whether or not chat is available.
                if ("ELITE" == hotelCode) {
                    if (isChatAvailable) {
                        hotelCode?.let {
                            activity.startActivity(
                                PreConversationActivity.buildIntentForProperty(
                                    activity,
                                    it,
                                    true
                                )
                            )
                        }
                    } else {
                        // Title and message are looked up under the embeddedChatUnavailable key,
                        // and the same dialog appears in every chat-unavailable branch of this
                        // method.
                        with((alertController as AlertControllerImpl).textRepository) {
                            alertController.showDialogWithDefaults(
                                activity,
                                getText("embeddedChatUnavailable", "title"),
                                getText("embeddedChatUnavailable", "message"),
                                null
                            )
                        }
                    }
                } else {
                    hotelCode?.let {
                        activity.startActivity(
                            PreConversationActivity.buildIntentForProperty(
                                activity,
                                it,
                                true
                            )
                        )
                    }
                }
            } else {
                // Signed-out users of the chat scheme always get the unavailable dialog, whatever
                // hotelCode says.
                with((alertController as AlertControllerImpl).textRepository) {
                    alertController.showDialogWithDefaults(
                        activity,
                        getText("embeddedChatUnavailable", "title"),
                        getText("embeddedChatUnavailable", "message"),
                        null
                    )
                }
            }
        } else {
            // Web links are matched on the exact path string, and a /property link without
            // hotelCode starts nothing.
            if ("/property" == path) {
                uri.getQueryParameter("hotelCode")?.let {
                    activity.startActivity(
                        HotelActivity.createIntent(
                            activity,
                            it,
                            PropertySearchType.Hotel,
                            ""
                        )
                    )
                }
            } else if ("/fitwithfs" == path) {
                // featuredYouTubeID may be absent, in which case the bundle holds a null
                // youtubeVideoId. FullScreenActivity is told to host the nav_fitness graph through
                // the navigationId extra.
                val youtubeVideoId = uri.getQueryParameter("featuredYouTubeID")
                val fullscreenIntent = Intent(activity, FullScreenActivity::class.java)
                val bundle = Bundle()

                bundle.putString("youtubeVideoId", youtubeVideoId)
                fullscreenIntent.putExtra("navigationId", R.navigation.nav_fitness)
                fullscreenIntent.putExtras(bundle)
                activity.startActivity(fullscreenIntent)
            } else if ("/transportation" == path) {
                // Missing codes become empty strings here. The signed-out branch opens
                // find-reservation without forwarding either code.
                if (isSignedIn) {
                    val propertyCode = uri.getQueryParameter("hotelCode") ?: ""
                    val resNo = uri.getQueryParameter("confirmationNumber") ?: ""
                    val intent = Intent(activity, SeamlessArrivalDeepLinkRouterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("confirmationNumber",resNo)
                    bundle.putString("propertyCode",propertyCode)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(
                        FindReservationActivity.createIntent(
                            activity,
                            SignUpType.ACTIVE_FROM_RESERVATION
                        )
                    )
                }
            } else if ("/itinerary" == path) {
                // The stay itinerary gets the confirmation number, or an empty string, as its
                // argument, while propertyCode is put as an extra and may be null.
                if (isSignedIn) {
                    val intent = EndlessItineraryActivity.newIntent(
                        activity,
                        uri.getQueryParameter("confirmationNumber") ?: "",
                        true,
                        ItineraryType.StayItinerary
                    )
                    intent.putExtra("fromDeeplink", true)
                    intent.putExtra("propertyCode", uri.getQueryParameter("hotelCode"))
                    activity.startActivity(intent)

                } else {
                    // Signed out, both codes are forwarded as extras, null when absent, alongside
                    // the fromDeeplink flag.
                    val intent = FindReservationActivity.createIntent(
                        activity,
                        SignUpType.ACTIVE_FROM_RESERVATION
                    )
                    intent.putExtra("confirmationNumber", uri.getQueryParameter("confirmationNumber"))
                    intent.putExtra("hotelCode", uri.getQueryParameter("hotelCode"))
                    intent.putExtra("fromDeeplink", true)
                    activity.startActivity(intent)
                }
            } else {
                val intentData: Bundle = Bundle()
                val queryParams = uri.queryParameterNames
                for (name in queryParams) {
                    intentData.putString(name, uri.getQueryParameter(name))
                }
                // action selects the mobile-app behaviour, and chat and key are the only values
                // checked below.
                val action = uri.getQueryParameter("action")
                if (isSignedIn) {
                    // Either mobileapp path matches only with action=chat.
                    if (("/mobileapp" == path || "/zh/mobileapp" == path) && "chat" == action) {
                        // For example, /mobileapp?action=chat&hotelCode=ELITE with chat
                        // unavailable shows the dialog, while any other hotelCode opens that
                        // property's chat.
                        val hotelCode = uri.getQueryParameter("hotelCode")
                        if ("ELITE" == hotelCode) {
                            if (isChatAvailable) {
                                hotelCode?.let {
                                    activity.startActivity(
                                        PreConversationActivity.buildIntentForProperty(
                                            activity,
                                            it,
                                            true
                                        )
                                    )
                                }
                            } else {
                                with((alertController as AlertControllerImpl).textRepository) {
                                    alertController.showDialogWithDefaults(
                                        activity,
                                        getText("embeddedChatUnavailable", "title"),
                                        getText("embeddedChatUnavailable", "message"),
                                        null
                                    )
                                }
                            }
                        } else {
                            hotelCode?.let {
                                activity.startActivity(
                                    PreConversationActivity.buildIntentForProperty(
                                        activity,
                                        it,
                                        true
                                    )
                                )
                            }
                        }
                    } else {
                        // A signed-in /reservation link still opens find-reservation, the same
                        // screen signed-out users get.
                        if ("/reservation" == path) {
                            val intent = FindReservationActivity.createIntent(
                                activity,
                                SignUpType.ACTIVE_FROM_RESERVATION
                            )
                            activity.startActivity(intent)
                        } else {
                            // Check-in passes empty strings for missing codes. Any other path with
                            // action=key, such as /mobileapp?action=key, opens the mobile key
                            // screen, and other links start nothing.
                            if ("/check-in" == path || "/zh/check-in" == path) {
                                val hotelCode = uri.getQueryParameter("hotelCode")
                                val resNo = uri.getQueryParameter("confirmationNumber")
                                activity.startActivity(
                                    CheckInActivity.createIntent(
                                        activity,
                                        hotelCode ?: "",
                                        resNo ?: ""
                                    )
                                )
                            } else if ("key" == action) {
                                activity.startActivity(MobileKeyActivity.createIntent(activity, ""))
                            }
                        }
                    }
                } else {
                    // As in the signed-in check, either mobileapp path opens the key screen
                    // only with action=key.
                    if (("/mobileapp" == path || "/zh/mobileapp" == path) && "key" == action) {
                        val keyIntent = MobileKeyActivity.createIntent(activity, "")
                        activity.startActivity(keyIntent)
                    } else if ("/reservation" == path || "/check-in" == path || "/zh/check-in" == path) {
                        activity.startActivity(
                            FindReservationActivity.createIntent(
                                activity,
                                SignUpType.ACTIVE_FROM_RESERVATION
                            )
                        )
                    } else {
                        // Any remaining link with action=chat, including /mobileapp?action=chat,
                        // shows the unavailable dialog, and everything else is ignored.
                        if ("chat" == uri.getQueryParameter("action")) {
                            with((alertController as AlertControllerImpl).textRepository) {
                                alertController.showDialogWithDefaults(
                                    activity,
                                    getText("embeddedChatUnavailable", "title"),
                                    getText("embeddedChatUnavailable", "message"),
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }

        // Reached after every scheme and path branch, including links that matched nothing, so the
        // consumed Uri is removed from the activity's intent.
        activity.intent.data = null
    }

    companion object
}
