/*
 * Builds one of thirty profile-area objects (view models, page mappers and use cases) for a Koin
 * container, chosen by the integer passed at construction. The container calls invoke with the
 * scope it is resolving in. Invoke makes that scope the receiver and fetches every constructor
 * argument with get, so no dependency is created by hand here. One class serves every definition,
 * so the index alone tells the registrations apart. The result is typed Any, and the caller
 * depends on the index to know which type it receives.
 */
package com.obvavan.mobile.features.profile

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.crashes.CrashReports
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.mcm.MCMContentRepository
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.AppEnterForegroundUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserConversationCardRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.bookingFlow.confirmation.InterestCapturePageMapper
import com.obvavan.mobile.features.profile.emailComm.EmailCommunicationPageMapper
import com.obvavan.mobile.features.profile.emailComm.EmailCommunicationViewModel
import com.obvavan.mobile.features.profile.home.GetConversationCardUseCase
import com.obvavan.mobile.features.profile.home.ProfileHomePageMapper
import com.obvavan.mobile.features.profile.home.ProfileHomeViewModel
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
import com.obvavan.mobile.features.profile.personalInfo.email.VerifyEmailUseCase
import com.obvavan.mobile.features.profile.personalInfo.home.GuestPrefLanguageMapper
import com.obvavan.mobile.features.profile.stayPreferences.ProfileStayPreferencesPageMapper
import com.obvavan.mobile.features.profile.stayPreferences.ProfileStayPreferencesViewModel
import com.obvavan.mobile.features.profile.stayPreferences.select.ProfileStayPreferencesSelectPageMapper
import com.obvavan.mobile.features.profile.stayPreferences.select.ProfileStayPreferencesSelectViewModel
import com.obvavan.mobile.features.signOut.domain.SignOutUseCase
import com.obvavan.mobile.features.signUp.domain.SignUpUseCase
import com.obvavan.mobile.redesign.settings.LanguageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The index selects which profile module definition this factory builds.
class ProfileFactoryDispatcher(val factoryIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call constructs a new object and this class keeps no reference to it. The index is read
     * on every call, so one dispatcher instance always yields the same type.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // run makes the scope the receiver, so the bare get calls below resolve from it. The
        // return inside the inline lambda exits invoke directly.
        scope.run {
            // Each get<T>() looks up a definition for T by type in this scope. Koin throws when T
            // has no definition, so a missing registration only shows up when this index is first
            // resolved. Arguments are evaluated left to right, so dependencies resolve in the
            // order they are listed.
            return when (factoryIndex) {
                // Index 0 needs only two repositories and depends on nothing else built in this
                // dispatcher.
                0 -> VerifyEmailUseCase(
                    get<UserRepository>(),
                    get<CacheRepository>()
                )
                // Index 1 takes the most dependencies here, seven. One of them,
                // ProfileLanguageCountryPageMapper, is what index 3 constructs, and
                // AppLanguageUseCase is what index 28 constructs.
                1 -> ProfileLanguageCountryViewModel(
                    get<ProfileLanguageCountryPageMapper>(),
                    get<AppLanguageUseCase>(),
                    get<IsUserSignedInUseCase>(),
                    get<AnalyticsManager>(),
                    get<CrashReports>(),
                    get<TextRepository>(),
                    get<LanguageManager>()
                )
                // ProfileViewModel is the only type here built from the sign-up use case and the
                // settings repository.
                2 -> ProfileViewModel(get<SignUpUseCase>(), get<CacheRepository>(), get<SettingsRepository>())
                3 -> ProfileLanguageCountryPageMapper(get<TextRepository>(), get<GuestPrefLanguageMapper>())
                // Example: index 4 requests GetMembershipUseCase and MembershipLandingPageMapper,
                // which indexes 6 and 5 build. They are obtained through the container, not
                // through this when, so resolving index 4 may also trigger those definitions.
                4 -> MembershipLandingViewModel(get<GetMembershipUseCase>(), get<MembershipLandingPageMapper>(), get<AnalyticsManager>())
                5 -> MembershipLandingPageMapper(get<DateTimeFormatter>(), get<TextRepository>())
                // GetMembershipUseCase is requested by indexes 4, 11, 13 and 14. A change to its
                // constructor therefore touches every membership screen that resolves it.
                6 -> GetMembershipUseCase(get<UserRepository>())
                7 -> MembershipDetailViewModel(get<MembershipDetailPageMapper>(), get<AnalyticsManager>())
                8 -> MembershipDetailPageMapper(get<DateTimeFormatter>(), get<TextRepository>())
                9 -> MembershipBenefitsViewModel(get<MembershipBenefitsPageMapper>(), get<AnalyticsManager>())
                10 -> MembershipBenefitsPageMapper(get<TextRepository>())
                11 -> MembershipQrCodeViewModel(get<GetMembershipUseCase>(), get<MembershipQrCodePageMapper>(), get<AnalyticsManager>())
                12 -> MembershipQrCodePageMapper(get<DateTimeFormatter>(), get<TextRepository>())
                // Index 13 combines membership data, conversation cards (index 18), owned
                // properties and sign-out in one view model, with six dependencies.
                13 -> ProfileHomeViewModel(get<GetConversationCardUseCase>(), get<GetMembershipUseCase>(), get<ProfileHomePageMapper>(), get<GetOwnedPropertiesUseCase>(), get<AnalyticsManager>(), get<SignOutUseCase>())
                14 -> MembershipVouchersViewModel(get<GetMembershipUseCase>(), get<MembershipVouchersPageMapper>(), get<AnalyticsManager>())
                15 -> MembershipVouchersPageMapper(get<DateTimeFormatter>(), get<TextRepository>())
                // MembershipViewModel's only dependency is the use case that index 17 builds from
                // AppEnterForegroundUseCase.
                16 -> MembershipViewModel(get<MembershipAccessibilityUseCase>())
                17 -> MembershipAccessibilityUseCase(get<AppEnterForegroundUseCase>())
                18 -> GetConversationCardUseCase(get<TextRepository>(), get<UserConversationCardRepository>())
                19 -> ProfileInterestPageMapper(get<TextRepository>())
                20 -> ProfileInterestViewModel(get<ProfileInterestPageMapper>(), get<AnalyticsManager>())
                21 -> ProfileEditInterestPageMapper(get<TextRepository>())
                // InterestCapturePageMapper comes from the booking-flow package. It is not built
                // here, so it must be defined in some other module loaded into the same container.
                22 -> ProfileEditInterestViewModel(get<ProfileEditInterestPageMapper>(), get<InterestCapturePageMapper>(), get<AnalyticsManager>())
                23 -> ProfileStayPreferencesViewModel(get<ProfileStayPreferencesPageMapper>(), get<AnalyticsManager>())
                // Index 3 asks for GuestPrefLanguageMapper, the type built here, when it
                // constructs ProfileLanguageCountryPageMapper.
                24 -> GuestPrefLanguageMapper(get<TextRepository>())
                25 -> ProfileStayPreferencesPageMapper(get<TextRepository>())
                26 -> ProfileStayPreferencesSelectViewModel(get<ProfileStayPreferencesSelectPageMapper>(), get<AnalyticsManager>())
                27 -> ProfileStayPreferencesSelectPageMapper(get<TextRepository>())
                // Index 28 is the last explicit case. Any other value, including negatives and 29
                // or above, falls through to else and returns EmailCommunicationViewModel. A new
                // definition given index 29 without its own branch would therefore receive that
                // view model.
                28 -> AppLanguageUseCase(get<LanguageRepository>(), get<MCMContentRepository>(), get<SchedulersProvider>())
                else -> EmailCommunicationViewModel(get<EmailCommunicationPageMapper>(), get<AnalyticsManager>())
            }
        }
    }
}
