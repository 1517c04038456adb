/*
 * Turns stay-page UI actions into screen navigation, activity launches, system intents and
 * analytics events for a StayPageFragment. StayPageActionHandler implements
 * ActivityActionCallback. Its single onAction method first branches on the concrete ActivityAction
 * class. Nested branches then pick by CTA type, quick-link type, experience click type, amenity
 * identifier or info-page card type. All work goes through the held fragment: its navigation
 * helper, view model, nav args, text repository, alert controller and host Activity, so the
 * handler keeps no state of its own. Branches that use requireView, requireActivity or
 * requireContext throw when the fragment is detached, while branches that use the nullable
 * activity, view or context skip their work instead.
 */
package com.obvavan.mobile.redesign.stay

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvavan.core.extensions.openPdfUrl
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.openDirections
import com.obvavan.core.presentation.openIntent
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.activities.makeRequest.ServiceRequestActivity
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.extensions.withTealiumParams
import com.obvavan.mobile.features.amenitiesRequest.AmenitiesRequestActivity
import com.obvavan.mobile.features.checkIn.presentation.CheckInActivity
import com.obvavan.mobile.features.checkOut.CheckOutActivity
import com.obvavan.mobile.features.gallery.presentation.GalleryActivity
import com.obvavan.mobile.features.hotel.presentation.AboutHotelDialogListener
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalActivity
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetFragment
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormActivity
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType
import com.obvavan.mobile.redesign.stay.model.AmenityActivityAction
import com.obvavan.mobile.redesign.stay.model.BookATableClickAction
import com.obvavan.mobile.redesign.stay.model.ContextualAction
import com.obvavan.mobile.redesign.stay.model.DiscoverDestinationsClickAction
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction
import com.obvavan.mobile.redesign.stay.model.ExperienceDetailsClickAction
import com.obvavan.mobile.redesign.stay.model.FeaturedExperienceClickAction
import com.obvavan.mobile.redesign.stay.model.InRoomDiningClickAction
import com.obvavan.mobile.redesign.stay.model.InfoPageAction
import com.obvavan.mobile.redesign.stay.model.OpenItinerary
import com.obvavan.mobile.redesign.stay.model.QuickLinkAction
import com.obvavan.mobile.redesign.stay.model.RestaurantClickAction
import com.obvavan.mobile.redesign.stay.model.SecondOutletClickAction
import com.obvavan.mobile.redesign.stay.model.ShopRoomClickAction
import com.obvavan.mobile.redesign.stay.model.SpaClickAction
import com.obvavan.mobile.redesign.stay.model.ThingsToDoAllClickAction
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.AutoScrollArgument
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobileapp.R
import kotlinx.coroutines.launch

/**
 * Keeps a single fragment reference for its whole life and reads everything else through it on
 * each call. Nothing here checks whether the fragment is still attached, so actions should be
 * delivered only while it is.
 */
class StayPageActionHandler(val fragment: StayPageFragment) : ActivityActionCallback {
    /**
     * The outer when is a statement, so an action type not listed below has no effect. Within a
     * branch, analytics calls and navigation calls run in the order written.
     */
    override fun onAction(action: ActivityAction) {
        // Both lazies are built anew on every call, so the settings repository and encrypted
        // preferences are read only by the two make-request branches that call .value, and at most
        // once per onAction.
        val settingsRepositoryLazy = lazy { fragment.settingsRepository }
        val encryptedPrefManagerLazy = lazy { fragment.encryptedPrefManager }
        when (action) {
            is NavigateBackActivityAction -> {
                // requireView throws IllegalStateException if the fragment has no view at this
                // moment.
                fragment.navigation.navigateUp(fragment.requireView())
            }

            is ShowBottomSheetActivityAction -> {
                // Uses the parent fragment manager, so the sheet is shown by the manager that
                // holds this fragment rather than by its child manager. "reservation_stay" is the
                // same string this handler also sends as a screen title in the MyResidence
                // analytics and the HotelActivity launch.
                HomeBottomSheetFragment.show("reservation_stay", fragment.parentFragmentManager)
            }

            is OpenItinerary -> {
                // The itinerary is chosen by the confirmation number that the action carries, not
                // by the fragment's nav args.
                fragment.navigateToItinerary(action.confirmationNumber)
            }

            is CallActivityAction -> {
                // Uses requireActivity, so a detached fragment throws here, whereas the email
                // branch below uses the nullable activity and does nothing when detached.
                fragment.requireActivity().dialPhone(action.phoneNumber)
            }

            is ChatActivityAction -> {
                // Only the property code is passed on; the fragment decides what the
                // pre-conversation step shows.
                fragment.openPreConversation(action.propertyCode)
            }

            is EmailActivityAction -> fragment.activity?.composeEmail(action.email)
            is ContextualAction -> {
                // Only six CTA types are handled and the rest fall into the empty else. Each
                // handled type also calls trackHeroClick. Most send the enum name lowercased, so
                // CHECK_OUT is reported as "check_out". PRE_ARRIVAL_FORM sends "complete arrival
                // details" instead, and THINGS_TO_DO sends "discover".
                when (action.ctaType) {
                    // The launch and the tracking both sit inside the activity block, so with no
                    // activity attached nothing is launched and nothing is tracked.
                    HomeCtaType.PRE_ARRIVAL_FORM -> {
                        fragment.activity?.apply {
                            // Reads the confirmation number from the view model's reservation, not
                            // from the action. With no reservation loaded, the form receives an
                            // empty string.
                            val arrivalConfirmationId =
                                fragment.viewModel.reservation?.confirmationNumber ?: ""
                            fragment.startActivity(
                                PreArrivalFormActivity.createIntent(this, arrivalConfirmationId)
                            )
                            fragment.viewModel.trackHeroClick("complete arrival details")
                        }
                    }

                    // Sends the property code by name. The tracked value is "chat", the lowercased
                    // enum name.
                    HomeCtaType.CHAT -> {
                        fragment.openPreConversation(propertyCode = action.propertyCode)
                        fragment.viewModel.trackHeroClick(action.ctaType.name.lowercase())
                    }

                    // Check-out and check-in take both codes from the action. The activity is
                    // launched from the host Activity rather than the fragment.
                    HomeCtaType.CHECK_OUT -> {
                        fragment.activity?.let {
                            it.startActivity(
                                CheckOutActivity.createIntent(
                                    it,
                                    action.propertyCode,
                                    action.confirmationNumber
                                )
                            )
                        }
                        // Runs outside the activity block, so the click is tracked even when no
                        // activity was available and nothing opened.
                        fragment.viewModel.trackHeroClick(action.ctaType.name.lowercase())
                    }

                    // Same pattern as check-out: launch only with an attached activity, but
                    // tracking always.
                    HomeCtaType.CHECK_IN -> {
                        fragment.activity?.let {
                            it.startActivity(
                                CheckInActivity.createIntent(
                                    it,
                                    action.propertyCode,
                                    action.confirmationNumber
                                )
                            )
                        }
                        fragment.viewModel.trackHeroClick(action.ctaType.name.lowercase())
                    }

                    HomeCtaType.REQUEST_FOLIO -> {
                        // Navigates by generated directions wrapped in
                        // ArchComponentsNavigationDirections, using the action's confirmation
                        // number as the folio argument.
                        fragment.navigation.navigateFragmentToDirections(
                            fragment,
                            ArchComponentsNavigationDirections(
                                StayPageFragmentDirections.actionStayPageFragmentToRequestFolioFragment(
                                    action.confirmationNumber
                                )
                            )
                        )
                        fragment.viewModel.trackHeroClick(action.ctaType.name.lowercase())
                    }

                    HomeCtaType.THINGS_TO_DO -> {
                        // AutoScrollArgument.NONE opens the things-to-do landing without scrolling
                        // to a section. The view-all-by-category clicks further down pass
                        // RESTAURANTS instead.
                        fragment.navigateToThingsToDo(
                            action.propertyCode,
                            action.confirmationNumber,
                            AutoScrollArgument.NONE
                        )
                        // Tracked as "discover" rather than the lowercased enum name.
                        fragment.viewModel.trackHeroClick(ctaType = "discover")
                    }

                    HomeCtaType.MAKE_REQUEST -> {
                        // The new service menu opens only when both the stored "NEW_SERVICE_MENU"
                        // flag (true when absent) and isNewServiceMenuEnabled are true. For
                        // example, flag absent plus setting true gives the new menu, while a
                        // stored false gives the legacy screen. Because of short-circuiting, the
                        // settings repository is not read when the stored flag is false.
                        if (!encryptedPrefManagerLazy.value.getBoolean(
                                "NEW_SERVICE_MENU",
                                true
                            ) || !settingsRepositoryLazy.value.isNewServiceMenuEnabled
                        ) {
                            // The legacy make-request screen needs only the property code.
                            fragment.navigation.navigateFragmentToDirections(
                                fragment,
                                ArchComponentsNavigationDirections(
                                    StayPageFragmentDirections.actionStayPageFragmentToMakeRequest(
                                        action.propertyCode
                                    )
                                )
                            )
                        } else {
                            // This CTA passes ownedPropertyId as null, while the MakeRequest quick
                            // link below passes the action's value. The other residence fields
                            // come from the action.
                            fragment.navigation.navigateFragmentToDirections(
                                fragment,
                                ArchComponentsNavigationDirections(
                                    StayPageFragmentDirections.actionStayPageFragmentToNewServiceMenuFragment(
                                        isResidenceProperty = action.isResidenceProperty,
                                        propertyShortCode = action.propertyShortCode,
                                        propertyCode = action.propertyCode,
                                        ownedPropertyId = null,
                                        propertyResidenceCode = action.propertyResidenceCode
                                    )
                                )
                            )
                        }
                        // Tracked as "make_request" whichever of the two screens opened.
                        fragment.viewModel.trackHeroClick(action.ctaType.name.lowercase())
                    }

                    else -> {}
                }
            }

            is QuickLinkAction -> {
                // Every quick-link tap is reported once here with the link's own text before the
                // type switch runs. ArrivalDetails also sends a second event, so that link is
                // reported twice.
                fragment.viewModel.sendInteractionEvent(
                    "quick links",
                    "stay card:quick links",
                    action.quickLinkType.text
                )
                // Types not listed below land in the empty else and only the event above is sent.
                when (action.quickLinkType) {
                    is QuickLinkType.ChatToTransfer -> {
                        // Starts from the fragment with the reservation and property codes from
                        // the action. It passes SeamlessArrivalCategoryId.Unknown as the
                        // transportation type rather than a specific category.
                        fragment.startActivity(
                            SeamlessArrivalActivity.createIntent(
                                fragment.requireContext(),
                                action.reservationNumber,
                                action.propertyCode,
                                transportationType = SeamlessArrivalCategoryId.Unknown
                            )
                        )
                    }

                    is QuickLinkType.ArrivalDetails -> {
                        // Like the PRE_ARRIVAL_FORM CTA, it takes the confirmation number from the
                        // view model's reservation and uses an empty string when none is loaded.
                        // Nothing runs when the fragment has no activity.
                        fragment.activity?.apply {
                            val arrivalConfirmationId =
                                fragment.viewModel.reservation?.confirmationNumber ?: ""
                            fragment.startActivity(
                                PreArrivalFormActivity.createIntent(this, arrivalConfirmationId)
                            )
                            // The second event carries the localized "arrivalDetails" label from
                            // the text repository instead of the quick-link text.
                            fragment.viewModel.sendInteractionEvent(
                                "quick links",
                                "stay card:quick links",
                                fragment.textRepository.getText("stay", "arrivalDetails")
                            )
                        }
                    }

                    is QuickLinkType.MakeRequest -> {
                        // Same two-flag rule as the MAKE_REQUEST CTA: legacy screen when either
                        // flag is false, new service menu only when both are true.
                        if (!encryptedPrefManagerLazy.value.getBoolean(
                                "NEW_SERVICE_MENU",
                                true
                            ) || !settingsRepositoryLazy.value.isNewServiceMenuEnabled
                        ) {
                            fragment.navigation.navigateFragmentToDirections(
                                fragment,
                                ArchComponentsNavigationDirections(
                                    StayPageFragmentDirections.actionStayPageFragmentToMakeRequest(
                                        action.propertyCode
                                    )
                                )
                            )
                        } else {
                            // Unlike the CTA branch, the owned property id from the quick link is
                            // passed through here.
                            fragment.navigation.navigateFragmentToDirections(
                                fragment,
                                ArchComponentsNavigationDirections(
                                    StayPageFragmentDirections.actionStayPageFragmentToNewServiceMenuFragment(
                                        isResidenceProperty = action.isResidenceProperty,
                                        propertyShortCode = action.propertyShortCode,
                                        propertyCode = action.propertyCode,
                                        ownedPropertyId = action.ownedPropertyId,
                                        propertyResidenceCode = action.propertyResidenceCode
                                    )
                                )
                            )
                        }
                    }

                    is QuickLinkType.BuggyPickupRequest -> {
                        // When the view model has no property content, or that content yields no
                        // buggy-pickup service, the tap does nothing beyond the analytics event.
                        val buggyPickUpService = fragment.viewModel.propertyContent?.getBuggyPickup()
                        if (buggyPickUpService != null) {
                            // The property code for the request comes from the fragment's nav
                            // args, with an empty string if absent, rather than from the action.
                            fragment.requireActivity().startActivity(
                                ServiceRequestActivity.createIntent(
                                    fragment.requireActivity(),
                                    buggyPickUpService,
                                    fragment.navArgs.propertyCode ?: ""
                                )
                            )
                        }
                    }

                    is QuickLinkType.ViewBooking -> {
                        // Opens reservation details for the action's property code and reservation
                        // number.
                        fragment.navigation.navigateFragmentToDirections(
                            fragment,
                            ArchComponentsNavigationDirections(
                                StayPageFragmentDirections.actionStayPageFragmentToReservationDetailFragment(
                                    action.propertyCode,
                                    action.reservationNumber
                                )
                            )
                        )
                    }

                    is QuickLinkType.AmenityRequest -> {
                        // Unlike most quick links, confirmation number and property code come from
                        // the fragment's nav args, each becoming an empty string when missing.
                        // Only isChatAvailable is taken from the action.
                        fragment.activity?.apply {
                            val confirmationNumber = fragment.navArgs.confirmationNumber ?: ""
                            val propertyCode = fragment.navArgs.propertyCode ?: ""
                            fragment.startActivity(
                                AmenitiesRequestActivity.createIntent(
                                    this,
                                    confirmationNumber,
                                    propertyCode,
                                    action.isChatAvailable
                                )
                            )
                        }
                    }

                    is QuickLinkType.ViewItinerary -> {
                        // Uses the action's reservation number as the itinerary's confirmation
                        // number.
                        fragment.navigateToItinerary(action.reservationNumber)
                    }

                    is QuickLinkType.GetDirections -> {
                        // openDirections is an Activity extension that receives the property name
                        // and coordinates. Nothing runs when the fragment has no activity.
                        fragment.activity?.apply {
                            openDirections(
                                action.propertyName,
                                action.latitude,
                                action.longitude,
                            )
                        }
                    }

                    is QuickLinkType.MobileKeyPending -> {
                        // A pending key only shows the already-requested dialog and sends no new
                        // request.
                        fragment.showMobileKeyRequestedDialog()
                    }

                    is QuickLinkType.MobileKeyRequest -> {
                        // The outcome of the key request is reported to QuickLinkActionHandler,
                        // not back to this handler.
                        fragment.viewModel.sendMobileKeyRequest(
                            keyRequestModel = action.keyRequestModel,
                            propertyCode = action.propertyCode,
                            activityActionCallback = QuickLinkActionHandler(fragment)
                        )
                    }


                    is QuickLinkType.MobileKeyUse -> {
                        // this@apply is the host Activity used as the intent's context, while the
                        // launch itself goes through the fragment.
                        fragment.activity?.apply {
                            fragment.startActivity(
                                MobileKeyActivity.createIntent(
                                    this@apply,
                                    action.reservationNumber
                                )
                            )
                        }
                    }

                    is QuickLinkType.ChatWithUs -> fragment.openPreConversation(action.propertyCode)
                    is QuickLinkType.LuggageAssistance -> fragment.activity?.apply {
                        // A null luggage service means no request screen opens; the tap then
                        // produces only the analytics event.
                        action.luggageService?.let {
                            startActivity(
                                ServiceRequestActivity.createIntent(
                                    this@apply,
                                    it,
                                    action.propertyCode
                                )
                            )
                        }
                    }

                    is QuickLinkType.FeedbackSurvey -> {
                        // The survey check runs in a coroutine on the fragment's lifecycleScope,
                        // so it is cancelled once that lifecycle is destroyed.
                        fragment.lifecycleScope.launch { fragment.viewModel.considerDisplayingCheckedOutSurvey(action.propertyCode) }
                    }

                    is QuickLinkType.DuringStayFeedbackSurvey -> {
                        // Same scoping as the checked-out survey, and it also passes the guest's
                        // first and last name from the action.
                        fragment.lifecycleScope.launch {
                            fragment.viewModel.considerDisplayDuringStayFeedbackSurvey(
                                action.propertyCode,
                                action.firstName,
                                action.lastName
                            )
                        }
                    }

                    is QuickLinkType.MyResidence -> {
                        // The residence values come from the action, while the property code for
                        // analytics comes from nav args, defaulting to an empty string.
                        val ownedPropertyId = action.ownedPropertyId
                        val recordLocator = action.propertyResidenceCode
                        val goldenId = action.goldenId
                        val propertyCodeArg = fragment.navArgs.propertyCode ?: ""

                        // The analytics map is built by hand here instead of using
                        // sendInteractionEvent. The interaction detail is the localized
                        // switch-to-residence label, and the screen title is fixed to
                        // "reservation_stay".
                        val params = mutableMapOf<String, String>()
                        params["event_name"] = "interaction"
                        params["interaction_type"] = "itinerary"
                        params["interaction_name"] = "explore"
                        params["interaction_detail"] =
                            fragment.viewModel.textProvider.getText("tripQuickLink", "switchToResidenceViewCTA")
                        params["property_code"] = propertyCodeArg
                        params["screen_title"] = "reservation_stay"

                        fragment.viewModel.analyticsManager.trackEvent(
                            "interaction", params
                        )

                        // The residence code is stored under the key "propertyCode", and null
                        // residence code or golden id become empty strings. ownedPropertyId and
                        // propertyId are put as they are, and Bundle.putString accepts null.
                        val bundleData = Bundle().apply {
                            putString("propertyCode", recordLocator ?: "")
                            putString("goldenId", goldenId ?: "")
                            putString("ownedPropertyId", ownedPropertyId)
                            putString("propertyId", action.propertyId)
                        }
                        // Navigates by destination id with the bundle and no NavOptions. If
                        // residenceHomeFragment is not reachable from the controller's current
                        // graph, NavController.navigate throws IllegalArgumentException.
                        val navController = fragment.findNavController()
                        navController.navInflater.inflate(R.navigation.nav_home)
                        navController.navigate(R.id.residenceHomeFragment, bundleData, null)
                    }

                    else -> {}
                }
            }

            is ExperienceActivityAction -> {
                // Dispatches on the click payload inside the action. Each branch below handles one
                // click type.
                when (val experienceAction = action.clickAction) {
                    is FeaturedExperienceClickAction -> {
                        // A featured experience opens the things-to-do landing without auto-scroll
                        // and is tracked as an "explore" interaction.
                        fragment.navigateToThingsToDo(
                            propertyCode = experienceAction.propertyCode,
                            itineraryId = experienceAction.confirmationNumber,
                            mode = AutoScrollArgument.NONE
                        )
                        fragment.viewModel.trackInteraction(
                            interactionName = "explore",
                            interactionDetail = "featured experience",
                            internalCampaign = "stay card:explore"
                        )
                    }

                    is ThingsToDoAllClickAction -> {
                        // View-all opens the same landing as the featured experience, but scrolled
                        // to the RESTAURANTS section.
                        fragment.navigateToThingsToDo(
                            propertyCode = experienceAction.propertyCode,
                            itineraryId = experienceAction.confirmationNumber,
                            mode = AutoScrollArgument.RESTAURANTS
                        )
                        fragment.viewModel.trackInteraction(
                            interactionName = "things to do",
                            interactionDetail = "view all",
                            internalCampaign = "stay card:things to do"
                        )
                    }

                    is BookATableClickAction -> {
                        // Book-a-table uses the same RESTAURANTS auto-scroll as view-all. Only the
                        // tracked detail and campaign differ.
                        fragment.navigateToThingsToDo(
                            propertyCode = experienceAction.propertyCode,
                            itineraryId = experienceAction.confirmationNumber,
                            mode = AutoScrollArgument.RESTAURANTS
                        )
                        fragment.viewModel.trackInteraction(
                            interactionName = "explore",
                            interactionDetail = "book a table",
                            internalCampaign = "stay card:explore"
                        )
                    }

                    is SecondOutletClickAction -> {
                        // A null title is tracked as an empty string, but it is passed unchanged
                        // as the link label to handleQuickLinkClick.
                        fragment.viewModel.trackExploreClick(ctaType = experienceAction.title.orEmpty())
                        fragment.handleQuickLinkClick(
                            experienceAction.contentUrl,
                            experienceAction.propertyCode,
                            experienceAction.title
                        )
                    }

                    is InRoomDiningClickAction -> {
                        // Tracked as "dining". The dining screen opens only when the fragment has
                        // an activity.
                        fragment.viewModel.trackExploreClick(ctaType = "dining")
                        fragment.activity?.let { context ->
                            context.startActivity(
                                PropertyContentActivity.createDiningIntent(
                                    context,
                                    experienceAction.propertyCode
                                )
                            )
                        }
                    }

                    is ShopRoomClickAction -> {
                        // The raw shop URL itself is sent as the CTA type.
                        fragment.viewModel.trackExploreClick(ctaType = experienceAction.shopUrl)
                        // The shop URL is parsed, given the analytics visitor-id parameters by
                        // withTealiumParams, and the result is parsed again into the Uri that is
                        // viewed.
                        val uri = Uri.parse(
                            Uri.parse(experienceAction.shopUrl)
                                .withTealiumParams(
                                    fragment.viewModel.analyticsManager.getVisitorId()
                                )
                        )
                        // Hands the tagged URI to whatever app handles ACTION_VIEW for it.
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }

                    is DiscoverDestinationsClickAction -> {
                        // Tracked as "discover", the same value the THINGS_TO_DO hero CTA sends.
                        fragment.viewModel.trackExploreClick(ctaType = "discover")
                        fragment.navigation.navigateFragmentToDirections(
                            fragment,
                            ArchComponentsNavigationDirections(
                                StayPageFragmentDirections.actionStayPageFragmentToSearchHomeFragment()
                            )
                        )
                    }

                    is ExperienceDetailsClickAction -> {
                        // Opened as a not-during-stay experience at position 0.
                        // SelectExperienceAction at the end passes true and the action's own
                        // position.
                        fragment.navigateToExperience(
                            selectedProduct = experienceAction.selectedProduct,
                            confirmationNumber = experienceAction.confirmationNumber,
                            propertyCode = experienceAction.propertyCode,
                            isDuringStay = false,
                            position = 0
                        )
                    }

                    is SpaClickAction -> {
                        // Spa clicks are tracked before navigating. Navigation is skipped when the
                        // fragment currently has no view.
                        fragment.viewModel.trackExploreClick(ctaType = "spa")
                        val category = experienceAction.category
                        val propertyCode = experienceAction.propertyCode
                        // navigateToDirections takes the view here instead of the fragment that
                        // most other branches pass.
                        fragment.view?.let {
                            val toSpaDir =
                                StayPageFragmentDirections.actionStayPageFragmentToSpaService(
                                    propertyCode,
                                    category
                                )
                            fragment.navigation.navigateToDirections(
                                it,
                                ArchComponentsNavigationDirections(toSpaDir)
                            )
                        }
                    }

                    is RestaurantClickAction -> {
                        // A restaurant with a null name is tracked as an empty string. The
                        // restaurant object is passed whole to the dining-detail directions.
                        fragment.viewModel.trackExploreClick(ctaType = experienceAction.restaurant.name.orEmpty())
                        fragment.navigation.navigateFragmentToDirections(
                            fragment,
                            ArchComponentsNavigationDirections(
                                StayPageFragmentDirections.actionStayPageFragmentToDiningDetail(
                                    experienceAction.propertyCode,
                                    experienceAction.restaurant
                                )
                            )
                        )
                    }
                }
            }

            is AmenityActivityAction -> {
                // The amenity comes from the click payload, while the property code, title,
                // residence code, confirmation number and gallery URL come from the action.
                val amenity = action.clickAction.amenity
                val propertyCode = action.propertyCode
                // A null items list counts as zero items, so such an amenity can only reach the
                // PDF or external-site branches.
                val numberOfItemsForAmenity = amenity.items?.size ?: 0
                // A null identifier is reported as an empty string.
                fragment.viewModel.sendInteractionEvent(
                    interactionName = "perfect your stay",
                    internalCampaign = "stay card:perfect your stay",
                    amenity.identifier ?: ""
                )
                // Branch order decides the outcome. Known identifiers win first, then item count,
                // then the PDF flag, then a non-empty external site, and anything else does
                // nothing. For example, identifier "spa" with three items still opens the spa
                // screen. An unknown identifier with three items opens the amenities landing. An
                // unknown identifier with no items and isExternalSitePdf true opens the PDF.
                when {
                    "dining" == amenity.identifier -> fragment.activity?.apply {
                        this.startActivity(
                            PropertyContentActivity.createDiningIntent(
                                context = this@apply,
                                propertyCode = propertyCode
                            )
                        )
                    }

                    "spa" == amenity.identifier -> {
                        // The spa screen receives only the property code, under the key
                        // "propertyCode".
                        val newBundle = Bundle().apply {
                            putString("propertyCode", propertyCode)
                        }
                        // Navigates by destination id, so spaFragment must be reachable from the
                        // current graph.
                        val navController = fragment.findNavController()
                        navController.navInflater.inflate(R.navigation.nav_home)
                        navController.navigate(R.id.spaFragment, newBundle, null)
                    }

                    "accommodation" == amenity.identifier -> {
                        // Accommodations follow the same bundle-and-destination-id pattern as spa.
                        val newBundle = Bundle().apply {
                            putString("propertyCode", propertyCode)
                        }

                        val navController = fragment.findNavController()
                        navController.navInflater.inflate(R.navigation.nav_home)
                        navController.navigate(R.id.accommodationsFragment, newBundle, null)
                    }

                    "offer" == amenity.identifier -> {
                        // Offers also receive the action's title, so the listing screen can show
                        // it.
                        val newBundle = Bundle().apply {
                            putString("title", action.title)
                            putString("propertyCode", propertyCode)
                        }
                        val navController = fragment.findNavController()
                        navController.navInflater.inflate(R.navigation.nav_home)
                        navController.navigate(R.id.offersListingFragment, newBundle, null)
                    }

                    "residence" == amenity.identifier -> {
                        // HotelActivity is opened for the action's residence code rather than the
                        // property code, using the "reservation_stay" string. Nothing opens when
                        // the fragment has no context.
                        fragment.context?.let {
                            fragment.startActivity(
                                HotelActivity.createHotelIntent(
                                    it,
                                    action.residenceCode,
                                    "reservation_stay"
                                )
                            )
                        }
                    }

                    "experiences" == amenity.identifier -> {
                        // requireView throws if the fragment has no view, unlike the spa and
                        // item-count branches, which skip navigation.
                        val confirmationNumber = action.confirmationNumber
                        val directions =
                            StayPageFragmentDirections.actionStayPageFragmentToExperiences(
                                confirmationNumber,
                                propertyCode
                            )
                        fragment.navigation.navigateToDirections(
                            fragment.requireView(),
                            ArchComponentsNavigationDirections(directions),
                        )
                    }

                    "gallery" == amenity.identifier -> {
                        // The gallery intent receives the property code, title and gallery URL,
                        // with the context passed last.
                        val galleryUrl = action.galleryUrl
                        fragment.startActivity(
                            GalleryActivity.createIntent(
                                propertyCode,
                                action.title,
                                galleryUrl,
                                fragment.requireContext()
                            )
                        )
                    }

                    // With exactly one item the amenity detail opens directly on that item, so no
                    // landing list is shown.
                    numberOfItemsForAmenity == 1 -> {
                        fragment.view?.let {
                            val toAmenityDirection =
                                StayPageFragmentDirections.actionStayPageFragmentToAmenity(
                                    amenity.items?.firstOrNull(),
                                    propertyCode
                                )
                            fragment.navigation.navigateToDirections(
                                it,
                                ArchComponentsNavigationDirections(toAmenityDirection)
                            )
                        }
                    }

                    // Two or more items open a landing screen that receives the whole amenity.
                    numberOfItemsForAmenity > 1 -> {
                        fragment.view?.let {
                            val toAmenitiesLandingDirection =
                                StayPageFragmentDirections.actionStayPageFragmentToAmenitiesLandingFragment(
                                    propertyCode,
                                    amenity
                                )
                            fragment.navigation.navigateToDirections(
                                it,
                                ArchComponentsNavigationDirections(toAmenitiesLandingDirection)
                            )
                        }
                    }

                    // Checked before the generic external-site branch, so a PDF link is opened
                    // through openPdfUrl and never reaches handleQuickLinkClick. A null
                    // externalSite becomes an empty string.
                    amenity.isExternalSitePdf -> {
                        fragment.activity?.let {
                            it.openPdfUrl(amenity.externalSite.orEmpty())
                        }
                    }

                    // Any other non-empty external site goes through handleQuickLinkClick, with
                    // the property code as its screen title and the amenity name as its link
                    // label.
                    amenity.externalSite.isNullOrEmpty().not() -> {
                        fragment.handleQuickLinkClick(
                            url = amenity.externalSite ?: "",
                            screenTitle = propertyCode,
                            linkLabel = amenity.name
                        )
                    }
                }
            }

            is InfoPageAction -> {
                // The card type of the info page picks how its content URL is opened. Types not
                // listed fall into the empty else.
                val infoPage = action.infoPage
                val domainProperty = action.domainProperty
                when (infoPage.type) {
                    // Both URL card types are handled the same way here, through
                    // handleQuickLinkClick with the page's URL, the property code and the page
                    // title.
                    CardType.URL_TYPE, CardType.URL_NO_NAVIGATION_TYPE -> {
                        fragment.handleQuickLinkClick(
                            infoPage.contentUrl,
                            domainProperty.propertyCode,
                            infoPage.title
                        )
                    }

                    CardType.DEEP_LINK -> {
                        // Nothing is parsed or opened when the fragment has no activity.
                        val uriString = infoPage.contentUrl
                        fragment.activity?.let {
                            val uri = Uri.parse(uriString)
                            // Links with the app's own "obvavan" scheme are routed inside the
                            // app. Every other scheme is handed to the system as an ACTION_VIEW
                            // intent.
                            if ("obvavan" == uri.scheme) {
                                // The completion callback is an empty lambda, so the handler does
                                // nothing after routing finishes.
                                fragment.deepLinkRouter.route(
                                    activity = it,
                                    uri = uri,
                                    // The stay page loads only for a signed-in user (loadData reads it).
                                    isSignedIn = true,
                                    isChatAvailable = domainProperty.isChatAvailable,
                                ) { }
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // openIntent is an Activity extension that receives the
                                // ACTION_VIEW intent for the non-app scheme.
                                it.openIntent(intent)
                            }
                        }
                    }

                    // Only URIs with the "blkresapp" scheme are acted on. A residence deep link
                    // with any other scheme, or a null one, does nothing.
                    CardType.MY_RESIDENCE_DEEP_LINK -> {
                        val uriString = infoPage.contentUrl
                        val uri = Uri.parse(uriString)
                        if ("blkresapp" == uri.scheme) {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = uri
                            }
                            // If no installed app can handle the "blkresapp" URI, startActivity
                            // throws ActivityNotFoundException and a dialog is shown instead of
                            // the launch.
                            try {
                                fragment.requireActivity().startActivity(intent)
                            } catch (error: ActivityNotFoundException) {
                                // The dialog text and its two button labels come from the
                                // "resiDeepLinkDialog" entries of the text repository.
                                val message =
                                    fragment.textRepository.getText("resiDeepLinkDialog", "visitGooglePlay")
                                val proceedLabel =
                                    fragment.textRepository.getText("resiDeepLinkDialog", "yes")
                                val cancelLabel =
                                    fragment.textRepository.getText("resiDeepLinkDialog", "no")

                                // The dialog has a null title. AboutHotelDialogListener, built
                                // with the fragment, receives the user's choice.
                                fragment.alertController.showAlertDialog(
                                    fragment.requireContext(),
                                    null,
                                    message,
                                    proceedLabel,
                                    cancelLabel,
                                    AboutHotelDialogListener(
                                        fragment
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }

            is ThingsToDoViewModel.ViewAllExperienceAction -> {
                // Both codes come from nav args, becoming empty strings when absent. The landing
                // opens without auto-scroll.
                val propertyCode = fragment.navArgs.propertyCode ?: ""
                val confirmationNumber = fragment.navArgs.confirmationNumber ?: ""
                fragment.navigateToThingsToDo(
                    propertyCode = propertyCode,
                    itineraryId = confirmationNumber,
                    mode = AutoScrollArgument.NONE
                )
            }

            is ThingsToDoViewModel.SelectExperienceAction -> {
                // Only RawSACategoryProduct entries carry a product. Any other raw experience, or
                // a null product, makes the safe cast yield null, and the tap is ignored.
                val experience = (action.rawExperience as? RawExperience.RawSACategoryProduct)?.product
                if (experience != null) {
                    val confirmationNumber = fragment.navArgs.confirmationNumber
                    val propertyCode = fragment.navArgs.propertyCode
                    // Opened as a during-stay experience at the tapped position, with the nav-arg
                    // codes defaulting to empty strings.
                    fragment.navigateToExperience(
                        selectedProduct = experience,
                        confirmationNumber = confirmationNumber ?: "",
                        propertyCode = propertyCode ?: "",
                        isDuringStay = true,
                        position = action.position
                    )
                }
            }
        }
    }
}
