/*
 * Builds one dependency object for the Koin dependency-injection library, and the index passed in
 * at construction selects which one. A call to invoke picks a branch by that index. The branch
 * resolves its collaborators with scope.get and returns a new object, or an existing object
 * reference. Each branch runs inside run on a module value as its receiver, so names such as
 * createRetrofit are looked up against that receiver. Several types needed here are built by other
 * branches of the same when, so the resolution chains: 25 needs 26, 28 needs the else branch, and
 * 9 needs 8, which needs 7.
 */
package com.obvavan.mobile.datamodule

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.utilities.resumeOnErrorWithEmpty
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOALocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOAMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOARemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOAResponseMapper
import com.obvavan.mobile.datamodule.domain.accommodationRepository.AccommodationRepository
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.accommodationDetails.domain.GetAccommodationDetailsUseCase
import com.obvavan.mobile.features.accommodationDetails.presentation.AccommodationDetailsFsViewModel
import com.obvavan.mobile.features.accommodationDetails.presentation.accommodationDetailsModule
import com.obvavan.mobile.features.accommodationDetails.presentation.model.AccommodationDetailsUiModel
import com.obvavan.mobile.features.accommodationDetails.presentation.recycler.AccommodationAdapter
import com.obvavan.mobile.features.accommodations.domain.GetAccommodationListUseCase
import com.obvavan.mobile.features.accommodations.domain.mapper.AccommodationsToUiAccommodationsMapper
import com.obvavan.mobile.features.accommodations.domain.mapper.AdditionalFeatureTypeToAccommodationIconTypeMapper
import com.obvavan.mobile.features.accommodations.presentation.accommodationModule
import com.obvavan.mobile.features.accommodations.presentation.AccommodationsFsViewModel
import com.obvavan.mobile.features.accommodations.presentation.recycleview.AccommodationsAdapter
import com.obvavan.mobile.features.amenitiesRequest.module
import com.obvavan.mobile.features.amenitiesRequest.AmenitiesRequestViewModel
import com.obvavan.mobile.features.amenitiesRequest.adapter.AmenitiesRequestAdapter
import com.obvavan.mobile.features.amenitiesRequest.details.AmenityDetailsPageMapper
import com.obvavan.mobile.features.amenitiesRequest.details.AmenityDetailsViewModel
import com.obvavan.mobile.features.amenitiesRequest.domain.AmenitiesRequestUiMapper
import com.obvavan.mobile.features.amenitiesRequest.domain.GetAmenitiesRequestPageContent
import com.obvavan.mobile.features.amenitiesRequest.domain.SendAmenitiesRequestUseCase
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityListPageMapper
import com.obvavan.mobile.features.amenitiesRequest.list.AmenityListViewModel
import com.obvavan.mobile.features.bookingFlow.bookingFlowModule
import com.obvavan.mobile.features.bookingFlow.editSelection.BFEditRoomSelectionViewModel
import com.obvavan.mobile.features.bookingFlow.editSelection.GetRoomSelectionsUseCase
import com.obvavan.mobile.features.bookingFlow.filter.BookingFilterUseCase
import com.obvavan.mobile.features.bookingFlow.filter.BookingFilterViewModel
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedMapper
import com.obvavan.mobile.features.bookingFlow.home.BookingMessageMapper
import com.obvavan.mobile.features.bookingFlow.packageDetail.BFBookingPackageViewModel
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedPageMapper
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedViewModel
import com.obvavan.mobile.features.mainnavigation.domain.GetUnreadMessagesUseCase
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.EventProductRequestMapper
import com.obvavan.mobile.utilities.mappers.ContentModuleMapper
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The index is fixed for the life of the instance. The class matches the function shape Koin uses
 * for definitions, taking the resolving Scope and the call's parameters and returning the built
 * object.
 */
class DataModuleDefinition(val available: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The result is typed Any, so the caller must cast it to the expected type. Each scope.get
     * call throws if the scope has no definition for the requested type and qualifier, and then no
     * object is returned.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Indices 0 to 28 each have their own branch. Any other value, such as 29 or -1, falls to
        // else and builds a GetRoomSelectionsUseCase.
        return when (available) {
            0 -> dataModule.run {
                // The remote source receives the memory and local sources as well as the API and
                // mapper. Branch 1 shows that the local source itself depends on the memory
                // source, so both can share one memory source if the scope provides a single one.
                HOARemoteSourceImpl(scope.get<ResidentialApi>(), scope.get<HOAMemorySourceImpl>(), scope.get<HOALocalSourceImpl>(), scope.get<HOAResponseMapper>())
            }
            1 -> dataModule.run {
                // The local source combines the memory source, encrypted preferences, Gson and a
                // logger.
                HOALocalSourceImpl(scope.get<HOAMemorySourceImpl>(), scope.get<EncryptedSharedPrefManager>(), scope.get<Gson>(), scope.get<Logger>())
            }
            2 -> dataModule.run {
                // The base URL is an unqualified String type, so it must be looked up by the named
                // qualifier. Without the qualifier it would resolve the same plain String
                // definition that branches 13 and 14 use.
                createRetrofit(scope.get<String>(named("STRING_MESSENGER_API_URL")), scope.get<Gson>(), null, null)
            }
            3 -> accommodationDetailsModule.run {             
        // Combines the accommodation repository, text repository and schedulers into the details
        // use case.
        GetAccommodationDetailsUseCase(scope.get<AccommodationRepository>(), 
				scope.get<TextRepository>(), 
				scope.get<SchedulersProvider>())
            }
            4 -> accommodationDetailsModule.run {
        val logger = scope.get<Logger>()
        val schedulersProvider = scope.get<SchedulersProvider>()
        val isUserSignedInUseCase = scope.get<IsUserSignedInUseCase>()
        // The details use case is resolved from the scope, and branch 3 is a constructor for this
        // same type. A fresh AccommodationDetailsUiModel is created on every call, so each view
        // model starts from its own empty model.
        val getAccommodationDetailsUseCase = scope.get<GetAccommodationDetailsUseCase>()
        // The same logger instance is used both by the view model and by its model transformer.
        // The view model subscribes to the signed-in state and to its own load actions itself.
        AccommodationDetailsFsViewModel(
            model = AccommodationDetailsUiModel(),
            logger = logger,
            provider = schedulersProvider,
            transformer = DefaultModelTransformer<AccommodationDetailsUiModel>(logger),
            getAccommodationDetailsUseCase = getAccommodationDetailsUseCase,
            isUserSignedInUseCase = isUserSignedInUseCase,
        )
            }
            // Needs no dependencies, so each call returns a new adapter.
            5 -> accommodationDetailsModule.run { AccommodationAdapter() }
            // Referenced without a call, so the same instance is returned every time this branch
            // runs.
            6 -> accommodationModule.run { AdditionalFeatureTypeToAccommodationIconTypeMapper }
            7 -> accommodationModule.run {              
        // Also returned as an existing reference rather than constructed. Branch 8 resolves it by
        // this type.
        AccommodationsToUiAccommodationsMapper
            }
            8 -> accommodationModule.run {              
        // Depends on the mapper returned by branch 7 to convert repository accommodations into UI
        // models.
        GetAccommodationListUseCase(scope.get<AccommodationRepository>(), 
				scope.get<AccommodationsToUiAccommodationsMapper>(), 
				scope.get<SchedulersProvider>())
            }
            9 -> accommodationModule.run {              
        AccommodationsFsViewModel(
        logger = scope.get(),
        schedulersProvider = scope.get<SchedulersProvider>(),
        isUserSignedInUseCase = scope.get<IsUserSignedInUseCase>(),
        getAccommodationListUseCase = scope.get<GetAccommodationListUseCase>(),
        itemClicked = scope.get<PublishSubject<Any>>(named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")),
        textProvider = scope.get<TextRepository>()                
        )
            }
            // A new pool is created on each call. Sharing it between recycler views depends on how
            // this definition is registered.
            10 -> accommodationModule.run { RecyclerView.RecycledViewPool() }
            11 -> accommodationModule.run { AccommodationsAdapter() }
            // Here module refers to the value imported from the amenitiesRequest package, not to
            // Koin's module builder function.
            12 -> module.run {              
        // The view model gets its page content from branch 15, its send action from branch 18 and
        // its mapper from branch 16.
        AmenitiesRequestViewModel(
        analyticsManager = scope.get<AnalyticsManager>(),
        getAmenitiesRequestPageContent = scope.get<GetAmenitiesRequestPageContent>(),
        sendAmenitiesRequestUseCase = scope.get<SendAmenitiesRequestUseCase>(),
        mapper = scope.get<AmenitiesRequestUiMapper>(),
        dateTimeFormatter = scope.get<DateTimeFormatter>()
        )
            }
            13 -> module.run {              
        AmenityDetailsViewModel(
        propertyCode = scope.get<String>(),
        amenityItem = scope.get<AmenityItem>(),
        mapper = scope.get<AmenityDetailsPageMapper>(),
        getDomainPropertyUseCase = scope.get<GetDomainPropertyUseCase>()
        )
            }
            14 -> module.run {              
        AmenityListViewModel(
        shortId = scope.get<String>(),
        amenity = scope.get<Amenity>(),
        pageMapper = scope.get<AmenityListPageMapper>(),
        isChatAvailable = scope.get<IsChatAvailableUseCase>(),
        getUnreadMessages = scope.get<GetUnreadMessagesUseCase>()
        )
            }
            15 -> module.run {              
        // Page content combines seamless-arrival data, the detailed reservation use case and date
        // formatting.
        GetAmenitiesRequestPageContent(scope.get<SeamlessArrivalRepo>(), scope.get<GetDetailedReservationFromBFFUseCase>(), scope.get<DateTimeFormatter>())
            }
            16 -> module.run { AmenitiesRequestUiMapper(scope.get<TextRepository>()) }
            17 -> module.run { AmenitiesRequestAdapter() }
            18 -> module.run {              
        // Sending a request maps it through EventProductRequestMapper before it goes to the
        // seamless-arrival repository.
        SendAmenitiesRequestUseCase(scope.get<SeamlessArrivalRepo>(), scope.get<EventProductRequestMapper>())
            }
            19 -> module.run {              
        AmenityDetailsPageMapper(scope.get<TextRepository>(),scope.get<ContentModuleMapper>())
            }
            20 -> module.run { AmenityListPageMapper() }
            21 -> bookingFlowModule.run {              
        // Resolves the use case built by branch 22.
        BookingFilterViewModel(scope.get<BookingFilterUseCase>(),scope.get<AnalyticsManager>())
            }
            22 -> bookingFlowModule.run {              
        BookingFilterUseCase(scope.get<TextRepository>(),scope.get<BookingFlowRepository>())
            }
            23 -> bookingFlowModule.run { BookingFlowSharedMapper() }
            24 -> bookingFlowModule.run {              
        // Resolves the page mapper from branch 25, which in turn resolves BookingMessageMapper
        // from branch 26, a chain three levels deep.
        SelectBookingBedViewModel(scope.get<SelectBookingBedPageMapper>(),scope.get<AnalyticsManager>())
            }
            25 -> bookingFlowModule.run {              
        SelectBookingBedPageMapper(scope.get<TextRepository>(),scope.get<DateTimeFormatter>(),scope.get<BookingMessageMapper>())
            }
            26 -> bookingFlowModule.run {              
        BookingMessageMapper(scope.get<TextRepository>())
            }
            27 -> bookingFlowModule.run {              
        // The package view model talks to BookingFlowRepository directly rather than through a use
        // case.
        BFBookingPackageViewModel(scope.get<BookingFlowRepository>(),scope.get<TextRepository>(),scope.get<DateTimeFormatter>(),scope.get<AnalyticsManager>())
            }
            28 -> bookingFlowModule.run {              
        // Resolves GetRoomSelectionsUseCase, which this class builds in its else branch.
        BFEditRoomSelectionViewModel(scope.get<GetRoomSelectionsUseCase>(),scope.get<AnalyticsManager>())
            }
            else -> bookingFlowModule.run {              
        // Reached for any index other than 0 to 28, so a mistyped index silently yields this use
        // case instead of failing.
        GetRoomSelectionsUseCase(scope.get<TextRepository>())
            }
        }
    }
}
