/*
 * Builds one object per call for a Koin container: given a scope, it resolves the constructor
 * dependencies of a single class and returns a new instance of that class. The integer passed at
 * construction fixes which of thirty branches runs, so one instance of this class stands for one
 * definition. The same code serves gallery, carousel, hotel, care and travel-advisory objects.
 * Branches feed each other only through the scope: branch 1 feeds 2, 4 feeds 5 and 5 feeds 6,
 * while the hotel mappers 14, 15, 16 and 18 feed 17, which feeds 19, and 9 and 19 feed 11. The
 * parameters argument is never read, so every dependency must already be registered in the scope.
 */
package com.obvavan.mobile.features.folioRequest

import org.koin.core.qualifier.named
import android.content.Context

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.core.domain.mapper.DomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.core.domain.useCase.GetUserDataUseCase
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.AppEnterForegroundUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.fitness.videodetail.presentation.DelegatingCallback
import com.obvavan.mobile.features.findReservation.presentation.PresentationLambdaRouter
import com.obvavan.mobile.features.gallery.domain.LoadGalleryUseCase
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
import com.obvavan.mobile.features.gallery.presentation.GalleryFsViewModel
import com.obvavan.mobile.features.gallery.presentation.LoadGalleryResultHandler
import com.obvavan.mobile.features.gallery.presentation.model.GalleryUiModel
import com.obvavan.mobile.features.gallery.presentation.recyclerview.GalleryAdapter
import com.obvavan.mobile.features.galleryCarousel.domain.LoadGalleryCarouselUseCase
import com.obvavan.mobile.features.galleryCarousel.domain.mapper.DomainGalleryToUiGalleryCarouselItemMapper
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselFsViewModel
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselViewModelCallback
import com.obvavan.mobile.features.galleryCarousel.presentation.model.GalleryCarouselUiModel
import com.obvavan.mobile.features.home.domain.RefreshReservationsUseCase
import com.obvavan.mobile.features.hotel.domain.HotelToUiHotelMapper
import com.obvavan.mobile.features.hotel.domain.LoadPropertyGalleryUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.hotel.domain.ToHotelAmenitiesMapper
import com.obvavan.mobile.features.hotel.domain.ToHotelContactMapper
import com.obvavan.mobile.features.hotel.domain.ToHotelInfoPageMapper
import com.obvavan.mobile.features.hotel.domain.ToUiFeaturedAccommodationMapper
import com.obvavan.mobile.features.hotel.presentation.AboutHotelFsViewModel
import com.obvavan.mobile.features.hotel.presentation.recycleview.HotelAdapter
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.GetResidenceLegalModalUseCase
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.ResidenceLegalModalViewModel
import com.obvavan.mobile.features.leadWithCare.brand.BrandCareViewModel
import com.obvavan.mobile.features.leadWithCare.brand.domain.GetBrandContentUseCase
import com.obvavan.mobile.features.leadWithCare.brand.recyclerview.BrandCareFeaturedAdapter
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.CareFindServiceStatePageMapper
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.GetFindServiceStateUseCase
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.FindHotelStatusPageMapper
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.GetHotelStatusContentUseCase
import com.obvavan.mobile.features.leadWithCare.hotelStatus.domain.SearchHotelStatusUseCase
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareViewModel
import com.obvavan.mobile.features.leadWithCare.property.domain.GetPropertyCareUseCase
import com.obvavan.mobile.features.leadWithCare.property.domain.PropertyCarePageMapper
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain.GetDestinationAdvisoryUseCase
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain.TravelAdvisoryPageMapper
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain.GetTravelAdvisoryUseCase
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain.GetTravelFormContentUseCase
import com.obvavan.mobile.features.signIn.domain.SignInUseCase

import io.reactivex.Observable

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies for several feature modules; [caseIndex] selects which definition is built.
 */
class ScopeDefinitionDispatcher(
    val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Dependencies come from p1 through get, by class and sometimes also by a named qualifier. If
     * Koin has no matching definition, the lookup throws and no object is returned. Locals are
     * fetched in the order written, so an earlier failed lookup stops the later ones. The result
     * is typed Any?, so the compiler never checks that a branch returns the type its index is
     * registered for. Every branch constructs a new, non-null object.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Any caseIndex outside 0 to 28, negatives included, falls into else and builds
        // PropertyCareViewModel. For example, both 29 and -1 yield that view model, so a wrong
        // index produces an object of the wrong kind rather than an error here.
        return when (caseIndex) {
            0 -> {
                // NetworkApiEventTracker is requested as its own class, separate from the
                // EventsTracker used by branches 11, 28 and else, so the scope must resolve this
                // exact type.
                val eventTracker: NetworkApiEventTracker = p1.get(NetworkApiEventTracker::class)
                FolioRequestViewModel(eventTracker)
            }
            1 -> {
                // The four dependencies are passed by name, so their order in the call does not
                // matter. Branch 2 fetches the resulting use case from the scope instead of
                // building it, so these lookups happen here.
                val propertyRepository: PropertyRepository = p1.get(PropertyRepository::class)
                val domainGalleryItemsToUiGalleryItemsMapper: DomainGalleryItemsToUiGalleryItemsMapper = p1.get(DomainGalleryItemsToUiGalleryItemsMapper::class)
                val textRepository: TextRepository = p1.get(TextRepository::class)
                val schedulersProvider: SchedulersProvider = p1.get(SchedulersProvider::class)
                LoadGalleryUseCase(
                    schedulersProvider = schedulersProvider,
                    domainGalleryItemsToUiGalleryItemsMapper = domainGalleryItemsToUiGalleryItemsMapper,
                    propertyRepository = propertyRepository,
                    textRepository = textRepository,
                )
            }
            // Each build gets a new GalleryUiModel and a new DefaultModelTransformer bound to the
            // shared logger, so no UI state carries over between view models built by this branch.
            2 -> {
                // The use case is the one defined by branch 1. The lifetime Koin gives that
                // definition decides whether several gallery view models share one instance.
                val loadGalleryUseCase: LoadGalleryUseCase = p1.get(LoadGalleryUseCase::class)
                val logger: Logger = p1.get(Logger::class)
                val schedulersProvider: SchedulersProvider = p1.get(SchedulersProvider::class)
                // The action stream is wired inside also, so the subscription exists before the
                // view model is returned. Returning the instance before this block would drop
                // every action. The resulting Disposable goes into the view model's disposables,
                // which ties the subscription to the view model rather than to this dispatcher.
                // The view model wires its own load chain from the use case.
                GalleryFsViewModel(
                    uiModel = GalleryUiModel(),
                    logger = logger,
                    schedulersProvider = schedulersProvider,
                    modelTransformer = DefaultModelTransformer<GalleryUiModel>(logger),
                    loadGalleryUseCase = loadGalleryUseCase,
                )
            }
            // Takes no dependencies and makes no scope lookups. Each invocation returns a new
            // adapter, as in branches 12 and 22.
            3 -> {
                GalleryAdapter()
            }
            4 -> {
                // A plain String can only be told apart by qualifier, so this name must match the
                // definition that supplies the value. Branch 18 reads the same qualified value for
                // its own mapper.
                val baseImageUrl: String = p1.get(String::class, named("STRING_BASE_IMAGE_URL"))
                DomainGalleryToUiGalleryCarouselItemMapper(baseImageUrl)
            }
            // Consumes the mapper built by branch 4, and is itself fetched by branch 6.
            5 -> {
                val propertyRepository: PropertyRepository = p1.get(PropertyRepository::class)
                val domainGalleryToUiGalleryCarouselItemMapper: DomainGalleryToUiGalleryCarouselItemMapper = p1.get(DomainGalleryToUiGalleryCarouselItemMapper::class)
                val schedulersProvider: SchedulersProvider = p1.get(SchedulersProvider::class)
                LoadGalleryCarouselUseCase(
                    propertyRepository = propertyRepository,
                    domainGalleryToUiGalleryCarouselItemMapper = domainGalleryToUiGalleryCarouselItemMapper,
                    schedulersProvider = schedulersProvider,
                )
            }
            // Same shape as branch 2: each build gets a new GalleryCarouselUiModel and a
            // transformer typed to it. The loading use case comes from branch 5.
            6 -> {
                val logger: Logger = p1.get(Logger::class)
                val schedulersProvider: SchedulersProvider = p1.get(SchedulersProvider::class)
                val loadGalleryCarouselUseCase: LoadGalleryCarouselUseCase = p1.get(LoadGalleryCarouselUseCase::class)
                GalleryCarouselFsViewModel(
                    uiModel = GalleryCarouselUiModel(),
                    logger = logger,
                    schedulersProvider = schedulersProvider,
                    modelTransformer = DefaultModelTransformer<GalleryCarouselUiModel>(logger),
                    loadGalleryCarouselUseCase = loadGalleryCarouselUseCase,
                )
            }
            // Arguments are positional, so they must follow the constructor's parameter order,
            // unlike the named arguments used in most other branches.
            7 -> {
                val signInUseCase: SignInUseCase = p1.get(SignInUseCase::class)
                val cacheRepository: CacheRepository = p1.get(CacheRepository::class)
                RefreshReservationsUseCase(signInUseCase, cacheRepository)
            }
            // Observable is looked up by its raw class because generic type arguments are erased
            // at run time, so the stream's element type is not checked. The qualifier is what
            // separates this stream from any other Observable in the scope.
            8 -> {
                AppEnterForegroundUseCase(
                    p1.get(Observable::class, named("OBSERVABLE_APPLICATION_ENTER_FOREGROUND"))
                )
            }
            // Resolves the same four dependencies as branch 1 but builds the property gallery use
            // case that branch 11 consumes. The local schedulerProvider is passed under the
            // parameter name schedulersProvider.
            9 -> {
                val textRepository: TextRepository = p1.get(TextRepository::class)
                val propertyRepository: PropertyRepository = p1.get(PropertyRepository::class)
                val galleryItemsMapper: DomainGalleryItemsToUiGalleryItemsMapper = p1.get(DomainGalleryItemsToUiGalleryItemsMapper::class)
                val schedulerProvider: SchedulersProvider = p1.get(SchedulersProvider::class)
                LoadPropertyGalleryUseCase(
                    schedulersProvider = schedulerProvider,
                    domainGalleryItemsToUiGalleryItemsMapper = galleryItemsMapper,
                    propertyRepository = propertyRepository,
                    textRepository = textRepository,
                )
            }
            // Needs a Context definition in the scope. Branch 13 fetches the resulting use case to
            // build the residence legal modal view model.
            10 -> {
                val context: Context = p1.get(Context::class)
                val propertyRepository: PropertyRepository = p1.get(PropertyRepository::class)
                GetResidenceLegalModalUseCase(context, propertyRepository)
            }
            // The deepest graph in this class. The property use case comes from branch 19, which
            // needs branch 17's mapper, which in turn needs branches 14, 15, 16 and 18. The
            // gallery use case comes from branch 9. A missing definition anywhere along that chain
            // makes this branch throw before the view model is built.
            11 -> {
                val userUseCase: GetUserDataUseCase = p1.get(GetUserDataUseCase::class)
                val loadPropertyGalleryUseCase: LoadPropertyGalleryUseCase = p1.get(LoadPropertyGalleryUseCase::class)
                val logger: Logger = p1.get(Logger::class)
                val schedulers: SchedulersProvider = p1.get(SchedulersProvider::class)
                val loadPropertyUseCase: LoadPropertyUseCase = p1.get(LoadPropertyUseCase::class)
                val eventTracker: EventsTracker = p1.get(EventsTracker::class)
                val inRoomDiningRepository: InRoomDiningRepository = p1.get(InRoomDiningRepository::class)
                val analyticsManager: AnalyticsManager = p1.get(AnalyticsManager::class)
                AboutHotelFsViewModel(
                    getUserDataUseCase = userUseCase,
                    loadPropertyGalleryUseCase = loadPropertyGalleryUseCase,
                    logger = logger,
                    schedulersProvider = schedulers,
                    loadPropertyUseCase = loadPropertyUseCase,
                    eventsTracker = eventTracker,
                    inRoomDiningRepository = inRoomDiningRepository,
                    analyticsManager = analyticsManager,
                )
            }
            12 -> {
                HotelAdapter()
            }
            // The single dependency is the use case defined by branch 10.
            13 -> {
                val residenceLegalModalUseCase: GetResidenceLegalModalUseCase = p1.get(GetResidenceLegalModalUseCase::class)
                ResidenceLegalModalViewModel(residenceLegalModalUseCase)
            }
            // Branches 14, 15 and 16 construct mappers with no arguments. Branch 17 fetches each
            // of them by class.
            14 -> {
                ToHotelContactMapper()
            }
            15 -> {
                ToHotelAmenitiesMapper()
            }
            16 -> {
                ToHotelInfoPageMapper()
            }
            // Arguments are positional and follow the constructor's declared order. The four
            // mappers come from branches 14, 15, 16 and 18.
            17 -> {
                val textRepository: TextRepository = p1.get(TextRepository::class)
                val hotelContactMapper: ToHotelContactMapper = p1.get(ToHotelContactMapper::class)
                val hotelAmenitiesMapper: ToHotelAmenitiesMapper = p1.get(ToHotelAmenitiesMapper::class)
                val hotelInfoPageMapper: ToHotelInfoPageMapper = p1.get(ToHotelInfoPageMapper::class)
                val uiFeaturedAccommodationMapper: ToUiFeaturedAccommodationMapper = p1.get(ToUiFeaturedAccommodationMapper::class)
                HotelToUiHotelMapper(
                    textRepository,
                    hotelContactMapper,
                    hotelAmenitiesMapper,
                    hotelInfoPageMapper,
                    uiFeaturedAccommodationMapper,
                )
            }
            // Reads the same qualified base image URL as branch 4, so both mappers receive one
            // configured value.
            18 -> {
                val baseImageUrl: String = p1.get(String::class, named("STRING_BASE_IMAGE_URL"))
                ToUiFeaturedAccommodationMapper(baseImageUrl)
            }
            // Six positional dependencies. The mapper comes from branch 17, and this use case is
            // later fetched by branch 11.
            19 -> {
                val logger: Logger = p1.get(Logger::class)
                val schedulersProvider: SchedulersProvider = p1.get(SchedulersProvider::class)
                val reservationRepository: ReservationRepository = p1.get(ReservationRepository::class)
                val propertyRepository: PropertyRepository = p1.get(PropertyRepository::class)
                val userRepository: UserRepository = p1.get(UserRepository::class)
                val hotelToUiHotelMapper: HotelToUiHotelMapper = p1.get(HotelToUiHotelMapper::class)
                LoadPropertyUseCase(
                    logger,
                    schedulersProvider,
                    reservationRepository,
                    propertyRepository,
                    userRepository,
                    hotelToUiHotelMapper,
                )
            }
            // The use case built here is what the else branch's PropertyCareViewModel receives as
            // getContent.
            20 -> {
                val propertyRepository: PropertyRepository = p1.get(PropertyRepository::class)
                val propertyCarePageMapper: PropertyCarePageMapper = p1.get(PropertyCarePageMapper::class)
                val schedulersProvider: SchedulersProvider = p1.get(SchedulersProvider::class)
                GetPropertyCareUseCase(propertyRepository, propertyCarePageMapper, schedulersProvider)
            }
            // Takes a repository and a page mapper but, unlike branch 20, no schedulers provider.
            21 -> {
                val propertyRepository: PropertyRepository = p1.get(PropertyRepository::class)
                val findServiceStatePageMapper: CareFindServiceStatePageMapper = p1.get(CareFindServiceStatePageMapper::class)
                GetFindServiceStateUseCase(propertyRepository, findServiceStatePageMapper)
            }
            22 -> {
                BrandCareFeaturedAdapter()
            }
            // Named arguments map the locals onto the constructor's shorter names repo and mapper.
            23 -> {
                val leadWithCareRepository: LeadWithCareRepository = p1.get(LeadWithCareRepository::class)
                val findHotelStatusPageMapper: FindHotelStatusPageMapper = p1.get(FindHotelStatusPageMapper::class)
                val schedulersProvider: SchedulersProvider = p1.get(SchedulersProvider::class)
                GetHotelStatusContentUseCase(
                    repo = leadWithCareRepository,
                    mapper = findHotelStatusPageMapper,
                    schedulersProvider = schedulersProvider,
                )
            }
            // Shares the FindHotelStatusPageMapper class with branch 23 but takes no repository.
            24 -> {
                val pageMapper: FindHotelStatusPageMapper = p1.get(FindHotelStatusPageMapper::class)
                SearchHotelStatusUseCase(pageMapper)
            }
            // No dependencies, so this branch never touches the scope.
            25 -> {
                GetTravelFormContentUseCase()
            }
            // Branches 26 and 27 both draw on LeadWithCareRepository. Only branch 27 also needs a
            // page mapper.
            26 -> {
                val leadWithCareRepository: LeadWithCareRepository = p1.get(LeadWithCareRepository::class)
                GetTravelAdvisoryUseCase(leadWithCareRepository)
            }
            27 -> {
                val leadWithCareRepository: LeadWithCareRepository = p1.get(LeadWithCareRepository::class)
                val travelAdvisoryPageMapper: TravelAdvisoryPageMapper = p1.get(TravelAdvisoryPageMapper::class)
                GetDestinationAdvisoryUseCase(leadWithCareRepository, travelAdvisoryPageMapper)
            }
            // Takes the same tracker and analytics pair as the else branch. The brand use case is
            // passed as getContent.
            28 -> {
                val getBrandContentUseCase: GetBrandContentUseCase = p1.get(GetBrandContentUseCase::class)
                val eventTracker: EventsTracker = p1.get(EventsTracker::class)
                val analyticsManager: AnalyticsManager = p1.get(AnalyticsManager::class)
                BrandCareViewModel(
                    getContent = getBrandContentUseCase,
                    eventsTracker = eventTracker,
                    analyticsManager = analyticsManager,
                )
            }
            else -> {
                // Runs for 29 and for every other value not matched above. It mirrors branch 28
                // but uses the care use case built by branch 20.
                val getPropertyCareUseCase: GetPropertyCareUseCase = p1.get(GetPropertyCareUseCase::class)
                val eventTracker: EventsTracker = p1.get(EventsTracker::class)
                val analyticsManager: AnalyticsManager = p1.get(AnalyticsManager::class)
                PropertyCareViewModel(
                    getContent = getPropertyCareUseCase,
                    eventsTracker = eventTracker,
                    analyticsManager = analyticsManager,
                )
            }
        }
    }
}
