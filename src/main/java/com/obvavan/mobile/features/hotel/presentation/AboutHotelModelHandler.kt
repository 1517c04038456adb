/*
 * AboutHotelModelHandler is a single function object whose behaviour is picked by kind. Kind 0
 * takes an AboutHotelUiModel emitted for an AboutHotelFragment and updates the fragment's progress
 * bar and list. It then drains the model's pending activity actions one by one, turning each into
 * navigation, an external intent, a dialog or an analytics call through the fragment's
 * collaborators. Last, it stores the model's propertyContent on the fragment. Any other kind
 * treats the target as a LoadPropertyUseCase and returns the result of loading the model's
 * property code.
 */
package com.obvavan.mobile.features.hotel.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.core.extensions.openPdfUrl
import com.obvavan.core.presentation.SignInRequiredActivityAction
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.openDirections
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.openIntent
import com.obvavan.mobile.core.presentation.model.AmenityItemActivityAction
import com.obvavan.mobile.core.presentation.model.AmenityLandingActivityAction
import com.obvavan.mobile.core.presentation.model.BookNowActivityAction
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.model.DiningActivityAction
import com.obvavan.mobile.core.presentation.model.DirectionsActivityAction
import com.obvavan.mobile.core.presentation.model.EmailActivityAction
import com.obvavan.mobile.core.presentation.model.ExploreExperiencesActivityAction
import com.obvavan.mobile.core.presentation.model.LinkResidenceActivityAction
import com.obvavan.mobile.core.presentation.model.OpenPdfReaderActivityAction
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.core.presentation.model.PrivateRetreatAction
import com.obvavan.mobile.core.presentation.model.PropertyCareInfoActivityAction
import com.obvavan.mobile.core.presentation.model.ShowGalleryCarousel
import com.obvavan.mobile.core.presentation.model.SpaActivityAction
import com.obvavan.mobile.core.presentation.model.ViewAllGalleryItemsActivityAction
import com.obvavan.mobile.core.presentation.model.WebViewActivityAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.gallery.presentation.GalleryActivity
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelFeatured
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelInfoPage
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.VisitDeveloperSiteReminderFragment
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.style.extensions.toVisibility

/**
 * Kind 0 renders an [AboutHotelUiModel] on an [AboutHotelFragment] and handles its pending actions;
 * any other kind loads the property of the model's code through a [LoadPropertyUseCase].
 */
class AboutHotelModelHandler(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The result is the value of the when expression. Kind 0 yields Unit, because its with block
     * ends in an assignment. Any other kind yields whatever loadProperty returns.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // The target must be an AboutHotelFragment for kind 0. Any other type throws
                // ClassCastException here, before anything is rendered.
                val fragment = target as AboutHotelFragment
                with(fragment.binding) {
                    // The argument must be an AboutHotelUiModel. A null or foreign argument throws
                    // here.
                    val uiModel = arg as AboutHotelUiModel

                    // The progress bar follows isLoading on every emission, so it goes hidden
                    // again as soon as a model arrives with isLoading false.
                    aboutHotelProgressBar.visibility = uiModel.isLoading.toVisibility()

                    // Items are submitted before any action runs. The list therefore already shows
                    // this model's content when an action navigates away.
                    fragment.hotelAdapter.submitItems(uiModel.items)

                    // getActivityActions() is read again on each pass, and each pass pops one
                    // action. The loop ends only when the collection reports empty. A continue in
                    // any branch skips the rest of that branch but still moves on to the next
                    // pending action, so one failed action never blocks the others.
                    while (uiModel.getActivityActions().isNotEmpty()) {
                        // The popped action is bound to action so each branch can read its own
                        // fields, such as phoneNumber, galleryUrl or itemId.
                        when (val action = uiModel.getActivityActions().pop()) {
                            is SignInRequiredActivityAction -> {
                                // The sign-in prompt needs a Context, so the action is dropped
                                // silently while the fragment is detached.
                                if (fragment.context != null) {
                                    fragment.alertController.showSignInPrompt(fragment.context!!)
                                }
                            }

                            is BookNowActivityAction -> {
                                fragment.activity?.let {
                                    // The booking flow starts for the model's propertyCode and is
                                    // always labelled with the previous screen "property_detail".
                                    it.startActivity(BookingFlowActivity.createIntent(uiModel.propertyCode, previousScreen = "property_detail", context = it))
                                }
                            }

                            is CallActivityAction -> {
                                // If the whole call chain is null, as when no activity is
                                // attached, continue skips the analytics call. Only a dial attempt
                                // is tracked.
                                fragment.activity?.dialPhone(action.phoneNumber) ?: continue
                                // The phone link is tracked against the fragment's argument
                                // propertyCode, or the empty string when that argument is null.
                                fragment.analyticsManager.trackPhoneLink(
                                    action.phoneNumber,
                                    fragment.args.propertyCode ?: ""
                                )
                            }

                            is EmailActivityAction -> {
                                // This works the same way as the call branch: no attached activity
                                // means no email composer and no tracking.
                                fragment.activity?.composeEmail(action.email) ?: continue
                                fragment.analyticsManager.trackEmailLink(
                                    action.email,
                                    fragment.args.propertyCode ?: ""
                                )
                            }

                            is DirectionsActivityAction -> {
                                // Directions take the action's name and coordinates. The ?:
                                // continue after the call keeps trackDirections from firing when
                                // nothing was opened.
                                fragment.activity?.openDirections(
                                    action.name,
                                    action.latitude,
                                    action.longitude
                                ) ?: continue
                                fragment.analyticsManager.trackDirections(
                                    fragment.args.propertyCode ?: ""
                                )
                            }

                            is ChatActivityAction -> {
                                // The activity is checked first, so requireContext() below cannot
                                // throw for a detached fragment.
                                if (fragment.activity != null) {
                                    // The pre-conversation screen is built for the model's
                                    // propertyCode, with the flag passed as true.
                                    val intent = PreConversationActivity.buildIntentForProperty(
                                        fragment.requireContext(),
                                        uiModel.propertyCode,
                                        true
                                    )
                                    fragment.startActivity(intent)
                                }
                            }

                            is InfoPageDetailsActivityAction -> {
                                // Info card actions carry no payload of their own and rely on
                                // clickedItem. If the clicked item is not a UiAboutHotelInfoPage,
                                // the action is skipped.
                                val infoPage = uiModel.clickedItem as? UiAboutHotelInfoPage ?: continue
                                // A page without a card type does nothing. Card types not listed
                                // below fall into the empty else branch.
                                val infoCardType = infoPage.infoCardType ?: continue
                                when (infoCardType) {
                                    CardType.OFFERS -> {
                                        // The offers listing gets the loaded property's name,
                                        // which is null while uiModel.property is null.
                                        fragment.openOffersListing(uiModel.property?.name)
                                    }

                                    CardType.REQUESTS -> {
                                        // Navigation needs the fragment's root view, so a request
                                        // card tapped while the view is destroyed is ignored.
                                        fragment.view?.let {
                                            fragment.navigation.navigateToDirections(
                                                it,
                                                ArchComponentsNavigationDirections(
                                                    AboutHotelFragmentDirections.actionAboutHotelToMakeRequest(uiModel.propertyCode)
                                                ),
                                                false
                                            )
                                        }
                                    }

                                    // Both URL card types open the same way, titled with the page's
                                    // title. A null contentUrl is ignored.
                                    CardType.URL_TYPE, CardType.URL_NO_NAVIGATION_TYPE -> {
                                        (uiModel.clickedItem as? UiAboutHotelInfoPage)?.contentUrl?.let {
                                            // infoPage was already cast above. Its title is used
                                            // for the screen, while the URL is read again from
                                            // clickedItem.
                                            fragment.openUrl(it, infoPage.title)
                                        }
                                    }

                                    CardType.MY_RESIDENCE_DEEP_LINK -> {
                                        // Both deep-link card types need a host activity. Without
                                        // one, the action is skipped before the URL is parsed.
                                        val activity = fragment.activity ?: continue
                                        (uiModel.clickedItem as? UiAboutHotelInfoPage)?.contentUrl?.let { urlString ->
                                            val uri = Uri.parse(urlString)
                                            // Only URIs with the "blkresapp" scheme are launched.
                                            // Any other scheme, or a null contentUrl, leaves this
                                            // card doing nothing.
                                            if ("blkresapp" == uri.scheme) {
                                                // An implicit ACTION_VIEW intent carrying the URI
                                                // lets the system pick the handling app.
                                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                                    data = uri
                                                }

                                                try {
                                                    // If no installed app handles the scheme,
                                                    // startActivity throws ActivityNotFoundException,
                                                    // and the catch below offers a fallback instead of
                                                    // crashing.
                                                    activity.startActivity(intent)
                                                } catch (e: ActivityNotFoundException) {
                                                    // All three dialog strings come from the
                                                    // "resiDeepLinkDialog" group of the text repository:
                                                    // the message plus the yes and no labels.
                                                    val alertMessage = fragment.textRepository.getText("resiDeepLinkDialog", "visitGooglePlay")
                                                    val positiveText = fragment.textRepository.getText("resiDeepLinkDialog", "yes")
                                                    val negativeText = fragment.textRepository.getText("resiDeepLinkDialog", "no")

                                                    // Only the positive button gets a listener, an
                                                    // AboutHotelDialogListener bound to this fragment.
                                                    // The negative button is passed no listener.
                                                    val listener = AboutHotelDialogListener(fragment)
                                                    // The dialog is shown on the activity captured above
                                                    // rather than the fragment, and has no title.
                                                    fragment.alertController.showAlertDialog(
                                                        context = activity,
                                                        title = null,
                                                        description = alertMessage,
                                                        positionButton = positiveText,
                                                        negativeButton = negativeText,
                                                        positiveListener = listener
                                                    )
                                                }
                                            }

                                        }
                                    }

                                    // Generic deep-link cards are split by scheme: "obvavan" URIs
                                    // stay inside the app, and everything else goes to the system.
                                    CardType.DEEP_LINK -> {
                                        // This has the same precondition as the residence deep
                                        // link: with no attached activity, the card is skipped.
                                        val activity = fragment.activity ?: continue
                                        (uiModel.clickedItem as? UiAboutHotelInfoPage)?.contentUrl?.let { urlString ->
                                            val uri = Uri.parse(urlString)
                                            // In-app links are routed with the model's sign-in and
                                            // chat availability flags, so the router can decide
                                            // where the link may lead. Its completion callback is
                                            // empty.
                                            if ("obvavan" == uri.scheme) {
                                                fragment.deepLinkRouter.route(
                                                    activity = activity,
                                                    uri = uri,
                                                    isSignedIn = uiModel.userData.isUserSignedIn,
                                                    isChatAvailable = uiModel.userData.isEliteChatAvailable
                                                ) { }
                                            } else {
                                                // A non-app scheme, for example an https link, is
                                                // handed to openIntent as a plain ACTION_VIEW
                                                // intent.
                                                activity.openIntent(Intent(Intent.ACTION_VIEW, uri))
                                            }
                                        }
                                    }

                                    else -> {}
                                }
                            }

                            is FeaturedItemActivityAction -> {
                                // The featured item is not cast until an activity is attached.
                                if (fragment.activity != null) {
                                    // A safe cast is used, so a non-featured clicked item makes
                                    // the link null. The navigator is then called with a null
                                    // link.
                                    val featured = uiModel.clickedItem as? UiAboutHotelFeatured
                                    fragment.inAppDeepLinkNavigator.navigate(
                                        featured?.featuredItem?.link,
                                        fragment
                                    )
                                }
                            }

                            is AmenityItemActivityAction -> fragment.openAmenityItem(action.amenityItem ?: continue)
                            is AmenityLandingActivityAction -> fragment.openAmenity(action.amenity)
                            is DiningActivityAction -> fragment.openDining()
                            is SpaActivityAction -> fragment.openSpa()
                            is PlayYoutubeVideoActivityAction -> {
                                // The YouTube destination is built from the action's videoUrl
                                // alone.
                                val direction = AboutHotelFragmentDirections.actionAboutHotelToYoutubeActivity(action.videoUrl)
                                // The recycler view acts as the navigation anchor here. The third
                                // argument is true, as in the private-retreat branch, whereas the
                                // other list navigations pass false.
                                fragment.navigation.navigateToDirections(
                                    aboutHotelRecyclerView,
                                    ArchComponentsNavigationDirections(direction),
                                    true
                                )
                            }

                            is ShowGalleryCarousel -> {
                                // The carousel opens on the action's gallery URL and starting
                                // itemId for the model's propertyCode. requireContext() throws if
                                // the fragment is detached.
                                fragment.startActivity(
                                    GalleryCarouselActivity.createGalleryUrlIntent(
                                        uiModel.propertyCode,
                                        action.galleryUrl,
                                        action.itemId,
                                        fragment.requireContext()
                                    )
                                )
                            }

                            is ViewAllGalleryItemsActivityAction -> {
                                // The full gallery gets the hotel name and gallery URL from the
                                // action itself, and the property code from the model.
                                fragment.startActivity(
                                    GalleryActivity.createIntent(
                                        uiModel.propertyCode,
                                        action.hotelName,
                                        action.galleryUrl,
                                        fragment.requireContext()
                                    )
                                )
                            }

                            is WebViewActivityAction -> {
                                // Web view actions reuse the same openUrl path as the URL info
                                // cards, with the title taken from the action.
                                fragment.openUrl(action.contentUrl, action.title)
                            }

                            is OpenPdfReaderActivityAction -> {
                                // The PDF opener is an Activity extension, so the action is
                                // dropped while no activity is attached.
                                fragment.activity?.let { activity ->
                                    activity.openPdfUrl(action.contentUrl)
                                }
                            }

                            is ViewAllAccommodationsActivityAction -> {
                                // The accommodations list takes its code from the fragment
                                // arguments, falling back to "" when null, not from the model. It
                                // also forwards the argument propertyType.
                                val actionLink = AboutHotelFragmentDirections.actionAboutHotelToAccommodationsFragment(
                                    fragment.args.propertyCode ?: "",
                                    fragment.args.propertyType
                                )
                                fragment.navigation.navigateToDirections(
                                    aboutHotelRecyclerView,
                                    ArchComponentsNavigationDirections(actionLink),
                                    false
                                )
                            }

                            is ViewFeaturedAccommodationActivityAction -> {
                                // A featured accommodation opens its details page for the model's
                                // propertyCode, using the action's itemId and title.
                                val actionLink = AboutHotelFragmentDirections.actionAboutHotelToAccommodationDetailsFragment(
                                    uiModel.propertyCode,
                                    action.itemId,
                                    action.title
                                )
                                fragment.navigation.navigateToDirections(
                                    aboutHotelRecyclerView,
                                    ArchComponentsNavigationDirections(actionLink),
                                    false
                                )
                            }

                            is ViewOffersActivityAction -> {
                                // Unlike the OFFERS info card, which passes the property's name,
                                // this branch passes the hotelName carried by the action.
                                fragment.openOffersListing(action.hotelName)
                            }

                            is LinkResidenceActivityAction -> {
                                // The context is checked so that requireContext() just below
                                // cannot throw.
                                if (fragment.context != null) {
                                    // A linked residence opens as a new HotelActivity for the
                                    // action's propertyCode. propertyType and previousScreen are
                                    // carried over from this fragment's arguments.
                                    fragment.startActivity(
                                        HotelActivity.createIntent(
                                            fragment.requireContext(),
                                            action.propertyCode,
                                            fragment.args.propertyType,
                                            fragment.args.previousScreen
                                        )
                                    )
                                }
                            }

                            is PrivateRetreatAction -> {
                                // The private retreats landing page is opened for the action's
                                // propertyCode, which may differ from the model's.
                                val actionLink = AboutHotelFragmentDirections.actionAboutHotelFragmentToPrivateRetreatsLandingPageFragment(action.propertyCode)
                                fragment.navigation.navigateToDirections(
                                    aboutHotelRecyclerView,
                                    ArchComponentsNavigationDirections(actionLink),
                                    true
                                )
                            }

                            is VisitDeveloperSite -> {
                                // The URL is captured once and sent to whichever screen is chosen
                                // below.
                                val url = action.url

                                // A property whose content has a warningModal gets the legal modal
                                // first. Otherwise a reminder dialog shows the URL.
                                if (uiModel.propertyContent?.warningModal != null) {
                                    // The modal route needs the root view as its navigation
                                    // anchor. Without it, nothing is shown.
                                    fragment.view?.let {
                                        // The legal modal receives the model's propertyCode and
                                        // the destination URL as navigation arguments.
                                        val actionLink = AboutHotelFragmentDirections.actionAboutHotelFragmentToResidenceLegalModalFragment(
                                            uiModel.propertyCode,
                                            url
                                        )
                                        fragment.navigation.navigateToDirections(
                                            it,
                                            ArchComponentsNavigationDirections(actionLink),
                                            false
                                        )
                                    }
                                } else {
                                    // The reminder needs a context, which is cast below to
                                    // FragmentActivity to reach its supportFragmentManager.
                                    fragment.context?.let {
                                        // A new dialog fragment is built for each action. It takes
                                        // the URL from its arguments under the key "url".
                                        val reminderFragment = VisitDeveloperSiteReminderFragment()
                                        // The arguments bundle is attached inside apply, so it is
                                        // already in place when also shows the dialog under the
                                        // tag "VisitDeveloperSiteReminderFragment".
                                        Bundle().apply {
                                            putString("url", url)
                                            reminderFragment.arguments = this
                                        }.also { bundle ->
                                            reminderFragment.show(
                                                (it as FragmentActivity).supportFragmentManager,
                                                "VisitDeveloperSiteReminderFragment"
                                            )
                                        }
                                    }
                                }
                            }

                            is PropertyCareInfoActivityAction -> {
                                // The property care screen is launched directly by class, not
                                // through the navigation graph. requireContext() throws if the
                                // fragment is detached.
                                fragment.startActivity(
                                    Intent(fragment.requireContext(), PropertyCareActivity::class.java).apply {
                                        // The extras hold the model's propertyCode under
                                        // "propertyCode" and navigateToService set to false.
                                        val args = Bundle().apply {
                                            putString("propertyCode", uiModel.propertyCode)
                                            putBoolean("navigateToService", false)
                                        }
                                        this.putExtras(args)
                                    }
                                )
                                // Inside apply, eventsTracker and this.analyticsManager are the
                                // view model's members, not the fragment's analyticsManager used
                                // by the call and email branches.
                                fragment.viewModel.apply {
                                    // The interaction event is tagged "lead_with_care" and
                                    // "property_overview". The same name goes to
                                    // trackLeadWithCare, with no detail.
                                    val eventsMap = hashMapOf(
                                        "interaction_type" to "lead_with_care",
                                        "interaction_name" to "property_overview"
                                    )
                                    eventsTracker.logAttributes(
                                        event = Event.INTERACTION,
                                        attributes = eventsMap
                                    )
                                    this.analyticsManager.trackLeadWithCare(
                                        name = "property_overview",
                                        detail = null
                                    )
                                }
                            }


                            is ExploreExperiencesActivityAction -> {
                                // This val shadows the popped action for the rest of the branch.
                                // Its initializer still reads propertyCode from the popped action,
                                // because the new name is not in scope until after the
                                // initializer.
                                val action = AboutHotelFragmentDirections.actionAboutHotelFragmentToExperienceListFragment(
                                    action.propertyCode
                                )
                                // Only this branch uses requireView() as the anchor and omits the
                                // third argument, so that parameter's default applies. A destroyed
                                // view throws here rather than skipping.
                                fragment.navigation.navigateToDirections(
                                    fragment.requireView(),
                                    ArchComponentsNavigationDirections(action)
                                )
                            }

                            else -> continue
                        }
                    }

                    // This is stored only after every pending action has run. The
                    // VisitDeveloperSite branch above therefore reads the propertyContent of this
                    // model directly.
                    fragment.propertyContent = uiModel.propertyContent
                }
            }

            else -> {
                // For any kind other than 0, the target must be a LoadPropertyUseCase and the
                // argument an AboutHotelUiModel. Only the model's propertyCode is used, and the
                // load result is returned to the caller.
                return (target as LoadPropertyUseCase).loadProperty((arg as AboutHotelUiModel).propertyCode)
            }
        }
    }
}
