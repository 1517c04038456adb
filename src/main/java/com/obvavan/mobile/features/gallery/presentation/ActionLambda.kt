/*
 * Turns each of twenty-six callback kinds into one single-argument function. The constructor
 * captures up to three values, and invoke uses kind to choose the branch that reads them and the
 * argument. Some branches build RxJava chains for galleries, offers and chat data. Each chain does
 * its work on the io scheduler, hands results to the main thread, runs its error handlers there
 * and then swaps the error for another Single. Other branches update Compose state or view models,
 * add rows to a LazyListScope, or pass a finished Deferred on to a Task. The caller must store the
 * captured values in the slots the chosen branch reads.
 */
package com.obvavan.mobile.features.gallery.presentation

import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.features.residence.myFinancePayment.utils.isExpired
import com.obvavan.mobile.features.residence.myFinancePayment.utils.maskCardNumber
import com.obvavan.mobile.features.residence.myFinancePayment.utils.toIconRes
import com.obvavan.mobile.features.residence.myFinancePayment.data.toDisplayName
import com.obvavan.mobile.features.residence.myFinancePayment.data.toCardScheme
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.widget.compose.PhoneCountryField
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components.AddedPaymentCard
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiPaymentMethodData
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperienceCardCarousel
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.ThingsToDoHeroCarousel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.notificationSettings.notificationsContainer
import com.obvavan.mobile.redesign.search.PropertyItemClickHandler
import com.obvavan.mobile.redesign.search.RegionItemClickHandler
import com.obvavan.mobile.redesign.search.SearchViewModel
import com.obvavan.mobile.redesign.search.ui.NoResultItem
import com.obvavan.mobile.redesign.search.ui.PropertyListItem
import com.obvavan.mobile.redesign.search.ui.RegionListItem
import com.obvavan.mobile.redesign.search.ui.SearchFilterItem
import com.obvavan.mobile.redesign.search.ui.SearchFilterItemContainer
import com.obvavan.mobile.theme.FSTheme
import com.google.android.gms.tasks.RuntimeExecutionException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.core.utilities.resumeOnErrorWithNever
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.databinding.FragmentRequestExperienceSummaryBinding
import com.obvavan.mobile.datamodule.domain.propertyRepository.ChatType
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainChatChannel
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.findReservation.presentation.PresentationLambdaRouter
import com.obvavan.mobile.features.fitness.videodetail.presentation.DelegatingCallback
import com.obvavan.mobile.features.gallery.domain.GalleryItemsLambda
import com.obvavan.mobile.features.gallery.domain.LoadGalleryUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyGalleryUseCase
import com.obvavan.mobile.features.hotel.domain.PropertyGalleryItemsBuilder
import com.obvavan.mobile.features.hotel.presentation.AboutHotelErrorLogger
import com.obvavan.mobile.features.hotel.presentation.AboutHotelFsViewModel
import com.obvavan.mobile.features.hotel.presentation.LoadPropertyGalleryViewModelAction
import com.obvavan.mobile.features.hotel.presentation.PresentationSwitchFunction
import com.obvavan.mobile.features.hotel.presentation.RxFunctionAdapter
import com.obvavan.mobile.features.leadWithCare.findAvailability.FindAvailabilityLambda
import com.obvavan.mobile.features.makeRequest.presentation.FunctionAdapter2
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestViewModel
import com.obvavan.mobile.features.offerDetails.domain.GetOfferDetailsUseCase
import com.obvavan.mobile.features.offerDetails.presentation.OfferDetailsCallbackAdapter
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsErrorHandler
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsFsViewModel
import com.obvavan.mobile.features.offerDetails.presentation.OffersDetailsInputDispatcher
import com.obvavan.mobile.features.offers.FeatureKoinModuleFunction
import com.obvavan.mobile.features.offers.domain.GetOffersUseCase
import com.obvavan.mobile.features.offers.presentation.OffersErrorLogger
import com.obvavan.mobile.features.offers.presentation.OffersInputDispatcher
import com.obvavan.mobile.features.offers.presentation.OffersListingFsViewModel
import com.obvavan.mobile.features.offers.presentation.model.LoadOffersErrorInput
import com.obvavan.mobile.features.offers.presentation.OffersRxAdapter
import com.obvavan.mobile.features.offers.presentation.model.LoadOfferDetailsViewModelAction
import com.obvavan.mobile.features.offers.presentation.model.LoadOffersViewModelAction
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.propertychat.domain.LoadPropertyChatDataUseCase
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivityViewModel
import com.obvavan.mobile.features.propertychat.presentation.PreConversationResultHandler
import com.obvavan.mobile.features.propertychat.presentation.model.PreConversationUiModel
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.mobile.features.requestExperiences.summary.RequestExperienceSummaryFragment
import com.obvavan.mobile.features.requestExperiences.summary.UiRequestExperienceSummary
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsComposeLambda
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceMakePaymentViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.PaymentState
import com.obvavan.mobile.features.searchhome.domain.LoadSearchHomeUiItemsUseCase
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiCheckStatus
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiDescription
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiPageHeader
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiProperty
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiSearchButton
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiSectionHeader
import com.obvavan.mobile.features.signIn.domain.SignInFailureHandler
import com.obvavan.mobile.features.signIn.domain.SignInFollowUpAction
import com.obvavan.mobile.features.signIn.domain.SignInUseCase
import com.obvavan.mobile.fragments.globalSettings.ReservationStateOverrideArgs
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.PaymentErrorCode
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.OnInputFieldUpdate
import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenEvent
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState
import com.obvavan.mobile.redesign.newItinerary.domain.OverlayAppliedFiltersMapper
import com.obvavan.mobile.redesign.preArrivalForm.guests.UiPreArrivalGuest
import com.obvavan.mobile.redesign.preArrivalForm.guests.UpdateGuestAction
import com.obvavan.mobile.redesign.search.model.SearchUiModel
import com.obvavan.mobile.redesign.search.ui.FilterItemType
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllViewModel
import com.obvavan.mobile.widget.PhoneView
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.paintcode.icons.InternalContentIconType
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.internal.operators.completable.CompletableDefer
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeToSingle
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleNever
import io.reactivex.internal.operators.single.SingleResumeNext
import kotlinx.coroutines.Deferred
import unnamed.ComposeContentRenderer

/**
 * Groups several single-argument callbacks in one class; [kind] selects which one runs
 * and [first], [second] and [third] hold the values it captured.
 */
class ActionLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    /**
     * Puts the logger last, so it is stored as third and the view model as second. That is the
     * slot order loadGallery, loadPropertyGallery, loadOfferDetails, loadOffers and loadChatData
     * read.
     */
    constructor(first: Any?, logger: Logger, model: FsViewModel<*>, kind: Int) : this(first, kind, model, logger)

    /**
     * Each branch casts p1 to the type its kind expects, so the argument must match the kind. Kind
     * 25 and every other value outside 0 to 24, negative ones included, falls through to
     * completeTask. That branch reads all three slots and treats p1 as a nullable Throwable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return loadGallery(p1 as String)
            1 -> return loadPropertyGallery(p1 as LoadPropertyGalleryViewModelAction)
            2 -> return onPropertyLoadFailed(p1 as Throwable)
            3 -> return loadOfferDetails(p1 as LoadOfferDetailsViewModelAction)
            4 -> return loadOffers(p1 as LoadOffersViewModelAction)
            5 -> return buildEliteChatData(p1 as String)
            6 -> return loadChatData(p1 as PreConversationUiModel)
            7 -> return showSummary(p1 as UiRequestExperienceSummary)
            8 -> return updateEmail(p1 as String)
            9 -> return deleteEmail(p1 as Boolean)
            10 -> return onTextTap(p1 as Offset)
            11 -> return onPaymentError(p1 as String)
            12 -> return paymentMethodItems(p1 as LazyListScope)
            13 -> return notificationItems(p1 as LazyListScope)
            14 -> return buildSearchHomeItems(p1 as List<DomainProperty>)
            15 -> return signIn(p1 as DomainUser)
            16 -> return reservationStateItems(p1 as LazyListScope)
            17 -> return updateInputField(p1 as String)
            18 -> return handlePromoCard(p1 as HomeConfigurableCardAction)
            19 -> return onFiltersApplied(p1 as List<*>)
            20 -> return updateChildGuestName(p1 as String)
            21 -> return searchResultItems(p1 as LazyListScope)
            22 -> return filterItems(p1 as LazyListScope)
            23 -> return thingsToDoItems(p1 as LazyListScope)
            24 -> return showCountries(p1 as List<*>)
            else -> return completeTask(
                first as CancellationTokenSource,
                second as Deferred<*>,
                third as TaskCompletionSource<*>,
                p1 as Throwable?
            )
        }
    }

    /**
     * Builds the gallery chain for one URL. It maps the property gallery in two steps through
     * GalleryItemsLambda selectors 0 and 1, runs on io and delivers on the main thread. On error
     * it first runs LoadGalleryErrorHandler and then the logger action, and it recovers through
     * PresentationLambdaRouter(14).
     */
    private fun loadGallery(galleryUrl: String): Any {
        val useCase = this@ActionLambda.first as LoadGalleryUseCase
        val viewModel = this@ActionLambda.second as GalleryFsViewModel
        val logger = this@ActionLambda.third as Logger

        // Calls the repository while the chain is built. The mapping and scheduling steps only run
        // once the returned Single is subscribed.
        val propertyGallery = useCase.propertyRepository.getPropertyGallery(galleryUrl)
        val photos = SingleMap(propertyGallery, DelegatingCallback(3, GalleryItemsLambda(useCase, 0)))
        val uiItems = SingleMap(photos, DelegatingCallback(4, GalleryItemsLambda(useCase, 1)))
        val schedulers = useCase.schedulersProvider as SchedulersProviderImpl
        // subscribeOn moves the repository work and both maps onto the io scheduler. observeOn
        // makes the error hooks below run on the main thread scheduler, where view model state can
        // be written.
        val observed = uiItems.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler())
        // Error hooks run from the innermost out, so this view model handler sees the error before
        // the logging hook wrapped around it.
        val withErrorState = SingleDoOnError(observed, DelegatingCallback(11, LoadGalleryErrorHandler(viewModel) as (Any?) -> Any?))
        val withErrorLog = SingleDoOnError(withErrorState, DelegatingCallback(5, ActionDispatchFunction(8, logger, viewModel)))
        // SingleResumeNext swaps any error for the Single that the router function returns.
        // Subscribers therefore see the recovery Single and never the original error.
        return SingleResumeNext(withErrorLog, DelegatingCallback(6, PresentationLambdaRouter(14)) as io.reactivex.functions.Function<Throwable, SingleSource<Any>>)
    }

    /**
     * Same layout as loadGallery, but with three mapping steps: the raw gallery, then hero items,
     * then gallery items. The last two go through PropertyGalleryItemsBuilder selectors 0 and 1
     * with the use case captured.
     */
    private fun loadPropertyGallery(it: LoadPropertyGalleryViewModelAction): Any {
        val galleryUseCase = this@ActionLambda.first as LoadPropertyGalleryUseCase
        val logger = this@ActionLambda.third as Logger
        val viewModel = this@ActionLambda.second as AboutHotelFsViewModel

        val propertyGallery = galleryUseCase.propertyRepository.getPropertyGallery(it.galleryUrl)
        val hotelImages = SingleMap(propertyGallery, RxFunctionAdapter(24, PresentationLambdaRouter(24)))
        val heroItems = SingleMap(hotelImages, RxFunctionAdapter(25, PropertyGalleryItemsBuilder(galleryUseCase, 0) as (Any?) -> Any?))
        val galleryItems = SingleMap(heroItems, RxFunctionAdapter(26, PropertyGalleryItemsBuilder(galleryUseCase, 1) as (Any?) -> Any?))
        val schedulers = galleryUseCase.schedulersProvider as SchedulersProviderImpl
        val observed = galleryItems.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler())
        // Only one error hook here: AboutHotelErrorLogger gets both the logger and the view model.
        // It runs on the main thread because it comes after observeOn.
        val withErrorLog = SingleDoOnError(observed, RxFunctionAdapter(8, AboutHotelErrorLogger(logger, viewModel, 1) as (Any?) -> Any?))
        // The recovery function is PresentationSwitchFunction(1), wrapped by RxFunctionAdapter
        // with selector 10.
        return SingleResumeNext(withErrorLog, RxFunctionAdapter(10, PresentationSwitchFunction(1)) as io.reactivex.functions.Function<Throwable, SingleSource<Any>>)
    }

    /**
     * Runs when the service request property fails to load. It writes a debug line naming the
     * title, then tells the listener, so the log comes before the listener's error().
     */
    private fun onPropertyLoadFailed(error: Throwable) {
        val viewModel = this@ActionLambda.first as ServiceRequestViewModel
        val title = this@ActionLambda.second as String
        val listener = this@ActionLambda.third as OnDataLoadedListener

        (viewModel.logger as AndroidLogger).logDebug(viewModel, "failed loading property for $title")
        listener.error()
    }

    /**
     * Loads one offer by property code and offer id and maps it to UI items. On error the logging
     * handler runs before the input dispatcher that updates the view model, and then the chain
     * never ends.
     */
    private fun loadOfferDetails(it: LoadOfferDetailsViewModelAction): Any {
        val useCase = this@ActionLambda.first as GetOfferDetailsUseCase
        val viewModel = this@ActionLambda.second as OffersDetailsFsViewModel
        val logger = this@ActionLambda.third as Logger

        val offer = useCase.offersRepository.getOffer(it.propertyCode, it.offerId)
        // FindAvailabilityLambda with selector 11 does the mapping; FunctionAdapter2 with selector
        // 17 wraps it for RxJava.
        val uiItems = SingleMap(offer, FunctionAdapter2(FindAvailabilityLambda(useCase, 11), 17))
        val schedulers = useCase.schedulersProvider as SchedulersProviderImpl
        val observed = uiItems.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler())
        val withErrorLog = SingleDoOnError(observed, FunctionAdapter2(OffersDetailsErrorHandler(logger, viewModel, 1), 26))
        val withErrorState = SingleDoOnError(withErrorLog, FunctionAdapter2(OffersDetailsInputDispatcher(viewModel, 3), 27))
        // Functions.justFunction ignores the error and always returns SingleNever. After a failure
        // the subscriber gets neither a success nor an error, so the error handlers above are the
        // only reaction.
        return SingleResumeNext(withErrorState, Functions.justFunction(SingleNever.INSTANCE))
    }

    /**
     * Lists the offers of one property in two mapping steps: FeatureKoinModuleFunction first, then
     * FindAvailabilityLambda selector 12. Errors are logged, then LoadOffersErrorInput is
     * dispatched to the view model, then the chain is parked on SingleNever.
     */
    private fun loadOffers(it: LoadOffersViewModelAction): Any {
        val outer = this@ActionLambda.first as GetOffersUseCase
        val viewModel = this@ActionLambda.second as OffersListingFsViewModel
        val logger = this@ActionLambda.third as Logger

        val offers = outer.offersRepository.getOffers(it.propertyCode)
        val offerModels = SingleMap(offers, OfferDetailsCallbackAdapter(FeatureKoinModuleFunction(outer), 2))
        val uiItems = SingleMap(offerModels, OfferDetailsCallbackAdapter(FindAvailabilityLambda(outer, 12), 3))
        val schedulers = outer.schedulersProvider as SchedulersProviderImpl
        val observed = uiItems.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler())
        val withErrorLog = SingleDoOnError(observed, OffersRxAdapter(OffersErrorLogger(logger, viewModel)))
        // The lambda always yields the same LoadOffersErrorInput object, whatever the error was.
        val withErrorState = SingleDoOnError(withErrorLog, OffersRxAdapter(OffersInputDispatcher(viewModel) { LoadOffersErrorInput }))
        return SingleResumeNext(withErrorState, Functions.justFunction(SingleNever.INSTANCE))
    }

    /**
     * Builds chat data for an elite guest without a network call. The argument is not read; the
     * property code, user and use case all come from the captured slots.
     */
    private fun buildEliteChatData(value: String): Any {
        val propertyCode = this@ActionLambda.first as String
        val user = this@ActionLambda.second as DomainUser?
        val uc = this@ActionLambda.third as LoadPropertyChatDataUseCase
        // Makes one embedded channel for the property with id 1 and empty name and url. It becomes
        // the only entry of the channel list passed below.
        val property = DomainChatChannel(
            id = 1,
            name = "",
            url = "",
            propertyCode = propertyCode,
            chatType = ChatType.EMBEDDED
        )
        val chatEnabled = listOf(property)
        // A null user counts as not elite. Then isEliteChatEnabled is never queried, because the
        // && stops early.
        val isEliteGuest = user != null && user.isEliteGuest
        // Shown only when both hold. For example, an elite user with the cache flag off gives
        // false.
        val shouldShow = isEliteGuest && uc.cacheRepository.isEliteChatEnabled()
        val chatTitle = uc.textRepository.getText("chat", "eliteTitle")

        // The property code fills four of the argument positions, and the sixth argument is always
        // false.
        return LoadPropertyChatDataUseCase.buildPropertyData(
            propertyCode,
            propertyCode,
            chatTitle,
            propertyCode,
            chatEnabled,
            false,
            shouldShow
        )
    }

    /**
     * Gets pre-conversation chat data for the model's property. It tries the local elite build and
     * falls back to a repository lookup by chat. Errors update the view model first, then are
     * logged.
     */
    private fun loadChatData(uiModel: PreConversationUiModel): Any {
        val useCase = this@ActionLambda.first as LoadPropertyChatDataUseCase
        val viewModel = this@ActionLambda.second as PreConversationActivityViewModel
        val logger = this@ActionLambda.third as Logger
        val propertyCode = uiModel.propertyCode
        val user = uiModel.user

        // Elite chat data is built locally when the filter matches; otherwise the property is looked up by chat.
        val filtered = MaybeFilterSingle(
            Single.just(propertyCode),
            OfferDetailsCallbackAdapter(FeatureKoinModuleFunction(11), 14)
        )
        // MaybeToSingle with a null default turns an empty Maybe into a NoSuchElementException. So
        // a code rejected by the filter reaches SingleResumeNext below as an error.
        val eliteChat = MaybeToSingle(
            MaybeMap(filtered, OfferDetailsCallbackAdapter(ActionLambda(propertyCode, 5, user, useCase), 15)), null
        )
        // This repository call happens while the chain is built, even when the elite branch later
        // succeeds. Only the subscription to it waits for the fallback.
        val domainPropertyByChat = useCase.propertyRepository.getDomainPropertyByChat(propertyCode)
        // Flat-maps the found property into chat data through ActionDispatchFunction selector 23,
        // which has the property code and use case.
        val fallback = SingleFlatMap(
            domainPropertyByChat,
            OfferDetailsCallbackAdapter(ActionDispatchFunction(23, propertyCode, useCase), 16) as io.reactivex.functions.Function<DomainProperty, SingleSource<Any>>
        )
        // Any error from the elite branch, including the empty filter case, switches to the
        // fallback. An error from the fallback itself is not caught here.
        val chatData = SingleResumeNext(eliteChat, Functions.justFunction(fallback))
        val schedulers = useCase.schedulersProvider as SchedulersProviderImpl
        // Both branches are scheduled together: their work runs on io and delivery happens on the
        // main thread.
        val observed = chatData.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler())
        // PreConversationResultHandler selector 0 runs first and ActionDispatchFunction selector
        // 25 with the logger second. Both see the same error.
        val withErrorState = SingleDoOnError(observed, OfferDetailsCallbackAdapter(PreConversationResultHandler(viewModel, 0), 20))
        val withErrorLog = SingleDoOnError(withErrorState, OfferDetailsCallbackAdapter(ActionDispatchFunction(25, logger, viewModel), 21))
        // resumeOnErrorWithNever is the final step applied to the chain after both error hooks.
        return withErrorLog.resumeOnErrorWithNever()
    }

    /**
     * Fills the request summary screen. It sets the texts, hands the rows to the adapter, copies
     * the booking and product ids into the shared request state, and tracks the confirmation
     * screen once.
     */
    private fun showSummary(summary: UiRequestExperienceSummary) {
        val fragment = this@ActionLambda.first as RequestExperienceSummaryFragment
        val adapter = this@ActionLambda.second as RequestExperiencesAdapter
        val propertyFeature = this@ActionLambda.third as DomainReservation

        (fragment.binding as FragmentRequestExperienceSummaryBinding).run {
            // The binding is read from the fragment on each call, so the fragment's view must
            // exist when this runs.
            tvExperienceTitle.text = summary.propertyName
            tvExperienceDuration.text = summary.duration
            tvExperienceTotal.text = summary.price
            tvSummaryTitle.text = summary.subtitle
            with(tvNotes) {
                text = summary.note
                // The notes view's visibility follows whether the note has text, so an empty note
                // is not shown as a blank row.
                visibility = summary.note.isNotEmpty().toVisibility()
            }
        }

        adapter.submitItems(summary.items)

        val requestExperiencesViewModel = fragment.requestExperiencesViewModel
        // copy keeps every other selected field and replaces only the booking and product ids from
        // this summary.
        requestExperiencesViewModel.selectedData = requestExperiencesViewModel.selectedData.copy(
            bookingId = summary.bookingId,
            productId = summary.productId,
        )

        val experiencesSummaryViewModel = fragment.viewModel
        val propertyCode = propertyFeature.propertyCode
        with(experiencesSummaryViewModel) {
            // sendCompleted is set on both paths once the confirmation page is tracked, so the
            // page is tracked only once.
            if (!sendCompleted) {
                // The calendar setting picks both the screen name and the analytics manager.
                // Enabled tracks "activity_request_confirmation" through activityRequestAnalytics;
                // disabled tracks "experience_request_confirmation" through the view model's own
                // manager.
                if (!activityRequestAnalytics.settingsRepository.isActivityCalendarEnabled) {
                    analyticsManager.trackScreenForProperty("experience_request_confirmation", propertyCode)
                    sendCompleted = true
                } else {
                    activityRequestAnalytics.analyticsManager.trackScreenForProperty("activity_request_confirmation", propertyCode)
                    sendCompleted = true
                }
            }
        }
    }

    /**
     * Runs on each email edit. The field's text state, the view model and the error flag change in
     * that order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateEmail(value: String) {
        val viewModel = this@ActionLambda.first as EmergencyCommunicationsViewModel
        val inputValue = this@ActionLambda.second as MutableState<String>
        val isError = this@ActionLambda.third as MutableState<Boolean>
        // The local state is written before the view model hears of the change, so the field shows
        // the new text even if the view model only stores it.
        inputValue.value = value
        // The error flag is reset after every keystroke, so a previous error disappears as soon as
        // the user types.
        viewModel.onEmailChanged(value)
        isError.value = false
    }

    /**
     * Runs with the result of the delete-email flow. It saves first, then shows a toast, tracks
     * and leaves edit mode only when the email was deleted; otherwise it stays in edit mode.
     */
    @Suppress("UNCHECKED_CAST")
    private fun deleteEmail(isDeleted: Boolean) {
        val invokeSave = this@ActionLambda.first as (Boolean) -> Unit
        val viewModel = this@ActionLambda.second as EmergencyCommunicationsViewModel
        val isEditing = this@ActionLambda.third as MutableState<Boolean>
        // The save callback gets the flag before any state below changes.
        invokeSave(isDeleted)

        // When there is no content the toast gets an empty message. A toast is shown only when
        // the email was deleted.
        val updatedEmail = (viewModel.contentFlow.value as UiEmCommResidenceInformationContent?)?.successDeleteEmail ?: ""
        if (isDeleted) viewModel.toastState.value = EmergencyCommunicationsViewModel.ToastType.DeleteEmail(updatedEmail)

        // Tracking with isUpdate = false marks a deletion. A failed or cancelled delete (false)
        // sets isEditing back to true so the field stays editable.
        if (isDeleted) {
            viewModel.trackEmailUpdate(isUpdate = false)
            isEditing.value = false
        } else {
            isEditing.value = true
        }
    }

    /**
     * Decides whether a tap on an annotated text hit a clickable span. It maps the tap to a
     * character index and checks for a "CLICKABLE" annotation there. Before the first layout the
     * layout result is null, and the tap is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onTextTap(offset: Offset) {
        val result: State<TextLayoutResult?> = this@ActionLambda.first as MutableState<TextLayoutResult?>
        val message = this@ActionLambda.second as AnnotatedString
        val onLinkTap = this@ActionLambda.third as (() -> Unit)?

        val layoutResult = result.value ?: return
        // getOffsetForPosition turns the tap point into the nearest character offset in the
        // laid-out text.
        val characterIndex = layoutResult.multiParagraph.getOffsetForPosition(offset)

        // The range is a single index. For example, a tap at character 12 matches an annotation
        // spanning 10 to 20, while a tap at 25 matches none.
        val clickedSpan = message
            .getStringAnnotations("CLICKABLE", characterIndex, characterIndex).firstOrNull()

        // Only the first annotation is checked, and a null link callback makes a hit do nothing.
        if (clickedSpan != null) {
            onLinkTap?.invoke()
        }
    }

    /**
     * Reacts to a failed payment with the message shown to the user. It resets the submit flag,
     * stores the message in the form and payment state, then refreshes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onPaymentError(errorMessage: String) {
        val myFinanceViewModel = this@ActionLambda.first as MyFinanceMakePaymentViewModel
        val refreshAction = this@ActionLambda.second as () -> Unit
        val isSubmittingState = this@ActionLambda.third as MutableState<Boolean>

        // The submit flag is cleared first so the submit button is usable again even if a later
        // step throws.
        isSubmittingState.value = false
        val formState = myFinanceViewModel.mutableFormState
        // copy keeps every other form field and replaces only errorMessage.
        formState.value = formState.value.copy(errorMessage = errorMessage)
        // The error code is always UNKNOWN here whatever the message says; only the text comes
        // from the caller.
        myFinanceViewModel.mutablePaymentState.value =
            PaymentState.Error(
                errorCode = PaymentErrorCode.UNKNOWN,
                errorMessage = errorMessage
            )

        // The refresh runs last, after both states hold the error.
        refreshAction.invoke()
    }

    /**
     * Adds one card row per saved payment method. Every card opens the same modal; the tapped
     * method is not recorded here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun paymentMethodItems(lazyListScope: LazyListScope) {
        val items = this@ActionLambda.first as List<*>
        val paymentContent = this@ActionLambda.second as UiMyFinanceInformationContent
        val isModalOpen = this@ActionLambda.third as MutableState<Boolean>

        // One card per payment method, as on the payment methods list; a tap opens the payment
        // method sheet.
        val methods = items as List<ResiPaymentMethodData>
        // items(size) builds rows by index, so the list must not change size while the rows are
        // shown.
        lazyListScope.items(methods.size) { index ->
            val method = methods[index]
            // The provider is mapped to a card scheme and then to a display name. That name is
            // also the card's leading content description.
            val cardName = method.serviceProvider.toCardScheme().toDisplayName()
            // The visible text is the scheme name, a space, then the masked number. The expired
            // label is upper-cased, and whether it shows follows isExpired on the expiry value.
            AddedPaymentCard(
                leadingIconRes = method.serviceProvider.toIconRes(),
                text = "$cardName " + maskCardNumber(method.cardNumber),
                isExpired = method.expiredAt.isExpired(),
                expiredText = paymentContent.expiredText.uppercase(),
                contentDescriptionLeading = cardName,
                contentDescriptionTrailing = "chevron",
                onClick = { isModalOpen.value = true }
            )
        }
    }

    /**
     * Adds the screen's title row first, then the notification channel rows built by
     * notificationsContainer with the update callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notificationItems(lazyListScope: LazyListScope) {
        val title = this@ActionLambda.first as String
        val items = this@ActionLambda.second as List<*>
        val updateChannelSetting = this@ActionLambda.third as Function2<*, *, *>

        // ComposeContentRenderer with selector 4 draws the title inside the item's composition,
        // using the current composer.
        lazyListScope.item { ComposeContentRenderer(title, 4).invoke(this, currentComposer, 0) }

        // The channel rows are keyed by their labels, as on the notification settings screen.
        lazyListScope.notificationsContainer(items as List<Pair<Boolean, String>>, updateChannelSetting as (Boolean, Int) -> Unit)
    }

    /**
     * Builds the search-home list for residences or hotels from the loaded properties. Header,
     * search button and optional description come first, then for hotels a check-status row, then
     * a section header and one item per visible property. It returns a new list and leaves the
     * given properties untouched.
     */
    private fun buildSearchHomeItems(properties: List<DomainProperty>): Any {
        val featureName = this@ActionLambda.first as PropertySearchType
        val useCase = this@ActionLambda.second as LoadSearchHomeUiItemsUseCase
        val isShowingExpand = this@ActionLambda.third as Boolean?

        val textProvider = useCase.textProvider
        val uiItems = mutableListOf<Any>()

        // The branch is chosen by the enum constant's name. Any type other than "Residences" gets
        // the hotel texts. Both headers use the same page title key and differ only in the
        // subtitle key.
        if (featureName.name == "Residences") {
            val title = textProvider.getText("searchHome", "pageTitle")
            val buttonTitle = textProvider.getText("home", "allResidencesCTA")
            uiItems.add(UiPageHeader(title = title, subTitle = buttonTitle))
        } else {
            val title = textProvider.getText("searchHome", "pageTitle")
            val buttonTitle = textProvider.getText("home", "allHotelsCTA")
            uiItems.add(UiPageHeader(title = title, subTitle = buttonTitle))
        }

        // An empty description text adds no description row, so the list then has one item fewer
        // before the section header.
        if (featureName.name == "Residences") {
            val buttonTitle = textProvider.getText("searchHome", "findResidencesCTA")
            uiItems.add(UiSearchButton(hint = buttonTitle))

            val description = textProvider.getText("searchHome", "residencesDescription")
            // With the residences type, a found description and two properties, the list is page
            // header, search button, description, section header, then two property items.
            if (description.isNotEmpty()) {
                uiItems.add(UiDescription(description = description))
            }
        } else {
            val buttonTitle = textProvider.getText("searchHome", "findHotelCTA")
            uiItems.add(UiSearchButton(hint = buttonTitle))

            val description = textProvider.getText("searchHome", "hotelsDescription")
            if (description.isNotEmpty()) {
                uiItems.add(UiDescription(description = description))
            }
        }

        // The captured expand flag must not be null; the !! throws before any property is
        // filtered.
        val isExpanded = isShowingExpand!!
        // The code "TNP" is removed from the hidden list, so that property is never hidden by the
        // setting. The expand flag alone governs it.
        val hiddenPropertyCodes = useCase.settingsRepository.residenceSearchHiddenPropertyCodes
            .filter { code -> code != "TNP" }

        // A property stays when its code is not hidden and, if its apiCode is "TNP", only while
        // expanded. For example, with hidden codes [A, TNP] and not expanded, code A and any
        // apiCode TNP property drop out.
        val filterCondition: (DomainProperty) -> Boolean = { property ->
            property.propertyCode !in hiddenPropertyCodes &&
                    (property.apiCode != "TNP" || isExpanded)
        }

        // Filtering keeps the original order of the remaining properties.
        val propertiesVisible = properties.filter(filterCondition)

        val uiSectionHeader = UiSectionHeader(
            title = textProvider.getText("searchHome", "sectionTitle")
        )

        // The landscape image is used when non-empty, else the plain background image. The
        // property code also serves as the item id, and the name fills both description and
        // propertyName.
        val transform: (DomainProperty) -> UiProperty = { property ->
            val imageUrl = if (property.landscapeBackgroundImage.isNotEmpty()) {
                property.landscapeBackgroundImage
            } else {
                property.backgroundImage
            }

            with(property) {
                UiProperty(
                    id = propertyCode,
                    imageUrl = imageUrl,
                    description = name,
                    propertyCode = propertyCode,
                    propertyName = name,
                    newPropertyUrl = newPropertyUrl
                )
            }
        }

        // Only properties that passed the filter are mapped.
        val propertyItems = propertiesVisible.map(transform)

        // The page header comes first, followed by the search button, the description if there
        // is one, the check-status row (hotels only), the section header and the property items.
        return if (featureName.name == "Residences") {
            uiItems + uiSectionHeader + propertyItems
        } else {
            val checkAdditionalHotelCTA = textProvider.getText("searchHome", "checkHotelStatus")
            val icon = InternalContentIconType.PropertyCareInfo
            uiItems + UiCheckStatus(text = checkAdditionalHotelCTA) + uiSectionHeader + propertyItems
        }
    }

    /**
     * Returns the completable that syncs the profile after sign-in. The captured String is passed
     * before the captured StringBuilder in that call.
     */
    private fun signIn(user: DomainUser): Any {
        val useCase = this@ActionLambda.first as SignInUseCase
        val error = this@ActionLambda.second as StringBuilder
        val resultLowercase = this@ActionLambda.third as String

        // The sequence stands in SignInUseCase: second is the access token and third the source.
        return useCase.getPostSyncProfileCompletable(user, resultLowercase, error)
    }

    /**
     * Adds one row per override item in args. Each row is drawn by the same content lambda with
     * its index, the handler and the shared selected-index state.
     */
    private fun reservationStateItems(lazyListScope: LazyListScope) {
        val args = this@ActionLambda.first as ReservationStateOverrideArgs
        val navigationHandler = this@ActionLambda.second as ActivityActionCallback
        val selectedIndex = this@ActionLambda.third as MutableIntState

        val size = args.items.size
        // The content lambda is built once per call and shared by all rows, not built per row.
        val itemContent = EmergencyCommunicationsComposeLambda(args, 1, navigationHandler, selectedIndex)
        // The row count is read once, so rows follow the size args.items had when this ran.
        lazyListScope.items(size) { index -> itemContent(this, index) }
    }

    /**
     * Writes one text input's new value. The local state comes first, then an update action keyed
     * by the input type's id is sent to the screen callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateInputField(cardId: String) {
        val activityCalendarScreenActions = this@ActionLambda.first as ActivityActionCallback
        val type = this@ActionLambda.second as ArrivalDocumentInputType.TextInput
        val state = this@ActionLambda.third as MutableState<String>

        // The state is updated before the action is sent, so the field shows the text even if the
        // action handler is slow.
        state.value = cardId
        val fieldKeyName = type.id
        val action = OnInputFieldUpdate(
            id = fieldKeyName,
            newValue = cardId
        )
        // For example, typing "AB" into a field with id "street" sends OnInputFieldUpdate(id =
        // "street", newValue = "AB").
        activityCalendarScreenActions.onAction(action)
    }

    /**
     * Forwards a promo card tap as a home screen event. It carries the tapped action, the content
     * of the matching call to action, and whether the user is signed in.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handlePromoCard(actionData: HomeConfigurableCardAction) {
        val onEvent = this@ActionLambda.first as (HomeScreenEvent) -> Unit
        val homeConfigurableCard = this@ActionLambda.second as HomeConfigurableCard
        val state = this@ActionLambda.third as HomeScreenUiState

        // The content of the tapped call to action and the current sign-in flag are sent along
        // with the action.
        val content = if (actionData == homeConfigurableCard.primaryCtaAction) homeConfigurableCard.primaryCtaContent else homeConfigurableCard.secondaryCtaContent
        // The sign-in flag is read from the captured state, so it reflects that state when the
        // callback was built, not a newer one.
        val isSignedIn = state.isUserSignedIn

        // The event is sent once per tap; this lambda does nothing else.
        onEvent.invoke(
            HomeScreenEvent.HandlePromoCard(
                promoCardAction = actionData,
                content = content,
                isUserSignedIn = isSignedIn
            )
        )
    }

    /**
     * Applies the chosen filters to the view-all view model. It then hands the mapper's overlay
     * form of the same list to the update callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onFiltersApplied(appliedFilters: List<*>) {
        val viewModel = this@ActionLambda.first as ThingsToDoViewAllViewModel
        val onUpdate = this@ActionLambda.second as (Any?) -> Any?
        val mapper = this@ActionLambda.third as OverlayAppliedFiltersMapper

        @Suppress("UNCHECKED_CAST")
        val filters = appliedFilters as List<FilterItem>
        // The view model is told first, so it holds the new filters before the overlay callback
        // runs.
        viewModel.applyFilters(filters)
        // The callback's return value is ignored.
        onUpdate.invoke(mapper.buildOverlayFilters(filters))
    }

    /**
     * Changes a child guest's first name as the user types, then sends an update action carrying
     * that guest.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateChildGuestName(newValue: String) {
        val childGuest = this@ActionLambda.first as UiPreArrivalGuest.UiPreArrivalChildGuest
        val callback = this@ActionLambda.second as ActivityActionCallback
        val state = this@ActionLambda.third as MutableState<String>

        // The first name is set from the state just written, so it equals the new value.
        state.value = newValue
        // The guest object is changed in place. Every holder of this same object sees the new
        // first name even before the action is handled.
        childGuest.firstName = state.value
        val action = UpdateGuestAction(childGuest)
        // The action wraps the same, now changed guest object, not a copy.
        callback.onAction(action)
    }

    /**
     * Builds the search results list. The filter bar comes first, when the models contain a filter
     * model, followed by one row per property, region or no-result model.
     */
    private fun searchResultItems(lazyListScope: LazyListScope) {
        val uiModels = this@ActionLambda.first as List<*>
        val actionHandler = this@ActionLambda.second as ActivityActionCallback
        val activeFilterProperty = this@ActionLambda.third as FilterItemType

        // Only the first filter model is used; any later ones are ignored.
        val propertySearchState = uiModels.filterIsInstance<SearchUiModel.SearchFilterUiModel>().firstOrNull()

        // Without a filter model no filter bar is added and the list starts with the result rows.
        if (propertySearchState != null) {
            lazyListScope.item {
                SearchFilterItemContainer(
                    onFilterItemClick = { type -> actionHandler.onAction(SearchViewModel.OnFilterItemClickActivityAction(type)) },
                    selectedItemType = activeFilterProperty,
                    items = propertySearchState.searchFilters,
                )
            }
        }

        // Rows as on the search screen; the last row has no divider.
        lazyListScope.itemsIndexed(uiModels) { index, item ->
            when (item) {
                is SearchUiModel.PropertyUiModel -> {
                    // The click handler is kept across recompositions and rebuilt only when the
                    // handler or the item changes.
                    val onClick = remember(actionHandler, item) { PropertyItemClickHandler(actionHandler, item) }
                    PropertyListItem(
                        modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                        item = item.propertyListItem,
                        showDivider = index != uiModels.lastIndex,
                        onPropertyItemClick = { destination -> onClick(destination.propertyCode) }
                    )
                }
                is SearchUiModel.RegionUiModel -> {
                    // Region rows share one click handler keyed only by the action handler,
                    // because the tapped region's name is passed at click time.
                    val onClick = remember(actionHandler) { RegionItemClickHandler(actionHandler) }
                    RegionListItem(
                        modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                        item = item.regionListItem,
                        showDivider = index != uiModels.lastIndex,
                        onRegionItemClick = { region -> onClick(region.regionName) }
                    )
                }
                is SearchUiModel.NoResultUiModel -> NoResultItem(text = item.message)
                else -> {}
            }
        }
    }

    /**
     * Draws the search filter chips in order. Each chip gets the same click callback, and its
     * selected state comes from its position compared with the current filter type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun filterItems(lazyListScope: LazyListScope) {
        val filterItems = this@ActionLambda.first as List<*>
        val selectedFilterItem = this@ActionLambda.second as FilterItemType
        val actionHandler = this@ActionLambda.third as Function1<*, *>

        // Selection is decided by position: hotels & resorts, residences, then private retreats.
        lazyListScope.itemsIndexed(filterItems as List<SearchFilterItem>) { index, item ->
            val selected = when (index) {
                // Any index from 2 on is compared with PRIVATE_RETREATS. So with four items and
                // PRIVATE_RETREATS selected, the chips at index 2 and 3 both show as selected.
                0 -> selectedFilterItem == FilterItemType.HOTELS_RESORTS
                1 -> selectedFilterItem == FilterItemType.RESIDENCES
                else -> selectedFilterItem == FilterItemType.PRIVATE_RETREATS
            }
            SearchFilterItem(searchFilterItem = item, selected = selected, onFilterItemClick = actionHandler as (FilterItemType) -> Unit)
        }
    }

    /**
     * Builds the things-to-do landing rows: a hero carousel and experience card carousels. The
     * captured width is passed to the carousels as their top padding.
     */
    private fun thingsToDoItems(lazyListScope: LazyListScope) {
        val items = this@ActionLambda.first as List<*>
        val listener = this@ActionLambda.second as ActivityActionCallback
        val width = this@ActionLambda.third as Dp

        // Rows as on the things-to-do landing: the hero carousel, then a card carousel per
        // experience type. Content types follow the row's kind.
        lazyListScope.items(items.size, contentType = { index -> items[index]?.let { it::class } }) { index ->
            when (val item = items[index]) {
                is ThingsToDoExperienceUiModel.HeroCarousel -> ThingsToDoHeroCarousel(item.videoState, listener)
                is ThingsToDoExperienceUiModel.Experience -> {
                    // Restaurant and spa carousels get a fixed 370dp height; the others size to
                    // their content.
                    val modifier = when (item.experienceType) {
                        // Only these two experience types get a fixed height; the other two types
                        // get the plain Modifier.
                        PrimaryExperienceType.RESTAURANTS, PrimaryExperienceType.BOOK_A_SPA -> Modifier.height(370.dp)
                        PrimaryExperienceType.EXPERIENCES, PrimaryExperienceType.DINING_EXPERIENCES -> Modifier
                    }
                    ExperienceCardCarousel(
                        modifier = modifier,
                        uiModel = item,
                        topPadding = width,
                        onClickAction = { action ->
                            // the view-all link hands over its section, which opens that section's list
                            if (action is ThingsToDoExperienceUiModel.Experience) listener.onAction(ThingsToDoViewModel.ViewAllExperienceAction(action.propertyCode, action.experienceType))
                            else (action as? ActivityAction)?.let { listener.onAction(it) }
                        }
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the country picker inside the phone view's compose host. It sets how the composition
     * is disposed, then replaces the content with a country field bound to the view's selected
     * country.
     */
    private fun showCountries(countries: List<*>) {
        val view = this@ActionLambda.first as PhoneView
        val fsPropertyCode = this@ActionLambda.second as String
        val style = this@ActionLambda.third as FsModuleStyle

        // The compose host comes from the view's binding, so the binding must exist when this
        // runs.
        val phoneComposable = view.binding.distributedDataProvider

        // The strategy is set before setContent, so the composition is disposed when the view
        // tree's lifecycle is destroyed, not when the view is detached.
        phoneComposable.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The country field of the phone view; a pick becomes the view's selected country.
        @Suppress("UNCHECKED_CAST")
        val countryList = countries as List<Country>
        // Each call replaces the previous content, so the field always shows the latest country
        // list.
        phoneComposable.setContent {
            // The initial selection is read from the view, and a pick writes straight back to
            // view.selectedCountry.
            PhoneCountryField(style, countryList, view.selectedCountry) { view.selectedCountry = it }
        }
    }

    /**
     * Hands a finished Deferred on to its Task: a cancellation cancels the token, otherwise the
     * Task gets the result or the failure.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun completeTask(
        cancellation: CancellationTokenSource,
        deferred: Deferred<*>,
        source: TaskCompletionSource<*>,
        cause: Throwable?
    ): Any {
        // A cancelled coroutine only cancels the token, and the Task source is left untouched.
        if (cause is CancellationException) {
            cancellation.cancel()
            return Unit
        }
        // The Deferred must already be complete here; getCompletionExceptionOrNull and
        // getCompleted throw IllegalStateException otherwise.
        val error = deferred.getCompletionExceptionOrNull()
        // A null completion exception means normal completion, so the Deferred's value is set as
        // the Task result.
        if (error == null) {
            (source as TaskCompletionSource<Any?>).setResult(deferred.getCompleted())
        } else {
            // An Exception is passed on as it is; any other Throwable, such as an Error, is
            // wrapped in RuntimeExecutionException, because setException only accepts an
            // Exception.
            source.setException(error as? Exception ?: RuntimeExecutionException(error))
        }
        // Returns Unit on every path.
        return Unit
    }
}
