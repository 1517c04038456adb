/*
 * Holds, in one Function1 class, the Koin registration bodies for several app features, along with
 * small helpers. The helpers map offers to UI items, test and unwrap view-model actions, read
 * coupon fields, post an ETA event and build horizontal slide transitions. A single invoke
 * dispatches on the integer fixed at construction, so one instance always runs the same branch,
 * and the type the argument must have depends entirely on that integer. The module branches cast
 * the argument to a Koin Module and build BeanDefinitions in the root scope. Each definition's
 * builder function is a dispatcher object picked by an integer, and its instance factory is added
 * to the module. Several helper branches come in pairs, a type test and a cast; the cast throws
 * for values the test rejects, so callers must run the test first. The file-level suppressions and
 * the KoinInternalApi opt-in let this code call Koin's internal registration members directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.obvavan.mobile.features.offers

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.inroomdining.presentation.declareFactoryDefinition
import com.obvavan.inroomdining.presentation.registerFactory
import com.obvavan.inroomdining.presentation.registerSingle
import com.obvavan.mobile.datamodule.domain.offersrepository.model.Offer
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.PrivateRetreatsContentMapper
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberCoupon
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent.EtaUpdatedRxEvent
import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import com.obvavan.mobile.features.mobileKey.KoinFactoryDispatcher
import com.obvavan.mobile.features.offers.domain.GetOffersUseCase
import com.obvavan.mobile.features.offers.presentation.OffersListingFsViewModel
import com.obvavan.mobile.features.offers.presentation.model.LoadOffersViewModelAction
import com.obvavan.mobile.features.offers.presentation.model.UiOfferItem
import com.obvavan.mobile.features.privateRetreats.GetPrivateRetreatsContentUseCase
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsLandingPageViewModel
import com.obvavan.mobile.features.privateRetreats.adapter.PrivateRetreatsRecyclerAdapter
import com.obvavan.mobile.features.privateRetreats.domain.PRChooseVacationUiMapper
import com.obvavan.mobile.features.privateRetreats.domain.PRDomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.features.privateRetreats.domain.PrivateRetreatPropertyUiMapper
import com.obvavan.mobile.features.privateRetreats.domain.PrivateRetreatsUiMapper
import com.obvavan.mobile.features.privateRetreats.presentation.PRChooseVacationViewModel
import com.obvavan.mobile.features.profile.KoinDefinitionDispatcher
import com.obvavan.mobile.features.profile.ProfileFactoryDispatcher
import com.obvavan.mobile.features.profile.ProfileViewModel
import com.obvavan.mobile.features.profile.emailComm.EmailCommunicationPageMapper
import com.obvavan.mobile.features.profile.emailComm.EmailCommunicationViewModel
import com.obvavan.mobile.features.profile.home.GetConversationCardUseCase
import com.obvavan.mobile.features.profile.home.GetProfileNotificationMessage
import com.obvavan.mobile.features.profile.home.ProfileHomePageMapper
import com.obvavan.mobile.features.profile.home.ProfileHomeViewModel
import com.obvavan.mobile.features.profile.home.ProfileSharedViewModel
import com.obvavan.mobile.features.profile.home.ShowPaymentMethodsUseCase
import com.obvavan.mobile.features.profile.home.UpdateUserUseCase
import com.obvavan.mobile.features.profile.interest.ProfileInterestPageMapper
import com.obvavan.mobile.features.profile.interest.ProfileInterestViewModel
import com.obvavan.mobile.features.profile.interest.edit.ProfileEditInterestPageMapper
import com.obvavan.mobile.features.profile.interest.edit.ProfileEditInterestViewModel
import com.obvavan.mobile.features.profile.languageCountry.AppLanguageUseCase
import com.obvavan.mobile.features.profile.languageCountry.ProfileLanguageCountryPageMapper
import com.obvavan.mobile.features.profile.languageCountry.ProfileLanguageCountryViewModel
import com.obvavan.mobile.features.profile.membership.GetMembershipUseCase
import com.obvavan.mobile.features.profile.membership.MembershipAccessibilityUseCase
import com.obvavan.mobile.features.profile.membership.MembershipViewModel
import com.obvavan.mobile.features.profile.membership.benefit.MembershipBenefitsPageMapper
import com.obvavan.mobile.features.profile.membership.benefit.MembershipBenefitsViewModel
import com.obvavan.mobile.features.profile.membership.detail.MembershipDetailPageMapper
import com.obvavan.mobile.features.profile.membership.detail.MembershipDetailViewModel
import com.obvavan.mobile.features.profile.membership.landing.MembershipLandingPageMapper
import com.obvavan.mobile.features.profile.membership.landing.MembershipLandingViewModel
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCodePageMapper
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCodeViewModel
import com.obvavan.mobile.features.profile.membership.vouchers.MembershipVouchersPageMapper
import com.obvavan.mobile.features.profile.membership.vouchers.MembershipVouchersViewModel
import com.obvavan.mobile.features.profile.personalInfo.address.AddressTypeMapper
import com.obvavan.mobile.features.profile.personalInfo.address.PersonalInfoAddressPageMapper
import com.obvavan.mobile.features.profile.personalInfo.address.PersonalInfoAddressValidator
import com.obvavan.mobile.features.profile.personalInfo.address.PersonalInfoAddressViewModel
import com.obvavan.mobile.features.profile.personalInfo.email.EmailTypeMapper
import com.obvavan.mobile.features.profile.personalInfo.email.PersonalInfoEmailViewModel
import com.obvavan.mobile.features.profile.personalInfo.email.PersonalInfoVerifyEmailViewModel
import com.obvavan.mobile.features.profile.personalInfo.email.VerifyEmailUseCase
import com.obvavan.mobile.features.profile.personalInfo.home.GetUserCountriesUserCase
import com.obvavan.mobile.features.profile.personalInfo.home.GuestPrefLanguageMapper
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoPageMapper
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoViewModel
import com.obvavan.mobile.features.profile.personalInfo.home.PhoneTypeMapper
import com.obvavan.mobile.features.profile.personalInfo.name.PersonalInfoEditNamePageMapper
import com.obvavan.mobile.features.profile.personalInfo.name.PersonalInfoEditNameViewModel
import com.obvavan.mobile.features.profile.personalInfo.phone.PersonalInfoEditPhoneNumberViewModel
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import com.obvavan.mobile.features.profile.residenceInformation.ProfilePersonalInformationContentMapper
import com.obvavan.mobile.features.profile.residenceInformation.ProfileResidenceInformationViewModel
import com.obvavan.mobile.features.profile.residenceUnits.ProfileResidenceUnitsContentMapper
import com.obvavan.mobile.features.profile.residenceUnits.ProfileResidenceUnitsViewModel
import com.obvavan.mobile.features.profile.stayPreferences.ProfileStayPreferencesPageMapper
import com.obvavan.mobile.features.profile.stayPreferences.ProfileStayPreferencesViewModel
import com.obvavan.mobile.features.profile.stayPreferences.select.ProfileStayPreferencesSelectPageMapper
import com.obvavan.mobile.features.profile.stayPreferences.select.ProfileStayPreferencesSelectViewModel
import com.obvavan.mobile.features.propertychat.domain.LoadPropertyChatDataUseCase
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivityViewModel
import com.obvavan.mobile.features.propertychat.presentation.adapter.ChatAdapter
import com.obvavan.mobile.features.propertychat.presentation.model.GetUserLoggedInStateViewModelAction
import com.obvavan.mobile.features.propertychat.presentation.model.LoadPropertyDataViewModelAction
import com.obvavan.mobile.features.propertychat.presentation.model.PreConversationUiModel
import com.obvavan.mobile.features.requestExperiences.KoinDefinitionDispatcher as RequestExperiencesDefinitionDispatcher
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesViewModel
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.mobile.features.requestExperiences.analytics.ActivityRequestAnalytics
import com.obvavan.mobile.features.requestExperiences.choosePreferences.RequestExperiencePreferencesUiMapper
import com.obvavan.mobile.features.requestExperiences.choosePreferences.RequestExperiencePreferencesViewModel
import com.obvavan.mobile.features.requestExperiences.details.ExperienceDetailsPageMapper
import com.obvavan.mobile.features.requestExperiences.details.ExperienceDetailsViewModel
import com.obvavan.mobile.features.requestExperiences.details.TrackEnhancementRecommendationUseCase
import com.obvavan.mobile.features.requestExperiences.domain.GetExperiences
import com.obvavan.mobile.features.requestExperiences.domain.SendExperienceRequestUseCase
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperiencesListUiMapper
import com.obvavan.mobile.features.requestExperiences.options.ExperienceOptionsBottomSheetViewModel
import com.obvavan.mobile.features.requestExperiences.options.ExperienceOptionsUiMapper
import com.obvavan.mobile.features.requestExperiences.summary.RequestExperienceSummaryUiMapper
import com.obvavan.mobile.features.requestExperiences.summary.RequestExperienceSummaryViewModel
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.features.reservationInfo.domain.LoadReservationInfoUseCase
import com.obvavan.mobile.features.reservationInfo.domain.ReservationInfoMapper
import com.obvavan.mobile.features.reservationInfo.presentation.ReservationInfoFsViewModel
import com.obvavan.mobile.features.reservationInfo.presentation.model.ChangeEtaDataViewModelAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.EtaUpdatedDataViewModelAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.LoadReservationInfoDataViewModelAction
import com.obvavan.mobile.features.reservationInfo.presentation.model.ReservationInfoUiModel
import com.obvavan.mobile.features.residence.ResidenceDefinitionDispatcher
import com.obvavan.mobile.features.residence.ResidenceDefinitionDispatcher2
import com.obvavan.mobile.features.residence.ResidenceKoinDefinition
import com.obvavan.mobile.features.residence.adapter.QuickLinkAdapter
import com.obvavan.mobile.features.residence.adapter.ResiRequestStatusHelper
import com.obvavan.mobile.features.residence.bookFacility.ResidenceBookFacilityViewModel
import com.obvavan.mobile.features.residence.bookFacility.domain.GetResidenceBookFacilityPageContent
import com.obvavan.mobile.features.residence.bookFacility.domain.ResiAvailableBookingDatesHelper
import com.obvavan.mobile.features.residence.bookFacility.domain.ResiAvailableBookingTimesHelper
import com.obvavan.mobile.features.residence.bookFacility.domain.ResidenceBookFacilityUiMapper
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesViewModel
import com.obvavan.mobile.features.residence.documents.categories.domain.GetResidenceDocumentCategoriesPageContent
import com.obvavan.mobile.features.residence.documents.categories.domain.LoadResidenceDocumentSearchContentUseCase
import com.obvavan.mobile.features.residence.documents.categories.domain.ResidenceDocumentCategoriesMapper
import com.obvavan.mobile.features.residence.documents.list.ResidenceDocumentsViewModel
import com.obvavan.mobile.features.residence.documents.list.domain.DocumentsFileDetailsToAttachmentMapper
import com.obvavan.mobile.features.residence.documents.list.domain.GetResidenceDocumentsPageContent
import com.obvavan.mobile.features.residence.documents.list.domain.ResidentialDocumentsUiMapper
import com.obvavan.mobile.features.residence.documents.subCategories.ResidenceDocumentSubCategoriesViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.domain.ValidatePhoneNumberUseCase
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommPhoneViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommsNavLambda
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.features.residence.eventDetails.CalendarEventHandler
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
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
import com.obvavan.mobile.features.residence.hoa.ResidenceHoaViewModel
import com.obvavan.mobile.features.residence.hoa.domain.GetResidenceHoaPageContent
import com.obvavan.mobile.features.residence.hoa.domain.ResidentialHoaUiMapper
import com.obvavan.mobile.features.residence.home.ResidenceHomeViewModel
import com.obvavan.mobile.features.residence.home.domain.GetResidenceHomePageContent
import com.obvavan.mobile.features.residence.home.domain.ShouldShowReviewSectionUseCase
import com.obvavan.mobile.features.residence.home.domain.mapper.AmenityUIMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResiItineraryMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResiPackagesMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResiRequestCountMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResidenceHomePageContentMapper
import com.obvavan.mobile.features.residence.home.domain.mapper.ResidenceHomeUiMapper
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.BottomSheetVisibilityManager
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.PreferenceBottomSheetManager
import com.obvavan.mobile.features.residence.homeAccess.ResidenceHomeAccessCreateViewModel
import com.obvavan.mobile.features.residence.homeAccess.domain.GetResidenceHomeAccessPageContent
import com.obvavan.mobile.features.residence.imageLoader.AttachmentHelper
import com.obvavan.mobile.features.residence.imageLoader.GetResidenceImageLoaderContent
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderViewModel
import com.obvavan.mobile.features.residence.itinerary.ResidenceItineraryViewModel
import com.obvavan.mobile.features.residence.itinerary.domain.GetResidenceItineraryPageContent
import com.obvavan.mobile.features.residence.itinerary.domain.ResidenceItineraryPageContentMapper
import com.obvavan.mobile.features.residence.itinerary.domain.ResidenceItineraryUiMapper
import com.obvavan.mobile.features.residence.localVendors.ResidenceLocalVendorsViewModel
import com.obvavan.mobile.features.residence.localVendors.domain.GetLocalVendorsPageContent
import com.obvavan.mobile.features.residence.localVendors.domain.ResidenceLocalVendorsPageMapper
import com.obvavan.mobile.features.residence.meetTheTeam.ResidenceMeetTheTeamViewModel
import com.obvavan.mobile.features.residence.meetTheTeam.domain.GetMeetTheTeamPageContent
import com.obvavan.mobile.features.residence.meetTheTeam.domain.MeetTheTeamPageMapper
import com.obvavan.mobile.features.residence.notificationCenter.ResidenceNotificationCenterViewModel
import com.obvavan.mobile.features.residence.notificationCenter.domain.GetResidenceNotificationCenterPageContent
import com.obvavan.mobile.features.residence.notificationCenter.domain.ResidenceNotificationsCenterUiMapper
import com.obvavan.mobile.features.residence.notificationDetails.ResidenceNotificationDetailsViewModel
import com.obvavan.mobile.features.residence.notificationDetails.domain.GetResidenceNotificationDetailsPageContent
import com.obvavan.mobile.features.residence.notificationDetails.domain.ResidenceNotificationDetailsUiMapper
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsViewModel
import com.obvavan.mobile.features.residence.notificationSettings.domain.GetResidenceNotificationSettingsPageContent
import com.obvavan.mobile.features.residence.notificationSettings.domain.ResidenceNotificationSettingsUiMapper
import com.obvavan.mobile.features.residence.packages.ResidencePackagesViewModel
import com.obvavan.mobile.features.residence.packages.domain.GetResidencePackagesPageContent
import com.obvavan.mobile.features.residence.packages.domain.PackagesFilterHelper
import com.obvavan.mobile.features.residence.packages.domain.ResidencePackagesUiMapper
import com.obvavan.mobile.features.residence.pet.ResidencePetsViewModel
import com.obvavan.mobile.features.residence.pet.domain.GetResidencePetsPageContent
import com.obvavan.mobile.features.residence.pet.domain.ResidencePetsUiMapper
import com.obvavan.mobile.features.residence.requests.ResidenceRequestsViewModel
import com.obvavan.mobile.features.residence.requests.domain.GetResidenceRequestsPageContent
import com.obvavan.mobile.features.residence.requests.domain.RequestFilterHelper
import com.obvavan.mobile.features.residence.requests.domain.ResidentialRequestsUiMapper
import com.obvavan.mobile.features.residence.shared.ResiOpeningHoursMapper
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper
import com.obvavan.mobile.features.residence.shared.ResidenceExternalEventsHelper
import com.obvavan.mobile.features.residence.shared.residentId.GetResidentIdPageContent
import com.obvavan.mobile.features.residence.shared.residentId.ResidentIdViewModel
import com.obvavan.mobile.features.residence.vehiclesAndStorage.ResidenceVehicleAndStorageViewModel
import com.obvavan.mobile.features.residence.vehiclesAndStorage.domain.GetResidenceVehicleAndStoragePageContent
import com.obvavan.mobile.features.residence.vehiclesAndStorage.domain.ResidenceVehicleAndStorageUiMapper
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.annotation.KoinInternalApi

/**
 * Shared function object for several feature Koin module bodies and their helper lambdas;
 * [classId] selects which body [invoke] runs.
 */
class FeatureKoinModuleFunction(@JvmField val classId: Int) : Function1<Any?, Any?> {

    /**
     * Builds an instance bound to branch 1, the Offer-to-UiOfferItem mapping. The use case
     * argument only picks this overload and nothing from it is stored, so any two instances made
     * this way behave the same and map whatever offer list they are later given.
     */
    constructor(getOffersUseCase: GetOffersUseCase) : this(1)

    /**
     * Needed because branch 1 casts the argument to List<Offer>, an erased generic type. That cast
     * only checks that the value is a List, so a list holding other element types passes it and
     * fails later, at the point where an element is read as an Offer inside the loop.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Every branch both does its work and yields the value of invoke. Module bodies, the no-op
        // branch and the ETA branch yield Unit, predicates yield Boolean, and the rest yield the
        // extracted or built value. A classId with no branch of its own, such as 29, falls to the
        // final else, which negates an Int argument. For example 1080 gives -1080, while
        // Int.MIN_VALUE stays Int.MIN_VALUE because its negation overflows.
        return when (classId) {
            // Offers module body, which registers the offers use case and the offers listing view
            // model as factories, so each injection creates a new instance of either. The argument
            // must be the Module under construction; null or any other value throws at the cast
            // below before anything is registered.
            0 -> {
                val module = obj as Module
                // Putting every definition in Koin's root scope means it resolves from the global
                // container rather than from a custom scope. The qualifier is also part of the key
                // under which each definition is indexed.
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                // Kind.Factory marks each bean as created anew on every resolution. The
                // BeanDefinition carries this kind, and the FactoryInstanceFactory built from it
                // is what performs the per-call creation.
                val kind = Kind.Factory
                // No secondary types are bound, so each bean can be found only by its exact
                // primary class, not through an interface or supertype it implements. This one
                // read-only empty list is shared by every definition in the body.
                val secondaryTypes = emptyList<KClass<*>>()
                // BeanDefinition takes, in order: the scope qualifier, the primary class, a
                // qualifier, the function that builds the instance, the kind and the secondary
                // types. The qualifier is null, so the bean is unnamed. Here the builder function
                // is KoinFactoryDispatcher(9).
                val definition = BeanDefinition(scopeQualifier, GetOffersUseCase::class, null, KoinFactoryDispatcher(9), kind, secondaryTypes)
                // Wraps the definition in the instance factory that Koin calls on each request.
                // With Kind.Factory nothing is cached between calls, so two requests in a row give
                // two objects.
                val factory = FactoryInstanceFactory(definition)
                // Writes the factory into the module's mapping under a key built from the primary
                // class, the null qualifier and the root scope qualifier. A second registration of
                // the same class with the same qualifier and scope lands on the same key and
                // collides with this one.
                module.indexPrimaryType(factory)
                // The KoinDefinition built here is discarded. No further options, such as extra
                // bound types, are configured on the definition; the mapping written by the
                // previous call is what the module keeps.
                KoinDefinition(module, factory)
                // The view model is registered last. Unlike the use case above, it is handed to
                // declareFactoryDefinition instead of indexPrimaryType, with the module and the
                // factory passed twice, in the order module, factory, module, factory.
                val definition1 = BeanDefinition(scopeQualifier, OffersListingFsViewModel::class, null, KoinFactoryDispatcher(10), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                declareFactoryDefinition(module, factory1, module, factory1)
                // Yields Unit, the same result type as a Koin module declaration, so callers get
                // no value back from a module body.
                Unit
            }
            // Offer mapping, which converts a list of domain offers into UI offer items one for
            // one, keeping their order. An empty list yields an empty ArrayList, and a null
            // argument throws at the cast before anything is allocated.
            1 -> {
                val offers = obj as List<Offer>
                // Presized to the input length, so the backing array never has to grow during the
                // loop. For three offers it starts with capacity 3 and ends with size 3.
                val list = ArrayList<UiOfferItem>(offers.size)
                // Each offer produces exactly one item; nothing is filtered, sorted or
                // deduplicated. Two offers with the same id therefore give two items carrying that
                // id, in the same relative order.
                for (offer in offers) {
                    // Five fields are read into locals and owsCode is read inline. Either way,
                    // each field is passed through unchanged, with no defaulting, trimming or
                    // formatting, so a null in an offer field reaches the UI item as null wherever
                    // the types allow it.
                    val id = offer.id
                    val title = offer.title
                    val description = offer.description
                    val propertyPhoneNumber = offer.propertyPhoneNumber
                    val isBookableOnline = offer.isBookableOnline
                    // The constructor arguments are positional. Keep this order (id, title,
                    // description, propertyPhoneNumber, isBookableOnline, owsCode) in step with
                    // UiOfferItem's constructor.
                    list.add(UiOfferItem(id, title, description, propertyPhoneNumber, isBookableOnline, offer.owsCode))
                }
                // The value returned is a mutable ArrayList. Callers see it only as the Any?
                // result of invoke and must cast it back to a list of UiOfferItem.
                list
            }
            // Type test for the offer-loading action. It is true for LoadOffersViewModelAction and
            // its subtypes and false for other actions. The argument must be a ViewModelAction; a
            // null or unrelated value throws at the cast instead of returning false.
            2 -> (obj as ViewModelAction) is LoadOffersViewModelAction
            // Unwraps a ViewModelAction as a LoadOffersViewModelAction. It throws
            // ClassCastException for any action that the test in branch 2 rejects, so that test
            // has to come first.
            3 -> (obj as ViewModelAction) as LoadOffersViewModelAction
            // Private retreats module body with ten factory definitions. Nine are indexed
            // directly, and the landing page view model is added last through
            // declareFactoryDefinition. The nine take KoinFactoryDispatcher 12 to 20 in
            // registration order, while the landing page view model, although last, takes 11.
            4 -> {
                val module = obj as Module
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Koin looks up a bean's dependencies only when an instance is requested, after
                // all modules are loaded. So the order of definitions within this body does not
                // decide whether a mapper or use case can be found by the view models registered
                // after or before it.
                val definition = BeanDefinition(scopeQualifier, GetPrivateRetreatsContentUseCase::class, null, KoinFactoryDispatcher(12), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, PrivateRetreatsUiMapper::class, null, KoinFactoryDispatcher(13), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                // This content mapper is imported from the data module's domain package, unlike
                // the other mappers in this body. It is still registered the same way, as an
                // unnamed factory in the root scope keyed by its own class.
                val definition2 = BeanDefinition(scopeQualifier, PrivateRetreatsContentMapper::class, null, KoinFactoryDispatcher(14), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(scopeQualifier, PrivateRetreatPropertyUiMapper::class, null, KoinFactoryDispatcher(15), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(scopeQualifier, PRDomainGalleryItemsToUiGalleryItemsMapper::class, null, KoinFactoryDispatcher(16), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                // The recycler adapter is a factory too. Each place that resolves it from Koin
                // gets its own adapter instance, so no adapter state is shared between screens
                // through this definition.
                val definition5 = BeanDefinition(scopeQualifier, PrivateRetreatsRecyclerAdapter::class, null, KoinFactoryDispatcher(17), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(scopeQualifier, PRChooseVacationUiMapper::class, null, KoinFactoryDispatcher(18), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                // The two private retreats view models are registered as plain factories, like the
                // mappers and use cases. Koin makes a new object per request here, and any
                // lifetime tied to a screen comes from how callers obtain them.
                val definition7 = BeanDefinition(scopeQualifier, PrivateRetreatsHomeViewModel::class, null, KoinFactoryDispatcher(19), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val definition8 = BeanDefinition(scopeQualifier, PRChooseVacationViewModel::class, null, KoinFactoryDispatcher(20), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val definition9 = BeanDefinition(scopeQualifier, PrivateRetreatsLandingPageViewModel::class, null, KoinFactoryDispatcher(11), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9)
                // The final factory is passed with the module twice over. The nine definitions
                // before it were instead put in place by indexPrimaryType, each followed by a
                // KoinDefinition whose value was dropped.
                declareFactoryDefinition(module, factory9, module, factory9)
                Unit
            }
            // Profile module body with fifty-five factory definitions, covering the profile home,
            // personal information, language and country, membership, interests, stay preferences,
            // email communication and residence profile screens. The builder functions come from
            // three dispatcher classes: ProfileFactoryDispatcher 0 to 29, the profile
            // KoinDefinitionDispatcher 0 to 16 and KoinFactoryDispatcher 22 to 29. Each class and
            // integer pair appears once.
            5 -> {
                val module = obj as Module
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // The integers in this body do not follow registration order; ProfileViewModel
                // opens with ProfileFactoryDispatcher(2). Finding the builder for a bean means
                // reading its own line, not counting positions, and moving a line means moving its
                // class and integer with it.
                val definition = BeanDefinition(scopeQualifier, ProfileViewModel::class, null, ProfileFactoryDispatcher(2), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                // ProfileSharedViewModel is registered as a factory like every other bean here.
                // Two places that resolve it from Koin therefore get two different instances
                // rather than one shared object.
                val definition1 = BeanDefinition(scopeQualifier, ProfileSharedViewModel::class, null, KoinFactoryDispatcher(24), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                // GetMembershipUseCase and GetConversationCardUseCase sit among the home screen
                // beans, using ProfileFactoryDispatcher 6 and 18. The membership screens
                // registered further down use the integers around them.
                val definition2 = BeanDefinition(scopeQualifier, GetMembershipUseCase::class, null, ProfileFactoryDispatcher(6), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(scopeQualifier, GetConversationCardUseCase::class, null, ProfileFactoryDispatcher(18), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                // ProfileAdapter is the first bean here built by the profile package's
                // KoinDefinitionDispatcher. That class and ProfileFactoryDispatcher are different
                // classes, so KoinDefinitionDispatcher(0) and ProfileFactoryDispatcher(0) are
                // separate builder objects even though their integers match.
                val definition4 = BeanDefinition(scopeQualifier, ProfileAdapter::class, null, KoinDefinitionDispatcher(0), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(scopeQualifier, ShowPaymentMethodsUseCase::class, null, KoinDefinitionDispatcher(7), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(scopeQualifier, ProfileHomePageMapper::class, null, KoinDefinitionDispatcher(8), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                // GetUserCountriesUserCase is keyed by that exact class name. A lookup by any
                // similarly named class or interface would not find this definition, because no
                // secondary types are bound.
                val definition7 = BeanDefinition(scopeQualifier, GetUserCountriesUserCase::class, null, KoinDefinitionDispatcher(9), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val definition8 = BeanDefinition(scopeQualifier, GetProfileNotificationMessage::class, null, KoinDefinitionDispatcher(10), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val definition9 = BeanDefinition(scopeQualifier, UpdateUserUseCase::class, null, KoinDefinitionDispatcher(11), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9)
                module.indexPrimaryType(factory9)
                KoinDefinition(module, factory9)
                // ProfileHomeViewModel is placed after the home page's mapper and use cases. As
                // with the other bodies, this order has no effect on resolution; it only groups
                // the home page beans together.
                val definition10 = BeanDefinition(scopeQualifier, ProfileHomeViewModel::class, null, ProfileFactoryDispatcher(13), kind, secondaryTypes)
                val factory10 = FactoryInstanceFactory(definition10)
                module.indexPrimaryType(factory10)
                KoinDefinition(module, factory10)
                // GuestPrefLanguageMapper takes ProfileFactoryDispatcher(24). That integer sits
                // between 23 and 25, yet the beans using 23 and 25 are the stay preferences view
                // model and mapper, registered much later in this body.
                val definition11 = BeanDefinition(scopeQualifier, GuestPrefLanguageMapper::class, null, ProfileFactoryDispatcher(24), kind, secondaryTypes)
                val factory11 = FactoryInstanceFactory(definition11)
                module.indexPrimaryType(factory11)
                KoinDefinition(module, factory11)
                val definition12 = BeanDefinition(scopeQualifier, PersonalInfoPageMapper::class, null, KoinDefinitionDispatcher(5), kind, secondaryTypes)
                val factory12 = FactoryInstanceFactory(definition12)
                module.indexPrimaryType(factory12)
                KoinDefinition(module, factory12)
                val definition13 = BeanDefinition(scopeQualifier, PersonalInfoViewModel::class, null, KoinDefinitionDispatcher(12), kind, secondaryTypes)
                val factory13 = FactoryInstanceFactory(definition13)
                module.indexPrimaryType(factory13)
                KoinDefinition(module, factory13)
                val definition14 = BeanDefinition(scopeQualifier, PersonalInfoEditNameViewModel::class, null, KoinDefinitionDispatcher(13), kind, secondaryTypes)
                val factory14 = FactoryInstanceFactory(definition14)
                module.indexPrimaryType(factory14)
                KoinDefinition(module, factory14)
                val definition15 = BeanDefinition(scopeQualifier, PersonalInfoEditNamePageMapper::class, null, KoinDefinitionDispatcher(14), kind, secondaryTypes)
                val factory15 = FactoryInstanceFactory(definition15)
                module.indexPrimaryType(factory15)
                KoinDefinition(module, factory15)
                val definition16 = BeanDefinition(scopeQualifier, PhoneTypeMapper::class, null, KoinDefinitionDispatcher(15), kind, secondaryTypes)
                val factory16 = FactoryInstanceFactory(definition16)
                module.indexPrimaryType(factory16)
                KoinDefinition(module, factory16)
                val definition17 = BeanDefinition(scopeQualifier, AddressTypeMapper::class, null, KoinDefinitionDispatcher(16), kind, secondaryTypes)
                val factory17 = FactoryInstanceFactory(definition17)
                module.indexPrimaryType(factory17)
                KoinDefinition(module, factory17)
                // From here the personal information email, address and phone beans switch to
                // KoinFactoryDispatcher. Its integers 22 to 29 do not overlap the 9 to 20 used by
                // the offers and private retreats bodies.
                val definition18 = BeanDefinition(scopeQualifier, EmailTypeMapper::class, null, KoinFactoryDispatcher(22), kind, secondaryTypes)
                val factory18 = FactoryInstanceFactory(definition18)
                module.indexPrimaryType(factory18)
                KoinDefinition(module, factory18)
                val definition19 = BeanDefinition(scopeQualifier, PersonalInfoAddressPageMapper::class, null, KoinFactoryDispatcher(23), kind, secondaryTypes)
                val factory19 = FactoryInstanceFactory(definition19)
                module.indexPrimaryType(factory19)
                KoinDefinition(module, factory19)
                // The address validator is registered as a factory. Every view model that resolves
                // it receives a fresh validator, so no validation state can carry over between
                // screens through Koin.
                val definition20 = BeanDefinition(scopeQualifier, PersonalInfoAddressValidator::class, null, KoinFactoryDispatcher(25), kind, secondaryTypes)
                val factory20 = FactoryInstanceFactory(definition20)
                module.indexPrimaryType(factory20)
                KoinDefinition(module, factory20)
                val definition21 = BeanDefinition(scopeQualifier, PersonalInfoAddressViewModel::class, null, KoinFactoryDispatcher(26), kind, secondaryTypes)
                val factory21 = FactoryInstanceFactory(definition21)
                module.indexPrimaryType(factory21)
                KoinDefinition(module, factory21)
                val definition22 = BeanDefinition(scopeQualifier, PersonalInfoEditPhoneNumberViewModel::class, null, KoinFactoryDispatcher(27), kind, secondaryTypes)
                val factory22 = FactoryInstanceFactory(definition22)
                module.indexPrimaryType(factory22)
                KoinDefinition(module, factory22)
                val definition23 = BeanDefinition(scopeQualifier, PersonalInfoEmailViewModel::class, null, KoinFactoryDispatcher(28), kind, secondaryTypes)
                val factory23 = FactoryInstanceFactory(definition23)
                module.indexPrimaryType(factory23)
                KoinDefinition(module, factory23)
                val definition24 = BeanDefinition(scopeQualifier, PersonalInfoVerifyEmailViewModel::class, null, KoinFactoryDispatcher(29), kind, secondaryTypes)
                val factory24 = FactoryInstanceFactory(definition24)
                module.indexPrimaryType(factory24)
                KoinDefinition(module, factory24)
                // VerifyEmailUseCase is the first of the run that uses ProfileFactoryDispatcher in
                // ascending order, 0, 1 and 3 to 5, skipping 2, which ProfileViewModel took at the
                // top of the body.
                val definition25 = BeanDefinition(scopeQualifier, VerifyEmailUseCase::class, null, ProfileFactoryDispatcher(0), kind, secondaryTypes)
                val factory25 = FactoryInstanceFactory(definition25)
                module.indexPrimaryType(factory25)
                KoinDefinition(module, factory25)
                val definition26 = BeanDefinition(scopeQualifier, ProfileLanguageCountryViewModel::class, null, ProfileFactoryDispatcher(1), kind, secondaryTypes)
                val factory26 = FactoryInstanceFactory(definition26)
                module.indexPrimaryType(factory26)
                KoinDefinition(module, factory26)
                val definition27 = BeanDefinition(scopeQualifier, ProfileLanguageCountryPageMapper::class, null, ProfileFactoryDispatcher(3), kind, secondaryTypes)
                val factory27 = FactoryInstanceFactory(definition27)
                module.indexPrimaryType(factory27)
                KoinDefinition(module, factory27)
                // Each membership screen has its own view model and page mapper registered as a
                // separate pair: landing, detail, benefits, QR code and vouchers. Each class is
                // its own key, so none of these definitions can satisfy a request for another.
                val definition28 = BeanDefinition(scopeQualifier, MembershipLandingViewModel::class, null, ProfileFactoryDispatcher(4), kind, secondaryTypes)
                val factory28 = FactoryInstanceFactory(definition28)
                module.indexPrimaryType(factory28)
                KoinDefinition(module, factory28)
                val definition29 = BeanDefinition(scopeQualifier, MembershipLandingPageMapper::class, null, ProfileFactoryDispatcher(5), kind, secondaryTypes)
                val factory29 = FactoryInstanceFactory(definition29)
                module.indexPrimaryType(factory29)
                KoinDefinition(module, factory29)
                val definition30 = BeanDefinition(scopeQualifier, MembershipDetailViewModel::class, null, ProfileFactoryDispatcher(7), kind, secondaryTypes)
                val factory30 = FactoryInstanceFactory(definition30)
                module.indexPrimaryType(factory30)
                KoinDefinition(module, factory30)
                val definition31 = BeanDefinition(scopeQualifier, MembershipDetailPageMapper::class, null, ProfileFactoryDispatcher(8), kind, secondaryTypes)
                val factory31 = FactoryInstanceFactory(definition31)
                module.indexPrimaryType(factory31)
                KoinDefinition(module, factory31)
                val definition32 = BeanDefinition(scopeQualifier, MembershipBenefitsViewModel::class, null, ProfileFactoryDispatcher(9), kind, secondaryTypes)
                val factory32 = FactoryInstanceFactory(definition32)
                module.indexPrimaryType(factory32)
                KoinDefinition(module, factory32)
                val definition33 = BeanDefinition(scopeQualifier, MembershipBenefitsPageMapper::class, null, ProfileFactoryDispatcher(10), kind, secondaryTypes)
                val factory33 = FactoryInstanceFactory(definition33)
                module.indexPrimaryType(factory33)
                KoinDefinition(module, factory33)
                val definition34 = BeanDefinition(scopeQualifier, MembershipQrCodeViewModel::class, null, ProfileFactoryDispatcher(11), kind, secondaryTypes)
                val factory34 = FactoryInstanceFactory(definition34)
                module.indexPrimaryType(factory34)
                KoinDefinition(module, factory34)
                val definition35 = BeanDefinition(scopeQualifier, MembershipQrCodePageMapper::class, null, ProfileFactoryDispatcher(12), kind, secondaryTypes)
                val factory35 = FactoryInstanceFactory(definition35)
                module.indexPrimaryType(factory35)
                KoinDefinition(module, factory35)
                val definition36 = BeanDefinition(scopeQualifier, MembershipVouchersViewModel::class, null, ProfileFactoryDispatcher(14), kind, secondaryTypes)
                val factory36 = FactoryInstanceFactory(definition36)
                module.indexPrimaryType(factory36)
                KoinDefinition(module, factory36)
                val definition37 = BeanDefinition(scopeQualifier, MembershipVouchersPageMapper::class, null, ProfileFactoryDispatcher(15), kind, secondaryTypes)
                val factory37 = FactoryInstanceFactory(definition37)
                module.indexPrimaryType(factory37)
                KoinDefinition(module, factory37)
                // MembershipViewModel and MembershipAccessibilityUseCase are registered apart from
                // the five membership screen pairs above. They use ProfileFactoryDispatcher 16 and
                // 17, between the vouchers pair and the interest beans.
                val definition38 = BeanDefinition(scopeQualifier, MembershipViewModel::class, null, ProfileFactoryDispatcher(16), kind, secondaryTypes)
                val factory38 = FactoryInstanceFactory(definition38)
                module.indexPrimaryType(factory38)
                KoinDefinition(module, factory38)
                val definition39 = BeanDefinition(scopeQualifier, MembershipAccessibilityUseCase::class, null, ProfileFactoryDispatcher(17), kind, secondaryTypes)
                val factory39 = FactoryInstanceFactory(definition39)
                module.indexPrimaryType(factory39)
                KoinDefinition(module, factory39)
                val definition40 = BeanDefinition(scopeQualifier, ProfileInterestPageMapper::class, null, ProfileFactoryDispatcher(19), kind, secondaryTypes)
                val factory40 = FactoryInstanceFactory(definition40)
                module.indexPrimaryType(factory40)
                KoinDefinition(module, factory40)
                val definition41 = BeanDefinition(scopeQualifier, ProfileInterestViewModel::class, null, ProfileFactoryDispatcher(20), kind, secondaryTypes)
                val factory41 = FactoryInstanceFactory(definition41)
                module.indexPrimaryType(factory41)
                KoinDefinition(module, factory41)
                val definition42 = BeanDefinition(scopeQualifier, ProfileEditInterestPageMapper::class, null, ProfileFactoryDispatcher(21), kind, secondaryTypes)
                val factory42 = FactoryInstanceFactory(definition42)
                module.indexPrimaryType(factory42)
                KoinDefinition(module, factory42)
                val definition43 = BeanDefinition(scopeQualifier, ProfileEditInterestViewModel::class, null, ProfileFactoryDispatcher(22), kind, secondaryTypes)
                val factory43 = FactoryInstanceFactory(definition43)
                module.indexPrimaryType(factory43)
                KoinDefinition(module, factory43)
                val definition44 = BeanDefinition(scopeQualifier, ProfileStayPreferencesViewModel::class, null, ProfileFactoryDispatcher(23), kind, secondaryTypes)
                val factory44 = FactoryInstanceFactory(definition44)
                module.indexPrimaryType(factory44)
                KoinDefinition(module, factory44)
                val definition45 = BeanDefinition(scopeQualifier, ProfileStayPreferencesPageMapper::class, null, ProfileFactoryDispatcher(25), kind, secondaryTypes)
                val factory45 = FactoryInstanceFactory(definition45)
                module.indexPrimaryType(factory45)
                KoinDefinition(module, factory45)
                val definition46 = BeanDefinition(scopeQualifier, ProfileStayPreferencesSelectViewModel::class, null, ProfileFactoryDispatcher(26), kind, secondaryTypes)
                val factory46 = FactoryInstanceFactory(definition46)
                module.indexPrimaryType(factory46)
                KoinDefinition(module, factory46)
                val definition47 = BeanDefinition(scopeQualifier, ProfileStayPreferencesSelectPageMapper::class, null, ProfileFactoryDispatcher(27), kind, secondaryTypes)
                val factory47 = FactoryInstanceFactory(definition47)
                module.indexPrimaryType(factory47)
                KoinDefinition(module, factory47)
                val definition48 = BeanDefinition(scopeQualifier, AppLanguageUseCase::class, null, ProfileFactoryDispatcher(28), kind, secondaryTypes)
                val factory48 = FactoryInstanceFactory(definition48)
                module.indexPrimaryType(factory48)
                KoinDefinition(module, factory48)
                val definition49 = BeanDefinition(scopeQualifier, EmailCommunicationViewModel::class, null, ProfileFactoryDispatcher(29), kind, secondaryTypes)
                val factory49 = FactoryInstanceFactory(definition49)
                module.indexPrimaryType(factory49)
                KoinDefinition(module, factory49)
                // After ProfileFactoryDispatcher reaches 29, the email communication mapper and
                // the residence units and residence information beans go back to the profile
                // KoinDefinitionDispatcher, taking the integers 1 to 4 and 6 that the earlier
                // beans left unused.
                val definition50 = BeanDefinition(scopeQualifier, EmailCommunicationPageMapper::class, null, KoinDefinitionDispatcher(1), kind, secondaryTypes)
                val factory50 = FactoryInstanceFactory(definition50)
                module.indexPrimaryType(factory50)
                KoinDefinition(module, factory50)
                val definition51 = BeanDefinition(scopeQualifier, ProfileResidenceUnitsViewModel::class, null, KoinDefinitionDispatcher(2), kind, secondaryTypes)
                val factory51 = FactoryInstanceFactory(definition51)
                module.indexPrimaryType(factory51)
                KoinDefinition(module, factory51)
                val definition52 = BeanDefinition(scopeQualifier, ProfileResidenceUnitsContentMapper::class, null, KoinDefinitionDispatcher(3), kind, secondaryTypes)
                val factory52 = FactoryInstanceFactory(definition52)
                module.indexPrimaryType(factory52)
                KoinDefinition(module, factory52)
                val definition53 = BeanDefinition(scopeQualifier, ProfileResidenceInformationViewModel::class, null, KoinDefinitionDispatcher(4), kind, secondaryTypes)
                val factory53 = FactoryInstanceFactory(definition53)
                module.indexPrimaryType(factory53)
                KoinDefinition(module, factory53)
                val definition54 = BeanDefinition(scopeQualifier, ProfilePersonalInformationContentMapper::class, null, KoinDefinitionDispatcher(6), kind, secondaryTypes)
                val factory54 = FactoryInstanceFactory(definition54)
                // As in the smaller bodies, only the last bean,
                // ProfilePersonalInformationContentMapper, goes through declareFactoryDefinition;
                // the other fifty-four were indexed directly.
                declareFactoryDefinition(module, factory54, module, factory54)
                Unit
            }
            // Ignores its argument and yields Unit. Like the transition branches, it never casts,
            // so null or any other value is accepted and nothing happens.
            6 -> Unit
            // Inverted validity test. A coupon with valid set to false yields true, and one with
            // valid set to true yields false. The argument must be a DomainMemberCoupon; null
            // throws at the cast.
            7 -> !(obj as DomainMemberCoupon).valid
            // Selector that returns the coupon's name exactly as stored. Nothing here checks it
            // for null or blank values or formats it.
            8 -> (obj as DomainMemberCoupon).couponName
            // Selector that returns the coupon's end date-time field exactly as stored. Nothing
            // here parses, compares or converts it.
            9 -> (obj as DomainMemberCoupon).endDatetime
            // Property chat module body: the chat data use case, the chat adapter and the
            // pre-conversation view model, all factories. They take the profile
            // KoinDefinitionDispatcher 19, 20 and 21 in registration order.
            10 -> {
                val module = obj as Module
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, LoadPropertyChatDataUseCase::class, null, KoinDefinitionDispatcher(19), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                // The chat adapter is a factory, so each resolution yields a new adapter. Any list
                // state it keeps belongs to the one caller that received it.
                val definition1 = BeanDefinition(scopeQualifier, ChatAdapter::class, null, KoinDefinitionDispatcher(20), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, PreConversationActivityViewModel::class, null, KoinDefinitionDispatcher(21), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                declareFactoryDefinition(module, factory2, module, factory2)
                Unit
            }
            // Exact, case-sensitive comparison with the literal ELITE. ELITE gives true, while
            // Elite, elite or ELITE with a trailing space give false. A null argument throws at
            // the cast rather than yielding false.
            11 -> (obj as String) == "ELITE"
            // Compared with ==, which calls equals on the argument. With the default equals, only
            // that same instance matches, and any other action, including another action type,
            // yields false.
            12 -> (obj as ViewModelAction) == GetUserLoggedInStateViewModelAction
            // Looks inside the ViewModelActionData at its dataViewModelAction and tests whether it
            // is a LoadPropertyDataViewModelAction. The wrapper itself is cast, not tested, so a
            // null wrapper throws.
            13 -> (obj as ViewModelActionData<*>).dataViewModelAction is LoadPropertyDataViewModelAction
            // Unwraps the ui model carried by the data as a PreConversationUiModel. A ui model of
            // another type throws ClassCastException and a null one throws NullPointerException,
            // so only data whose ui model has that type may reach this branch.
            14 -> (obj as ViewModelActionData<*>).uiModel as PreConversationUiModel
            // Request experiences module body with eighteen factory definitions for the experience
            // view models, mappers, use cases, analytics and adapter. Builders come from the
            // requestExperiences KoinDefinitionDispatcher, imported under the alias
            // RequestExperiencesDefinitionDispatcher to keep it apart from the profile class of
            // the same simple name, and from the profile KoinDefinitionDispatcher 22 to 29.
            15 -> {
                val module = obj as Module
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, RequestExperiencesViewModel::class, null, RequestExperiencesDefinitionDispatcher(1), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                // The bottom sheet, preferences, list, details and summary view models and two
                // mappers take the profile KoinDefinitionDispatcher 22 to 29 in order, continuing
                // after the 19 to 21 used by the property chat body.
                val definition1 = BeanDefinition(scopeQualifier, ExperienceOptionsBottomSheetViewModel::class, null, KoinDefinitionDispatcher(22), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, RequestExperiencePreferencesViewModel::class, null, KoinDefinitionDispatcher(23), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(scopeQualifier, ExperienceListViewModel::class, null, KoinDefinitionDispatcher(24), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(scopeQualifier, ExperienceDetailsViewModel::class, null, KoinDefinitionDispatcher(25), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                // A second ExperienceDetailsViewModel, from the detailsCompose package, is written
                // fully qualified because the simple name is already imported. It is a different
                // class from the one above, so the two get separate keys and do not collide in the
                // module.
                val definition5 = BeanDefinition(scopeQualifier, com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsViewModel::class, null, KoinDefinitionDispatcher(26), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(scopeQualifier, RequestExperienceSummaryViewModel::class, null, KoinDefinitionDispatcher(27), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                val definition7 = BeanDefinition(scopeQualifier, ExperienceOptionsUiMapper::class, null, KoinDefinitionDispatcher(28), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val definition8 = BeanDefinition(scopeQualifier, RequestExperiencePreferencesUiMapper::class, null, KoinDefinitionDispatcher(29), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                // ExperiencesListUiMapper takes RequestExperiencesDefinitionDispatcher(0).
                // Together with the view model at the top, which takes 1, this body uses that
                // class's integers 0 to 9, each once.
                val definition9 = BeanDefinition(scopeQualifier, ExperiencesListUiMapper::class, null, RequestExperiencesDefinitionDispatcher(0), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9)
                module.indexPrimaryType(factory9)
                KoinDefinition(module, factory9)
                val definition10 = BeanDefinition(scopeQualifier, ExperienceDetailsPageMapper::class, null, RequestExperiencesDefinitionDispatcher(2), kind, secondaryTypes)
                val factory10 = FactoryInstanceFactory(definition10)
                module.indexPrimaryType(factory10)
                KoinDefinition(module, factory10)
                val definition11 = BeanDefinition(scopeQualifier, RequestExperienceSummaryUiMapper::class, null, RequestExperiencesDefinitionDispatcher(3), kind, secondaryTypes)
                val factory11 = FactoryInstanceFactory(definition11)
                module.indexPrimaryType(factory11)
                KoinDefinition(module, factory11)
                // The same situation applies to ExperienceDetailsPageMapper. The detailsCompose
                // class is written fully qualified and is a separate key from the imported
                // ExperienceDetailsPageMapper, so both mappers are registered side by side.
                val definition12 = BeanDefinition(scopeQualifier, com.obvavan.mobile.features.requestExperiences.detailsCompose.ExperienceDetailsPageMapper::class, null, RequestExperiencesDefinitionDispatcher(4), kind, secondaryTypes)
                val factory12 = FactoryInstanceFactory(definition12)
                module.indexPrimaryType(factory12)
                KoinDefinition(module, factory12)
                val definition13 = BeanDefinition(scopeQualifier, GetExperiences::class, null, RequestExperiencesDefinitionDispatcher(5), kind, secondaryTypes)
                val factory13 = FactoryInstanceFactory(definition13)
                module.indexPrimaryType(factory13)
                KoinDefinition(module, factory13)
                val definition14 = BeanDefinition(scopeQualifier, SendExperienceRequestUseCase::class, null, RequestExperiencesDefinitionDispatcher(6), kind, secondaryTypes)
                val factory14 = FactoryInstanceFactory(definition14)
                module.indexPrimaryType(factory14)
                KoinDefinition(module, factory14)
                val definition15 = BeanDefinition(scopeQualifier, TrackEnhancementRecommendationUseCase::class, null, RequestExperiencesDefinitionDispatcher(7), kind, secondaryTypes)
                val factory15 = FactoryInstanceFactory(definition15)
                module.indexPrimaryType(factory15)
                KoinDefinition(module, factory15)
                // The analytics class is registered as a factory like the rest. Each resolution
                // builds a new ActivityRequestAnalytics, so nothing recorded on one instance is
                // visible through another obtained from Koin.
                val definition16 = BeanDefinition(scopeQualifier, ActivityRequestAnalytics::class, null, RequestExperiencesDefinitionDispatcher(8), kind, secondaryTypes)
                val factory16 = FactoryInstanceFactory(definition16)
                module.indexPrimaryType(factory16)
                KoinDefinition(module, factory16)
                val definition17 = BeanDefinition(scopeQualifier, RequestExperiencesAdapter::class, null, RequestExperiencesDefinitionDispatcher(9), kind, secondaryTypes)
                val factory17 = FactoryInstanceFactory(definition17)
                // RequestExperiencesAdapter closes this body through declareFactoryDefinition,
                // after seventeen directly indexed definitions.
                declareFactoryDefinition(module, factory17, module, factory17)
                Unit
            }
            // Reservation info module body: the reservation info view model, its loading use case,
            // its mapper and the detailed reservation use case. They take
            // RequestExperiencesDefinitionDispatcher 10 to 13 in registration order, continuing
            // from the 0 to 9 used by the request experiences body.
            16 -> {
                val module = obj as Module
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, ReservationInfoFsViewModel::class, null, RequestExperiencesDefinitionDispatcher(10), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, LoadReservationInfoUseCase::class, null, RequestExperiencesDefinitionDispatcher(11), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, ReservationInfoMapper::class, null, RequestExperiencesDefinitionDispatcher(12), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                // GetDetailedReservationFromBFFUseCase is the last of the four and is added
                // through declareFactoryDefinition; the three before it are indexed directly.
                val definition3 = BeanDefinition(scopeQualifier, GetDetailedReservationFromBFFUseCase::class, null, RequestExperiencesDefinitionDispatcher(13), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                declareFactoryDefinition(module, factory3, module, factory3)
                Unit
            }
            // Tests the wrapped action with ==, against LoadReservationInfoDataViewModelAction
            // referenced by name. The neighbouring branches instead use is, which matches any
            // instance of a class.
            17 -> (obj as ViewModelActionData<*>).dataViewModelAction == LoadReservationInfoDataViewModelAction
            // Unwraps the reservation info ui model. It throws for a ui model of any other type
            // and for null, so it must only receive data produced for the reservation info
            // screen's model.
            18 -> (obj as ViewModelActionData<*>).uiModel as ReservationInfoUiModel
            // True when the wrapped action is a ChangeEtaDataViewModelAction or a subtype, false
            // for other wrapped actions. A null wrapper throws at the cast.
            19 -> (obj as ViewModelActionData<*>).dataViewModelAction is ChangeEtaDataViewModelAction
            // Same test for EtaUpdatedDataViewModelAction. It pairs with the cast in the next
            // branch, which throws for any action this test rejects.
            20 -> (obj as ViewModelActionData<*>).dataViewModelAction is EtaUpdatedDataViewModelAction
            // Unwraps the wrapped action as an EtaUpdatedDataViewModelAction. That is the same
            // type the event-posting branch below takes as its argument, so this branch's result
            // can be handed straight to it.
            21 -> (obj as ViewModelActionData<*>).dataViewModelAction as EtaUpdatedDataViewModelAction
            // Posts the ETA change on RxBus and yields Unit. It takes the action itself, not the
            // ViewModelActionData wrapper; passing the wrapper throws ClassCastException before
            // anything is posted.
            22 -> {
                val action = obj as EtaUpdatedDataViewModelAction
                // The event is built positionally from the confirmation number and then the new ETA.
                RxBus.post(EtaUpdatedRxEvent(action.confirmationNumber, action.newEta))
                // Yields Unit. Posting the event is the only effect of this branch.
                Unit
            }
            // Residence module body, the largest here, with eighty-five definitions. The first
            // thirty-five, largely view models plus home page use cases, mappers, helpers and
            // handlers, go through indexPrimaryType. The other fifty go through registerSingle or
            // registerFactory, each building its BeanDefinition inline with its own emptyList and
            // rootScopeQualifier rather than the shared locals.
            23 -> {
                val module = obj as Module
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // ResidenceDocumentsViewModel opens the body with
                // RequestExperiencesDefinitionDispatcher(25). The residence view models draw their
                // builders from four classes, so the class and the integer on each line must stay
                // together when lines are reordered.
                val definition = BeanDefinition(scopeQualifier, ResidenceDocumentsViewModel::class, null, RequestExperiencesDefinitionDispatcher(25), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, ResidenceHomeViewModel::class, null, RequestExperiencesDefinitionDispatcher(17), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, ResidenceHomeAccessCreateViewModel::class, null, RequestExperiencesDefinitionDispatcher(29), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(scopeQualifier, ResidencePackagesViewModel::class, null, ResidenceDefinitionDispatcher(11), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(scopeQualifier, ResidenceRequestsViewModel::class, null, ResidenceDefinitionDispatcher(23), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                // ResidenceImageLoaderViewModel takes ResidenceKoinDefinition(5). Across this
                // body, ResidenceKoinDefinition and ResidenceDefinitionDispatcher each have every
                // integer from 0 to 29 used once, split between the view models here and the
                // registrations further down.
                val definition5 = BeanDefinition(scopeQualifier, ResidenceImageLoaderViewModel::class, null, ResidenceKoinDefinition(5), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(scopeQualifier, ResidenceFacilitiesViewModel::class, null, ResidenceKoinDefinition(17), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                val definition7 = BeanDefinition(scopeQualifier, ResidenceBookFacilityViewModel::class, null, ResidenceKoinDefinition(29), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                // ResidenceDefinitionDispatcher2 takes two integers. Every use in this file passes
                // 0 first and varies the second, covering 0 to 12 across the residence and
                // emergency communications bodies.
                val definition8 = BeanDefinition(scopeQualifier, ResidenceNotificationCenterViewModel::class, null, ResidenceDefinitionDispatcher2(0, 6), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val definition9 = BeanDefinition(scopeQualifier, ResidenceNotificationSettingsViewModel::class, null, ResidenceDefinitionDispatcher2(0, 7), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9)
                module.indexPrimaryType(factory9)
                KoinDefinition(module, factory9)
                val definition10 = BeanDefinition(scopeQualifier, ResidenceNotificationDetailsViewModel::class, null, ResidenceDefinitionDispatcher(6), kind, secondaryTypes)
                val factory10 = FactoryInstanceFactory(definition10)
                module.indexPrimaryType(factory10)
                KoinDefinition(module, factory10)
                val definition11 = BeanDefinition(scopeQualifier, ResidenceItineraryViewModel::class, null, ResidenceDefinitionDispatcher(17), kind, secondaryTypes)
                val factory11 = FactoryInstanceFactory(definition11)
                module.indexPrimaryType(factory11)
                KoinDefinition(module, factory11)
                val definition12 = BeanDefinition(scopeQualifier, ResidenceHoaViewModel::class, null, ResidenceDefinitionDispatcher(28), kind, secondaryTypes)
                val factory12 = FactoryInstanceFactory(definition12)
                module.indexPrimaryType(factory12)
                KoinDefinition(module, factory12)
                val definition13 = BeanDefinition(scopeQualifier, ResidenceEventsViewModel::class, null, ResidenceKoinDefinition(9), kind, secondaryTypes)
                val factory13 = FactoryInstanceFactory(definition13)
                module.indexPrimaryType(factory13)
                KoinDefinition(module, factory13)
                // The events and event details view models are separate classes with separate
                // keys. Each uses its own ResidenceKoinDefinition integer, 9 and 20, chosen from
                // the same 0 to 29 range as the event use cases and mappers registered below.
                val definition14 = BeanDefinition(scopeQualifier, ResidenceEventDetailsViewModel::class, null, ResidenceKoinDefinition(20), kind, secondaryTypes)
                val factory14 = FactoryInstanceFactory(definition14)
                module.indexPrimaryType(factory14)
                KoinDefinition(module, factory14)
                val definition15 = BeanDefinition(scopeQualifier, ResidenceDocumentCategoriesViewModel::class, null, ResidenceDefinitionDispatcher2(0, 1), kind, secondaryTypes)
                val factory15 = FactoryInstanceFactory(definition15)
                module.indexPrimaryType(factory15)
                KoinDefinition(module, factory15)
                val definition16 = BeanDefinition(scopeQualifier, ResidenceDocumentSubCategoriesViewModel::class, null, ResidenceDefinitionDispatcher2(0, 8), kind, secondaryTypes)
                val factory16 = FactoryInstanceFactory(definition16)
                module.indexPrimaryType(factory16)
                KoinDefinition(module, factory16)
                val definition17 = BeanDefinition(scopeQualifier, ResidenceMeetTheTeamViewModel::class, null, ResidenceDefinitionDispatcher2(0, 9), kind, secondaryTypes)
                val factory17 = FactoryInstanceFactory(definition17)
                module.indexPrimaryType(factory17)
                KoinDefinition(module, factory17)
                // ResidentIdViewModel, the local vendors, pets and vehicle and storage view models
                // use RequestExperiencesDefinitionDispatcher 15, 16, 18 and 19. Together with the
                // home page beans below, they fill that class's integers from 15 to 29, apart from
                // those the first view models took.
                val definition18 = BeanDefinition(scopeQualifier, ResidentIdViewModel::class, null, RequestExperiencesDefinitionDispatcher(15), kind, secondaryTypes)
                val factory18 = FactoryInstanceFactory(definition18)
                module.indexPrimaryType(factory18)
                KoinDefinition(module, factory18)
                val definition19 = BeanDefinition(scopeQualifier, ResidenceLocalVendorsViewModel::class, null, RequestExperiencesDefinitionDispatcher(16), kind, secondaryTypes)
                val factory19 = FactoryInstanceFactory(definition19)
                module.indexPrimaryType(factory19)
                KoinDefinition(module, factory19)
                val definition20 = BeanDefinition(scopeQualifier, ResidencePetsViewModel::class, null, RequestExperiencesDefinitionDispatcher(18), kind, secondaryTypes)
                val factory20 = FactoryInstanceFactory(definition20)
                module.indexPrimaryType(factory20)
                KoinDefinition(module, factory20)
                val definition21 = BeanDefinition(scopeQualifier, ResidenceVehicleAndStorageViewModel::class, null, RequestExperiencesDefinitionDispatcher(19), kind, secondaryTypes)
                val factory21 = FactoryInstanceFactory(definition21)
                module.indexPrimaryType(factory21)
                KoinDefinition(module, factory21)
                // From here the home page content use case and its mappers are still indexed
                // directly, like the view models above. The switch to registerFactory happens only
                // after PreferenceBottomSheetManager.
                val definition22 = BeanDefinition(scopeQualifier, GetResidenceHomePageContent::class, null, RequestExperiencesDefinitionDispatcher(20), kind, secondaryTypes)
                val factory22 = FactoryInstanceFactory(definition22)
                module.indexPrimaryType(factory22)
                KoinDefinition(module, factory22)
                val definition23 = BeanDefinition(scopeQualifier, ResidenceHomePageContentMapper::class, null, RequestExperiencesDefinitionDispatcher(21), kind, secondaryTypes)
                val factory23 = FactoryInstanceFactory(definition23)
                module.indexPrimaryType(factory23)
                KoinDefinition(module, factory23)
                val definition24 = BeanDefinition(scopeQualifier, ShouldShowReviewSectionUseCase::class, null, RequestExperiencesDefinitionDispatcher(22), kind, secondaryTypes)
                val factory24 = FactoryInstanceFactory(definition24)
                module.indexPrimaryType(factory24)
                KoinDefinition(module, factory24)
                val definition25 = BeanDefinition(scopeQualifier, ResidenceHomeUiMapper::class, null, RequestExperiencesDefinitionDispatcher(23), kind, secondaryTypes)
                val factory25 = FactoryInstanceFactory(definition25)
                module.indexPrimaryType(factory25)
                KoinDefinition(module, factory25)
                val definition26 = BeanDefinition(scopeQualifier, AmenityUIMapper::class, null, RequestExperiencesDefinitionDispatcher(24), kind, secondaryTypes)
                val factory26 = FactoryInstanceFactory(definition26)
                module.indexPrimaryType(factory26)
                KoinDefinition(module, factory26)
                val definition27 = BeanDefinition(scopeQualifier, ResiRequestIconMapper::class, null, RequestExperiencesDefinitionDispatcher(26), kind, secondaryTypes)
                val factory27 = FactoryInstanceFactory(definition27)
                module.indexPrimaryType(factory27)
                KoinDefinition(module, factory27)
                val definition28 = BeanDefinition(scopeQualifier, ResiItineraryMapper::class, null, RequestExperiencesDefinitionDispatcher(27), kind, secondaryTypes)
                val factory28 = FactoryInstanceFactory(definition28)
                module.indexPrimaryType(factory28)
                KoinDefinition(module, factory28)
                val definition29 = BeanDefinition(scopeQualifier, ResiRequestCountMapper::class, null, RequestExperiencesDefinitionDispatcher(28), kind, secondaryTypes)
                val factory29 = FactoryInstanceFactory(definition29)
                module.indexPrimaryType(factory29)
                KoinDefinition(module, factory29)
                // ResiPackagesMapper starts ResidenceDefinitionDispatcher at 0. The helpers and
                // handlers that follow take 1 to 4, and the bottom sheet visibility manager below
                // takes 5.
                val definition30 = BeanDefinition(scopeQualifier, ResiPackagesMapper::class, null, ResidenceDefinitionDispatcher(0), kind, secondaryTypes)
                val factory30 = FactoryInstanceFactory(definition30)
                module.indexPrimaryType(factory30)
                KoinDefinition(module, factory30)
                val definition31 = BeanDefinition(scopeQualifier, PackagesFilterHelper::class, null, ResidenceDefinitionDispatcher(1), kind, secondaryTypes)
                val factory31 = FactoryInstanceFactory(definition31)
                module.indexPrimaryType(factory31)
                KoinDefinition(module, factory31)
                val definition32 = BeanDefinition(scopeQualifier, CalendarEventHandler::class, null, ResidenceDefinitionDispatcher(2), kind, secondaryTypes)
                val factory32 = FactoryInstanceFactory(definition32)
                module.indexPrimaryType(factory32)
                KoinDefinition(module, factory32)
                val definition33 = BeanDefinition(scopeQualifier, FileDownloadAndShareHandler::class, null, ResidenceDefinitionDispatcher(3), kind, secondaryTypes)
                val factory33 = FactoryInstanceFactory(definition33)
                module.indexPrimaryType(factory33)
                KoinDefinition(module, factory33)
                val definition34 = BeanDefinition(scopeQualifier, PreferenceBottomSheetManager::class, null, ResidenceDefinitionDispatcher(4), kind, secondaryTypes)
                val factory34 = FactoryInstanceFactory(definition34)
                module.indexPrimaryType(factory34)
                KoinDefinition(module, factory34)
                // BottomSheetVisibilityManager is the only Kind.Singleton in this file. Koin
                // creates it on first request and returns that same instance to every later
                // request, so any state it holds is shared by all code that resolves it. The name
                // factory35 follows the numbering, not the kind.
                val factory35 = registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, BottomSheetVisibilityManager::class, null, ResidenceDefinitionDispatcher(5) as Definition<Any>, Kind.Singleton, emptyList()), module)
                // As with the other beans, the KoinDefinition built from the returned factory is
                // discarded.
                KoinDefinition(module, factory35)
                // From here each definition is built inline and handed to registerFactory, note
                // with the definition first and the module second. Its Definition<Any> cast is
                // unchecked for the type arguments, which are erased at runtime.
                val factory36 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceDocumentsPageContent::class, null, ResidenceDefinitionDispatcher(7) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory36)
                val factory37 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidencePackagesPageContent::class, null, ResidenceDefinitionDispatcher(8) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory37)
                val factory38 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceRequestsPageContent::class, null, ResidenceDefinitionDispatcher(9) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory38)
                val factory39 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidencePackagesUiMapper::class, null, ResidenceDefinitionDispatcher(10) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory39)
                val factory40 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidentialRequestsUiMapper::class, null, ResidenceDefinitionDispatcher(12) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory40)
                val factory41 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidentialDocumentsUiMapper::class, null, ResidenceDefinitionDispatcher(13) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory41)
                val factory42 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DocumentsFileDetailsToAttachmentMapper::class, null, ResidenceDefinitionDispatcher(14) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory42)
                val factory43 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RequestFilterHelper::class, null, ResidenceDefinitionDispatcher(15) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory43)
                val factory44 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceFacilitiesPageContent::class, null, ResidenceDefinitionDispatcher(16) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory44)
                val factory45 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceFacilitiesUiMapper::class, null, ResidenceDefinitionDispatcher(18) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory45)
                val factory46 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceImageLoaderContent::class, null, ResidenceDefinitionDispatcher(19) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory46)
                // AttachmentHelper and the image loader content use case are factories, so each
                // consumer gets fresh instances. Anything they cache lives only as long as the
                // object that resolved them.
                val factory47 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AttachmentHelper::class, null, ResidenceDefinitionDispatcher(20) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory47)
                val factory48 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceBookFacilityUiMapper::class, null, ResidenceDefinitionDispatcher(21) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory48)
                val factory49 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceBookFacilityPageContent::class, null, ResidenceDefinitionDispatcher(22) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory49)
                val factory50 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResiOpeningHoursMapper::class, null, ResidenceDefinitionDispatcher(24) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory50)
                val factory51 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResiAvailableBookingDatesHelper::class, null, ResidenceDefinitionDispatcher(25) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory51)
                val factory52 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResiAvailableBookingTimesHelper::class, null, ResidenceDefinitionDispatcher(26) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory52)
                val factory53 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceNotificationCenterPageContent::class, null, ResidenceDefinitionDispatcher(27) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory53)
                val factory54 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceNotificationsCenterUiMapper::class, null, ResidenceDefinitionDispatcher(29) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory54)
                // ResidenceKoinDefinition values are passed without the Definition<Any> cast
                // applied to the ResidenceDefinitionDispatcher values above, yet they go through
                // the same registerFactory call with the same Factory kind.
                val factory55 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceNotificationSettingsPageContent::class, null, ResidenceKoinDefinition(0), kind, emptyList()), module)
                KoinDefinition(module, factory55)
                val factory56 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceNotificationSettingsUiMapper::class, null, ResidenceKoinDefinition(1), kind, emptyList()), module)
                KoinDefinition(module, factory56)
                val factory57 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceNotificationDetailsPageContent::class, null, ResidenceKoinDefinition(2), kind, emptyList()), module)
                KoinDefinition(module, factory57)
                val factory58 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceNotificationDetailsUiMapper::class, null, ResidenceKoinDefinition(3), kind, emptyList()), module)
                KoinDefinition(module, factory58)
                val factory59 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceHomeAccessPageContent::class, null, ResidenceKoinDefinition(4), kind, emptyList()), module)
                KoinDefinition(module, factory59)
                val factory60 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceItineraryPageContent::class, null, ResidenceKoinDefinition(6), kind, emptyList()), module)
                KoinDefinition(module, factory60)
                val factory61 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceItineraryPageContentMapper::class, null, ResidenceKoinDefinition(7), kind, emptyList()), module)
                KoinDefinition(module, factory61)
                val factory62 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceItineraryUiMapper::class, null, ResidenceKoinDefinition(8), kind, emptyList()), module)
                KoinDefinition(module, factory62)
                val factory63 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceHoaPageContent::class, null, ResidenceKoinDefinition(10), kind, emptyList()), module)
                KoinDefinition(module, factory63)
                val factory64 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidentialHoaUiMapper::class, null, ResidenceKoinDefinition(11), kind, emptyList()), module)
                KoinDefinition(module, factory64)
                val factory65 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceEventsPageContent::class, null, ResidenceKoinDefinition(12), kind, emptyList()), module)
                KoinDefinition(module, factory65)
                val factory66 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceEventsUiMapper::class, null, ResidenceKoinDefinition(13), kind, emptyList()), module)
                KoinDefinition(module, factory66)
                // ResidenceExternalEventsHelper and ResiRequestStatusHelper, both shared helpers,
                // are also factories. A helper resolved by one screen is a different object from
                // the one resolved by another.
                val factory67 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceExternalEventsHelper::class, null, ResidenceKoinDefinition(14), kind, emptyList()), module)
                KoinDefinition(module, factory67)
                val factory68 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResiRequestStatusHelper::class, null, ResidenceKoinDefinition(15), kind, emptyList()), module)
                KoinDefinition(module, factory68)
                val factory69 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidentEventDetailsPageContent::class, null, ResidenceKoinDefinition(16), kind, emptyList()), module)
                KoinDefinition(module, factory69)
                val factory70 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceEventDetailsMapper::class, null, ResidenceKoinDefinition(18), kind, emptyList()), module)
                KoinDefinition(module, factory70)
                val factory71 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceEventAttachmentMapper::class, null, ResidenceKoinDefinition(19), kind, emptyList()), module)
                KoinDefinition(module, factory71)
                val factory72 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceDocumentCategoriesPageContent::class, null, ResidenceKoinDefinition(21), kind, emptyList()), module)
                KoinDefinition(module, factory72)
                val factory73 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceDocumentCategoriesMapper::class, null, ResidenceKoinDefinition(22), kind, emptyList()), module)
                KoinDefinition(module, factory73)
                val factory74 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoadResidenceDocumentSearchContentUseCase::class, null, ResidenceKoinDefinition(23), kind, emptyList()), module)
                KoinDefinition(module, factory74)
                val factory75 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetMeetTheTeamPageContent::class, null, ResidenceKoinDefinition(24), kind, emptyList()), module)
                KoinDefinition(module, factory75)
                val factory76 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MeetTheTeamPageMapper::class, null, ResidenceKoinDefinition(25), kind, emptyList()), module)
                KoinDefinition(module, factory76)
                val factory77 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidentIdPageContent::class, null, ResidenceKoinDefinition(26), kind, emptyList()), module)
                KoinDefinition(module, factory77)
                val factory78 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetLocalVendorsPageContent::class, null, ResidenceKoinDefinition(27), kind, emptyList()), module)
                KoinDefinition(module, factory78)
                val factory79 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceLocalVendorsPageMapper::class, null, ResidenceKoinDefinition(28), kind, emptyList()), module)
                KoinDefinition(module, factory79)
                // The pets, vehicle and storage use cases and mappers and QuickLinkAdapter take
                // ResidenceDefinitionDispatcher2 with second integers 0 and 2 to 5. Like the
                // ResidenceDefinitionDispatcher values, they are cast to Definition<Any>.
                val factory80 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidencePetsPageContent::class, null, ResidenceDefinitionDispatcher2(0, 0) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory80)
                val factory81 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidencePetsUiMapper::class, null, ResidenceDefinitionDispatcher2(0, 2) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory81)
                val factory82 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetResidenceVehicleAndStoragePageContent::class, null, ResidenceDefinitionDispatcher2(0, 3) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory82)
                val factory83 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResidenceVehicleAndStorageUiMapper::class, null, ResidenceDefinitionDispatcher2(0, 4) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory83)
                // QuickLinkAdapter is the final residence registration. Being a factory, each
                // resolution yields a new adapter.
                val factory84 = registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, QuickLinkAdapter::class, null, ResidenceDefinitionDispatcher2(0, 5) as Definition<Any>, kind, emptyList()), module)
                KoinDefinition(module, factory84)
                // Unlike every other module body here, this one ends without a
                // declareFactoryDefinition call. Every bean is registered through
                // indexPrimaryType, registerSingle or registerFactory.
                Unit
            }
            // Emergency communications module body: the phone number validation use case and two
            // view models. They use ResidenceDefinitionDispatcher2 with second integers 10, 11 and
            // 12, continuing after the 0 to 9 used by the residence body.
            24 -> {
                val module = obj as Module
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(scopeQualifier, ValidatePhoneNumberUseCase::class, null, ResidenceDefinitionDispatcher2(0, 10), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, EmergencyCommunicationsViewModel::class, null, ResidenceDefinitionDispatcher2(0, 11), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, EmCommPhoneViewModel::class, null, ResidenceDefinitionDispatcher2(0, 12), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                // EmCommPhoneViewModel is added last through declareFactoryDefinition, the same
                // closing step as in the other small bodies.
                declareFactoryDefinition(module, factory2, module, factory2)
                Unit
            }
            // NavHost enter and exit transitions, all 300 ms tweens
            25 -> slideInHorizontally(tween(300)) { CheckInLambdaDispatcher(15).invoke(it) as Int }
            // Exit transition whose offset function is another instance of this class, bound to
            // 29, which has no branch of its own and so runs the else branch. The full width is
            // negated, so on a 1080 px wide screen the content ends at -1080 px, one full width to
            // the left. It gets there over 300 ms with tween's default easing and no delay.
            26 -> slideOutHorizontally(tween(300)) { FeatureKoinModuleFunction(29).invoke(it) as Int }
            // Enter transition that passes EmergencyCommsNavLambda(0) directly as the initial
            // offset function, with no wrapping lambda or Int cast. The value it returns for the
            // full width is where the content starts before sliding to offset 0.
            27 -> slideInHorizontally(tween(300), EmergencyCommsNavLambda<Int, Int>(0))
            // Exit transition that reuses the offset function of branch 25,
            // CheckInLambdaDispatcher(15), with its result cast to Int, so a non-Int result throws
            // when the offset is computed. Any classId above 28, or any negative one, reaches the
            // else branch below; it requires an Int argument and throws ClassCastException for
            // anything else.
            28 -> slideOutHorizontally(tween(300)) { CheckInLambdaDispatcher(15).invoke(it) as Int }
            else -> -(obj as Int)
        }
    }
}
