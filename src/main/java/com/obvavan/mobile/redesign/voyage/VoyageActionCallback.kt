/*
 * Routes actions raised on the voyage screen, choosing one of two behaviours by the branch given
 * at construction. In branch 0 the target is a VoyageFragment and the action is tested against a
 * chain of types in a fixed order; the first match decides whether the fragment navigates, starts
 * an activity, opens a web page or PDF, dials, emails or opens chat, and an action matching no
 * type does nothing. In every other branch the target is an analytics function with the same
 * signature StayCardClickHandler calls, and each action is reported under the QuickLinks section.
 */
package com.obvavan.mobile.redesign.voyage

import android.content.Intent
import android.net.Uri
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.analyticsmodule.data.AnalyticsKeys
import com.obvavan.core.extensions.openPdfUrl
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.db.enums.HomeCtaType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.extensions.withTealiumParams
import com.obvavan.mobile.features.checkOut.CheckOutActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesActivity
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType
import com.obvavan.mobile.redesign.stay.model.AmenityActivityAction
import com.obvavan.mobile.redesign.stay.model.BookATableClickAction
import com.obvavan.mobile.redesign.stay.model.ContextualAction
import com.obvavan.mobile.redesign.stay.model.DiscoverDestinationsClickAction
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction
import com.obvavan.mobile.redesign.stay.model.ExperienceDetailsClickAction
import com.obvavan.mobile.redesign.stay.model.FeaturedExperienceClickAction
import com.obvavan.mobile.redesign.stay.model.InRoomDiningClickAction
import com.obvavan.mobile.redesign.stay.model.OpenItinerary
import com.obvavan.mobile.redesign.stay.model.QuickLinkAction
import com.obvavan.mobile.redesign.stay.model.RestaurantClickAction
import com.obvavan.mobile.redesign.stay.model.SecondOutletClickAction
import com.obvavan.mobile.redesign.stay.model.ShopRoomClickAction
import com.obvavan.mobile.redesign.stay.model.SpaClickAction
import com.obvavan.mobile.redesign.stay.model.ThingsToDoAllClickAction
import com.obvavan.mobile.redesign.stay.model.UrlActivityAction
import com.obvavan.mobile.redesign.stay.model.UrlClickAction
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.AutoScrollArgument

/**
 * Branch 0 handles the actions of a [VoyageFragment]; any other branch reports
 * quick link clicks to an analytics callback.
 */
class VoyageActionCallback(
    private val target: Any,
    private val branch: Int,
) : ActivityActionCallback {
    /**
     * The branch and target are fixed for the object's lifetime, so the cast at the top of each
     * branch fails with ClassCastException on every call if the target does not match the branch.
     */
    override fun onAction(action: ActivityAction) {
        when (branch) {
            0 -> {
                val fragment = target as VoyageFragment
        if (action is NavigateBackActivityAction) {
            // The activity's back dispatcher is used only when navigateUp returns false, so a
            // single back action is never handled twice.
            if (!(fragment.navigation as ArchitectureComponentsNavigation).navigateUp(fragment.requireView())) {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else if (action is OpenItinerary) {
            // Opens the guest calendar itinerary for the confirmation number in the fragment's own
            // arguments, building the same intent as the ViewItinerary quick link below.
            fragment.startActivity(
                EndlessItineraryActivity.newIntent(
                    context = fragment.requireContext(),
                    confirmationNumber = fragment.args.confirmationNumber,
                    showBackButton = true,
                    itineraryType = ItineraryType.GuestCalendar
                )
            )
        } else if (action is CallActivityAction) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this path assumes the click arrives while the fragment is on screen.
            fragment.requireActivity().dialPhone(action.phoneNumber)
        } else if (action is ChatActivityAction) {
            fragment.openChat()
        } else if (action is EmailActivityAction) {
            fragment.requireActivity().composeEmail(action.email)
        } else if (action is QuickLinkAction) {
            // ArrivalChecklist and BookingDetails lead to the same screen, and any quick link type
            // not listed falls into the empty else and does nothing.
            when (action.quickLinkType) {
                is QuickLinkType.ViewItinerary -> fragment.startActivity(
                    EndlessItineraryActivity.newIntent(
                        context = fragment.requireContext(),
                        confirmationNumber = fragment.args.confirmationNumber,
                        showBackButton = true,
                        itineraryType = ItineraryType.GuestCalendar
                    )
                )
                is QuickLinkType.ChatWithUs -> fragment.openChat()
                is QuickLinkType.Folio -> (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                    fragment,
                    ArchComponentsNavigationDirections(
                        VoyageFragmentDirections.openYachtFolio(
                            fragment.args.propertyCode,
                            fragment.args.confirmationNumber
                        )
                    ),
                    false
                )
                is QuickLinkType.ArrivalChecklist -> fragment.openArrivalChecklist()
                is QuickLinkType.BookingDetails -> fragment.openArrivalChecklist()
                is QuickLinkType.YachtMap -> fragment.openWebPage("https://portal.cruises.example/cms/#/content-139", null)
                else -> { }
            }
        } else if (action is ContextualAction) {
            // These values come from the action rather than fragment.args, and only the CHECK_OUT
            // and THINGS_TO_DO cases use them.
            val type = action.ctaType
            val bookingId = action.confirmationNumber
            val propertyCode = action.propertyCode
            // Several CTA types share a handler: CHECK_IN, ARRIVAL_CHECKLIST and BOARDING_PASS
            // open the arrival checklist, and CHAT and REQUEST_FOLIO open chat; unlisted types do
            // nothing.
            when (type) {
                HomeCtaType.CHECK_IN -> fragment.openArrivalChecklist()
                // fragment.activity is null once the fragment is detached. In that case check-out is
                // skipped rather than throwing, unlike the requireActivity calls elsewhere.
                HomeCtaType.CHECK_OUT -> fragment.activity?.let {
                    it.startActivity(
                        CheckOutActivity.createIntent(
                            it, propertyCode, bookingId)
                        )
                }
                HomeCtaType.CHAT -> fragment.openChat()
                // AutoScrollArgument.NONE opens things to do without scrolling to a section,
                // unlike the RESTAURANTS argument used by the table-booking actions below.
                HomeCtaType.THINGS_TO_DO -> fragment.openThingsToDo(propertyCode, bookingId, AutoScrollArgument.NONE)
                HomeCtaType.ARRIVAL_CHECKLIST -> {
                    fragment.openArrivalChecklist()
                }
                HomeCtaType.BOARDING_PASS -> fragment.openArrivalChecklist()
                // The balance is paid on a fixed external page, opened with no title.
                HomeCtaType.PAY_BALANCE -> fragment.openWebPage(url = "https://www.cruises.example/login?returnUrl=%2Fmy-profile", title = null)
                HomeCtaType.REQUEST_FOLIO -> fragment.openChat()
                else -> { }
            }
        } else if (action is ExperienceActivityAction) {
            // Binding clickAction in the subject smart-casts it in each branch, so each case reads
            // its own fields such as url, restaurant or spaService.
            when (val clickAction = action.clickAction) {
                is ExploreAction -> {
                    fragment.openWebPage(clickAction.url, null)
                }
                is InRoomDiningClickAction -> {
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                        fragment,
                        ArchComponentsNavigationDirections(
                            VoyageFragmentDirections.actionVoyageFragmentToIrdPreferenceFragment(
                                fragment.args.propertyCode,
                                fragment.args.confirmationNumber
                            )
                        ),
                        false
                    )
                }
                is FeaturedExperienceClickAction -> {
                    // A featured experience opens things to do unscrolled, while
                    // ThingsToDoAllClickAction and BookATableClickAction pass RESTAURANTS with the
                    // same codes.
                    fragment.openThingsToDo(
                        propertyCode = clickAction.propertyCode,
                        confirmationNumber = clickAction.confirmationNumber,
                        source = AutoScrollArgument.NONE,
                    )
                }
                is ThingsToDoAllClickAction -> {
                    fragment.openThingsToDo(
                        propertyCode = clickAction.propertyCode,
                        confirmationNumber = clickAction.confirmationNumber,
                        source = AutoScrollArgument.RESTAURANTS,
                    )
                }
                is ExperienceDetailsClickAction -> {
                    // The request screen is always opened as a YACHT reservation; the department
                    // type and the voyage status come from the fragment's view model, the status
                    // derived from its current reservation.
                    fragment.startActivity(
                        RequestExperiencesActivity.newIntent(
                            fragment.requireContext(),
                            clickAction.selectedProduct,
                            clickAction.confirmationNumber,
                            clickAction.propertyCode,
                            ReservationType.YACHT,
                            fragment.viewModel.departmentType,
                            voyageStatus(fragment.viewModel.reservation),
                        )
                    )
                }
                is BookATableClickAction -> {
                    fragment.openThingsToDo(
                        propertyCode = clickAction.propertyCode,
                        confirmationNumber = clickAction.confirmationNumber,
                        source = AutoScrollArgument.RESTAURANTS,
                    )
                }
                is SecondOutletClickAction -> {
                    fragment.openWebPage(
                        url = clickAction.contentUrl,
                        title = clickAction.title
                    )
                }

                is ShopRoomClickAction -> {
                    // The shop URL is parsed, passed through withTealiumParams with the analytics
                    // visitor id, and the resulting string parsed again so the intent receives a
                    // Uri.
                    val shopUri = Uri.parse(
                        Uri.parse(clickAction.shopUrl).withTealiumParams(fragment.viewModel.analyticsManager.getVisitorId())
                    )
                    // An implicit ACTION_VIEW intent lets the system pick the handler, so the shop
                    // opens outside the app instead of through openWebPage.
                    val intent = Intent(Intent.ACTION_VIEW, shopUri)
                    fragment.startActivity(intent)
                }
                is DiscoverDestinationsClickAction -> {
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                        fragment,
                        ArchComponentsNavigationDirections(
                            VoyageFragmentDirections.actionVoyageFragmentToSearchHomeFragment(
                                propertySearchType = PropertySearchType.Hotel,
                            )
                        ),
                        false
                    )
                }
                is SpaClickAction -> {
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                        fragment,
                        ArchComponentsNavigationDirections(
                            VoyageFragmentDirections.actionVoyageFragmentToSpaService(
                                propertyCode = clickAction.propertyCode,
                                spaService = clickAction.spaService,
                                departmentType = fragment.viewModel.departmentType,
                            )
                        ),
                        false
                    )
                }
                is RestaurantClickAction -> {
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                        fragment,
                        ArchComponentsNavigationDirections(
                            VoyageFragmentDirections.actionVoyageFragmentToDiningDetailComposeFragment(
                                propertyCode = clickAction.propertyCode,
                                restaurant = clickAction.restaurant,
                                departmentType = fragment.viewModel.departmentType,
                            )
                        ),
                        false
                    )
                }
                is UrlClickAction -> {
                    val name = clickAction.name
                    val url = clickAction.url
                    // endsWith is case-sensitive: a url ending in ".pdf" goes to openPdfUrl, while
                    // one ending in ".PDF" falls through to openWebPage. The return keeps a PDF
                    // from also being opened as a web page.
                    if (url.endsWith(".pdf")) {
                        fragment.requireActivity().openPdfUrl(url)
                        return
                    }
                    fragment.openWebPage(
                        url = url,
                        title = name
                    )
                }
            }
        } else if (action is AmenityActivityAction) {
            // Amenity routing runs in a fixed precedence: the identifiers "dining" and "spa" win
            // regardless of items, then exactly one item opens its details, several open a list,
            // and only with no items is the external site used.
            val amenity = action.clickAction.amenity

            // A null items list counts as 0, so it reaches the external-site handling at the end.
            val itemsCount = amenity.items?.size ?: 0
            if (amenity.identifier == "dining") {
                fragment.openThingsToDoViewAll(PrimaryExperienceType.RESTAURANTS)
                return
            }
            if (amenity.identifier == "spa") {
                fragment.openThingsToDoViewAll(PrimaryExperienceType.BOOK_A_SPA)
                return
            }
            if (itemsCount == 1) {
                // Since itemsCount is 1 here, firstOrNull finds an item and the elvis return is
                // reached only if the list changed in between.
                val item = amenity.items?.firstOrNull() ?: return
                // The details route takes the property code from the action, while the multi-item
                // route below takes it from fragment.args; both use navigateToDirections with the
                // fragment's view.
                fragment.navigation.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(
                        VoyageFragmentDirections.actionVoyageFragmentToAmenityDetails(
                            action.propertyCode,
                            item,
                            fragment.viewModel.departmentType,
                        )
                    )
                )
                return
            }
            if (itemsCount > 1) {
                // The whole amenity, not a single item, is passed so the list screen can show all
                // of its items.
                fragment.navigation.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(
                        VoyageFragmentDirections.actionVoyageFragmentToAmenityList(
                            fragment.args.propertyCode,
                            amenity,
                            fragment.viewModel.departmentType)
                    )
                )
                return
            }

            // The PDF flag is checked before the empty-site check, and a detached fragment, with a
            // null activity, skips the PDF silently.
            if (amenity.isExternalSitePdf) {
                val activity = fragment.activity ?: return
                activity.openPdfUrl(amenity.externalSite.orEmpty())
                return
            }

            // An amenity with no identifier match, no items and no external site leaves the click
            // with no effect.
            if (amenity.externalSite.isNullOrEmpty()) return

            fragment.openWebPage(
                url = amenity.externalSite.orEmpty(),
                title = amenity.name
            )
        } else if (action is UrlActivityAction) {

            // Plain URL actions follow the same rule as UrlClickAction: a ".pdf" suffix opens the
            // PDF viewer, anything else an in-app web page titled with the action's name.
            val name = action.name
            val url = action.url
            if (url.endsWith(".pdf")) {
                fragment.requireActivity().openPdfUrl(url)
                return
            }
            fragment.openWebPage(
                url = url,
                title = name
            )
        }
            }
            else -> {
                // Casting to a function type checks only that target is a three-argument function;
                // the parameter types are erased, so a mismatch there would fail only when the
                // function body uses its arguments.
                val trackAction = target as (AnalyticsKeys.StayCardSection, String, ActivityAction) -> Unit
        // The section is always QuickLinks; the label is the quick link's text for a
        // QuickLinkAction and an empty string for any other action, so a ChatActivityAction
        // reports QuickLinks with "".
        trackAction(
            AnalyticsKeys.StayCardSection.QuickLinks,
            (action as? QuickLinkAction)?.quickLinkType?.text.orEmpty(),
            action
        )
            }
        }
    }
}
