/*
 * Builds the residence feature's screen objects (view models, page-content loaders, UI mappers and
 * helpers) for Koin by switching on a numeric factory id fixed at construction. Koin calls invoke
 * with the current scope. The chosen branch pulls each constructor dependency from that scope with
 * scope.get and returns a new instance typed only as Any, so the caller must cast it. Several
 * branches resolve types that other branches of this same class build, so those ids must be
 * registered in the scope too. Otherwise resolution fails before anything is constructed.
 */
package com.obvavan.mobile.features.residence

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.residential.documents.ResiDocumentsRepository
import com.obvavan.mobile.datamodule.data.residential.externalEvents.ExternalEventsRepository
import com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepository
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.ResiPropertyVendorsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.adapter.ResiRequestStatusHelper
import com.obvavan.mobile.features.residence.bookFacility.ResidenceBookFacilityViewModel
import com.obvavan.mobile.features.residence.bookFacility.domain.GetResidenceBookFacilityPageContent
import com.obvavan.mobile.features.residence.bookFacility.domain.ResiAvailableBookingTimesHelper
import com.obvavan.mobile.features.residence.bookFacility.domain.ResidenceBookFacilityUiMapper
import com.obvavan.mobile.features.residence.documents.categories.domain.GetResidenceDocumentCategoriesPageContent
import com.obvavan.mobile.features.residence.documents.categories.domain.LoadResidenceDocumentSearchContentUseCase
import com.obvavan.mobile.features.residence.documents.categories.domain.ResidenceDocumentCategoriesMapper
import com.obvavan.mobile.features.residence.documents.list.domain.ResidentialDocumentsUiMapper
import com.obvavan.mobile.features.residence.eventDetails.ResidenceEventDetailsViewModel
import com.obvavan.mobile.features.residence.eventDetails.domain.GetResidentEventDetailsPageContent
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventAttachmentMapper
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventDetailsMapper
import com.obvavan.mobile.features.residence.events.ResidenceEventsViewModel
import com.obvavan.mobile.features.residence.events.domain.GetResidenceEventsPageContent
import com.obvavan.mobile.features.residence.events.domain.ResidenceEventsUiMapper
import com.obvavan.mobile.features.residence.facilities.ResidenceFacilitiesViewModel
import com.obvavan.mobile.features.residence.facilities.domain.GetResidenceFacilitiesPageContent
import com.obvavan.mobile.features.residence.facilities.domain.ResidenceFacilitiesUiMapper
import com.obvavan.mobile.features.residence.hoa.domain.ResidentialHoaUiMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResiItineraryMapper
import com.obvavan.mobile.features.residence.imageLoader.AttachmentHelper
import com.obvavan.mobile.features.residence.itinerary.domain.ResidenceItineraryPageContentMapper
import com.obvavan.mobile.features.residence.itinerary.domain.ResidenceItineraryUiMapper
import com.obvavan.mobile.features.residence.localVendors.domain.GetLocalVendorsPageContent
import com.obvavan.mobile.features.residence.localVendors.domain.ResidenceLocalVendorsPageMapper
import com.obvavan.mobile.features.residence.meetTheTeam.domain.GetMeetTheTeamPageContent
import com.obvavan.mobile.features.residence.meetTheTeam.domain.MeetTheTeamPageMapper
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper
import com.obvavan.mobile.features.residence.shared.ResidenceExternalEventsHelper


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2<Scope, ParametersHolder, Any> so one class can stand in for every
 * definition lambda; factoryId picks which object a given instance builds and never changes after
 * construction.
 */
class ResidenceKoinDefinition(val factoryId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Resolves dependencies in the written order and then calls the constructor, so if any
     * scope.get throws because a type is not registered, no object is built. The ParametersHolder
     * argument is not read by any branch, so runtime parameters passed at injection have no effect
     * here.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Ids 0 through 28 each have their own branch. Every other value, including negatives and
        // anything above 28, falls to the else branch. For example, factoryId 29 or -1 both yield
        // a ResidenceBookFacilityViewModel.
        when (factoryId) {
            // Notification-settings loader: takes the owned-properties ResidentialRepository and
            // the hotel feature's LoadPropertyUseCase, passed in that order.
            0 -> {
                val repo = scope.get<com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository>()
                val domainPropertyUseCase = scope.get<com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase>()
                return com.obvavan.mobile.features.residence.notificationSettings.domain.GetResidenceNotificationSettingsPageContent(
                    repo,
                    domainPropertyUseCase
                )
            }
            // The notification-settings UI mapper needs only the text repository.
            1 -> {
                val textRepo = scope.get<TextRepository>()
                return com.obvavan.mobile.features.residence.notificationSettings.domain.ResidenceNotificationSettingsUiMapper(textRepo)
            }
            // The notification-details loader depends on property loading alone, with no
            // repository.
            2 -> {
                val domainPropertyUseCase = scope.get<com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase>()
                return com.obvavan.mobile.features.residence.notificationDetails.domain.GetResidenceNotificationDetailsPageContent(
                    domainPropertyUseCase
                )
            }
            // This mapper has no constructor dependencies, so it needs nothing from the scope and
            // cannot fail on resolution.
            3 -> {
                return com.obvavan.mobile.features.residence.notificationDetails.domain.ResidenceNotificationDetailsUiMapper()
            }
            // The home-access loader takes two different repositories: repo is the home-access
            // repository, and repository is the owned-properties ResidentialRepository. Their
            // types differ, so swapping the arguments would not compile.
            4 -> {
                val repo = scope.get<com.obvavan.mobile.datamodule.data.residential.homeAccess.ResiHomeAccessRepository>()
                val getDomainUserUseCase = scope.get<GetDomainUserUseCase>()
                val getDomainStaysByPropertyUseCase = scope.get<GetDomainStaysByPropertyUseCase>()
                val repository = scope.get<com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository>()
                val loadPropertyUseCase = scope.get<LoadPropertyUseCase>()
                return com.obvavan.mobile.features.residence.homeAccess.domain.GetResidenceHomeAccessPageContent(
                    repo,
                    getDomainUserUseCase,
                    getDomainStaysByPropertyUseCase,
                    repository,
                    loadPropertyUseCase
                )
            }
            // The image-loader view model gets its content source from the scope. No branch in
            // this class builds that source, so it must be registered elsewhere.
            5 -> {
                val getResidenceImageLoaderContent =
                    scope.get<com.obvavan.mobile.features.residence.imageLoader.GetResidenceImageLoaderContent>()
                return com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderViewModel(
                    getResidenceImageLoaderContent
                )
            }
            // The itinerary loader takes nine dependencies in this exact order. The last one,
            // ResidenceItineraryPageContentMapper, is the object built under id 7, so id 7 must be
            // resolvable in the same scope.
            6 -> {
                val loadPropertyUseCase =
                    scope.get<com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase>()
                val getDomainUserUseCase =
                    scope.get<com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase>()
                val residentialRepository =
                    scope.get<com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository>()
                val questRequestsRepository =
                    scope.get<com.obvavan.mobile.datamodule.data.residential.quests.QuestRequestsRepository>()
                val eventsRepository =
                    scope.get<com.obvavan.mobile.datamodule.data.residential.externalEvents.ExternalEventsRepository>()
                val hoaRepository =
                    scope.get<com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepository>()
                val keyRequestsRepository =
                    scope.get<com.obvavan.mobile.datamodule.data.residential.keyRequests.KeyRequestsRepository>()
                val mCMPropertyRepository =
                    scope.get<com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository>()
                val residenceItineraryPageContentMapper =
                    scope.get<com.obvavan.mobile.features.residence.itinerary.domain.ResidenceItineraryPageContentMapper>()

                // The arguments are positional, and most have distinct types, so a wrong order is
                // caught at compile time.
                return com.obvavan.mobile.features.residence.itinerary.domain.GetResidenceItineraryPageContent(
                    loadPropertyUseCase,
                    getDomainUserUseCase,
                    residentialRepository,
                    questRequestsRepository,
                    eventsRepository,
                    hoaRepository,
                    keyRequestsRepository,
                    mCMPropertyRepository,
                    residenceItineraryPageContentMapper
                )
            }
            // Wraps the itinerary mapper into the page-content mapper that id 6 consumes.
            7 -> {
                val mapper = scope.get<ResiItineraryMapper>()
                return ResidenceItineraryPageContentMapper(mapper)
            }
            // The itinerary UI mapper takes a ResidenceEventDetailsMapper, which id 18 builds.
            8 -> {
                val iconMapper = scope.get<ResiRequestIconMapper>()
                val textRepo = scope.get<TextRepository>()
                val mapper = scope.get<ResidenceEventDetailsMapper>()
                return ResidenceItineraryUiMapper(iconMapper, textRepo, mapper)
            }
            // The events view model depends on the loader from id 12 and the UI mapper from id 13.
            // Resolving it therefore also resolves id 14 through id 12, and id 18 through id 13.
            9 -> {
                val loadResidenceEvents = scope.get<GetResidenceEventsPageContent>()
                val mapper = scope.get<ResidenceEventsUiMapper>()
                val analyticsManager = scope.get<AnalyticsManager>()

                return ResidenceEventsViewModel(loadResidenceEvents, mapper, analyticsManager)
            }
            // The HOA page loader gathers six data sources: HOA, documents, property loading,
            // user, property repository and owned properties.
            10 -> {
                val homeOwnersRepository = scope.get<com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepository>()
                val documentsRepository = scope.get<com.obvavan.mobile.datamodule.data.residential.documents.ResiDocumentsRepository>()
                val loadPropertyUseCase =  scope.get<com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase>()
                val getDomainUserUseCase = scope.get<com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase>()
                val mcmPropertyRepository = scope.get<com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository>()
                val ownedPropertiesRepository=scope.get<com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository>()
                // The six dependencies are passed positionally in the constructor's order.
                return com.obvavan.mobile.features.residence.hoa.domain.GetResidenceHoaPageContent(
                    homeOwnersRepository,
                    documentsRepository,
                    loadPropertyUseCase,
                    getDomainUserUseCase,
                    mcmPropertyRepository,
                    ownedPropertiesRepository
                )
            }
            // The HOA UI mapper reuses the document-list UI mapper and the event-details mapper
            // from id 18, so HOA screens format documents and events the same way those screens
            // do.
            11 -> {
                 val textRepo = scope.get<TextRepository>()
                val uiMapper = scope.get<ResidentialDocumentsUiMapper>()
                val residenceMapper = scope.get<ResidenceEventDetailsMapper>()

                return ResidentialHoaUiMapper(
                    textRepo,
                    uiMapper,
                    residenceMapper
                )
            }
            // The events-page loader combines external events with HOA data and property data.
            12 -> {
                val eventsRepository = scope.get<ExternalEventsRepository>()
                val loadPropertyUseCase = scope.get<LoadPropertyUseCase>()
                // This resolves the helper that id 14 returns, which is the same instance on every
                // call.
                val getResidentialEventsHelper = scope.get<ResidenceExternalEventsHelper>()
                val hoaRepository = scope.get<HomeOwnersAssociationRepository>()
                val mcmPropertyRepository = scope.get<MCMPropertyRepository>()
                return GetResidenceEventsPageContent(
                    eventsRepository,
                    loadPropertyUseCase,
                    getResidentialEventsHelper,
                    hoaRepository,
                    mcmPropertyRepository
                )
            }
            // The events UI mapper takes the text repository first and the event-details mapper
            // (id 18) second.
            13 -> {
                val textRepo = scope.get<TextRepository>()
                val eventDetailsMapper = scope.get<ResidenceEventDetailsMapper>()
                return ResidenceEventsUiMapper(textRepo, eventDetailsMapper)
            }
            // Unlike every other branch, this one builds nothing. It returns the
            // ResidenceExternalEventsHelper object itself, so every consumer shares one instance.
            14 -> {
                return ResidenceExternalEventsHelper
            }
            15 -> {
                val textRepo = scope.get<TextRepository>()
                return ResiRequestStatusHelper(textRepo)
            }
            // The request-status helper needs only text resources.
            16 -> {
                val eventsRepository = scope.get<ExternalEventsRepository>()
                 val hoaRepository = scope.get<HomeOwnersAssociationRepository>()
                val mapper =scope.get<ResidenceEventDetailsMapper>()
                 return GetResidentEventDetailsPageContent(
                    eventsRepository,
                     hoaRepository,
                     mapper
                )
            }
            // The facilities view model's loader and mapper come from the scope. No branch here
            // builds them.
            17 -> {
                val getResidenceFacilities = scope.get<GetResidenceFacilitiesPageContent>()
                val mapper = scope.get<ResidenceFacilitiesUiMapper>()
                val analyticsManager = scope.get<AnalyticsManager>()
                return ResidenceFacilitiesViewModel(getResidenceFacilities, mapper, analyticsManager)
            }
            // The event-details mapper is resolved by ids 8, 11, 13 and 16, so a failure here
            // breaks all of those as well.
            18 -> {
                val textRepo = scope.get<TextRepository>()
                val dateFormatter = scope.get<DateTimeFormatter>()
                // The constructor takes the formatter first and the text repository second, which
                // is the reverse of the order they are fetched above.
                return ResidenceEventDetailsMapper(dateFormatter,textRepo)
            }
            // The attachment mapper takes text, an attachment helper and a date formatter, in that
            // order. Id 23 consumes it.
            19 -> {
                val textRepo = scope.get<TextRepository>()
                val attachmentHelper = scope.get<AttachmentHelper>()
                val dateTimeFormatter = scope.get<DateTimeFormatter>()
                return ResidenceEventAttachmentMapper(
                    textRepo,
                    attachmentHelper,
                    dateTimeFormatter
                )
            }
            // The event-details view model depends on the loader from id 16, which in turn needs
            // id 18.
            20 -> {
                val getResidentEventDetails = scope.get<GetResidentEventDetailsPageContent>()
                val textRepo = scope.get<TextRepository>()
                val analyticsManager = scope.get<AnalyticsManager>()

                return ResidenceEventDetailsViewModel(getResidentEventDetails, textRepo, analyticsManager)
            }
            // The document-categories loader takes the documents repository and property loading.
            21 -> {
                val repo = scope.get<ResiDocumentsRepository>()
                val useCase = scope.get<LoadPropertyUseCase>()
                return GetResidenceDocumentCategoriesPageContent(repo,useCase)
            }
            // The categories mapper needs only the text repository, here held in a variable named
            // repo.
            22 -> {
                val repo = scope.get<TextRepository>()
                return ResidenceDocumentCategoriesMapper(repo)
            }
            // The document-search use case combines the attachment mapper (id 19) and the
            // categories mapper (id 22).
            23 -> {
                val mapper = scope.get<ResidenceEventAttachmentMapper>()
                val categoriesMapper = scope.get<ResidenceDocumentCategoriesMapper>()
                return  LoadResidenceDocumentSearchContentUseCase(
                    mapper,
                    categoriesMapper
                )
            }
            // The meet-the-team loader uses GetDomainPropertyUseCase rather than the hotel
            // LoadPropertyUseCase that most other loaders here take.
            24 -> {
                val mcmRepository = scope.get<MCMPropertyRepository>()
                val domainPropertyUseCase = scope.get<GetDomainPropertyUseCase>()
                return GetMeetTheTeamPageContent(
                    mcmRepository,
                    domainPropertyUseCase
                )
            }
            // The meet-the-team mapper needs only text resources.
            25 -> {
                val textRepo = scope.get<TextRepository>()
                return MeetTheTeamPageMapper(textRepo)
            }
            // The resident-id loader takes property loading, the property repository, the user use
            // case and text, in that order.
            26 -> {
                val loadPropertyUseCase =
                    scope.get<com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase>()
                val mcmPropertyRepository =
                    scope.get<com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository>()
                val getDomainUserUseCase =
                    scope.get<com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase>()
                val textRepository = scope.get<com.obvavan.mobile.datamodule.domain.textRepository.TextRepository>()
                return com.obvavan.mobile.features.residence.shared.residentId.GetResidentIdPageContent(
                    loadPropertyUseCase,
                    mcmPropertyRepository,
                    getDomainUserUseCase,
                    textRepository
                )
            }
            // The local-vendors loader combines the property repository, the domain property use
            // case and the vendors repository.
            27 -> {
                val mcmPropertyRepository = scope.get<MCMPropertyRepository>()
                val getDomainPropertyUseCase = scope.get<GetDomainPropertyUseCase>()
                val propertyVendorsRepository = scope.get<ResiPropertyVendorsRepository>()
                return GetLocalVendorsPageContent(
                    mcmPropertyRepository,
                    getDomainPropertyUseCase,
                    propertyVendorsRepository
                )
            }
            // This mapper takes no arguments, so it needs nothing from the scope.
            28 -> {
                return ResidenceLocalVendorsPageMapper()
            }
            else -> {
                // The book-facility view model is the catch-all result: any id without its own
                // branch builds it. Its six dependencies are resolved and passed in constructor
                // order.
                val bookFacilities = scope.get<GetResidenceBookFacilityPageContent>()
                val mapper = scope.get<ResidenceBookFacilityUiMapper>()
                val helper = scope.get<ResiAvailableBookingTimesHelper>()
                val textRepo = scope.get<TextRepository>()
                val analytics = scope.get<AnalyticsManager>()
                val dateFormatter = scope.get<DateTimeFormatter>()
                return ResidenceBookFacilityViewModel(
                    bookFacilities,
                    mapper,
                    helper,
                    textRepo,
                    analytics,
                    dateFormatter
                )
            }
        }
    }
}
