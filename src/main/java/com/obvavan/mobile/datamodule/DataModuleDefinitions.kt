/*
 * Builds the data module's dependencies on request for Koin. Each instance holds one fixed index
 * chosen at construction. On each invocation, the index selects one constructor. Every constructor
 * argument is resolved from the given scope by type, or by type plus a name qualifier. So a
 * definition depends on other types being resolvable in that scope when it runs, not when this
 * object is created. Several definitions request the same types, such as the memory and local
 * sources, the response mappers and the repositories. Those types therefore link the property,
 * residential facility, cookie, user and reservation pieces into one graph.
 */
package com.obvavan.mobile.datamodule

import android.content.Context
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.activityManager.MCMApiService
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialAuthApi
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAuthApi
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.fitnessrepository.ContentFeedAPI
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyDataFactory
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyLocalSourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyMemorySourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.mcmProperty.source.MCMPropertyResponseMapper
import com.obvavan.mobile.datamodule.data.residential.bookFacility.ResiBookFacilityRepositoryImpl
import com.obvavan.mobile.datamodule.data.residential.bookFacility.ResiBookingFacilityResponseMapper
import com.obvavan.mobile.datamodule.data.residential.facilities.ResiFacilityRepositoryImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityDataFactory
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.source.ResiFacilityResponseMapper
import com.obvavan.mobile.datamodule.data.residential.fileLoader.ResiFileLoaderRepositoryImpl
import com.obvavan.mobile.datamodule.data.residential.homeAccess.ResiHomeAccessRepositoryImpl
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.data.text.TextRepositoryImpl
import com.obvavan.mobile.datamodule.data.userData.UserConversationCardRepositoryImpl
import com.obvavan.mobile.datamodule.data.userData.UserRepositoryImpl
import com.obvavan.mobile.datamodule.data.userData.mapper.UserMembershipMapper
import com.obvavan.mobile.datamodule.data.userData.mapper.UserToDomainUserMapper
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepositoryImpl
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.ApplyMockedReservationStatusUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetGoldenIdUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationStateUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserCheckedInUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.utilities.AddCookiesInterceptor
import com.obvavan.mobile.datamodule.utilities.CookiesInterceptorHelper
import com.obvavan.mobile.datamodule.utilities.jwt.JWTHelper
import com.obvavan.mobile.kmp.features.bff.usecase.GenerateMemberQrCodeUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetMemberCouponsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetMemberDetailsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.HasMembershipUseCase
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// definitionIndex selects which dependency this definition builds
class DataModuleDefinitions(val definitionIndex: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each scope.get call is resolved by reified type. If a requested type has no definition in
     * the scope, Koin throws and no object is returned. The parametersHolder argument is never
     * read, so parameters passed at injection time do not change what is built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Example: DataModuleDefinitions(13).invoke(scope, params) takes branch 13. It resolves
        // DateTimeFormatter and returns a new ResiBookingFacilityResponseMapper.
        return when (definitionIndex) {
            // The property data factory takes the memory, remote and local source types, which
            // branches 1, 2 and 3 construct. Resolving it therefore resolves all three sources
            // first.
            0 -> { MCMPropertyDataFactory(scope.get<MCMPropertyMemorySourceImpl>(), scope.get<MCMPropertyRemoteSourceImpl>(), scope.get<MCMPropertyLocalSourceImpl>()) }
            // The memory source needs only Logger. It is the one property source that requests
            // neither of the other sources.
            1 -> { MCMPropertyMemorySourceImpl(scope.get<Logger>()) }
            // The remote source also requests the memory and local source types alongside the API,
            // the mapper and LanguageRepository. Building it resolves the types built at branches
            // 1 and 3.
            2 -> { MCMPropertyRemoteSourceImpl(scope.get<MCMApiService>(), scope.get<MCMPropertyMemorySourceImpl>(), scope.get<MCMPropertyLocalSourceImpl>(), scope.get<MCMPropertyResponseMapper>(), scope.get<LanguageRepository>()) }
            // The local source requests the memory source type plus encrypted preferences and
            // Gson, mirroring branch 11 for facilities.
            3 -> { MCMPropertyLocalSourceImpl(scope.get<MCMPropertyMemorySourceImpl>(), scope.get<EncryptedSharedPrefManager>(), scope.get<Gson>(), scope.get<Logger>()) }
            // The facility repository requests the data factory type built at branch 8 and the
            // booking mapper type built at branch 13, besides the raw ResidentialApi.
            4 -> { ResiFacilityRepositoryImpl(scope.get<ResiFacilityDataFactory>(), scope.get<ResidentialApi>(), scope.get<DateTimeFormatter>(), scope.get<ResiBookingFacilityResponseMapper>()) }
            // Same two-argument shape, a repository plus SchedulersProvider, as branches 21, 23,
            // 24 and 25.
            5 -> { GetGoldenIdUseCase(scope.get<UserRepository>(), scope.get<SchedulersProvider>()) }
            // This is the widest definition, with fourteen arguments, including four member use
            // cases from the bff package. If any one of them is unresolvable, building the user
            // repository fails.
            6 -> { UserRepositoryImpl(scope.get<LanguageRepository>(), scope.get<ContentFeedAPI>(), scope.get<UserToDomainUserMapper>(), scope.get<McmUserApiService>(), scope.get<EncryptedSharedPrefManager>(), scope.get<AuthTokenStorage>(), scope.get<Gson>(), scope.get<UserMembershipMapper>(), scope.get<CacheRepository>(), scope.get<PropertyRepository>(), scope.get<HasMembershipUseCase>(), scope.get<GetMemberDetailsUseCase>(), scope.get<GetMemberCouponsUseCase>(), scope.get<GenerateMemberQrCodeUseCase>()) }
            // The URL is resolved as a String qualified by the name STRING_MESSENGER_API_URL. An
            // unqualified String lookup would not match this binding. Branch 15 uses the same
            // qualifier.
            7 -> { ResiFacilityResponseMapper(scope.get<String>(named("STRING_MESSENGER_API_URL")), scope.get<DateTimeFormatter>()) }
            // Residential counterpart of branch 0, requesting the facility memory, remote and
            // local source types built at branches 9, 10 and 11.
            8 -> { ResiFacilityDataFactory(scope.get<ResiFacilityMemorySourceImpl>(), scope.get<ResiFacilityRemoteSourceImpl>(), scope.get<ResiFacilityLocalSourceImpl>()) }
            9 -> { ResiFacilityMemorySourceImpl(scope.get<Logger>()) }
            // Besides both sibling sources, the remote source requests the facility response
            // mapper type that branch 7 builds.
            10 -> { ResiFacilityRemoteSourceImpl(scope.get<ResidentialApi>(), scope.get<ResiFacilityMemorySourceImpl>(), scope.get<ResiFacilityLocalSourceImpl>(), scope.get<ResiFacilityResponseMapper>()) }
            11 -> { ResiFacilityLocalSourceImpl(scope.get<ResiFacilityMemorySourceImpl>(), scope.get<EncryptedSharedPrefManager>(), scope.get<Gson>(), scope.get<Logger>()) }
            // Requests the same booking mapper type as branch 75, so both repositories resolve it
            // from the scope.
            12 -> { ResiBookFacilityRepositoryImpl(scope.get<ResidentialApi>(), scope.get<DateTimeFormatter>(), scope.get<ResiBookingFacilityResponseMapper>()) }
            13 -> { ResiBookingFacilityResponseMapper(scope.get<DateTimeFormatter>()) }
            14 -> { ResiHomeAccessRepositoryImpl(scope.get<ResidentialApi>()) }
            // Takes an OkHttpClient from the scope directly rather than one of the API interfaces,
            // plus the same qualified URL as branch 78.
            15 -> { ResiFileLoaderRepositoryImpl(scope.get<OkHttpClient>(), scope.get<String>(named("STRING_MESSENGER_API_URL")), scope.get<Gson>()) }
            // The interceptor requests the CookieRepository interface. Whatever is bound to that
            // interface in the scope is used, which may be the CookieRepositoryImpl built at
            // branch 17.
            16 -> { AddCookiesInterceptor(scope.get<CookieRepository>(), scope.get<CookiesInterceptorHelper>()) }
            // The cookie repository requests UserRepository, JWTHelper and CacheRepository.
            // Resolving it pulls in the user repository graph from branch 6 when that is the bound
            // implementation.
            17 -> { CookieRepositoryImpl(scope.get<ResidentialAuthApi>(), scope.get<TRetailAuthApi>(), scope.get<UserRepository>(), scope.get<LanguageRepository>(), scope.get<JWTHelper>(), scope.get<EncryptedSharedPrefManager>(), scope.get<CacheRepository>(), scope.get<Logger>()) }
            // Requires an Android Context to be registered in the scope. Branch 19 has the same
            // requirement.
            18 -> { UserConversationCardRepositoryImpl(scope.get<Context>()) }
            19 -> { TextRepositoryImpl(scope.get<Context>()) }
            // Requests the TextRepository interface, not the TextRepositoryImpl class built at
            // branch 19, so it receives whatever is bound to that interface.
            20 -> { McmString(scope.get<TextRepository>()) }
            21 -> { IsUserSignedInUseCase(scope.get<UserRepository>(), scope.get<SchedulersProvider>()) }
            // Composes two other use cases, the sign-in check from branch 21 and the reservations
            // lookup from branch 23, with a Logger.
            22 -> { IsUserCheckedInUseCase(scope.get<IsUserSignedInUseCase>(), scope.get<GetDomainReservationsByPropertyUseCase>(), scope.get<Logger>()) }
            23 -> { GetDomainReservationsByPropertyUseCase(scope.get<ReservationRepository>(), scope.get<SchedulersProvider>()) }
            24 -> { GetDomainStaysByPropertyUseCase(scope.get<ReservationRepository>(), scope.get<SchedulersProvider>()) }
            25 -> { GetDomainUserUseCase(scope.get<UserRepository>(), scope.get<SchedulersProvider>()) }
            // Depends on the user use case type from branch 25 as well as the reservation and
            // cache repositories.
            26 -> { GetReservationUseCase(scope.get<GetDomainUserUseCase>(), scope.get<ReservationRepository>(), scope.get<CacheRepository>(), scope.get<SchedulersProvider>()) }
            // JWTHelper needs only Gson and is itself requested by the cookie repository at branch
            // 17.
            27 -> { JWTHelper(scope.get<Gson>()) }
            // Index 28 is the last explicit case. Every other value, including negatives and any
            // index of 29 or more, falls through to the else branch, which builds
            // ApplyMockedReservationStatusUseCase.
            28 -> { GetReservationStateUseCase(scope.get<CacheRepository>()) }
            else -> { ApplyMockedReservationStatusUseCase(scope.get<CacheRepository>()) }
        }
    }
}
