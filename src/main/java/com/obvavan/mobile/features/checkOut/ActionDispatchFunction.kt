/*
 * Runs one of many small callbacks behind a single function object: the integer id picks a branch,
 * and each branch casts the two captured values and the call's input to the types that branch
 * expects. A branch does one of four kinds of work. It may store loaded data on a view model and
 * notify a listener. It may register Compose navigation routes or lazy-list items. It may build an
 * RxJava Single or Observable for the caller to subscribe to. Or it may route an activity action
 * to dialogs, intents or navigation. Branch 13 builds a second instance with id 14 to map loaded
 * property content, and any id without its own branch falls through to the reservation-info action
 * handler. Every branch depends on the caller pairing the id with values of the right types: a
 * mismatched cast throws ClassCastException before any side effect of that branch.
 */
package com.obvavan.mobile.features.checkOut

import com.obvavan.mobile.features.reservationInfo.presentation.model.ChangeEtaInput
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.obvavan.inroomdining.TaggedDispatcher
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.core.presentation.startActivitySafely
import com.obvavan.mobile.core.presentation.alert.AlertControllerImpl
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.lwc.model.LwcFaq
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.HealthSafety
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyCareStatus
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyLeadWithCare
import com.obvavan.mobile.datamodule.data.propertyRepository.isResidenceProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.burger.wro.WroContactActivity
import com.obvavan.mobile.features.checkIn.presentation.model.OpenPriceBreakdownFragmentActivityAction
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.DeleteAccountEnterCodeDestination
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.NavDestinationContent
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.DeleteAccountRequestStatusDestination
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.DeleteAccountVerificationDestination
import com.obvavan.mobile.features.gallery.presentation.GalleryFsViewModel
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.CareTextLinkClick
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareSectionTitle
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.UiCareTextLink
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareUiModel
import com.obvavan.mobile.features.leadWithCare.property.domain.GetPropertyCareUseCase
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.ChatClickAction
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreview
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiCareFindServiceStatePreviewItem
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyCareContact
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyCareInfo
import com.obvavan.mobile.features.leadWithCare.property.recyclerview.UiPropertyHealthSafety
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationSignedInActivity
import com.obvavan.mobile.features.mainnavigation.presentation.model.DisplaySurveyDialogInput
import com.obvavan.mobile.features.mainnavigation.presentation.model.HandleDeepLinkActivityAction
import com.obvavan.mobile.features.mainnavigation.presentation.model.MainNavigationUiModel
import com.obvavan.mobile.features.propertychat.domain.LoadPropertyChatDataUseCase
import com.obvavan.mobile.features.propertychat.presentation.ChatChannelDialogFragment
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivityViewModel
import com.obvavan.mobile.features.propertychat.presentation.model.PreConversationUiModel
import com.obvavan.mobile.features.propertychat.presentation.model.ShowChatChannelSelectorActivityAction
import com.obvavan.mobile.features.propertychat.presentation.model.ShowChatNotAvailableActivityAction
import com.obvavan.mobile.features.propertychat.presentation.model.ShowChatNotAvailableForWROActivityAction
import com.obvavan.mobile.features.propertychat.presentation.model.ShowConversationActivityAction
import com.obvavan.mobile.features.propertychat.presentation.model.ShowSmsChatActivityAction
import com.obvavan.mobile.features.propertychat.presentation.model.ShowUserNotSignedInActivityAction
import com.obvavan.mobile.features.propertychat.presentation.model.ShowWebChatActivityAction
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.reservationInfo.presentation.ReservationInfoFragment
import com.obvavan.mobile.features.reservationInfo.presentation.model.CallToCancelResActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ReservationInfoUiModel
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowChangeEtaTimePickerActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaBeforeCheckInActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaCloseToNowActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowSelectedEtaInValidActivityAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowUpdateEtaFailedActivityAction
import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse
import com.obvavan.mobile.utilities.UpcomingTripDeepLinkDestination
import com.obvavan.mobile.utilities.smooch.SmoochManager
import com.obvavan.mobileapp.R
import io.reactivex.Single
import io.smooch.core.Smooch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.mobile.core.domain.useCase.GetUserDataUseCase
import com.obvavan.mobile.databinding.FragmentRequestExperiencePreferencesBinding
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.propertyContent.emptyPropertyContent
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsUiModel
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailItem
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailsAction
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailsFooter
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailsHeader
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryYachtDetailsSummary
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryRecommendationItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItinerarySurvey
import com.obvavan.mobile.features.folioRequest.FolioRequestViewModel
import com.obvavan.mobile.features.galleryCarousel.domain.LoadGalleryCarouselUseCase
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselFsViewModel
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselViewModelCallback
import com.obvavan.mobile.features.galleryCarousel.presentation.model.GalleryCarouselUiModel
import com.obvavan.mobile.features.home.domain.RefreshReservationsUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.ird.preference.IrdDateTimeSelected
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModelHandler
import com.obvavan.mobile.features.makeRequest.presentation.MakeRequestViewModel
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestFormFragment
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestViewModel
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.mobile.features.requestExperiences.choosePreferences.RequestExperiencePreferencesFragment
import com.obvavan.mobile.features.requestExperiences.choosePreferences.UiRequestExperiencePreferences
import com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsFooter
import com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsSection
import com.obvavan.mobile.features.requestExperiences.detailsCompose.UiExperienceDetailsPage
import com.obvavan.style.extensions.toVisibility
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.joda.time.DateTime
import com.obvavan.mobile.core.domain.useCase.UserData
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.CloseButton
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.Header
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.KeywordClickableText
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatusUiModel

/**
 * Shared function object for several screens: [id] selects the callback to run,
 * [first] and [second] hold the values it captured.
 */
class ActionDispatchFunction(
    val id: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * The result depends on the branch. Side-effect branches return Unit. Branches 9, 11, 13 and
     * 23 return an unsubscribed Single and branch 17 an unsubscribed Observable, so nothing in
     * them runs until the caller subscribes. Branch 14 returns a PropertyCareUiModel and branch 28
     * returns a Pair. Branches 10, 15 and 19 return whatever the delegated call returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Ids 0 to 28 have explicit branches. Every other value, including negative ids, reaches
        // the else branch and is treated as a reservation-info action.
        return when (id) {
            0 -> {
                // Stores the loaded chat availability on the check-out confirmation view model,
                // then tells the screen the data is ready.
                val viewModel = first as CheckOutConfirmationViewModel
                val callback = second as OnDataLoadedListener
                // A null input makes the !! on the next line throw NullPointerException before the
                // flag is written, so onDataLoaded is never called with a stale flag.
                val value = input as Boolean?
                viewModel.isChatAvailable = value!!
                callback.onDataLoaded()
                Unit
            }
            1 -> {
                val onClose = first as Function0<Unit>
                val controller = second as NavHostController
                // The input is the navigation graph builder, so this branch only declares the
                // delete-account routes. The captured controller and close callback are shared by
                // every destination that needs them.
                val builder = input as NavGraphBuilder
                // The landing route takes no arguments and is the only destination besides the
                // status screen that receives the close callback.
                builder.composable("DeleteAccountLanding") {
                    NavDestinationContent(controller, onClose)
                }
                builder.composable("DeleteAccountVerification") {
                    DeleteAccountVerificationDestination(controller)
                }
                // NavType.EnumType parses the {userNameType} path segment into a UserNameType
                // constant by name. A segment that matches no constant fails when the route is
                // resolved, not here.
                val enterCodeArguments = listOf(navArgument("userNameType") { type = NavType.EnumType(UserNameType::class.java) })
                // The placeholder in the route string must match the argument name declared above
                // for the navigation library to bind it to the back-stack entry passed to the
                // destination.
                builder.composable("DeleteAccountEnterCode/{userNameType}", enterCodeArguments) { entry ->
                    DeleteAccountEnterCodeDestination(controller, entry)
                }
                // The status route follows the same pattern, parsing {status} into a RequestStatus
                // constant for the request-status destination.
                val statusArguments = listOf(navArgument("status") { type = NavType.EnumType(RequestStatus::class.java) })
                builder.composable("DeleteAccountRequestStatus/{status}", statusArguments) { entry ->
                    DeleteAccountRequestStatusDestination(onClose, entry)
                }
                Unit
            }
            2 -> {
                // The list is typed as Any?, so elements are only told apart by the when below.
                // Anything other than a Header, Description or CloseButton model still gets a list
                // slot but draws nothing.
                val statuses = first as List<Any?>
                val onDone = second as Function0<Unit>
                val scope = input as LazyListScope
                // Lays out one lazy item per status model in list order. Only the close button
                // receives the captured onDone callback.
                scope.items(statuses) { status ->
                    when (status) {
                        is RequestStatusUiModel.Header -> Header(status.title, status.iconId)
                        is RequestStatusUiModel.Description -> KeywordClickableText(status.description, status.supportEmail)
                        is RequestStatusUiModel.CloseButton -> CloseButton(status.closeButtonText, onDone)
                    }
                }
                Unit
            }
            3 -> {
                val model = first as ItineraryDetailsUiModel
                val callback = second as ActivityActionCallback
                val scope = input as LazyListScope
                scope.item { ItineraryYachtDetailsHeader() }
                scope.item { ItineraryYachtDetailsSummary(model) }
                // Adds one lazy item per entry in model.fields, between the summary and the
                // optional action.
                scope.items(model.fields) { detail ->
                    ItineraryYachtDetailItem(detail)
                }
                // The item order is header, summary, details, then the optional action, then the
                // footer. The action appears only when chat is available.
                if (model.isChatAvailable) {
                    scope.item { ItineraryYachtDetailsAction(model, callback) }
                }
                scope.item { ItineraryYachtDetailsFooter() }
                Unit
            }
            4 -> {
                val recommendations = first as UiItineraryRecommendations
                val listener = second as OnItemActionListener
                val scope = input as LazyListScope
                // Adds one lazy item per recommendation. Every item shares the same listener, so
                // clicks from all of them reach one handler.
                scope.items(recommendations.recommendations) { recommendation ->
                    ItineraryRecommendationItem(recommendation, listener)
                }
                Unit
            }
            5 -> {
                val listener = first as OnItemActionListener
                val survey = second as UiItinerarySurvey
                // The input is the star rating the user picked, as a Float.
                val rating = input as Float
                // The map keeps every embedded-data key with its value turned into a string, then
                // adds the rating under StarRating. Because map plus pair overwrites, a StarRating
                // key already in embeddedData is replaced. Example: embeddedData {trip=7} and
                // rating 4.0f give {trip=7, StarRating=4.0}.
                val parameters = survey.embeddedData.mapValues { it.value.toString() } + Pair("StarRating", rating.toString())
                val displaySurvey = EndlessItineraryClickAction.DisplayItinerarySurvey(parameters)
                // The click is reported as a ClickedRecyclerItem that pairs the display-survey
                // action with the survey model, so the listener can read both.
                listener.onItemAction(ClickedRecyclerItem(displaySurvey, survey))
                Unit
            }
            6 -> {
                val viewModel = first as FolioRequestViewModel
                val callback = second as OnDataLoadedListener
                // The loaded property list is stored as is, null included, and branch 7 later
                // searches it. The listener is told afterwards so readers see the new list.
                viewModel.properties = input as List<Property>?
                callback.onDataLoaded()
                Unit
            }
            7 -> {
                val viewModel = first as FolioRequestViewModel
                val callback = second as OnDataLoadedListener
                val reservation = input as DomainReservation
                // Picks the first loaded property whose mCode equals the reservation's property
                // code. If branch 6 stored null or nothing matches, selectedProperty becomes null.
                viewModel.selectedProperty = viewModel.properties?.firstOrNull {
                    it.mCode == reservation.propertyCode
                }
                // The stay dates are copied from the reservation whether or not a property was
                // found.
                viewModel.startDate = reservation.arrivalDate
                viewModel.endDate = reservation.departureDate
                // A missing property or a blank service-order id both give an empty string here.
                val axpPropertyId = viewModel.selectedProperty?.serviceOrderAxpPropertyId ?: ""
                // An empty id keeps the axpPropertyId the view model already had. Example: when
                // selectedProperty is null, the old value survives. When it has the id P1, the
                // view model takes P1.
                viewModel.axpPropertyId = if (axpPropertyId.isEmpty()) viewModel.axpPropertyId else axpPropertyId
                callback.onDataLoaded()
                Unit
            }
            8 -> {
                val logger = first as Logger
                val viewModel = second as GalleryFsViewModel
                // Casts the error to nullable Throwable, then asserts it non-null on the next
                // line. The captured logger must be an AndroidLogger or the cast there throws. The
                // gallery view model is passed to logException with the error.
                val error = input as Throwable?
                (logger as AndroidLogger).logException(viewModel, error!!)
                Unit
            }
            9 -> {
                val useCase = first as LoadGalleryCarouselUseCase
                val viewModel = second as GalleryCarouselFsViewModel
                val uiModel = input as GalleryCarouselUiModel
                // Builds the gallery-carousel load from the use case's own repository, mapper and
                // schedulers, keyed by the gallery URL in the current UI model.
                val galleryUrl = uiModel.galleryUrl
                val propertyGallery = useCase.propertyRepository.getPropertyGallery(galleryUrl)
                // The mapper receives the repository result cast to a list of DomainGalleryItem,
                // turning domain gallery items into carousel items.
                val mapGallery: (Any?) -> Any? = { useCase.domainGalleryToUiGalleryCarouselItemMapper.map(it as List<DomainGalleryItem>) }
                val schedulers = useCase.schedulersProvider as SchedulersProviderImpl
                // The callback is created with code 1 and is invoked with any load error.
                val onError = GalleryCarouselViewModelCallback(viewModel, 1)
                val fallback = { _: Throwable -> Single.never<Any?>() }
                // The fetch and mapping run on the IO scheduler and results are delivered on the
                // main thread. On error the callback runs first. Then onErrorResumeNext swaps in
                // Single.never, so subscribers get neither a value nor an error afterwards.
                propertyGallery
                    .map { mapGallery(it) }
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
                    .doOnError { onError(it) }
                    .onErrorResumeNext { fallback(it) as Single<Any?> }
            }
            10 -> {
                val useCase = first as RefreshReservationsUseCase
                val identifier = second as String
                // The input builder is asserted non-null, then passed with the captured identifier
                // to the sign-in use case held by the refresh use case. This branch returns
                // whatever signIn returns.
                val builder = input as StringBuilder?
                val signInUseCase = useCase.signInUseCase
                signInUseCase.signIn(identifier, builder!!)
            }
            11 -> {
                val useCase = first as LoadPropertyUseCase
                val propertyCode = second as String
                // The input pairs the current user with the loaded property. Both parts are cast
                // to their domain types, and either cast throws on a mismatch.
                val pair = input as Pair<*, *>
                val user = pair.first as DomainUser
                val property = pair.second as DomainProperty
                // Stays are looked up only for a user with both a profileId and a goldenId. If
                // either is empty, an empty list is used without touching the reservation
                // repository.
                val stays = if (user.profileId.isEmpty() || user.goldenId.isEmpty()) {
                    Single.just(emptyList<DomainStay>())
                } else {
                    useCase.reservationRepository.findDomainStaysByPropertyCode(propertyCode)
                }
                // For a residence property that this user does not own and that has no developer
                // site URL, the content lookup is skipped and empty content is used. Otherwise
                // content comes from the property cache by code and content URL.
                val propertyContent = if (property.isResidenceProperty &&
                    !user.isPropertyOwned(property.propertyCode) &&
                    property.developerSiteUrl.isEmpty()
                ) {
                    Single.just(emptyPropertyContent)
                } else {
                    useCase.propertyCache.findPropertyContentBy(
                        property.propertyCode,
                        property.propertyContentUrl
                    )
                }
                // The wrapper carries the property, the content, the stays and a mapped model. The
                // mapper is told whether a real user is present by comparing against noUser.
                val combine = { stayList: Any?, content: Any? -> UiAboutHotelWrapper(property, content as PropertyContent, stayList as List<Any>, useCase.mapper.map(property, content, user != noUser)) }
                // Single.zip waits for both the stays and the content to succeed before combining
                // them once. An error from either source ends the Single with that error.
                Single.zip(stays, propertyContent, BiFunction<Any?, Any?, Any?> { stayList, content ->
                    combine(stayList, content)
                })
            }
            12 -> {
                val callback = first as ActivityActionCallback
                val showPicker = second as MutableState<Boolean>
                val dateTime = input as DateTime
                // The picker state is cleared before the selection is dispatched, so the dialog
                // closes whatever the callback does next.
                showPicker.value = false
                // The chosen DateTime is wrapped in IrdDateTimeSelected and sent to the captured
                // activity-action callback.
                callback.onAction(IrdDateTimeSelected(dateTime))
                Unit
            }
            13 -> {
                val useCase = first as GetPropertyCareUseCase
                val propertyCode = second as String
                val property = input as DomainProperty
                // Loads the property's content by the captured property code and the input
                // property's content URL.
                val propertyContent = useCase.propertyRepo.findPropertyContentBy(
                    propertyCode,
                    property.propertyContentUrl
                )
                // The mapping step is another instance of this class with id 14. It captures the
                // same use case and the input property, so the care UI model can show the
                // property's name and code.
                val toUiModel = ActionDispatchFunction(14, useCase, property)
                val schedulers = useCase.schedulersProvider as SchedulersProviderImpl
                // Mapping runs on the IO scheduler along with the load, and the result is observed
                // on the main thread. No error handling is added here, so errors reach the
                // subscriber.
                propertyContent
                    .map { toUiModel(it) }
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
            }
            14 -> {
                val useCase = first as GetPropertyCareUseCase
                val property = second as DomainProperty
                val content = input as PropertyContent
                // Builds the care screen's recycler items from the content's lead-with-care
                // section, using the mapper's text provider for every label.
                val mapper = useCase.mapper
                val propertyLwc: PropertyLeadWithCare? = content.propertyLwc
                val textRepository = mapper.textProvider
                val items = ArrayList<Any>()
                // Without a lead-with-care section no item is added, and the model below reports
                // itself empty.
                if (propertyLwc != null) {
                    val propertyInfo = textRepository.getText("lwc", "propertyInfo")
                    // The intro item comes first. A null intro shows as an empty string.
                    items.add(UiPropertyCareInfo(propertyInfo, propertyLwc.intro ?: ""))

                    val healthSafetyList = propertyLwc.healthSafetyList
                    // The health-safety block is present only when the list is non-null. It holds
                    // a section title, then one entry per HealthSafety. Each entry's title text
                    // fills both its first and third arguments, and every entry shares the same
                    // view-more and view-less labels.
                    val healthSafetyItems: Collection<Any> = if (healthSafetyList == null) {
                        emptyList()
                    } else {
                        val section = ArrayList<Any>()
                        section.add(UiCareSectionTitle("hsTitle", textRepository.getText("lwc", "healthSafetyHeader")))
                        val viewMore = textRepository.getPlain("lwc", "viewMore")
                        val viewLess = textRepository.getPlain("lwc", "viewLess")
                        section.addAll(healthSafetyList.map { safety: HealthSafety ->
                            UiPropertyHealthSafety(
                                safety.title.toString(),
                                safety.icon,
                                safety.title.toString(),
                                safety.text.toString(),
                                viewMore,
                                viewLess
                            )
                        })
                        section
                    }
                    items.addAll(healthSafetyItems)

                    val findSection = ArrayList<Any>()
                    findSection.add(UiCareSectionTitle("findTitle", textRepository.getText("lwc", "findAvailabilityHeader")))
                    // The availability section is always added when the lead-with-care data
                    // exists. It holds a title and one preview holding every status summary item.
                    // A missing indicator color becomes 0.
                    val statusItems = propertyLwc.statusSummary.map { status: PropertyCareStatus ->
                        UiCareFindServiceStatePreviewItem(
                            status.icon,
                            status.indicatorColor?.color ?: 0,
                            status.label.toString(),
                            status.status.toString()
                        )
                    }
                    // All status items are copied into a new ArrayList and placed in a single
                    // preview item, not added as separate rows.
                    findSection.add(UiCareFindServiceStatePreview(viewMoreText = textRepository.getText("lwc", "viewMore"), previewItems = ArrayList(statusItems)))
                    items.addAll(findSection)

                    // The FAQ block is present only when the list is non-null. It holds a title, a
                    // divider, then each heading as a link followed by its own divider.
                    val faqList = propertyLwc.faqList
                    val faqItems: Collection<Any> = if (faqList == null) {
                        emptyList()
                    } else {
                        val section = ArrayList<Any>()
                        section.add(UiCareSectionTitle("faqTitle", textRepository.getText("lwc", "faqHeader")))
                        section.add(UiRecyclerViewDivider("divider", R.color.fs2_grey))
                        // Ids come from the index, so they stay distinct. Example: two FAQs give
                        // faqTitle, divider, faq0, divider0, faq1 and divider1, six items in
                        // total, and the links carry indexes 0 and 1 in their clicks.
                        faqList.forEachIndexed { index, faq ->
                            val heading = (faq as LwcFaq).heading.toString()
                            section.add(UiCareTextLink("faq$index", heading, CareTextLinkClick(index, heading)))
                            section.add(UiRecyclerViewDivider("divider$index", R.color.fs2_grey))
                        }
                        section
                    }
                    items.addAll(faqItems)

                    // The contact item is always last. Its chat action carries the property code,
                    // so a click starts chat for this property.
                    val chatTitle = textRepository.getText("lwc", "chatTitle")
                    val chatToBook = textRepository.getText("lwc", "chatToBook")
                    items.add(UiPropertyCareContact(title = chatTitle, buttonText = chatToBook, action = ChatClickAction(property.propertyCode)))
                }
                // The empty flag is true only when the lead-with-care data was missing, because
                // any present data adds at least the intro item. The item list is passed as an
                // ArrayList of RecyclerItem through an unchecked cast.
                PropertyCareUiModel(property.name, items.isEmpty(), items as ArrayList<RecyclerItem>)
            }
            // Hands the action and current UI model to the main navigation activity's shared
            // handler and returns that handler's result.
            15 -> MainNavigationActivity.handleActivityAction(
                first as MainNavigationActivity,
                second as MainNavigationUiModel,
                input as ActivityAction
            )
            16 -> {
                val activity = first as MainNavigationActivity
                val action = second as ActivityAction
                // The input is only type-checked. The deep link stored below comes from the
                // captured action.
                input as UpcomingTripDeepLinkDestination
                // The captured action must be a HandleDeepLinkActivityAction. Its URI is kept as
                // the activity's pending deep link for later handling.
                activity.pendingDeepLink = (action as HandleDeepLinkActivityAction).uri
                Unit
            }
            17 -> {
                val useCase = first as GetUserDataUseCase
                val viewModel = second as MainNavigationFsViewModel
                input as ViewModelAction
                // Builds a stream of signed-in state combined with elite-chat availability for the
                // main navigation view model.
                val userObservable = useCase.isUserSignedInUseCase.execute()
                // For each signed-in value, elite-chat availability is fetched and combined into
                // UserData. The comparison with true treats null or false as unavailable.
                val loadUserData = { signedIn: Boolean -> useCase.getIsEliteChatAvailableUseCase.isEliteChatAvailable().map { UserData(isUserSignedIn = signedIn, isEliteChatAvailable = it == true) } }
                // The handler is created with code 4 and receives any error from the stream.
                val onError = MainNavigationFsViewModelHandler(viewModel, 4)
                // Each signed-in emission triggers a new availability lookup. Consecutive UserData
                // values that are equal are dropped. After an error the handler runs and the
                // stream completes quietly through Observable.empty instead of failing.
                userObservable
                    .flatMapSingle { loadUserData(it) as Single<Any?> }
                    .distinctUntilChanged()
                    .doOnError { onError(it) }
                    .onErrorResumeNext(Observable.empty())
            }
            18 -> {
                val viewModel = first as MainNavigationFsViewModel
                val prompt = second as RxEvent.DisplaySurveyPrompt
                // Only a true input pushes the survey dialog request. It carries the captured
                // prompt's survey type and embedded data into the view model's input subject.
                // False does nothing.
                if (input as Boolean) {
                    viewModel.inputSubject.onNext(
                        DisplaySurveyDialogInput(prompt.surveyType, prompt.embeddedData)
                    )
                }
                Unit
            }
            // Same delegation as branch 15, for the signed-in variant of the main navigation
            // activity.
            19 -> MainNavigationSignedInActivity.handleActivityAction(
                first as MainNavigationSignedInActivity,
                second as MainNavigationUiModel,
                input as ActivityAction
            )
            20 -> {
                val viewModel = first as MakeRequestViewModel
                val callback = second as OnDataLoadedListener
                // The error must be non-null, and the view model's logger must be an
                // AndroidLogger. The error is logged before the listener's error callback, so the
                // log is written even if that callback throws.
                val error = input as Throwable?
                val logger = viewModel.logger
                (logger as AndroidLogger).logException(viewModel, error!!)
                callback.error()
                Unit
            }
            21 -> {
                val fragment = first as ServiceRequestFormFragment
                val requestName = second as String
                val stay = input as DomainStay
                // Forwards the chosen stay with the captured request name to the form fragment's
                // confirmation step.
                fragment.confirmRequest(requestName, stay)
                Unit
            }
            22 -> {
                val viewModel = first as ServiceRequestViewModel
                val callback = second as OnDataLoadedListener
                // The property must be non-null, or the !! on the next line throws before
                // isResidence is set and before the listener is notified.
                val property = input as Property?
                viewModel.isResidence = property!!.isResidenceProperty()
                callback.onDataLoaded()
                Unit
            }
            23 -> {
                val currentChatCode = first as String
                val useCase = second as LoadPropertyChatDataUseCase
                val property = input as DomainProperty
                // A chat code that is not blank and differs from the current one triggers a lookup
                // of the property that owns that code. Example: current A and property code B lead
                // to a lookup of B, while a blank code or A itself builds the data from the input
                // property.
                if (!property.chatCode.isBlank() && property.chatCode != currentChatCode) {
                    // The conversation goes to the property that owns the chat code.
                    val toChatData = { chat: DomainProperty ->
                        LoadPropertyChatDataUseCase.buildPropertyData(
                            chat.propertyCode, chat.residenceCode, chat.name, chat.chatCode,
                            chat.chatChannels, chat.isResidenceProperty, chat.isChatAvailable
                        )
                    }
                    // The chat data is built from the looked-up property, so name, channels and
                    // availability come from that property rather than the one passed in.
                    useCase.propertyRepository.getDomainPropertyByChat(property.chatCode)
                        .map { toChatData(it) }
                } else {
                    // Wrapped in Single.just so both paths return a Single to the caller.
                    Single.just(
                        LoadPropertyChatDataUseCase.buildPropertyData(
                            property.propertyCode,
                            property.residenceCode,
                            property.name,
                            property.chatCode,
                            property.chatChannels,
                            property.isResidenceProperty,
                            property.isChatAvailable
                        )
                    )
                }
            }
            24 -> {
                val activity = first as PreConversationActivity
                val model = second as PreConversationUiModel
                val action = input as ActivityAction
                // Handles the pre-conversation screen's actions. Action types not listed here do
                // nothing.
                when (action) {
                    is FinishActivity -> activity.finish()
                    is ShowConversationActivityAction -> {
                        // The chat data comes from the captured UI model, not from the live data
                        // that the channel-selector branch reads.
                        val chatData = model.chatPropertyData
                        if (chatData != null) {
                            // The Smooch manager gets the chat code and intent before the
                            // conversation update is started.
                            SmoochManager.setPropertyCode(chatData.chatCode)
                            SmoochManager.chatIntent = model.chatIntent
                            // When no conversation exists, an empty id is passed. The property
                            // name is sent as the conversation's display name, with a
                            // TaggedDispatcher tagged 10 holding the activity and chat data as the
                            // completion callback.
                            val conversationId = Smooch.getConversation()?.id ?: ""
                            Smooch.updateConversationById(
                                conversationId,
                                chatData.name,
                                null,
                                null,
                                null,
                                TaggedDispatcher(10, activity, chatData)
                            )
                            val viewModel: PreConversationActivityViewModel = activity.viewModel
                            val propertyCode = chatData.propertyCode
                            // The screen title is tracked only if the intent carried the starter
                            // page name extra.
                            val starterPageName = activity.intent.getStringExtra("KEY_STARTER_PAGE_NAME")
                            val analyticsManager = viewModel.analyticsManager
                            // LinkedHashMap keeps insertion order, so screen_title comes before
                            // property_type when both are present.
                            val parameters = LinkedHashMap<String, String>()
                            if (starterPageName != null) {
                                parameters["screen_title"] = starterPageName
                            }
                            // property_type is added only when the analytics property params hold
                            // a non-null value under that key.
                            val propertyType = analyticsManager.getPropertyParams()["property_type"] as String?
                            if (propertyType != null) {
                                parameters["property_type"] = propertyType
                            }
                            // Logs a chat_start event for this property code with whichever
                            // parameters were found.
                            analyticsManager.trackEvent("chat_start", propertyCode, parameters)
                        } else {
                            // No chat data to open a conversation with
                            activity.finish()
                        }
                    }
                    is ShowUserNotSignedInActivityAction -> {
                        // Shows the sign-in-required message with no title, using the controller's
                        // defaults. Confirming the dialog finishes the activity.
                        val alertController = activity.alertController as AlertControllerImpl
                        val onConfirm = OnPositiveButtonClickListener { activity.finish() }
                        alertController.showDialogWithDefaults(
                            activity,
                            null,
                            alertController.textRepository.getText("global", "signInToAccess"),
                            onConfirm
                        )
                    }
                    is ShowChatChannelSelectorActivityAction -> {
                        // Reads the current live-data value, not the captured model. If that value
                        // or its chat data is missing, no selector is shown.
                        val uiModel = activity.viewModel.uiModelLiveData.value
                        val chatData = uiModel?.chatPropertyData
                        if (chatData != null) {
                            ChatChannelDialogFragment(chatData.chatChannels)
                                .show(activity.supportFragmentManager, "ChatChannelDialogFragment")
                        }
                    }
                    is ShowSmsChatActivityAction -> {
                        // The activity is finished before the SMS view intent is started. The URI
                        // is built from the action's phone number with the sms scheme.
                        activity.finish()
                        val uri = Uri.fromParts("sms", action.phoneNumber, null)
                        activity.startActivitySafely(Intent("android.intent.action.VIEW", uri))
                    }
                    is ShowWebChatActivityAction -> {
                        // Like the SMS case, this finishes first, then opens the action's URL with
                        // a view intent through startActivitySafely.
                        activity.finish()
                        val uri = Uri.parse(action.url)
                        activity.startActivitySafely(Intent("android.intent.action.VIEW", uri))
                    }
                    is ShowChatNotAvailableActivityAction -> {
                        // Shows the embedded-chat-unavailable title and message. Confirming the
                        // dialog finishes the activity.
                        val alertController = activity.alertController as AlertControllerImpl
                        val onConfirm = OnPositiveButtonClickListener { activity.finish() }
                        val textRepository = alertController.textRepository
                        alertController.showDialogWithDefaults(
                            activity,
                            textRepository.getText("embeddedChatUnavailable", "title"),
                            textRepository.getText("embeddedChatUnavailable", "message"),
                            onConfirm
                        )
                    }
                    is ShowChatNotAvailableForWROActivityAction -> {
                        // The contact screen is started before this activity finishes.
                        activity.startActivity(Intent(activity, WroContactActivity::class.java))
                        activity.finish()
                    }
                }
                Unit
            }
            25 -> {
                val logger = first as Logger
                val viewModel = second as PreConversationActivityViewModel
                // Same logging rule as branch 8: the error must be non-null and the logger must be
                // an AndroidLogger, with the pre-conversation view model passed along.
                val error = input as Throwable?
                (logger as AndroidLogger).logException(viewModel, error!!)
                Unit
            }
            26 -> {
                val fragment = first as RequestExperiencePreferencesFragment
                val adapter = second as RequestExperiencesAdapter
                // Null preferences throw here, before any view is touched. The fragment's binding
                // must be the preferences layout binding.
                val preferences = (input as UiRequestExperiencePreferences?)!!
                val binding = fragment.binding as FragmentRequestExperiencePreferencesBinding
                val disclaimerText = binding.disclaimerText
                binding.titleText.text = preferences.propertyName
                binding.descriptionText.text = preferences.subtitle
                binding.continueButton.text = preferences.buttonText
                val noteText = binding.noteText
                val note = preferences.priceBreakdown
                noteText.text = note
                // The note under the price is hidden when the price breakdown text is empty and
                // shown otherwise.
                noteText.visibility = note.isNotEmpty().toVisibility()
                disclaimerText.text = preferences.price
                // The disclaimer visibility follows isPriceVisible, whatever the disclaimer text
                // is.
                disclaimerText.visibility = preferences.isPriceVisible.toVisibility()
                // The form items are handed to the adapter last, after every text view is bound.
                adapter.submitItems(preferences.formItems)
                Unit
            }
            27 -> {
                val page = first as UiExperienceDetailsPage
                val callback = second as ActivityActionCallback
                val scope = input as LazyListScope
                // Adds one lazy item per section, each given the callback, then a single footer
                // after all sections.
                scope.items(page.items) { section ->
                    ExperienceDetailsSection(section, callback)
                }
                scope.item { ExperienceDetailsFooter() }
                Unit
            }
            28 -> {
                val useCase = first as GetDetailedReservationFromBFFUseCase
                val user = second as DomainUser?
                val response = input as BffReservationResponse
                val mapper = useCase.reservationMapper
                val reservation: Reservation = mapper.map(response, user!!)
                // The mapped reservation is saved before the Pair is returned, so the caller
                // receives it only after the save call has been made.
                useCase.saveReservationUseCase.execute(reservation)
                // Returns the saved reservation paired with the same user.
                Pair(reservation, user)
            }
            else -> {
                // The fallback for any other id: reservation-info fragment actions. Action types
                // not listed here do nothing.
                val fragment = first as ReservationInfoFragment
                val model = second as ReservationInfoUiModel
                val action = input as ActivityAction
                when (action) {
                    is OpenPriceBreakdownFragmentActivityAction -> {
                        // The price breakdown screen gets the confirmation number and property
                        // code in a bundle through the fragment's navigation controller.
                        val bundle = Bundle()
                        bundle.putString("confirmationNumber", model.confirmationNumber)
                        bundle.putString("propertyCode", model.propertyCode)
                        fragment.findNavController()
                            .navigate(R.id.action_reservationDetail_to_priceBreakDown, bundle, null)
                    }
                    is ShowChangeEtaTimePickerActivityAction -> {
                        // The picker opens at the hour and minute carried by the action. The final
                        // true argument of TimePickerDialog selects the 24-hour view.
                        val hour = action.hourOfDay
                        val minute = action.minuteOfHour
                        val activity = fragment.activity
                        // The picked time goes to the view model as a ChangeEtaInput, which checks
                        // it against the reservation before requesting the update.
                        val listener = TimePickerDialog.OnTimeSetListener { _, pickedHour, pickedMinute ->
                            fragment.viewModel.inputSubject.onNext(ChangeEtaInput(pickedHour, pickedMinute))
                        }
                        TimePickerDialog(activity, R.style.dialogTheme2, listener, hour, minute, true).show()
                    }
                    is ShowUpdateEtaFailedActivityAction -> {
                        // Each ETA warning is shown only while the fragment has a context. It uses
                        // an empty title and a message picked per action from the text repository.
                        val context = fragment.context
                        if (context != null) {
                            fragment.alertController.showDialogWithDefaults(
                                context,
                                "",
                                fragment.textRepository.getText("itinerary", "updateEtaFailureMessage")
                            )
                        }
                    }
                    is ShowSelectedEtaInValidActivityAction -> {
                        val context = fragment.context
                        if (context != null) {
                            fragment.alertController.showDialogWithDefaults(
                                context,
                                "",
                                fragment.textRepository.getText("checkInReservation", "arrivalDialogCurrentTimeWarning")
                            )
                        }
                    }
                    is ShowSelectedEtaCloseToNowActivityAction -> {
                        val context = fragment.context
                        if (context != null) {
                            fragment.alertController.showDialogWithDefaults(
                                context,
                                "",
                                fragment.textRepository.getText("checkInReservation", "arrivalDialogCloseToCurrentTimeWarning")
                            )
                        }
                    }
                    is ShowSelectedEtaBeforeCheckInActivityAction -> {
                        val context = fragment.context
                        if (context != null) {
                            fragment.alertController.showDialogWithDefaults(
                                context,
                                "",
                                fragment.textRepository.getText("checkInReservation", "arrivalDialogTimeWarning")
                            )
                        }
                    }
                    is ChatActivityAction -> {
                        val propertyCode = action.propertyCode
                        val confirmationNumber = model.confirmationNumber
                        if (fragment.context != null) {
                            // The cancel message template has its {reservation_id} placeholder
                            // replaced by the confirmation number. Example: a template ending in
                            // {reservation_id} with confirmation ABC123 ends in ABC123.
                            val message = fragment.textRepository
                                .getText("reservationDetail", "cancelAutoSentMessage")
                                .replace("{reservation_id}", confirmationNumber)
                            // requireContext is reached only after the null check above, then a
                            // pre-conversation intent with the auto-sent text is started for the
                            // action's property code.
                            val context = fragment.requireContext()
                            fragment.startActivity(
                                PreConversationActivity.buildIntentWithAutoSentText(context, propertyCode, false, message)
                            )
                        }
                    }
                    is CallToCancelResActivityAction -> {
                        val phoneNumber = action.phoneNumber
                        val activity = fragment.activity
                        // Dialing needs the host activity, so the call is skipped while the
                        // fragment is detached.
                        if (activity != null) {
                            activity.dialPhone(phoneNumber)
                        }
                    }
                }
                Unit
            }
        }
    }
}
