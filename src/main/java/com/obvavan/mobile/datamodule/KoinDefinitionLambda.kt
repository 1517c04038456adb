/*
 * Builds the data module's Koin instances, with one branch per caseIndex, and resolves each
 * branch's dependencies from the Scope passed to invoke. The branches make a few kinds of value:
 * fixed strings, Retrofit instances from createRetrofit (given a URL, Gson and cookie
 * interceptors), service interfaces created from Retrofit instances looked up by qualifier, and
 * repositories, mappers and a use case built from other resolved types. Each type or qualifier a
 * branch asks for through scope.get must be registered in the same Koin graph, or resolution fails
 * when that branch runs. The ParametersHolder is never read.
 */
package com.obvavan.mobile.datamodule

import android.content.Context
import com.obvavan.core.data.memoryCache.StringMemoryCache
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.activityManager.ActivityManagerApi
import com.obvavan.mobile.datamodule.data.activityManager.MCMApiService
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialAuthApi
import com.obvavan.mobile.datamodule.data.bookingFlow.BookingFlowRepositoryImpl
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAPI
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAuthApi
import com.obvavan.mobile.datamodule.data.cache.CacheRepositoryImpl
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.errorLog.LogErrorRepositoryImpl
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInRequestToAmMapMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.ReservationToDomainReservationMapper
import com.obvavan.mobile.datamodule.data.settingsrepository.SettingsRepositoryImpl
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BFPropertyInfoResponseMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BFSystemStatusMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingByCustMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingHotelCommentsMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingHotelCustomerMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingSearchMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.CalendarAvailabilityMapper
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.utilities.AddCookiesInterceptor
import com.obvavan.mobile.datamodule.utilities.ReceivedCookiesInterceptor
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Shared body of the data module's Koin definitions; caseIndex selects which instance is built.
class KoinDefinitionLambda(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The Any? return matches the Function2 shape of a Koin definition, so the caller gets an
     * untyped object and relies on the index matching the declared type. Indexes 0 through 28 have
     * their own branches, and every other value, negative or larger, falls to else.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        when (caseIndex) {
            0 -> {
                val module = dataModule
                // Takes Context, AuthTokenStorage and EncryptedSharedPrefManager from the scope,
                // the same three types that case 15 passes to CacheRepositoryImpl.
                return SettingsRepositoryImpl(
                    scope.get<Context>(),
                    scope.get<AuthTokenStorage>(),
                    scope.get<EncryptedSharedPrefManager>()
                )
            }
            1 -> {
                val module = dataModule
                // Needs no dependencies. Whether callers share one cache or get a new one each
                // time depends on how the definition is registered, not on this code.
                return StringMemoryCache()
            }
            2 -> {
                val module = dataModule
                // Returns a fixed string, and case 5 repeats the same literal inline instead of
                // resolving it.
                return "https://reservations.hotel.example/tretail/"
            }
            3 -> {
                val module = dataModule
                // Passes null as the third argument and the AddCookiesInterceptor as the fourth.
                // Case 5 does the reverse, with a ReceivedCookiesInterceptor third and no fourth
                // argument. Cases 22 and 25 use the same null-then-AddCookies order as this case.
                return createRetrofit(scope.get<String>(named("STRING_TRetail_API_URL")),
                    scope.get<Gson>(),
                    null,
                    scope.get<AddCookiesInterceptor>()
                )
            }
            4 -> {
                val module = dataModule
                // Needs a Retrofit registered under RETROFIT_T_RETAIL_API. create returns a
                // Retrofit-generated implementation of TRetailAPI.
                return scope.get<Retrofit>(named("RETROFIT_T_RETAIL_API")).create(TRetailAPI::class.java)
            }
            5 -> {
                val module = dataModule
                // Uses the literal base URL instead of the STRING_TRetail_API_URL qualifier that
                // case 3 resolves, so changing one of them leaves the other as it was.
                return createRetrofit("https://reservations.hotel.example/tretail/",
                    scope.get<Gson>(),
                    scope.get<ReceivedCookiesInterceptor>()
                )
            }
            6 -> {
                val module = dataModule
                // Follows the pattern of case 4, but with the RETROFIT_T_RETAIL_AUTH_API qualifier
                // and the TRetailAuthApi interface.
                return scope.get<Retrofit>(
                    named("RETROFIT_T_RETAIL_AUTH_API")).create(TRetailAuthApi::class.java
                )
            }
            7 -> {
                val module = dataModule
                // Takes eleven resolved dependencies. Seven of them are mapper types that other
                // cases in this class also construct: BookingSearch, CalendarAvailability,
                // BFSystemStatus, BFPropertyInfoResponse, BookingByCust, BookingHotelComments and
                // BookingHotelCustomer.
                return BookingFlowRepositoryImpl(scope.get<TRetailAPI>(),
                    scope.get<LanguageRepository>(),
                    scope.get<BookingSearchMapper>(),
                    scope.get<CalendarAvailabilityMapper>(),
                    scope.get<BFSystemStatusMapper>(),
                    scope.get<TextRepository>(),
                    scope.get<BFPropertyInfoResponseMapper>(),
                    scope.get<BookingByCustMapper>(),
                    scope.get<BookingHotelCommentsMapper>(),
                    scope.get<BookingHotelCustomerMapper>(),
                    scope.get<Gson>()
                )
            }
            8 -> {
                val module = dataModule
                return BookingSearchMapper()
            }
            9 -> {
                val module = dataModule
                // Resolves the three repositories by their interface types, so the concrete
                // classes are whatever the graph binds to those interfaces.
                return ReservationToDomainReservationMapper(
                    scope.get<PropertyRepository>(),
                    scope.get<UserRepository>(),
                    scope.get<SettingsRepository>())
            }
            10 -> {
                val module = dataModule
                // Cases 10, 13, 14, 16 and 21 each take the scope's DateTimeFormatter as their
                // only constructor argument.
                return CalendarAvailabilityMapper(scope.get<DateTimeFormatter>())
            }
            11 -> {
                val module = dataModule
                return BFSystemStatusMapper()
            }
            12 -> {
                val module = dataModule
                // Gets its base address as a fixed constructor argument instead of resolving it by
                // qualifier.
                return BFPropertyInfoResponseMapper("https://www.hotel.example")
            }
            13 -> {
                val module = dataModule
                return BookingByCustMapper(scope.get<DateTimeFormatter>())
            }
            14 -> {
                val module = dataModule
                return BookingHotelCommentsMapper(scope.get<DateTimeFormatter>())
            }
            15 -> {
                val module = dataModule
                return CacheRepositoryImpl(scope.get<Context>(), scope.get<AuthTokenStorage>(),
                    scope.get<EncryptedSharedPrefManager>()
                )
            }
            16 -> {
                val module = dataModule
                return BookingHotelCustomerMapper(scope.get<DateTimeFormatter>())
            }
            17 -> {
                val module = dataModule
                // Returns another fixed string without resolving any dependency.
                return "https://engine.flows.vendor.example/flows/8aa4e64f-6102-40ca-86d6-7a90d862aacc/components/fc6d7f0a-23fd-47f2-8dc7-2b390250b7a6"
            }
            18 -> {
                val module = dataModule
                // Resolves its URL through the STRING_LOG_ERROR_API_URL qualifier instead of
                // reading any branch of this class directly.
                return LogErrorRepositoryImpl(scope.get<String>(named("STRING_LOG_ERROR_API_URL")))
            }
            19 -> {
                val module = dataModule
                // Case 22 uses the same STRING_MESSENGER_API_URL base. Here
                // ReceivedCookiesInterceptor goes third, while case 22 passes null third and
                // AddCookiesInterceptor fourth.
                return createRetrofit(scope.get<String>(named("STRING_MESSENGER_API_URL")),
                    scope.get<Gson>(),
                    scope.get<ReceivedCookiesInterceptor>()
                )
            }
            20 -> {
                val module = dataModule
                // Needs a Retrofit registered as RETROFIT_RESIDENTIAL_AUTH_API and creates
                // ResidentialAuthApi from it.
                return scope.get<Retrofit>(named("RETROFIT_RESIDENTIAL_AUTH_API")).create(ResidentialAuthApi::class.java)
            }
            21 -> {
                val module = dataModule
                return CheckInRequestToAmMapMapper(
                    scope.get<DateTimeFormatter>()
                )
            }
            22 -> {
                val module = dataModule
                return createRetrofit(scope.get<String>(named("STRING_MESSENGER_API_URL")),
                    scope.get<Gson>(),
                    null,
                    scope.get<AddCookiesInterceptor>()
                )
            }
            23 -> {
                val module = dataModule
                return scope.get<Retrofit>(named("RETROFIT_RESIDENTIAL_API")).create(ResidentialApi::class.java)
            }
            24 -> {
                val module = dataModule
                return "https://mcm.hotel.example/api/v1/"
            }
            25 -> {
                val module = dataModule
                // Takes its base URL from the STRING_RESI_MCM_API_URL qualifier and uses the same
                // null-then-AddCookies argument order as cases 3 and 22.
                return createRetrofit(scope.get<String>(named("STRING_RESI_MCM_API_URL")),
                    scope.get<Gson>(),
                    null,
                    scope.get<AddCookiesInterceptor>()
                )
            }
            26 -> {
                val module = dataModule
                // Combines the resolved PropertyRepository with a SchedulersProvider.
                return GetDomainPropertyUseCase(scope.get<PropertyRepository>(), scope.get<SchedulersProvider>())
            }
            27 -> {
                val module = dataModule
                // Needs a Retrofit registered as RETROFIT_MCM_API_KOTLIN and creates MCMApiService
                // from it.
                return scope.get<Retrofit>(named("RETROFIT_MCM_API_KOTLIN")).create(MCMApiService::class.java)
            }
            28 -> {
                val module = dataModule
                // Calls createOkHttpClient with null first and the AddCookiesInterceptor second.
                // This is the same pair that cases 3, 22 and 25 pass to createRetrofit after Gson.
                return createOkHttpClient(null, scope.get<AddCookiesInterceptor>())
            }
            else -> {
                val module = dataModule
                // Runs for caseIndex 29 and for every index with no branch of its own, creating
                // ActivityManagerApi from the Retrofit registered as RETROFIT_MESSENGER_API.
                return scope.get<Retrofit>(named("RETROFIT_MESSENGER_API")).create(ActivityManagerApi::class.java)
            }
        }
    }
}
