/*
 * Builds one dependency of the data module per call, chosen by an integer index, so that one class
 * can serve as the Koin definition function for many registrations. Each call of invoke switches
 * on definitionIndex, resolves the constructor arguments from the given Koin scope and returns the
 * new object typed as Any, leaving the caller to cast it. Four residential chains (owned
 * properties, quest requests, external events, home owners association) share one shape: a memory
 * source that needs only a Logger, a local source over EncryptedSharedPrefManager and Gson, a
 * remote source over ResidentialApi, and a data factory that takes all three. Because of that
 * shape, resolving a factory pulls in its whole chain. The parameters holder is never read, so
 * every input comes from the scope.
 */
package com.obvavan.mobile.datamodule

import android.content.Context
import android.content.res.Resources
import com.obvavan.core.data.parser.ModelParser
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.activityManager.ActivityManagerApi
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.db.FSDaoManager
import com.obvavan.mobile.datamodule.data.db.PropertyDao
import com.obvavan.mobile.datamodule.data.gallery.mapper.SlidesItemToDomainGalleryItemMapper
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.datamodule.data.propertyRepository.McmApiService
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyRepositoryImpl
import com.obvavan.mobile.datamodule.data.propertyRepository.mapper.PropertyToDomainPropertyMapper
import com.obvavan.mobile.datamodule.data.reservationData.ReservationRepositoryImpl
import com.obvavan.mobile.datamodule.data.reservationData.mapper.BffReservationToReservationMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInErrorResponseMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInRequestToAmMapMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.ReservationToDomainReservationMapper
import com.obvavan.mobile.datamodule.data.residential.externalEvents.ExternalEventsRepositoryImpl
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsDataFactory
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsMapper
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.externalEvents.source.ExternalEventsRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.HomeOwnersAssociationRepositoryImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOADataFactory
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOALocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOAMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOARemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.hoa.source.HOAResponseMapper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.ResidentialRepositoryImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.OwnedPropertyDataFactory
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.OwnedPropertyLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.OwnedPropertyMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.OwnedPropertyRemoteSourceImpl
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.ResiRecurringRequestsHelper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.source.ResidentialOwnedPropertyMapper
import com.obvavan.mobile.datamodule.data.residential.quests.QuestRequestsRepositoryImpl
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsDataFactory
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsLocalSourceImpl
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsMapper
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsMemorySourceImpl
import com.obvavan.mobile.datamodule.data.residential.quests.source.QuestRequestsRemoteSourceImpl
import com.obvavan.mobile.datamodule.domain.accommodationRepository.AccommodationRepository
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.thingsToDo.repo.ThingsToDoRepository
import com.obvavan.mobile.datamodule.domain.usecase.ApplyMockedReservationStatusUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetThingsToDoFilterItemsUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.kmp.features.bff.usecase.GetBffReservationDetailUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetBffReservationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.LookupRequestingMergeReservationUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckinRequestUseCase
import com.obvavan.mobileapp.R
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definitions of the data module; [definitionIndex] selects which dependency is built.
 */
class DataModuleDefinitions2(val definitionIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    
    /**
     * Koin calls this each time the definition is resolved. The index fixed at construction picks
     * the branch, so one instance always builds the same kind of object. Kotlin evaluates the
     * constructor arguments left to right, and Koin throws if a requested type or qualifier has no
     * definition in the scope.
     */
    override fun invoke(
        scope: Scope,
        qualifier: ParametersHolder
    ): Any {
        // Indexes 0 through 28 have their own branches. Any other value, for example 29 or -1,
        // falls through to else and yields an HOAMemorySourceImpl.
        return when (definitionIndex) {
            0 -> {
                val module = dataModule
                // The reservation repository takes twenty-one positional dependencies, and their
                // order must match its constructor. Resolving it also resolves PropertyRepository
                // and EncryptedSharedPrefManager, so whatever those types are bound to is built
                // first.
                ReservationRepositoryImpl(scope.get<EncryptedSharedPrefManager>(), scope.get<SettingsRepository>(), scope.get<ModelParser>(), scope.get<UserRepository>(), scope.get<McmUserApiService>(), scope.get<ReservationToDomainReservationMapper>(), scope.get<SchedulersProvider>(), scope.get<CacheRepository>(), scope.get<Logger>(), scope.get<CheckInRequestToAmMapMapper>(), scope.get<ActivityManagerApi>(), scope.get<CheckInErrorResponseMapper>(), scope.get<PropertyRepository>(), scope.get<DateTimeFormatter>(), scope.get<CheckinRequestUseCase>(), scope.get<GetBffReservationsUseCase>(), scope.get<BffReservationToReservationMapper>(), scope.get<GetBffReservationDetailUseCase>(), scope.get<GetDomainUserUseCase>(), scope.get<ApplyMockedReservationStatusUseCase>(), scope.get<LookupRequestingMergeReservationUseCase>())
            }
            1 -> {
                val module = dataModule
                // The cache name is read from the localDataCacheName string resource. This means
                // the Context and Resources found in the scope decide which store is handed to the
                // local sources and to the reservation repository.
                EncryptedSharedPrefManager(scope.get<Context>(), scope.get<Resources>().getString(R.string.localDataCacheName))
            }
            2 -> {
                val module = dataModule
                // The residential repository gets the owned-property data factory and also
                // ResidentialApi directly, beside the factory's own remote source.
                ResidentialRepositoryImpl(scope.get<OwnedPropertyDataFactory>(), scope.get<ResidentialApi>())
            }
            3 -> {
                val module = dataModule
                // Three mappers ask for a String under the STRING_MESSENGER_API_URL qualifier:
                // this one, the external events mapper and the HOA mapper. This mapper also needs
                // ResiRecurringRequestsHelper, which in turn needs only a DateTimeFormatter.
                ResidentialOwnedPropertyMapper(scope.get<String>(named("STRING_MESSENGER_API_URL")), scope.get<DateTimeFormatter>(), scope.get<ResiRecurringRequestsHelper>())
            }
            4 -> {
                val module = dataModule
                // This dependency is not resolved from the scope. The DAO is read from the
                // FSDaoManager.fSDaoManager holder, so its lifetime follows that holder, not Koin.
                // PropertyRepositoryImpl asks the scope for a PropertyDao.
                FSDaoManager.fSDaoManager.propertyDao
            }
            5 -> {
                val module = dataModule
                // Resolving this factory builds the memory source first, then the remote source,
                // which itself needs memory and local sources, then the local source.
                OwnedPropertyDataFactory(scope.get<OwnedPropertyMemorySourceImpl>(), scope.get<OwnedPropertyRemoteSourceImpl>(), scope.get<OwnedPropertyLocalSourceImpl>())
            }
            6 -> {
                val module = dataModule
                // This source needs only a Logger, so it sits at the bottom of the owned-property
                // chain and has no dependencies on the other sources.
                OwnedPropertyMemorySourceImpl(scope.get<Logger>())
            }
            7 -> {
                val module = dataModule
                // The remote source depends on the memory and local sources as well as the API and
                // the mapper, so resolving it builds both sources before it.
                OwnedPropertyRemoteSourceImpl(scope.get<ResidentialApi>(), scope.get<OwnedPropertyMemorySourceImpl>(), scope.get<OwnedPropertyLocalSourceImpl>(), scope.get<ResidentialOwnedPropertyMapper>())
            }
            8 -> {
                val module = dataModule
                // The local source stores through EncryptedSharedPrefManager with Gson and also
                // holds the memory source.
                OwnedPropertyLocalSourceImpl(scope.get<OwnedPropertyMemorySourceImpl>(), scope.get<EncryptedSharedPrefManager>(), scope.get<Gson>(), scope.get<Logger>())
            }
            9 -> {
                val module = dataModule
                ResiRecurringRequestsHelper(scope.get<DateTimeFormatter>())
            }
            10 -> {
                val module = dataModule
                // The filter use case needs only ThingsToDoRepository.
                GetThingsToDoFilterItemsUseCase(scope.get<ThingsToDoRepository>())
            }
            11 -> {
                val module = dataModule
                // The quest repository takes only its data factory. Unlike the residential and
                // external events repositories, it gets no direct ResidentialApi.
                QuestRequestsRepositoryImpl(scope.get<QuestRequestsDataFactory>())
            }
            12 -> {
                val module = dataModule
                // This mapper takes only a DateTimeFormatter, with no URL string and no Gson,
                // unlike the other mappers in these chains.
                QuestRequestsMapper(scope.get<DateTimeFormatter>())
            }
            13 -> {
                val module = dataModule
                // The quest factory mirrors the owned-property factory: memory, remote and local
                // sources, in that order.
                QuestRequestsDataFactory(scope.get<QuestRequestsMemorySourceImpl>(), scope.get<QuestRequestsRemoteSourceImpl>(), scope.get<QuestRequestsLocalSourceImpl>())
            }
            14 -> {
                val module = dataModule
                // The quest memory source is the leaf of its chain and needs only a Logger.
                QuestRequestsMemorySourceImpl(scope.get<Logger>())
            }
            15 -> {
                val module = dataModule
                // The quest remote source needs the API, the memory and local sources and the
                // quest mapper, so all of them are built before it.
                QuestRequestsRemoteSourceImpl(scope.get<ResidentialApi>(), scope.get<QuestRequestsMemorySourceImpl>(), scope.get<QuestRequestsLocalSourceImpl>(), scope.get<QuestRequestsMapper>())
            }
            16 -> {
                val module = dataModule
                // The last argument has no explicit type. Kotlin infers it from the matching
                // constructor parameter, and Koin looks it up by the
                // PUBLISHSUBJECT_LANGUAGE_CHANGED qualifier, so a definition of that exact type
                // must exist under that name.
                PropertyRepositoryImpl(scope.get<McmApiService>(), scope.get<Logger>(), scope.get<SlidesItemToDomainGalleryItemMapper>(), scope.get<PropertyDao>(), scope.get<PropertyToDomainPropertyMapper>(), scope.get<AccommodationRepository>(), scope.get(named("PUBLISHSUBJECT_LANGUAGE_CHANGED")))
            }
            17 -> {
                val module = dataModule
                // The quest local source has the same four inputs as the other local sources.
                QuestRequestsLocalSourceImpl(scope.get<QuestRequestsMemorySourceImpl>(), scope.get<EncryptedSharedPrefManager>(), scope.get<Gson>(), scope.get<Logger>())
            }
            18 -> {
                val module = dataModule
                // Like the residential repository, this repository takes its data factory plus
                // ResidentialApi.
                ExternalEventsRepositoryImpl(scope.get<ExternalEventsDataFactory>(), scope.get<ResidentialApi>())
            }
            19 -> {
                val module = dataModule
                // This mapper takes the URL-qualified String, a DateTimeFormatter and Gson.
                ExternalEventsMapper(scope.get<String>(named("STRING_MESSENGER_API_URL")), scope.get<DateTimeFormatter>(), scope.get<Gson>())
            }
            20 -> {
                val module = dataModule
                // Resolving this factory builds the external events memory source, then the remote
                // source, then the local source.
                ExternalEventsDataFactory(scope.get<ExternalEventsMemorySourceImpl>(), scope.get<ExternalEventsRemoteSourceImpl>(), scope.get<ExternalEventsLocalSourceImpl>())
            }
            // This branch returns a fixed String literal, not a constructed object. Any binding of
            // it to a qualifier happens where this definition is registered.
            21 -> {
                val module = dataModule
                "https://messenger.example/"
            }
            22 -> {
                val module = dataModule
                // The external events memory source is the leaf of its chain and needs only a
                // Logger.
                ExternalEventsMemorySourceImpl(scope.get<Logger>())
            }
            23 -> {
                val module = dataModule
                // The remote source pulls in the memory source, the local source and
                // ExternalEventsMapper before it is built.
                ExternalEventsRemoteSourceImpl(scope.get<ResidentialApi>(), scope.get<ExternalEventsMemorySourceImpl>(), scope.get<ExternalEventsLocalSourceImpl>(), scope.get<ExternalEventsMapper>())
            }
            24 -> {
                val module = dataModule
                // The external events local source shares its constructor shape with the other
                // local sources.
                ExternalEventsLocalSourceImpl(scope.get<ExternalEventsMemorySourceImpl>(), scope.get<EncryptedSharedPrefManager>(), scope.get<Gson>(), scope.get<Logger>())
            }
            25 -> {
                val module = dataModule
                // The HOA repository takes only its data factory.
                HomeOwnersAssociationRepositoryImpl(scope.get<HOADataFactory>())
            }
            26 -> {
                val module = dataModule
                // The HOA mapper has the same inputs as ExternalEventsMapper: the URL-qualified
                // String, a DateTimeFormatter and Gson.
                HOAResponseMapper(scope.get<String>(named("STRING_MESSENGER_API_URL")), scope.get<DateTimeFormatter>(), scope.get<Gson>())
            }
            27 -> {
                val module = dataModule
                // The HOA memory source this factory needs is built by the else branch, not by a
                // numbered index.
                HOADataFactory(scope.get<HOAMemorySourceImpl>(), scope.get<HOARemoteSourceImpl>(), scope.get<HOALocalSourceImpl>())
            }
            28 -> {
                val module = dataModule
                // This gallery mapper is built without any dependencies from the scope.
                SlidesItemToDomainGalleryItemMapper()
            }
            else -> {
                // The else branch catches every index outside 0 through 28, so an unexpected index
                // silently produces an HOA memory source instead of failing.
                val module = dataModule
                HOAMemorySourceImpl(scope.get<Logger>())
            }
        }
    }
}
