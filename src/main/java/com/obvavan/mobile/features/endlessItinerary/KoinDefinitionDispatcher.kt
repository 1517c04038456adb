/*
 * Builds objects for a set of dependency-injection definitions, choosing which one by an integer
 * index fixed at construction. Each invoke receives a Koin Scope and ParametersHolder as untyped
 * arguments. Most branches cast them, pull collaborators from the scope with get, and return a new
 * use case, mapper, view model, adapter or Compose content lambda. Branches depend on each other
 * only through the scope: the find-reservation view models ask it for use cases that other
 * branches construct, so those types must be registered before the view models are resolved.
 * Nothing is cached here; whether a result is reused depends on how each definition is registered
 * with Koin.
 */
package com.obvavan.mobile.features.endlessItinerary

import android.app.Application
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryNoPlan
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.core.utilities.cache.FSSharedPreCacheWrapper
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.fitnessrepository.FitnessRepository
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyEmbeddedDataMapper
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetGoldenIdUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.chatNewConversations.presentation.DispatchingCallback
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailPageMapper
import com.obvavan.mobile.features.endlessItinerary.domain.EndlessItineraryPageMapper
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryRecommendationsUseCase
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryUiItemsUseCase
import com.obvavan.mobile.features.endlessItinerary.domain.YachtItineraryItemsMapper
import com.obvavan.mobile.features.endlessItinerary.etaUpdate.EtaUpdateViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.AnalyticsPositionUseCaseImpl
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.CarouselCardSkeleton
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.CarouselRowSkeleton
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryGuestCalendarNoItem
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryAdapter
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryHeaderAdapter
import com.obvavan.mobile.features.endlessItinerary.usecase.HandleRecoClickUseCase
import com.obvavan.mobile.features.endlessItinerary.usecase.TrackRecommendationImpressionsUseCase
import com.obvavan.mobile.features.findReservation.domain.CacheFindReservationUseCase
import com.obvavan.mobile.features.findReservation.domain.ClearFindReservationCacheUseCase
import com.obvavan.mobile.features.findReservation.domain.DefaultRecaptchaProvider
import com.obvavan.mobile.features.findReservation.domain.FindReservationForMergeUseCase
import com.obvavan.mobile.features.findReservation.domain.FindReservationUseCase
import com.obvavan.mobile.features.findReservation.domain.LoadAllPropertiesUseCase
import com.obvavan.mobile.features.findReservation.domain.LoadDomainReservationsUseCase
import com.obvavan.mobile.features.findReservation.presentation.FindReservationFsViewModel
import com.obvavan.mobile.features.findReservation.findReservationModule
import com.obvavan.mobile.features.fitness.bio.domain.LoadFitnessBioUseCase
import com.obvavan.mobile.features.fitness.bio.domain.UiFitnessBio
import com.obvavan.mobile.features.fitness.bio.presentation.BioDispatchConsumer
import com.obvavan.mobile.features.fitness.bio.presentation.BioLoadErrorHandler
import com.obvavan.mobile.features.fitness.bio.presentation.FitnessBioFsViewModel
import com.obvavan.mobile.features.fitness.bio.presentation.FitnessBioStateHandler
import com.obvavan.mobile.features.fitness.bio.presentation.model.FitnessBioUiModel
import com.obvavan.mobile.features.fitness.fitnessModule
import com.obvavan.mobile.features.fitness.home.domain.LoadFitnessHomeUiItemsUseCase
import com.obvavan.mobile.features.fitness.home.presentation.FitnessHomeFsViewModel
import com.obvavan.mobile.features.fitness.home.presentation.recyclerView.FitnessAdapter
import com.obvavan.mobile.features.fitness.videodetail.domain.LoadFitnessVideoDetailUiItemsUseCase
import com.obvavan.mobile.features.fitness.videodetail.presentation.FitnessVideoDetailFsViewModel
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.signUp.domain.SignUpUseCase
import com.obvavan.mobile.features.survey.domain.CanDisplaySurveyUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetReservationsAncillaryRecommendations
import com.obvavan.mobile.kmp.features.bff.usecase.GetVoyagePortItineraryUseCase
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.DefaultCountryWrapper
import com.obvavan.mobile.redesign.registration.createProfile.CreateNewProfileViewModel
import com.obvavan.mobile.redesign.registration.createProfile.CreateProfileArgumentsData
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationViewModel
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationsArguments
import com.obvavan.mobile.redesign.stay.domain.RecommendationsMapper
import com.obvavan.mobile.redesign.voyage.GetDepartmentTypeUseCase
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.mock.MockItinerary
import com.obvavan.mobileapp.R
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * definitionIndex selects the branch in invoke and never changes, so one instance always yields
 * the same kind of object. Implementing Function2 lets an instance be passed wherever a
 * two-argument function of (Scope, ParametersHolder) is expected, which is the shape of a Koin
 * definition.
 */
class KoinDefinitionDispatcher (val definitionIndex: Int) : Function2<Any?, Any?, Any> {

    /**
     * Discards its first argument and delegates, so KoinDefinitionDispatcher(7, 3) builds the same
     * thing as KoinDefinitionDispatcher(3), a YachtItineraryItemsMapper.
     */
    constructor(ignored: Int, definitionIndex: Int) : this(definitionIndex)

    /**
     * s is expected to be the resolving Scope and p the ParametersHolder. Branches that cast them
     * throw if s is null or not a Scope, or p is null or not a ParametersHolder, while branches 9
     * to 12, 30 and 31 read neither and accept anything. Each get call looks the type up in the
     * scope and fails if nothing is registered for it, so a missing dependency shows up when this
     * definition is resolved.
     */
    override fun invoke(s: Any?, p: Any?): Any = when (definitionIndex) {
        0 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            // Takes thirteen collaborators in constructor order. EndlessItineraryPageMapper and
            // YachtItineraryItemsMapper are the types branches 2 and 3 build, and branch 3 pulls
            // its own EndlessItineraryPageMapper, so that type's registration decides whether both
            // receive one instance.
            GetEndlessItineraryUiItemsUseCase(scope.get<ReservationRepository>(),
                scope.get<GetDomainUserUseCase>(),
                scope.get<LanguageRepository>(),
                scope.get<GetReservationsAncillaryRecommendations>(),
                scope.get<PropertyRepository>(),
                scope.get<ItineraryRepository>(), scope.get<EndlessItineraryPageMapper>(),
                scope.get<CanDisplaySurveyUseCase>(),
                scope.get<YachtItineraryItemsMapper>(), scope.get<EncryptedSharedPrefManager>(),
                scope.get<MockItinerary>(),
                scope.get<GetVoyagePortItineraryUseCase>(),
                scope.get<SchedulersProvider>())
        }
        1 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            // Fetched text first, but the constructor takes the formatter first; only the argument
            // order at the call below matters.
            val textRepository = scope.get<TextRepository>()
            val dateTimeFormatter = scope.get<DateTimeFormatter>()
            ItineraryDetailPageMapper(dateTimeFormatter, textRepository)
        }
        2 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            // Branches 0 and 3 both request this type from the scope, so its four inputs must all
            // be resolvable before either of them can be built.
            EndlessItineraryPageMapper(scope.get<DateTimeFormatter>(),
                scope.get<TextRepository>(),
                scope.get<SurveyEmbeddedDataMapper>(),
                scope.get<RecommendationsMapper>())
        }
        3 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            // Wraps an EndlessItineraryPageMapper taken from the scope, so this mapper can only be
            // resolved once that type is registered, for instance through branch 2.
            YachtItineraryItemsMapper(scope.get<EndlessItineraryPageMapper>(),
                scope.get<McmString>(),
                scope.get<DateTimeFormatter>(),
                scope.get<GetDepartmentTypeUseCase>())
        }
        4 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            // Takes nine scope-resolved collaborators in a fixed order; EventsTracker and
            // NetworkApiEventTracker are separate registrations and both must be present.
            EtaUpdateViewModel(scope.get<GetReservationUseCase>(),
                scope.get<DateTimeFormatter>(),
                scope.get<EtaValidation>(),
                scope.get<TextRepository>(),
                scope.get<EventsTracker>(),
                scope.get<HotelServiceRequestUseCase>(),
                scope.get<UpdateReservationEtaUseCase>(),
                scope.get<GetDomainPropertyUseCase>(),
                scope.get<NetworkApiEventTracker>())
        }
        5 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            // Receives the same PropertyRepository type that branch 0 does; whether they share an
            // instance depends on that type's registration.
            GetEndlessItineraryRecommendationsUseCase(scope.get<PropertyRepository>(),
                scope.get<Logger>(),
                scope.get<SchedulersProvider>())
        }
        6 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            // This use case and HandleRecoClickUseCase in branch 7 both take AnalyticsManager and
            // GetGoldenIdUseCase from the scope.
            TrackRecommendationImpressionsUseCase(scope.get<AnalyticsManager>(),
                scope.get<GetGoldenIdUseCase>())
        }
        7 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            // Adds GetDetailedReservationFromBFFUseCase ahead of the two analytics collaborators
            // it shares with branch 6.
            HandleRecoClickUseCase(scope.get<GetDetailedReservationFromBFFUseCase>(),
                scope.get<AnalyticsManager>(),
                scope.get<GetGoldenIdUseCase>())
        }
        8 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            // Takes no constructor arguments, so nothing is read from the scope.
            AnalyticsPositionUseCaseImpl()
        }
        // Returns the composable lambda itself, not rendered UI; the caller invokes it inside a
        // composition. s and p are never cast here, so any arguments are accepted.
        9 -> {
            // Close icon content
            val content: @Composable () -> Unit = {
                Icon(painterResource(R.drawable.ic_close_black), "close", Modifier.padding(16.dp), Color.Black)
            }
            // A fresh lambda is created on each invoke, so two resolutions give distinct objects
            // unless Koin keeps the first result.
            content
        }
        // Typed as taking a UiItineraryNoPlan, so the caller must invoke it with that item; the
        // lambda only forwards it to ItineraryGuestCalendarNoItem.
        10 -> {
            // The guest calendar's row for a day with nothing planned
            val content: @Composable (UiItineraryNoPlan) -> Unit = { item -> ItineraryGuestCalendarNoItem(item) }
            content
        }
        11 -> {
            // The card skeleton shown while recommendations load
            val content: @Composable () -> Unit = { CarouselCardSkeleton() }
            // Takes no parameters, like branch 12, because the skeleton needs no data to draw.
            content
        }
        12 -> {
            // The row skeleton shown while recommendations load
            val content: @Composable () -> Unit = { CarouselRowSkeleton() }
            // Same shape as branch 11: a parameterless lambda forwarding to a single skeleton
            // composable.
            content
        }
        13 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // parameters.get(0) takes the first value passed by whoever requests this view model,
            // cast to CreateProfileArgumentsData. Requesting it without parameters, or with
            // another type first, fails here.
            CreateNewProfileViewModel(parameters.get<CreateProfileArgumentsData>(0),
                scope.get<TextRepository>(),
                scope.get<DefaultCountryWrapper>(),
                scope.get<FSSharedPreCacheWrapper>(),
                scope.get<SignUpUseCase>(),
                scope.get<CacheRepository>())
        }
        14 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // Requested by the view model in branch 20 alongside the use cases from branches 15 to
            // 19.
            LoadDomainReservationsUseCase(scope.get<ReservationRepository>(),
                scope.get<SchedulersProvider>())
        }
        15 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // Same two inputs as branch 14, with PropertyRepository in place of
            // ReservationRepository.
            LoadAllPropertiesUseCase(scope.get<PropertyRepository>(),
                scope.get<SchedulersProvider>())
        }
        16 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // Requested by both find-reservation view models, branch 20 and branch 22.
            FindReservationUseCase(scope.get<ReservationRepository>(),
                scope.get<SchedulersProvider>())
        }
        17 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // Unlike branch 16, also takes EventsTracker between the repository and the schedulers
            // provider.
            FindReservationForMergeUseCase(scope.get<ReservationRepository>(),
                scope.get<EventsTracker>(),
                scope.get<SchedulersProvider>())
        }
        18 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // Takes both the cache and the reservation repository, whereas branch 19's clearing
            // use case takes only the cache.
            CacheFindReservationUseCase(scope.get<CacheRepository>(),
                scope.get<ReservationRepository>(),
                scope.get<SchedulersProvider>())
        }
        19 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // Counterpart to branch 18: both take CacheRepository, and branch 20 receives the two
            // together.
            ClearFindReservationCacheUseCase(scope.get<CacheRepository>(),
                scope.get<SchedulersProvider>())
        }
        20 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // Eleven scope-resolved arguments, six of them the use cases built in branches 14 to
            // 19, passed in the order load properties, load reservations, find, find for merge,
            // clear cache, cache.
            FindReservationFsViewModel(scope.get<IsUserSignedInUseCase>(),
                scope.get<GetDomainUserUseCase>(),
                scope.get<LoadAllPropertiesUseCase>(),
                scope.get<LoadDomainReservationsUseCase>(),
                scope.get<FindReservationUseCase>(),
                scope.get<FindReservationForMergeUseCase>(),
                scope.get<ClearFindReservationCacheUseCase>(),
                scope.get<CacheFindReservationUseCase>(), scope.get<AnalyticsManager>(),
                scope.get<Logger>(), scope.get<SchedulersProvider>())
        }
        21 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // Needs the Android Application from the scope, so one must be registered in the Koin
            // context for this to resolve.
            DefaultRecaptchaProvider(scope.get<Application>())
        }
        22 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = findReservationModule
            // Mixes a caller-supplied FindReservationsArguments at parameter index 0 with
            // scope-resolved use cases it shares with branch 20.
            FindReservationViewModel(parameters.get<FindReservationsArguments>(0),
                scope.get<TextRepository>(),
                scope.get<FindReservationUseCase>(),
                scope.get<FindReservationForMergeUseCase>(),
                scope.get<CacheFindReservationUseCase>(),
                scope.get<GetDomainUserUseCase>())
        }
        23 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = fitnessModule
            // The qualified lookup has no explicit type argument, so its type is inferred from the
            // constructor parameter; this branch and branch 24 ask for the same qualifier.
            FitnessHomeFsViewModel(scope.get<LoadFitnessHomeUiItemsUseCase>(),
                scope.get(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")),
                scope.get<TextRepository>(), scope.get<Logger>(),
                scope.get<SchedulersProvider>())
        }
        24 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = fitnessModule
            // Mirrors branch 23, with the video-detail use case in place of the home one.
            FitnessVideoDetailFsViewModel(scope.get<LoadFitnessVideoDetailUiItemsUseCase>(),
                scope.get(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")),
                scope.get<TextRepository>(), scope.get<Logger>(),
                scope.get<SchedulersProvider>())
        }
        25 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = fitnessModule
            // Unlike the other branches, dependencies are resolved into locals first, because the
            // logger is passed twice: to the view model and to the DefaultModelTransformer made
            // here.
            val loadFitnessBioUseCase = scope.get<LoadFitnessBioUseCase>()
            val logger = scope.get<Logger>()
            val schedulersProvider = scope.get<SchedulersProvider>()
            // The view model is handed this initial model, built from empty text fields and an
            // empty list.
            val uiModel = FitnessBioUiModel(UiFitnessBio("", "", "", emptyList()))
            // Logger and schedulers for the view model come from the scope, not from the use case.
            // The view model starts loading the bio itself; results and errors reach its state.
            val viewModel = FitnessBioFsViewModel(uiModel, logger, schedulersProvider, DefaultModelTransformer<FitnessBioUiModel>(logger), loadFitnessBioUseCase)
            // The initial model and transformer are created on each invoke, so every resolution
            // gets its own rather than a shared one.
            viewModel
        }
        26 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = fitnessModule
            // Branches 26 to 28 take the same qualified String for the base image URL; it must be
            // registered under that name as a String or the lookup fails.
            LoadFitnessHomeUiItemsUseCase(scope.get<FitnessRepository>(),
                scope.get<String>(named("STRING_BASE_IMAGE_URL")), scope.get<Logger>(),
                scope.get<SchedulersProvider>())
        }
        27 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = fitnessModule
            // Same four inputs as branch 26, producing the video-detail items instead of the home
            // items.
            LoadFitnessVideoDetailUiItemsUseCase(scope.get<FitnessRepository>(),
                scope.get<String>(named("STRING_BASE_IMAGE_URL")), scope.get<Logger>(),
                scope.get<SchedulersProvider>())
        }
        28 -> {
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = fitnessModule
            // Same four inputs as branches 26 and 27; branch 25 receives this use case through the
            // scope.
            LoadFitnessBioUseCase(scope.get<FitnessRepository>(),
                scope.get<String>(named("STRING_BASE_IMAGE_URL")), scope.get<Logger>(),
                scope.get<SchedulersProvider>())
        }
        // Adapters are built without consulting the scope, so s and p are ignored and any
        // arguments work.
        30 -> EndlessItineraryAdapter()
        // Like branch 30, it needs no arguments and is created fresh on each invoke.
        31 -> EndlessItineraryHeaderAdapter()
        else -> {
            // Every index not matched above, including 29 and negative values, ends here. Unlike
            // 30 and 31, this path still casts s and p first, so it throws on arguments the other
            // adapter branches would accept.
            val scope = s as Scope
            val parameters = p as ParametersHolder
            val m = fitnessModule
            FitnessAdapter()
        }
    }
}
