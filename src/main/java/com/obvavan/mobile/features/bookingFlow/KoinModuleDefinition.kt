/*
 * Turns one constructor index into one of thirty kinds of object through a single two-argument
 * `invoke`, so each value of `definitionIndex` picks one branch of the `when`. Most branches treat
 * the first argument as a Koin `Scope`, resolve constructor arguments with `get`, and return a new
 * instance. Index 9 compares two accommodation previews, and index 10 draws the close icon. Index
 * 23 also wires Rx subscriptions between the chat conversations view model and its use cases
 * before returning it. The only state is the index fixed at construction.
 */
package com.obvavan.mobile.features.bookingFlow

import com.obvavan.mobile.core.data.RETROFIT_RESERVATIONS_API
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.recyclerview.BaseRecyclerAdapter
import com.obvavan.core.presentation.recyclerview.ViewHolderInflater
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.data.mcm.ReservationApi
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInRequestToRbfMapMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.chatRepository.ChatRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.accommodations.domain.mapper.AdditionalFeatureTypeToAccommodationIconTypeMapper
import com.obvavan.mobile.features.bookingFlow.guestSelection.domain.BFGuestSelectionContentMapper
import com.obvavan.mobile.features.bookingFlow.home.BookingHomePageMapper
import com.obvavan.mobile.features.bookingFlow.home.BookingHomeViewModel
import com.obvavan.mobile.features.bookingFlow.home.BookingMessageMapper
import com.obvavan.mobile.features.bookingFlow.home.GetBookingResultUseCase
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFAccommodationPreview
import com.obvavan.mobile.features.bookingFlow.roomDetail.BFRoomDetailPageMapper
import com.obvavan.mobile.features.bookingFlow.roomDetail.BFRoomDetailViewModel
import com.obvavan.mobile.features.bookingFlow.roomDetail.FloorPlanViewModel
import com.obvavan.mobile.features.bookingFlow.searchDestination.domain.BFLoadSearchContentUseCase
import com.obvavan.mobile.features.bookingFlow.searchDestination.domain.BFSearchDestinationMapper
import com.obvavan.mobile.features.bookingFlow.selectDates.domain.GetCalendarAvailabilityUseCase
import com.obvavan.mobile.features.burger.domain.GetBurgerMenuUseCase
import com.obvavan.mobile.features.burger.wro.GetWroUseCase
import com.obvavan.mobile.features.burger.wro.WroContactViewModel
import com.obvavan.mobile.features.chat.domain.ChatRxAdapter
import com.obvavan.mobile.features.chat.domain.GetChatMessagesUseCase
import com.obvavan.mobile.features.chat.presentation.ChatFsViewModel
import com.obvavan.mobile.features.chat.presentation.recyclerView.ChatViewHolderInflater
import com.obvavan.mobile.features.chatNewConversations.domain.ConversationSearchFunction
import com.obvavan.mobile.features.chatNewConversations.domain.GetChatConversationsUseCase
import com.obvavan.mobile.features.chatNewConversations.domain.GetIsEliteChatAvailableUseCase
import com.obvavan.mobile.features.chatNewConversations.domain.UiConversationFilter
import com.obvavan.mobile.features.chatNewConversations.domain.mapper.ToChatConversationMapper
import com.obvavan.mobile.features.chatNewConversations.presentation.ChatNewConversationsFsViewModel
import com.obvavan.mobile.features.chatNewConversations.presentation.ConversationErrorLogger
import com.obvavan.mobile.features.chatNewConversations.presentation.DispatchingCallback
import com.obvavan.mobile.features.chatNewConversations.presentation.ViewModelResultEmitter
import com.obvavan.mobile.features.chatNewConversations.presentation.model.NewConversationsUiModel
import com.obvavan.mobile.features.chatNewConversations.presentation.recyclerview.ChatNewConversationAdapter
import com.obvavan.mobile.features.checkIn.domain.CheckInUseCase
import com.obvavan.mobile.features.checkIn.domain.GetFirebasePushTokenUseCase
import com.obvavan.mobile.features.checkIn.domain.LoadCheckInDataUseCase
import com.obvavan.mobile.features.checkIn.domain.WebCheckInUseCase
import com.obvavan.mobile.features.checkIn.mapper.CheckInUiModelToCheckInRequestMapper
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.MobileKeyRequestUseCase
import com.obvavan.mobile.search.domain.PropertyFilter
import com.obvavan.mobile.utilities.smooch.ChatConversionDelegate
import com.obvavan.mobile.utilities.smooch.ChatMessageModifierDelegate
import com.obvavan.mobile.viewmodels.browser.BrowserViewModel
import com.obvavan.mobileapp.R

import java.util.Stack
import java.util.concurrent.TimeUnit

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import unnamed.SwitchLambda

/**
 * Several definitions selected by index: Koin factories taking (Scope, ParametersHolder),
 * a comparator for accommodation previews and the close icon content.
 */
class KoinModuleDefinition(val definitionIndex: Int) : Function2<Any?, Any?, Any> {

    /**
     * Each branch casts its arguments to the types that branch expects, so calling with the wrong
     * index for the arguments fails with a ClassCastException; the Scope branches never read the
     * second argument.
     */
    override fun invoke(first: Any?, second: Any?): Any =
        when (definitionIndex) {
            // Inside `with(first as Scope)` each `get<T>()` asks that scope for the binding of T,
            // so every listed type must be declared in the scope's Koin modules before this runs.
            0 -> with(first as Scope) {
                // Arguments are positional, so their order must match the constructor's parameter
                // order; swapping two resolved repositories of the same type would compile and
                // silently misroute data.
                BFLoadSearchContentUseCase(
                    get<PropertyRepository>(),
                    get<BFSearchDestinationMapper>(),
                    get<TextRepository>(),
                    get<SettingsRepository>(),
                    get<UserRepository>(),
                )
            }
            // Branches 1, 5, 14, 24 and 25 follow the same pattern with fewer dependencies and
            // resolve only what the constructor lists.
            1 -> with(first as Scope) {
                BFGuestSelectionContentMapper(
                    get<TextRepository>(),
                )
            }
            2 -> with(first as Scope) {
                BookingHomeViewModel(
                    get<BookingHomePageMapper>(),
                    get<AnalyticsManager>(),
                )
            }
            3 -> with(first as Scope) {
                BookingHomePageMapper(
                    get<TextRepository>(),
                    get<BookingMessageMapper>(),
                    get<AdditionalFeatureTypeToAccommodationIconTypeMapper>(),
                )
            }
            4 -> with(first as Scope) {
                GetBookingResultUseCase(
                    get<BookingFlowRepository>(),
                    get<EventsTracker>(),
                )
            }
            5 -> with(first as Scope) {
                BFRoomDetailPageMapper(
                    get<TextRepository>(),
                )
            }
            6 -> with(first as Scope) {
                BFRoomDetailViewModel(
                    get<BFRoomDetailPageMapper>(),
                    get<AnalyticsManager>(),
                )
            }
            // This is the same factory shape as the others, written on one line because it has a
            // single dependency.
            7 -> with(first as Scope) { FloorPlanViewModel(get<AnalyticsManager>()) }
            8 -> with(first as Scope) {
                GetCalendarAvailabilityUseCase(
                    get<BookingFlowRepository>(),
                    get<EventsTracker>(),
                )
            }
            // Acts as a comparator, returning negative, zero or positive as the first preview
            // sorts before, equal to or after the second.
            9 -> {
                // Previews without a sort order (0) go after the ordered ones
                val preview = first as UiBFAccommodationPreview
                val otherPreview = second as UiBFAccommodationPreview
                val order = preview.sortedBy
                // When both `sortedBy` values are 0 the previews tie, so a stable sort keeps their
                // incoming order.
                if (order == 0 && otherPreview.sortedBy == 0) {
                    0
                } else if (order == 0) {
                    1
                } else {
                    val otherOrder = otherPreview.sortedBy
                    // Comparing 5 with 0 gives -1, keeping the ordered preview first; comparing 3
                    // with 5 falls through to `compareTo` and gives a negative value.
                    if (otherOrder == 0) -1 else order.compareTo(otherOrder)
                }
            }
            // This branch draws UI rather than building an object: `first` must be the current
            // Composer and `second` the Int change flags.
            10 -> {
                // Composable content is invoked with the composer and its change flags
                val closeIcon: @Composable () -> Unit = {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_close_white),
                        contentDescription = "close",
                        modifier = Modifier.size(30.dp).padding(7.dp),
                        tint = Color.White,
                    )
                }
                // The cast works only because a composable lambda takes a Composer and an Int when
                // it is called, so this branch must be called from within composition.
                @Suppress("UNCHECKED_CAST")
                (closeIcon as (Composer, Int) -> Unit).invoke(first as Composer, second as Int)
                // The icon is emitted as a side effect, and Unit is returned only to satisfy the
                // `Any` return type.
                Unit
            }
            // Branches 11, 19, 20 and 26 need no dependencies and ignore both arguments, creating
            // a fresh instance on each call.
            11 -> BrowserViewModel()
            12 -> with(first as Scope) {
                WroContactViewModel(
                    get<TextRepository>(),
                    get<GetWroUseCase>(),
                )
            }
            // Resolves a GetWroUseCase from the scope, so the binding built by index 14 must be
            // registered for this branch to work.
            13 -> with(first as Scope) {
                GetBurgerMenuUseCase(
                    get<SettingsRepository>(),
                    get<IsUserSignedInUseCase>(),
                    get<GetWroUseCase>(),
                    get<SchedulersProvider>(),
                )
            }
            14 -> with(first as Scope) {
                GetWroUseCase(
                    get<PropertyRepository>(),
                )
            }
            // Six dependencies are resolved from the scope, including the logger and schedulers
            // provider.
            15 -> with(first as Scope) {
                ChatFsViewModel(
                    get<Logger>(),
                    get<SchedulersProvider>(),
                    get<GetChatMessagesUseCase>(),
                    get<CanDisplaySurveyUseCase>(),
                    get<GetReservationUseCase>(),
                    get<GetReservationStateUseCase>(),
                )
            }
            // Gets the ChatFsViewModel through the scope rather than constructing one, so
            // whichever binding the scope holds for that type is what the inflater receives.
            16 -> with(first as Scope) {
                ChatViewHolderInflater(
                    get<ChatFsViewModel>(),
                )
            }
            17 -> with(first as Scope) {
                // The qualifier name must match the one used where the chat ViewHolderInflater is
                // registered; otherwise Koin cannot find the binding.
                BaseRecyclerAdapter(
                    get<ViewHolderInflater>(named("VIEW_MODEL_INFLATER_CHAT")),
                )
            }
            18 -> with(first as Scope) {
                GetChatMessagesUseCase(
                    get<ChatRepository>(),
                    get<TextRepository>(),
                    get<DateTimeFormatter>(),
                    get<SchedulersProvider>(),
                    get<PropertyRepository>(),
                )
            }
            19 -> ChatConversionDelegate()
            20 -> ChatMessageModifierDelegate()
            21 -> with(first as Scope) {
                GetIsEliteChatAvailableUseCase(
                    get<UserRepository>(),
                    get<CacheRepository>(),
                    get<SchedulersProvider>(),
                )
            }
            22 -> with(first as Scope) {
                GetChatConversationsUseCase(
                    get<PropertyRepository>(),
                    get<ReservationRepository>(),
                    get<GetDomainUserUseCase>(),
                    get<ToChatConversationMapper>(),
                    get<PropertyFilter>(),
                    get<SchedulersProvider>(),
                )
            }
            // Builds the conversations view model and connects all four Rx chains before returning
            // it, so the returned instance is already reacting to its event streams.
            23 -> with(first as Scope) {
                val getIsEliteChatAvailableUseCase = get<GetIsEliteChatAvailableUseCase>()
                val getChatConversationsUseCase = get<GetChatConversationsUseCase>()
                val logger = get<Logger>()
                val schedulersProvider = get<SchedulersProvider>()
                val conversationFilter = get<UiConversationFilter>()
                // The model transformer is built directly here with the same logger, not resolved
                // from the scope.
                val modelTransformer = DefaultModelTransformer<NewConversationsUiModel>(logger)
                // The initial state is positional: three false flags, five empty lists, an empty
                // string and three empty stacks, in constructor order.
                val initialModel = NewConversationsUiModel(
                    false, false, false,
                    emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
                    "", Stack(), Stack(), Stack(),
                )
                val viewModel = ChatNewConversationsFsViewModel(initialModel, logger, schedulersProvider, modelTransformer)
                // The cast gives access to `ioScheduler()` and `mainThreadScheduler()`; if the
                // scope binds a different SchedulersProvider implementation, this line throws.
                val schedulers = schedulersProvider as SchedulersProviderImpl
                // Filter input, throttled and shared by the two subscriptions below
                val filterStream = viewModel.filterEvents
                    .filter(ChatRxAdapter(13, HomeLambdaDispatcher(21)))
                    .map(ChatRxAdapter(20, HomeLambdaDispatcher(22)))
                    .throttleLatest(300L, TimeUnit.MILLISECONDS)
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
                    .share()
                // The same `events` stream feeds two independent chains, each selecting its own
                // events with its own filter.
                val events = viewModel.events
                // `flatMapSingle` subscribes to every inner Single as events arrive, so
                // overlapping requests can run together and their results can reach the emitter in
                // any order.
                val eliteChatDisposable = events
                    .filter(ChatRxAdapter(21, HomeLambdaDispatcher(23)))
                    .flatMapSingle(ChatRxAdapter(22, SwitchLambda(getIsEliteChatAvailableUseCase, 21, logger, viewModel)) as io.reactivex.functions.Function<Any, io.reactivex.SingleSource<Any?>>)
                    .subscribe(ChatRxAdapter(23, ViewModelResultEmitter(viewModel, 2)))
                // This chain loads conversations through GetChatConversationsUseCase and sends its
                // results to the view model through a different emitter index than the elite chat
                // chain.
                val conversationsDisposable = events
                    .filter(ChatRxAdapter(27, HomeLambdaDispatcher(24)))
                    .flatMapSingle(ChatRxAdapter(28, SwitchLambda(getChatConversationsUseCase, 22, logger, viewModel)) as io.reactivex.functions.Function<Any, io.reactivex.SingleSource<Any?>>)
                    .subscribe(ChatRxAdapter(29, ViewModelResultEmitter(viewModel, 4)))
                // `switchMapSingle` disposes the pending search when a newer filter value arrives,
                // so only the latest query's result reaches the view model; failures go to
                // ConversationErrorLogger instead.
                val searchDisposable = filterStream
                    .filter(DispatchingCallback(HomeLambdaDispatcher(25), 0))
                    .switchMapSingle(ChatRxAdapter(12, ConversationSearchFunction(conversationFilter, 1)) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>)
                    .subscribe(
                        ChatRxAdapter(14, ViewModelResultEmitter(viewModel, 0)),
                        ChatRxAdapter(15, ConversationErrorLogger(logger, viewModel, 0)),
                    )
                // This second branch of the shared filter stream maps the value before emitting,
                // and it has its own error handler, separate from the search chain's.
                val filterDisposable = filterStream
                    .filter(ChatRxAdapter(16, HomeLambdaDispatcher(19)) as io.reactivex.functions.Predicate<Any?>)
                    .map(ChatRxAdapter(17, HomeLambdaDispatcher(20)) as io.reactivex.functions.Function<Any?, Any?>)
                    .subscribe(
                        ChatRxAdapter(18, ViewModelResultEmitter(viewModel, 1)),
                        ChatRxAdapter(19, ConversationErrorLogger(logger, viewModel, 1)),
                    )
                // Registering all four disposables in the view model's composite ties their
                // lifetime to it: disposing that composite ends every chain, while leaving any one
                // out would let it keep running.
                viewModel.compositeDisposable.addAll(
                    eliteChatDisposable,
                    conversationsDisposable,
                    searchDisposable,
                    filterDisposable,
                )
                // The result of `with` is this last expression, so the wired view model is what
                // the factory returns.
                viewModel
            }
            24 -> with(first as Scope) {
                ToChatConversationMapper(
                    get<DateTimeFormatter>(),
                    get<TextRepository>(),
                )
            }
            25 -> with(first as Scope) {
                UiConversationFilter(
                    get<ToChatConversationMapper>(),
                    get<SchedulersProvider>(),
                )
            }
            26 -> ChatNewConversationAdapter()
            // Seven dependencies are resolved here, covering reservation details, push token,
            // user, property, schedulers, date formatting and chat availability.
            27 -> with(first as Scope) {
                LoadCheckInDataUseCase(
                    get<GetDetailedReservationFromBFFUseCase>(),
                    get<GetFirebasePushTokenUseCase>(),
                    get<UserRepository>(),
                    get<PropertyRepository>(),
                    get<SchedulersProvider>(),
                    get<DateTimeFormatter>(),
                    get<IsChatAvailableUseCase>(),
                )
            }
            // CheckInUseCase shares the request mapper and push-token use case types with the
            // other check-in branches.
            28 -> with(first as Scope) {
                CheckInUseCase(
                    get<ReservationRepository>(),
                    get<CheckInUiModelToCheckInRequestMapper>(),
                    get<MobileKeyRequestUseCase>(),
                    get<GetDomainUserUseCase>(),
                    get<GetFirebasePushTokenUseCase>(),
                    get<AnalyticsManager>(),
                )
            }
            else -> with(first as Scope) {
                // Any index outside 0 to 28, including negative ones, reaches this branch; the
                // ReservationApi is chosen by the `RETROFIT_RESERVATIONS_API` qualifier, so an
                // unqualified binding would not match.
                WebCheckInUseCase(
                    get<CheckInRequestToRbfMapMapper>(),
                    get<CheckInUiModelToCheckInRequestMapper>(),
                    get<SchedulersProvider>(),
                    get<ReservationApi>(named(RETROFIT_RESERVATIONS_API)),
                )
            }
        }
}
