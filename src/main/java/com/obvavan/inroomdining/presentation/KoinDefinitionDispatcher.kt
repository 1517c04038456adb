/*
 * Builds the objects for Koin definitions, choosing which one by an integer index fixed at
 * construction. Koin calls invoke with the current scope and any parameters from the caller. Each
 * branch pulls its dependencies from the scope with get, and some branches also take positional
 * values from the parameter holder. The result is returned as Any, so the caller must cast it to
 * the type it expects. The same dispatcher class serves view models, use cases, repositories,
 * media state objects and plain string or boolean values.
 */
package com.obvavan.inroomdining.presentation

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.DefaultInRoomDiningRepository
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.inroomdining.domain.AddItemToCartUseCase
import com.obvavan.inroomdining.domain.GetCartIrdUseCase
import com.obvavan.inroomdining.domain.GetCartItemQuantityUseCase
import com.obvavan.inroomdining.domain.GetCartUseCase
import com.obvavan.inroomdining.domain.GetIrdTimePickerContentUseCase
import com.obvavan.inroomdining.domain.GetOutletUseCase
import com.obvavan.inroomdining.domain.LoadCategoryItemsUseCase
import com.obvavan.inroomdining.domain.LoadSectionsUseCase
import com.obvavan.inroomdining.domain.RemoveItemFromCartUseCase
import com.obvavan.inroomdining.presentation.filter.IrdFilterViewModel
import com.obvavan.inroomdining.providers.factory.IrdCartManagerFactory
import com.obvavan.inroomdining.providers.factory.IrdContentManagerFactory
import com.obvavan.mobile.activities.fullscreen.domain.LoadPropertyAndContentUseCase
import com.obvavan.mobile.core.data.countries.CountryRepositoryImpl
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.features.mainnavigation.domain.GetUnreadMessagesUseCase
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestViewModel
import com.obvavan.mobile.fragments.global.icon.GetIconsUseCase
import com.obvavan.mobile.fragments.spa.details.SpaTreatmentViewModel
import com.obvavan.mobile.fragments.spa.service.SpaServiceViewModel
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.exoPlayer.VideoCache
import com.obvavan.mobile.redesign.exoPlayer.VideoCacheImpl
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.utilities.mappers.ContentModuleMapper
import com.obvavan.mobile.utilities.mock.MockItinerary
import com.obvavan.mobile.viewmodels.spa.SpaViewModel
import com.obvavan.mobileapp.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the Koin definition selected by its index
class KoinDefinitionDispatcher(private val definitionIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call builds a new object or value from scratch; whether Koin reuses the result is
     * decided by how the definition was registered, not by this method. Any dependency missing
     * from the scope makes the matching get call throw before the object is created.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Indices 0 to 28 each map to one definition. Any other index falls through to else and
        // returns a fixed string, so a wrong index fails only when that string is cast to another
        // type.
        return when (definitionIndex) {
            0 -> InRoomDiningOrderTimePickerViewModel(
                scope.get<GetIrdTimePickerContentUseCase>(),
                scope.get<CacheRepository>(),
                scope.get<Logger>(),
                scope.get<SchedulersProvider>()
            )
            1 -> {
                // The caller must pass two String parameters in this order, because position 0 and
                // position 1 become the first two constructor arguments. For example,
                // parametersOf("a", "b") gives first = "a" and second = "b".
                val first = holder.get<String>(0)
                val second = holder.get<String>(1)
                IrdFilterViewModel(
                    first,
                    second,
                    scope.get<TextRepository>(),
                    scope.get<InRoomDiningRepository>(),
                    scope.get<GetReservationUseCase>(),
                    scope.get<AnalyticsManager>()
                )
            }
            2 -> LoadCategoryItemsUseCase(scope.get<SchedulersProvider>(), scope.get<InRoomDiningRepository>())
            3 -> LoadSectionsUseCase(scope.get<SchedulersProvider>(), scope.get<InRoomDiningRepository>())
            // This use case depends on GetCartItemQuantityUseCase, which index 6 builds, so that
            // definition must also be registered in the scope.
            4 -> AddItemToCartUseCase(
                scope.get<SchedulersProvider>(),
                scope.get<InRoomDiningRepository>(),
                scope.get<GetCartItemQuantityUseCase>()
            )
            // The repository receives both manager factories from the scope, and every
            // in-room-dining use case in this dispatcher resolves InRoomDiningRepository. Those
            // use cases can only be built when an InRoomDiningRepository definition is registered.
            5 -> DefaultInRoomDiningRepository(
                scope.get<CacheRepository>(),
                scope.get<Logger>(),
                scope.get<IrdCartManagerFactory>(),
                scope.get<IrdContentManagerFactory>()
            )
            6 -> GetCartItemQuantityUseCase(scope.get<SchedulersProvider>(), scope.get<InRoomDiningRepository>())
            7 -> GetCartUseCase(scope.get<SchedulersProvider>(), scope.get<InRoomDiningRepository>())
            // Unlike the other cart use cases, this one also needs GetDomainPropertyUseCase from
            // the scope.
            8 -> GetOutletUseCase(
                scope.get<SchedulersProvider>(),
                scope.get<InRoomDiningRepository>(),
                scope.get<GetDomainPropertyUseCase>()
            )
            9 -> {
                // Dependencies are still resolved, the use case itself takes no arguments
                scope.get<SchedulersProvider>()
                scope.get<InRoomDiningRepository>()
                GetCartIrdUseCase()
            }
            10 -> RemoveItemFromCartUseCase(scope.get<SchedulersProvider>(), scope.get<InRoomDiningRepository>())
            11 -> MockItinerary()
            // Returns the Resources of the Android context that Koin was started with, not a new
            // object.
            12 -> scope.androidContext().resources
            13 -> VideoCacheImpl()
            // Both media state objects need a VideoCache from the scope, so that type must be
            // resolvable before either is built.
            14 -> VideoState(scope.get<VideoCache>())
            15 -> StayMediaState(scope.get<VideoCache>())
            // Uses whatever Context definition the scope resolves. Indices 26 and 28 differ: 26
            // uses androidContext() and 28 uses get<Context>().
            16 -> GlideImageLoader(scope.get<Context>())
            17 -> {
                val context = scope.get<Context>()
                // The empty-string default is what stays in versionName when the package lookup
                // throws. In that case the result is only the string resource's text.
                var versionName: String? = ""
                try {
                    // Looks up this app's own package with flags 0 and reads its version name.
                    versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.toString()
                }
                "$versionName${context.getString(R.string.feedback_app_global)}"
            }
            // Produces the OS release with a fixed prefix. For example, release "14" gives
            // "Android 14".
            18 -> "Android ${Build.VERSION.RELEASE}"
            // The elvis operator turns a null model into an empty string, so this definition
            // always yields a non-null String.
            19 -> Build.MODEL ?: ""
            20 -> true
            21 -> LoadPropertyAndContentUseCase(scope.get<PropertyRepository>(), scope.get<Logger>())
            22 -> ServiceRequestViewModel(
                scope.get<TextRepository>(),
                scope.get<DateTimeFormatter>(),
                scope.get<AlertController>(),
                scope.get<GetDomainUserUseCase>(),
                scope.get<GetDomainStaysByPropertyUseCase>(),
                scope.get<PropertyRepository>(),
                scope.get<ResidentialApi>(),
                scope.get<HotelServiceRequestUseCase>(),
                scope.get<AnalyticsManager>(),
                scope.get<Logger>(),
                scope.get<NetworkApiEventTracker>()
            )
            23 -> SpaViewModel(
                scope.get<PropertyRepository>(),
                scope.get<ReservationRepository>(),
                scope.get<TextRepository>()
            )
            24 -> {
                // Expects a String at position 0 and a SpaService at position 1. Passing them in
                // the other order, or with other types, fails when they are read.
                val first = holder.get<String>(0)
                val service = holder.get<SpaService>(1)
                SpaServiceViewModel(first, service, scope.get<TextRepository>(), scope.get<GetDomainPropertyUseCase>())
            }
            25 -> {
                // Same positional contract as index 24, except that position 1 must hold a
                // SpaTreatment.
                val first = holder.get<String>(0)
                val treatment = holder.get<SpaTreatment>(1)
                SpaTreatmentViewModel(
                    first,
                    treatment,
                    scope.get<TextRepository>(),
                    scope.get<IsChatAvailableUseCase>(),
                    scope.get<GetUnreadMessagesUseCase>()
                )
            }
            // Passes the Android context Koin was started with, rather than a Context resolved by
            // get.
            26 -> GetIconsUseCase(scope.androidContext())
            27 -> ContentModuleMapper(scope.get<TextRepository>())
            28 -> CountryRepositoryImpl(scope.get<Context>())
            else -> "https://www.hotelbrand.example"
        }
    }
}
