package com.obvavan.mobile.features.residence

import android.content.Context

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.residential.bookFacility.ResiBookFacilityRepository
import com.obvavan.mobile.datamodule.data.residential.documents.ResiDocumentsRepository
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.ResiEmailBlastsRepository
import com.obvavan.mobile.datamodule.data.residential.facilities.ResiFacilityRepository
import com.obvavan.mobile.datamodule.data.residential.fileLoader.ResiFileLoaderRepository
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.bookFacility.domain.GetResidenceBookFacilityPageContent
import com.obvavan.mobile.features.residence.bookFacility.domain.ResiAvailableBookingDatesHelper
import com.obvavan.mobile.features.residence.bookFacility.domain.ResiAvailableBookingTimesHelper
import com.obvavan.mobile.features.residence.bookFacility.domain.ResidenceBookFacilityUiMapper
import com.obvavan.mobile.features.residence.documents.categories.domain.ResidenceDocumentCategoriesMapper
import com.obvavan.mobile.features.residence.documents.list.domain.DocumentsFileDetailsToAttachmentMapper
import com.obvavan.mobile.features.residence.documents.list.domain.GetResidenceDocumentsPageContent
import com.obvavan.mobile.features.residence.documents.list.domain.ResidentialDocumentsUiMapper
import com.obvavan.mobile.features.residence.eventDetails.CalendarEventHandler
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventAttachmentMapper
import com.obvavan.mobile.features.residence.facilities.domain.GetResidenceFacilitiesPageContent
import com.obvavan.mobile.features.residence.facilities.domain.ResidenceFacilitiesUiMapper
import com.obvavan.mobile.features.residence.hoa.ResidenceHoaViewModel
import com.obvavan.mobile.features.residence.hoa.domain.GetResidenceHoaPageContent
import com.obvavan.mobile.features.residence.hoa.domain.ResidentialHoaUiMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResiPackagesMapper
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.BottomSheetVisibilityManager
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.PreferenceBottomSheetManager
import com.obvavan.mobile.features.residence.imageLoader.AttachmentHelper
import com.obvavan.mobile.features.residence.imageLoader.GetResidenceImageLoaderContent
import com.obvavan.mobile.features.residence.itinerary.ResidenceItineraryViewModel
import com.obvavan.mobile.features.residence.itinerary.domain.GetResidenceItineraryPageContent
import com.obvavan.mobile.features.residence.itinerary.domain.ResidenceItineraryUiMapper
import com.obvavan.mobile.features.residence.notificationCenter.domain.GetResidenceNotificationCenterPageContent
import com.obvavan.mobile.features.residence.notificationCenter.domain.ResidenceNotificationsCenterUiMapper
import com.obvavan.mobile.features.residence.notificationDetails.ResidenceNotificationDetailsViewModel
import com.obvavan.mobile.features.residence.notificationDetails.domain.GetResidenceNotificationDetailsPageContent
import com.obvavan.mobile.features.residence.notificationDetails.domain.ResidenceNotificationDetailsUiMapper
import com.obvavan.mobile.features.residence.notificationSettings.domain.GetResidenceNotificationSettingsPageContent
import com.obvavan.mobile.features.residence.packages.ResidencePackagesViewModel
import com.obvavan.mobile.features.residence.packages.domain.GetResidencePackagesPageContent
import com.obvavan.mobile.features.residence.packages.domain.PackagesFilterHelper
import com.obvavan.mobile.features.residence.packages.domain.ResidencePackagesUiMapper
import com.obvavan.mobile.features.residence.requests.ResidenceRequestsViewModel
import com.obvavan.mobile.features.residence.requests.domain.GetResidenceRequestsPageContent
import com.obvavan.mobile.features.residence.requests.domain.RequestFilterHelper
import com.obvavan.mobile.features.residence.requests.domain.ResidentialRequestsUiMapper
import com.obvavan.mobile.features.residence.shared.ResiOpeningHoursMapper
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition factories of the residence module, selected by index.
class ResidenceDefinitionDispatcher(@JvmField val definitionIndex: Int) : (Scope, ParametersHolder) -> Any? {

    /**
     * The index alone decides which object is built, so a branch must keep its number for as long
     * as anything is registered under it; renumbering hands callers a different type. Any index
     * other than 0 through 28, negative ones included, falls to the last branch and yields
     * ResidenceNotificationsCenterUiMapper rather than an error. Every call constructs a new
     * instance, and the result is typed Any? so one class can serve all thirty definitions.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? = when (definitionIndex) {
        0 ->
            ResiPackagesMapper()
        1 ->
            PackagesFilterHelper()
        2 ->
            CalendarEventHandler(encryptedSharedPrefManager = scope.b(null, EncryptedSharedPrefManager::class, null), textRepository = scope.b(null, TextRepository::class, null), alertController = scope.b(null, AlertController::class, null))
        // Needs GetResidenceImageLoaderContent and AttachmentHelper, which branches 19 and 20
        // produce, so those definitions must stay resolvable from the same scope for this handler
        // to be built.
        3 ->
            FileDownloadAndShareHandler(textRepository = scope.b(null, TextRepository::class, null), residenceImageLoaderUseCase = scope.b(null, GetResidenceImageLoaderContent::class, null), attachmentHelper = scope.b(null, AttachmentHelper::class, null), residenceEventAttachmentMapper = scope.b(null, ResidenceEventAttachmentMapper::class, null))
        // Depends on BottomSheetVisibilityManager from branch 5, which in turn needs
        // EncryptedSharedPrefManager, so both links of that chain must resolve from this scope.
        4 ->
            PreferenceBottomSheetManager(getResiNotificationSettingsPageContentUseCase = scope.b(null, GetResidenceNotificationSettingsPageContent::class, null), textRepository = scope.b(null, TextRepository::class, null), bottomSheetVisibilityManager = scope.b(null, BottomSheetVisibilityManager::class, null))
        5 ->
            BottomSheetVisibilityManager(encryptedSharedPrefManager = scope.b(null, EncryptedSharedPrefManager::class, null))
        6 ->
            ResidenceNotificationDetailsViewModel(
                getResidenceNotificationsDetailPageContent = scope.b(null, GetResidenceNotificationDetailsPageContent::class, null),
                residenceNotificationsDetailsUiMapper = scope.b(null, ResidenceNotificationDetailsUiMapper::class, null),
                analyticsManager = scope.b(null, AnalyticsManager::class, null),
            )
        7 ->
            GetResidenceDocumentsPageContent(loadPropertyUseCase = scope.b(null, LoadPropertyUseCase::class, null), resiDocumentsRepository = scope.b(null, ResiDocumentsRepository::class, null), residenceDocumentCategoriesMapper = scope.b(null, ResidenceDocumentCategoriesMapper::class, null))
        // The same ResidentialRepository type serves both packages here and requests in branch 9,
        // under different parameter names.
        8 ->
            GetResidencePackagesPageContent(
                residentialPackagesRepository = scope.b(null, ResidentialRepository::class, null),
                loadPropertyUseCase = scope.b(null, LoadPropertyUseCase::class, null),
            )
        // Shares LoadPropertyUseCase, GetDomainUserUseCase, MCMPropertyRepository and
        // ResiFacilityRepository with the facilities and book-facility page contents in branches
        // 16 and 22.
        9 ->
            GetResidenceRequestsPageContent(
                residentialRequestsRepository = scope.b(null, ResidentialRepository::class, null),
                loadPropertyUseCase = scope.b(null, LoadPropertyUseCase::class, null),
                getDomainUserUseCase = scope.b(null, GetDomainUserUseCase::class, null),
                mcmPropertyRepository = scope.b(null, MCMPropertyRepository::class, null),
                resiFacilityRepository = scope.b(null, ResiFacilityRepository::class, null),
            )
        // Takes PackagesFilterHelper from branch 1; the packages view model in branch 11 then
        // needs this mapper together with the page content from branch 8.
        10 ->
            ResidencePackagesUiMapper(dateTimeFormatter = scope.b(null, DateTimeFormatter::class, null), residenceRequestIconMapper = scope.b(null, ResiRequestIconMapper::class, null), filterHelper = scope.b(null, PackagesFilterHelper::class, null), textRepository = scope.b(null, TextRepository::class, null))
        11 ->
            ResidencePackagesViewModel(
                getResidencePackagesPageContent = scope.b(null, GetResidencePackagesPageContent::class, null),
                residencePackagesUiMapper = scope.b(null, ResidencePackagesUiMapper::class, null),
                analyticsManager = scope.b(null, AnalyticsManager::class, null),
            )
        // Uses RequestFilterHelper from branch 15; the requests view model in branch 23 consumes
        // this mapper together with the page content from branch 9.
        12 ->
            ResidentialRequestsUiMapper(
                dateTimeFormatter = scope.b(null, DateTimeFormatter::class, null),
                requestIconMapper = scope.b(null, ResiRequestIconMapper::class, null),
                textRepository = scope.b(null, TextRepository::class, null),
                requestFilterHelper = scope.b(null, RequestFilterHelper::class, null),
            )
        // Combines AttachmentHelper from branch 20 and DocumentsFileDetailsToAttachmentMapper from
        // branch 14 with the event attachment mapper that branch 3 also uses.
        13 ->
            ResidentialDocumentsUiMapper(
                dateTimeFormatter = scope.b(null, DateTimeFormatter::class, null),
                textRepository = scope.b(null, TextRepository::class, null),
                attachmentHelper = scope.b(null, AttachmentHelper::class, null),
                documentsFileDetailsToAttachmentMapper = scope.b(null, DocumentsFileDetailsToAttachmentMapper::class, null),
                residenceEventAttachmentMapper = scope.b(null, ResidenceEventAttachmentMapper::class, null),
            )
        14 ->
            DocumentsFileDetailsToAttachmentMapper()
        15 ->
            RequestFilterHelper()
        16 ->
            GetResidenceFacilitiesPageContent(
                resiFacilityRepository = scope.b(null, ResiFacilityRepository::class, null),
                loadPropertyUseCase = scope.b(null, LoadPropertyUseCase::class, null),
                getDomainUserUseCase = scope.b(null, GetDomainUserUseCase::class, null),
                mcmPropertyRepository = scope.b(null, MCMPropertyRepository::class, null),
            )
        17 ->
            ResidenceItineraryViewModel(
                getResidenceItineraryPageContent = scope.b(null, GetResidenceItineraryPageContent::class, null),
                residenceItineraryUiMapper = scope.b(null, ResidenceItineraryUiMapper::class, null),
                analyticsManager = scope.b(null, AnalyticsManager::class, null),
            )
        // This mapper and the book-facility mapper in branch 21 both take ResiOpeningHoursMapper
        // from branch 24, which itself needs DateTimeFormatter.
        18 ->
            ResidenceFacilitiesUiMapper(
                textRepository = scope.b(null, TextRepository::class, null),
                openingHoursMapper = scope.b(null, ResiOpeningHoursMapper::class, null),
            )
        19 ->
            GetResidenceImageLoaderContent(residenceFileLoaderRepository = scope.b(null, ResiFileLoaderRepository::class, null))
        // Context is resolved from the scope like any other dependency, so an Android Context must
        // be registered there for this helper to be built.
        20 ->
            AttachmentHelper(context = scope.b(null, Context::class, null))
        21 ->
            ResidenceBookFacilityUiMapper(
                dateTimeFormatter = scope.b(null, DateTimeFormatter::class, null),
                openingHoursMapper = scope.b(null, ResiOpeningHoursMapper::class, null),
            )
        // Needs ResiAvailableBookingDatesHelper from branch 25, which is itself built from
        // DateTimeFormatter, so the formatter must resolve for either of them to be created.
        22 ->
            GetResidenceBookFacilityPageContent(
                resiFacilityRepository = scope.b(null, ResiFacilityRepository::class, null),
                loadPropertyUseCase = scope.b(null, LoadPropertyUseCase::class, null),
                mcmPropertyRepository = scope.b(null, MCMPropertyRepository::class, null),
                resiBookFacilityRepository = scope.b(null, ResiBookFacilityRepository::class, null),
                getDomainUserUseCase = scope.b(null, GetDomainUserUseCase::class, null),
                availableBookingDatesHelper = scope.b(null, ResiAvailableBookingDatesHelper::class, null),
                dateTimeFormatter = scope.b(null, DateTimeFormatter::class, null),
            )
        // Pairs the page content from branch 9 with the mapper from branch 12; both must stay
        // resolvable for this view model to be built.
        23 ->
            ResidenceRequestsViewModel(
                residenceRequestsPageContent = scope.b(null, GetResidenceRequestsPageContent::class, null),
                residentialRequestsUiMapper = scope.b(null, ResidentialRequestsUiMapper::class, null),
                analyticsManager = scope.b(null, AnalyticsManager::class, null),
            )
        24 ->
            ResiOpeningHoursMapper(dateTimeFormater = scope.b(null, DateTimeFormatter::class, null))
        25 ->
            ResiAvailableBookingDatesHelper(dateTimeFormatter = scope.b(null, DateTimeFormatter::class, null))
        26 ->
            ResiAvailableBookingTimesHelper()
        27 ->
            GetResidenceNotificationCenterPageContent(
                resiEmailBlastsRepository = scope.b(null, ResiEmailBlastsRepository::class, null),
                loadPropertyUseCase = scope.b(null, LoadPropertyUseCase::class, null),
            )
        28 ->
            ResidenceHoaViewModel(
                getResidenceHOAPageContentUseCase = scope.b(null, GetResidenceHoaPageContent::class, null),
                residenceHoaUiMapper = scope.b(null, ResidentialHoaUiMapper::class, null),
                analyticsManager = scope.b(null, AnalyticsManager::class, null),
            )
        else ->
            ResidenceNotificationsCenterUiMapper(
                dateTimeFormatter = scope.b(null, DateTimeFormatter::class, null),
                textRepository = scope.b(null, TextRepository::class, null),
            )
    }
}
