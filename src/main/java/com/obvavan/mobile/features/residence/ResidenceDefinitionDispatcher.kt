/*
 * Builds one residence-feature object per call, chosen by the integer the dispatcher was created
 * with. The class itself is the factory function. Callers pass a Koin Scope, invoke switches on
 * definitionIndex, and each branch constructs its type, resolving every constructor argument from
 * that scope with scope.get. Nothing is cached here, so each call yields a fresh instance, except
 * the PackagesFilterHelper branch, which returns an object. Several branches take types that other
 * branches of this same dispatcher build, so those types must be resolvable from the scope when
 * the dependent index runs.
 */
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
     * Dependencies are resolved at call time, left to right in argument order, so a type the scope
     * cannot resolve makes that call fail, not the creation of the dispatcher. Any index outside 0
     * to 28, such as -1 or 29, falls to the else branch and yields a
     * ResidenceNotificationsCenterUiMapper.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? = when (definitionIndex) {
        // Index 0 builds a mapper with no constructor arguments, so it never touches the scope.
        0 ->
            ResiPackagesMapper()
        // With no parentheses, this branch returns the PackagesFilterHelper object itself, so
        // every call with index 1 hands back the same instance. It is the same type that index 10
        // asks the scope for.
        1 ->
            PackagesFilterHelper
        2 ->
            CalendarEventHandler(scope.get<EncryptedSharedPrefManager>(), scope.get<TextRepository>(), scope.get<AlertController>())
        // Takes the image loader content and attachment helper that indices 19 and 20 can build,
        // plus an attachment mapper that no branch here builds.
        3 ->
            FileDownloadAndShareHandler(scope.get<TextRepository>(), scope.get<GetResidenceImageLoaderContent>(), scope.get<AttachmentHelper>(), scope.get<ResidenceEventAttachmentMapper>())
        // Depends on BottomSheetVisibilityManager, which index 5 builds. Because scope.get runs on
        // each invoke, only resolvability at call time matters, not which definition was
        // registered first.
        4 ->
            PreferenceBottomSheetManager(scope.get<GetResidenceNotificationSettingsPageContent>(), scope.get<TextRepository>(), scope.get<BottomSheetVisibilityManager>())
        5 ->
            BottomSheetVisibilityManager(scope.get<EncryptedSharedPrefManager>())
        // Has the same shape as the view models at indices 11, 17, 23 and 28: a page-content
        // loader, then a UI mapper, then the analytics manager, in that constructor order.
        6 ->
            ResidenceNotificationDetailsViewModel(
                scope.get<GetResidenceNotificationDetailsPageContent>(),
                scope.get<ResidenceNotificationDetailsUiMapper>(),
                scope.get<AnalyticsManager>(),
            )
        // Neither the categories mapper nor LoadPropertyUseCase is built by any branch of this
        // dispatcher.
        7 ->
            GetResidenceDocumentsPageContent(scope.get<LoadPropertyUseCase>(), scope.get<ResiDocumentsRepository>(), scope.get<ResidenceDocumentCategoriesMapper>())
        8 ->
            GetResidencePackagesPageContent(
                scope.get<ResidentialRepository>(),
                scope.get<LoadPropertyUseCase>(),
            )
        // Index 23's view model resolves this loader. It draws on five sources, including the
        // facility repository that indices 16 and 22 also use.
        9 ->
            GetResidenceRequestsPageContent(
                scope.get<ResidentialRepository>(),
                scope.get<LoadPropertyUseCase>(),
                scope.get<GetDomainUserUseCase>(),
                scope.get<MCMPropertyRepository>(),
                scope.get<ResiFacilityRepository>(),
            )
        // Resolves PackagesFilterHelper, the object index 1 returns, and a request icon mapper
        // that no branch here builds.
        10 ->
            ResidencePackagesUiMapper(scope.get<DateTimeFormatter>(), scope.get<ResiRequestIconMapper>(), scope.get<PackagesFilterHelper>(), scope.get<TextRepository>())
        // As a worked chain, index 11 asks the scope for the types built by indices 8 and 10.
        // Those in turn pull the residential repository, the property use case, the formatter, the
        // icon mapper, the filter helper and the text repository.
        11 ->
            ResidencePackagesViewModel(
                scope.get<GetResidencePackagesPageContent>(),
                scope.get<ResidencePackagesUiMapper>(),
                scope.get<AnalyticsManager>(),
            )
        // Its RequestFilterHelper is the type index 15 builds, a new instance per resolution
        // unless the scope holds it differently.
        12 ->
            ResidentialRequestsUiMapper(
                scope.get<DateTimeFormatter>(),
                scope.get<ResiRequestIconMapper>(),
                scope.get<TextRepository>(),
                scope.get<RequestFilterHelper>(),
            )
        // Takes the file-details mapper from index 14 and the attachment helper from index 20, so
        // it depends on two other branches here.
        13 ->
            ResidentialDocumentsUiMapper(
                scope.get<DateTimeFormatter>(),
                scope.get<TextRepository>(),
                scope.get<AttachmentHelper>(),
                scope.get<DocumentsFileDetailsToAttachmentMapper>(),
                scope.get<ResidenceEventAttachmentMapper>(),
            )
        14 ->
            DocumentsFileDetailsToAttachmentMapper()
        15 ->
            RequestFilterHelper()
        // Uses the same sources as index 9 minus ResidentialRepository, in a different argument
        // order.
        16 ->
            GetResidenceFacilitiesPageContent(
                scope.get<ResiFacilityRepository>(),
                scope.get<LoadPropertyUseCase>(),
                scope.get<GetDomainUserUseCase>(),
                scope.get<MCMPropertyRepository>(),
            )
        17 ->
            ResidenceItineraryViewModel(
                scope.get<GetResidenceItineraryPageContent>(),
                scope.get<ResidenceItineraryUiMapper>(),
                scope.get<AnalyticsManager>(),
            )
        // Shares ResiOpeningHoursMapper, built by index 24, with the booking mapper at index 21.
        18 ->
            ResidenceFacilitiesUiMapper(
                scope.get<TextRepository>(),
                scope.get<ResiOpeningHoursMapper>(),
            )
        19 ->
            GetResidenceImageLoaderContent(scope.get<ResiFileLoaderRepository>())
        // Needs an Android Context to be resolvable in the scope. No other branch here takes one
        // directly.
        20 ->
            AttachmentHelper(scope.get<Context>())
        21 ->
            ResidenceBookFacilityUiMapper(
                scope.get<DateTimeFormatter>(),
                scope.get<ResiOpeningHoursMapper>(),
            )
        // Has the longest argument list here, with seven lookups. They include the dates helper
        // from index 25, which itself needs the same DateTimeFormatter passed last.
        22 ->
            GetResidenceBookFacilityPageContent(
                scope.get<ResiFacilityRepository>(),
                scope.get<LoadPropertyUseCase>(),
                scope.get<MCMPropertyRepository>(),
                scope.get<ResiBookFacilityRepository>(),
                scope.get<GetDomainUserUseCase>(),
                scope.get<ResiAvailableBookingDatesHelper>(),
                scope.get<DateTimeFormatter>(),
            )
        23 ->
            ResidenceRequestsViewModel(
                scope.get<GetResidenceRequestsPageContent>(),
                scope.get<ResidentialRequestsUiMapper>(),
                scope.get<AnalyticsManager>(),
            )
        // Indices 18 and 21 both resolve this mapper, so its formatter dependency reaches both UI
        // mappers.
        24 ->
            ResiOpeningHoursMapper(scope.get<DateTimeFormatter>())
        25 ->
            ResiAvailableBookingDatesHelper(scope.get<DateTimeFormatter>())
        // Has no constructor arguments, and no branch here asks the scope for this helper.
        26 ->
            ResiAvailableBookingTimesHelper()
        // This loader pairs with the notification center UI mapper built by the else branch below,
        // not by a numbered index.
        27 ->
            GetResidenceNotificationCenterPageContent(
                scope.get<ResiEmailBlastsRepository>(),
                scope.get<LoadPropertyUseCase>(),
            )
        // Index 28 is the highest explicit index, so any larger value skips past it to the else
        // branch.
        28 ->
            ResidenceHoaViewModel(
                scope.get<GetResidenceHoaPageContent>(),
                scope.get<ResidentialHoaUiMapper>(),
                scope.get<AnalyticsManager>(),
            )
        else ->
            ResidenceNotificationsCenterUiMapper(
                scope.get<DateTimeFormatter>(),
                scope.get<TextRepository>(),
            )
    }
}
