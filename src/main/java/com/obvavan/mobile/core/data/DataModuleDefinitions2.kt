/*
 * Builds one dependency-injection object per instance, chosen by the integer caseIndex, for use as
 * a Koin definition function that receives a Scope and a ParametersHolder. Each branch of invoke
 * pulls its inputs from the scope by type or by a named qualifier and returns the new or looked-up
 * object as Any. Several branches build on each other's results, such as the itinerary mappers
 * feeding the itinerary repository and the residential document sources feeding their factory.
 * Dependencies are only resolved when invoke runs, so every type and qualifier a branch asks for
 * must already be registered in the scope by then.
 */
package com.obvavan.mobile.core.data

import android.content.Context
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.data.parser.ModelParser
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.data.chat.ChatRepositoryImpl
import com.obvavan.mobile.core.data.chat.mapper.MessageToChatMessageMapper
import com.obvavan.mobile.core.data.itinerary.ItineraryRepositoryImpl
import com.obvavan.mobile.core.data.mcm.mobileApi.AkamaiBotInterceptorHeaderRepoImpl
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiService
import com.obvavan.mobile.core.data.mcm.mobileApi.mapper.ProfileBffToLegacyUserJsonMapper
import com.obvavan.mobile.core.domain.useCase.GetUserDataUseCase
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.core.domain.useCase.UpdateReservationEtaUseCase
import com.obvavan.mobile.datamodule.createRetrofit
import com.obvavan.mobile.datamodule.data.activityManager.ActivityManagerApi
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAPI
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.fitnessrepository.ContentFeedAPI
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyCodeMapperImpl
import com.obvavan.mobile.datamodule.data.propertyRepository.mapper.PropertyToDomainPropertyMapper
import com.obvavan.mobile.datamodule.data.residential.documents.ResiDocumentsRepositoryImpl
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsDataFactory
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.documents.source.ResiDocumentsResponseMapper
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.ResiEmailBlastsRepositoryImpl
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.source.ResiEmailBlastsDataFactory
import com.obvavan.mobile.datamodule.data.seamlessArrival.SeamlessArrivalRepoImpl
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingByCustMapper
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.itinerary.AllItineraryItemResponseToDomainItineraryItem
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryResponseMapper
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.utilities.akamaiBot.AkamaiBotInterceptor
import com.obvavan.mobile.datamodule.utilities.akamaiBot.AkamaiBotInterceptorHeaderRepo
import com.obvavan.mobile.features.chatNewConversations.domain.GetIsEliteChatAvailableUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetItineraryUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetProfileUseCase
import com.google.gson.Gson
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Koin definitions, the one built being selected by [caseIndex]. */
class DataModuleDefinitions2(val caseIndex: Int) : (Scope, ParametersHolder) -> Any {
  /**
   * Resolves the branch's dependencies at call time and returns the result typed as Any; holder is
   * never read, so parameters passed at injection time have no effect on what is built.
   */
  override fun invoke(
      scope: Scope,
      holder: ParametersHolder,
  ): Any {
    return when (caseIndex) {
      // Has no dependencies, so each call simply constructs a fresh mapper.
      0 -> MessageToChatMessageMapper()
      // Arguments are positional, so their order must match the constructor: the three observables
      // are looked up by qualifier with their types inferred from the parameter types, interleaved
      // with the mapper, and followed by three named String values describing app and device.
      1 ->
          ChatRepositoryImpl(
              scope.get(named("OBSERVABLE_CHAT_MESSAGE_RECEIVED")),
              scope.get(named("OBSERVABLE_CHAT_MESSAGES_RESET")),
              scope.get<MessageToChatMessageMapper>(),
              scope.get(named("OBSERVABLE_CHAT_CONNECTED")),
              scope.get<String>(named("STRING_APP_VERSION")),
              scope.get<String>(named("STRING_OS_VERSION")),
              scope.get<String>(named("STRING_DEVICE_NAME")),
          )

      // Both itinerary mappers take the shared DateTimeFormatter and are then consumed by the
      // repository built in case 4.
      2 -> AllItineraryItemResponseToDomainItineraryItem(scope.get<DateTimeFormatter>())
      3 -> ItineraryResponseMapper(scope.get<DateTimeFormatter>())
      // Combines the activity API, the two mappers from cases 2 and 3, the itinerary use case and
      // a logger.
      4 ->
          ItineraryRepositoryImpl(
              scope.get<ActivityManagerApi>(),
              scope.get<AllItineraryItemResponseToDomainItineraryItem>(),
              scope.get<GetItineraryUseCase>(),
              scope.get<ItineraryResponseMapper>(),
              scope.get<Logger>(),
          )

      // UserRepository is wrapped in a lambda, so it is looked up only when the mapper invokes it,
      // and again on every invocation, while CacheRepository is resolved immediately.
      5 ->
          PropertyToDomainPropertyMapper(
              { scope.get<UserRepository>() },
              scope.get<CacheRepository>(),
          )

      // Retrofit builds an implementation of the service interface against the Retrofit instance
      // registered under the mobile API qualifier.
      6 ->
          scope
              .get<Retrofit>(named("RETROFIT_MOBILE_API"))
              .create(McmUserApiService::class.java)

      // Creates a new, empty subject on every invoke, so whether it is shared depends on how this
      // definition is registered.
      7 -> BehaviorSubject.create<Any?>()
      // Cases 8 and 10 return the same named subject from the scope instead of building one, so
      // both expose whatever object that qualifier resolves to.
      8 -> scope.get<BehaviorSubject<Any?>>(named("BEHAVIOURSUBJECT_APPLICATION_ENTER_FOREGROUND"))
      // Returns a fixed base-URL string; the Retrofit branches 15 and 17 instead read their URLs
      // from named String definitions.
      9 -> "https://www.hotel-app.example/alt/apps/graphql/collections/"
      10 -> scope.get<BehaviorSubject<Any?>>(named("BEHAVIOURSUBJECT_APPLICATION_ENTER_FOREGROUND"))
      // Returns the mapper object itself rather than constructing one, so every caller gets the
      // same instance.
      11 -> ProfileBffToLegacyUserJsonMapper
      // Depends on the service type produced by case 6 and the mapper type returned by case 11,
      // plus analytics, schedulers, parsing, settings and the profile use case.
      12 ->
          MobileApiService(
              scope.get<McmUserApiService>(),
              scope.get<EventsTracker>(),
              scope.get<SchedulersProvider>(),
              scope.get<ModelParser>(),
              scope.get<SettingsRepository>(),
              scope.get<GetProfileUseCase>(),
              scope.get<ProfileBffToLegacyUserJsonMapper>(),
          )

      // The interceptor receives its header repository through the scope, which case 14 can
      // supply.
      13 -> AkamaiBotInterceptor(scope.get<AkamaiBotInterceptorHeaderRepo>())
      14 -> {
        // A Context is resolved first, so the definition fails when none is registered
        scope.get<Context>()
        // The resolved Context is discarded and not passed to the implementation.
        AkamaiBotInterceptorHeaderRepoImpl()
      }

      // Each call creates a new Retrofit instance from the named base URL and the shared Gson.
      15 ->
          createRetrofit(
              scope.get<String>(named("STRING_COLLECTIONS_API_URL")),
              scope.get<Gson>(),
          )

      16 -> "https://www.hotel-app.example/alt/apps/feeds/"
      // Same construction as case 15, but using the content feed base URL.
      17 ->
          createRetrofit(
              scope.get<String>(named("STRING_CONTENT_FEED_API_URL")),
              scope.get<Gson>(),
          )

      // Combines the content feed and retail APIs with language data and two mappers.
      18 ->
          SeamlessArrivalRepoImpl(
              scope.get<ContentFeedAPI>(),
              scope.get<TRetailAPI>(),
              scope.get<LanguageRepository>(),
              scope.get<SeamlessArrivalMapper>(),
              scope.get<BookingByCustMapper>(),
          )

      19 ->
          IsChatAvailableUseCase(
              scope.get<UserRepository>(),
              scope.get<PropertyRepository>(),
              scope.get<CacheRepository>(),
              scope.get<SchedulersProvider>(),
          )

      20 ->
          GetUserDataUseCase(
              scope.get<IsUserSignedInUseCase>(),
              scope.get<GetIsEliteChatAvailableUseCase>(),
          )

      // Wraps the reservation repository for ETA updates.
      21 -> UpdateReservationEtaUseCase(scope.get<ReservationRepository>())
      22 -> ResiDocumentsRepositoryImpl(scope.get<ResiDocumentsDataFactory>())
      // The mapper is configured with the messenger API base URL rather than a hard-coded value.
      23 -> ResiDocumentsResponseMapper(scope.get<String>(named("STRING_MESSENGER_API_URL")))
      // The factory takes the memory, remote and local sources from cases 25 to 27 in that order.
      24 ->
          ResiDocumentsDataFactory(
              scope.get<ResiDocumentsMemorySourceImpl>(),
              scope.get<ResiDocumentsRemoteSourceImpl>(),
              scope.get<ResiDocumentsLocalSourceImpl>(),
          )

      25 -> ResiDocumentsMemorySourceImpl(scope.get<Logger>())
      // The remote source also receives the memory and local sources alongside the API and the
      // response mapper from case 23.
      26 ->
          ResiDocumentsRemoteSourceImpl(
              scope.get<ResidentialApi>(),
              scope.get<ResiDocumentsMemorySourceImpl>(),
              scope.get<ResiDocumentsLocalSourceImpl>(),
              scope.get<ResiDocumentsResponseMapper>(),
          )

      // The local source depends on the memory source and on encrypted preferences, with Gson for
      // serialization.
      27 ->
          ResiDocumentsLocalSourceImpl(
              scope.get<ResiDocumentsMemorySourceImpl>(),
              scope.get<EncryptedSharedPrefManager>(),
              scope.get<Gson>(),
              scope.get<Logger>(),
          )

      // Any caseIndex outside 0 to 28, including negative values, falls through to the else branch
      // below and builds the property code mapper.
      28 ->
          ResiEmailBlastsRepositoryImpl(
              scope.get<ResiEmailBlastsDataFactory>(),
              scope.get<EncryptedSharedPrefManager>(),
          )

      else -> PropertyCodeMapperImpl(scope.get<PropertyRepository>())
    }
  }
}
