/*
 * Builds the objects behind Koin definitions for the private jet, residence home, search and
 * service menu modules, and draws a themed close icon. The kind number given at construction picks
 * which of these one call does. Every call goes through invoke with two untyped arguments: a Koin
 * Scope and ParametersHolder for definition kinds, or a Composer and an Int of flags for kind 1.
 * Each definition branch asks the scope for its constructor's dependencies, and a few also read a
 * SavedStateHandle from parameter position 0. Several branches need types that other branches
 * build, so one lookup can set off a chain of construction.
 */
package com.obvavan.mobile.redesign.privatejet.di

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.SavedStateHandle

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.activityManager.ResidentialApi
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.features.bookingFlow.searchDestination.domain.BFLoadSearchContentUseCase
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HotelServiceRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetGuestServicesUseCase
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetWebViewViewModel
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingViewModel
import com.obvavan.mobile.redesign.residenceLanding.domain.ResidenceHomeUiMapper
import com.obvavan.mobile.redesign.residenceLanding.residenceHomeScreenModule as residenceHomeModule
import com.obvavan.mobile.redesign.search.SearchViewModel
import com.obvavan.mobile.redesign.search.domain.SearchMapper
import com.obvavan.mobile.redesign.search.module as searchModule
import com.obvavan.mobile.redesign.serviceMenu.analytics.ServiceMenuAnalyticsManager
import com.obvavan.mobile.redesign.serviceMenu.data.delegate.DefaultServiceRequestFormResultHandlerImpl
import com.obvavan.mobile.redesign.serviceMenu.data.delegate.ServiceRequestFormResultHandler
import com.obvavan.mobile.redesign.serviceMenu.data.resi.ResiServiceMenuRequestRepository
import com.obvavan.mobile.redesign.serviceMenu.data.resi.ResiServiceMenuRequestRepositoryImpl
import com.obvavan.mobile.redesign.serviceMenu.data.service.AmenityOrderService
import com.obvavan.mobile.redesign.serviceMenu.data.service.OrderService
import com.obvavan.mobile.redesign.serviceMenu.data.service.OrderServiceRouter
import com.obvavan.mobile.redesign.serviceMenu.data.service.ResiOrderRequestService
import com.obvavan.mobile.redesign.serviceMenu.data.service.ServiceRequestOrderService
import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder
import com.obvavan.mobile.redesign.serviceMenu.di.serviceMenuModule
import com.obvavan.mobile.redesign.serviceMenu.domain.AddAmenityItemToCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.AmenityFormProvider
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateDateTimeRangeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateEarliestAvailableTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateScheduledStartTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetCachedGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetExclusiveGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetMaxLeadTimeFromCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetResiServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.RemoveAmenityItemFromCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ResiServicesCache
import com.obvavan.mobile.redesign.serviceMenu.domain.SelectConfirmationMessageUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceMenuUiMapper
import com.obvavan.mobile.redesign.serviceMenu.domain.SubmitResiRequestUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.UpdateAmenityItemOptionUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.UpdateAmenityItemQuantityUseCase
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuListViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestConfirmationViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import com.obvavan.mobile.redesign.settings.LanguageManager
import com.obvavan.mobile.theme.FSTheme

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The close icon of kind 1; its tint follows the current theme.
private val closeIcon: @Composable () -> Unit = {
    Icon(
        painterResource(com.obvavan.mobileapp.R.drawable.ic_close_black),
        "Close",
        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
    )
}

// Фабрики Koin-определений и Compose-лямбда иконки закрытия; ветка выбирается по kind.
// Чтение модуля в каждой ветке инициализирует класс файла с модулем.
@Suppress("UNCHECKED_CAST")
class KoinDefinitionDispatcher(private val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Returns the built object for a definition kind, or Unit for kind 1, after casting both
     * arguments to the types that branch expects. A null or wrongly typed argument makes the cast
     * throw before anything is built. The return type is Any?, so callers must cast the result
     * back to the type of the definition they asked for.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches are matched by value, so their order in the source (3 before 2) does not change
        // which one runs. Kinds 0 to 28 each have their own branch, and any other value, negative
        // or above 28, lands in else. For example, kind 29 builds a
        // CalculateEarliestAvailableTimeUseCase.
        when (kind) {
            0 -> { // privateJetModule — PrivateJetWebViewViewModel
                val scope = p1 as Scope
                // The second argument is cast even when the branch reads no parameters, so for
                // definition kinds it must still be a ParametersHolder.
                val holder = p2 as ParametersHolder
                val definitionModule: Module = privateJetModule
                // Only a TextRepository is needed. Koin's get throws if the scope has no
                // definition for it, so a missing binding fails here at construction.
                return PrivateJetWebViewViewModel(
                    scope.get<TextRepository>(),
                )
            }
            1 -> { // close icon content
                val composer = p1 as Composer
                // The flags are masked with 3 and compared with 2. For flags 6, 6 and 3 is 2, so a
                // composer that reports skipping jumps past this group and the icon is not drawn
                // again. For flags 7, 7 and 3 is 3, so the icon is drawn whether or not the
                // composer could skip.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    // When the body is skipped, skipToGroupEnd moves the composer past this group
                    // in place of running the icon code.
                    composer.skipToGroupEnd()
                } else {
                    (closeIcon as (Composer, Int) -> Unit)(composer, p2)
                }
                // Kind 1 returns Unit whether the icon was drawn or skipped, because the drawing
                // happens through the composer as a side effect.
                return Unit
            }
            // This branch builds the mapper that kind 2 resolves, so asking for the landing view
            // model can run this branch too.
            3 -> { // residenceHomeModule — ResidenceHomeUiMapper
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = residenceHomeModule
                // The mapper takes a DateTimeFormatter and a TextRepository, both resolved from
                // the caller's scope.
                return ResidenceHomeUiMapper(
                    scope.get<DateTimeFormatter>(),
                    scope.get<TextRepository>(),
                )
            }
            2 -> { // residenceHomeModule — ResidenceLandingViewModel
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = residenceHomeModule
                // Resolves a ResidenceHomeUiMapper, the type kind 3 builds. Arguments are
                // positional and must follow the constructor's order.
                return ResidenceLandingViewModel(
                    scope.get<GetOwnedPropertiesUseCase>(),
                    scope.get<GetDomainUserUseCase>(),
                    scope.get<GetDomainReservationsByPropertyUseCase>(),
                    scope.get<ResidenceHomeUiMapper>(),
                    scope.get<AnalyticsManager>(),
                )
            }
            4 -> { // searchModule — SearchViewModel
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = searchModule
                // Needs the SearchMapper that kind 5 builds, along with the survey use case and
                // analytics manager. A missing binding for any of them stops the view model from
                // being created.
                return SearchViewModel(
                    scope.get<BFLoadSearchContentUseCase>(),
                    scope.get<SearchMapper>(),
                    scope.get<GeneralSurveyUseCase>(),
                    scope.get<AnalyticsManager>(),
                )
            }
            5 -> { // searchModule — SearchMapper
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = searchModule
                return SearchMapper(
                    scope.get<TextRepository>(),
                )
            }
            6 -> { // serviceMenuModule — GetResiServicesUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Combines the property repository with a ResiServicesCache. The type built here
                // is resolved in turn by kinds 15 and 17.
                return GetResiServicesUseCase(
                    scope.get<MCMPropertyRepository>(),
                    scope.get<ResiServicesCache>(),
                )
            }
            7 -> { // serviceMenuModule — AmenityOrderService
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Takes the AmenityCartStateHolder that kinds 13, 18, 21 and 26 also ask for.
                // Whether they all see one cart depends on how that holder is registered, not on
                // this code.
                return AmenityOrderService(
                    scope.get<HousekeepingRequestUseCase>(),
                    scope.get<CalculateScheduledStartTimeUseCase>(),
                    scope.get<SelectConfirmationMessageUseCase>(),
                    scope.get<AmenityCartStateHolder>(),
                    scope.get<TextRepository>(),
                    scope.get<NetworkApiEventTracker>(),
                )
            }
            8 -> { // serviceMenuModule — GetExclusiveGuestServicesUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Wraps only the cached guest services use case, the type kind 16 builds.
                return GetExclusiveGuestServicesUseCase(
                    scope.get<GetCachedGuestServicesUseCase>(),
                )
            }
            9 -> { // serviceMenuModule — ServiceRequestOrderService
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Shares the scheduled start time and confirmation message use cases with kinds 7
                // and 12, so a change to those constructors touches all three order services.
                return ServiceRequestOrderService(
                    scope.get<HotelServiceRequestUseCase>(),
                    scope.get<GetDomainPropertyUseCase>(),
                    scope.get<CalculateScheduledStartTimeUseCase>(),
                    scope.get<SelectConfirmationMessageUseCase>(),
                    scope.get<TextRepository>(),
                    scope.get<NetworkApiEventTracker>(),
                )
            }
            10 -> { // serviceMenuModule — ResiServiceMenuRequestRepositoryImpl
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // The concrete repository is built around the ResidentialApi client and nothing
                // else.
                return ResiServiceMenuRequestRepositoryImpl(
                    scope.get<ResidentialApi>(),
                )
            }
            11 -> { // serviceMenuModule — SubmitResiRequestUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Asks for the ResiServiceMenuRequestRepository type, not the Impl class kind 10
                // returns. Which object answers depends on how the module binds that type.
                return SubmitResiRequestUseCase(
                    scope.get<ResiServiceMenuRequestRepository>(),
                )
            }
            12 -> { // serviceMenuModule — ResiOrderRequestService
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Needs the use case kind 11 builds, so resolving this service can walk through
                // kind 11 and then the repository it requires.
                return ResiOrderRequestService(
                    scope.get<SubmitResiRequestUseCase>(),
                    scope.get<GetDomainPropertyUseCase>(),
                    scope.get<GetDomainUserUseCase>(),
                    scope.get<CalculateScheduledStartTimeUseCase>(),
                    scope.get<SelectConfirmationMessageUseCase>(),
                    scope.get<TextRepository>(),
                )
            }
            13 -> { // serviceMenuModule — OrderServiceRouter
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Receives the three concrete order services that kinds 7, 9 and 12 build, plus
                // the cart holder and form provider. Creating the router therefore resolves all
                // three services first.
                return OrderServiceRouter(
                    scope.get<AmenityOrderService>(),
                    scope.get<ServiceRequestOrderService>(),
                    scope.get<ResiOrderRequestService>(),
                    scope.get<AmenityCartStateHolder>(),
                    scope.get<AmenityFormProvider>(),
                )
            }
            14 -> { // serviceMenuModule — DefaultServiceRequestFormResultHandlerImpl
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Has no dependencies, so the scope is never queried here.
                return DefaultServiceRequestFormResultHandlerImpl()
            }
            15 -> { // serviceMenuModule — ServiceMenuLandingViewModel
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Unlike kinds 17, 18, 19 and 21, the SavedStateHandle here comes from scope.get
                // rather than from the parameters holder. It must therefore be resolvable from the
                // scope itself.
                return ServiceMenuLandingViewModel(
                    scope.get<TextRepository>(),
                    scope.get<GetCachedGuestServicesUseCase>(),
                    scope.get<ServiceMenuAnalyticsManager>(),
                    scope.get<GetResiServicesUseCase>(),
                    scope.get<SavedStateHandle>(),
                )
            }
            16 -> { // serviceMenuModule — GetCachedGuestServicesUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Combines the guest services source with the AmenityFormProvider. Kinds 8, 15,
                // 17, 18 and 21 all resolve the type built here.
                return GetCachedGuestServicesUseCase(
                    scope.get<GetGuestServicesUseCase>(),
                    scope.get<AmenityFormProvider>(),
                )
            }
            17 -> { // serviceMenuModule — ServiceMenuListViewModel
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Takes the SavedStateHandle from parameter position 0. Koin's elementAt throws if
                // nothing was passed there or it is not a SavedStateHandle, so callers must supply
                // it when requesting this view model.
                val handle = holder.elementAt<SavedStateHandle>(0, SavedStateHandle::class)
                return ServiceMenuListViewModel(
                    scope.get<ServiceMenuUiMapper>(),
                    scope.get<GetCachedGuestServicesUseCase>(),
                    scope.get<ServiceMenuAnalyticsManager>(),
                    scope.get<GetResiServicesUseCase>(),
                    handle,
                )
            }
            18 -> { // serviceMenuModule — ServiceRequestFormViewModel
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // The handle from parameter position 0 comes first, then ten scoped lookups in the
                // constructor's positional order. These include the OrderService and
                // ServiceRequestFormResultHandler types, whose objects are chosen by the module's
                // bindings.
                return ServiceRequestFormViewModel(
                    holder.elementAt<SavedStateHandle>(0, SavedStateHandle::class),
                    scope.get<ServiceMenuUiMapper>(),
                    scope.get<OrderService>(),
                    scope.get<GetCachedGuestServicesUseCase>(),
                    scope.get<GetDomainStaysByPropertyUseCase>(),
                    scope.get<GetMaxLeadTimeFromCartUseCase>(),
                    scope.get<CalculateDateTimeRangeUseCase>(),
                    scope.get<ServiceRequestFormResultHandler>(),
                    scope.get<AmenityCartStateHolder>(),
                    scope.get<AmenityFormProvider>(),
                    scope.get<ServiceMenuAnalyticsManager>(),
                )
            }
            19 -> { // serviceMenuModule — ServiceRequestConfirmationViewModel
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Follows the same parameter rule as kind 17: position 0 must hold a
                // SavedStateHandle, and the only other dependency is a TextRepository.
                val handle = holder.elementAt<SavedStateHandle>(0, SavedStateHandle::class)
                return ServiceRequestConfirmationViewModel(
                    scope.get<TextRepository>(),
                    handle,
                )
            }
            20 -> { // serviceMenuModule — LanguageManager
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // The LanguageManager is built here from the current language use case alone.
                return LanguageManager(
                    scope.get<GetCurrentLanguageUseCase>(),
                )
            }
            21 -> { // serviceMenuModule — AmenitiesViewModel
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Reads the handle first, then resolves each dependency into a local. The lookups
                // run in this order, which sets the order in which any nested definitions get
                // created.
                val handle = holder.elementAt<SavedStateHandle>(0, SavedStateHandle::class)
                val mapper = scope.get<ServiceMenuUiMapper>()
                val getCachedGuestServices = scope.get<GetCachedGuestServicesUseCase>()
                val cartStateHolder = scope.get<AmenityCartStateHolder>()
                val analyticsManager = scope.get<ServiceMenuAnalyticsManager>()
                val addItemToCart = scope.get<AddAmenityItemToCartUseCase>()
                val updateItemQuantity = scope.get<UpdateAmenityItemQuantityUseCase>()
                val updateItemOption = scope.get<UpdateAmenityItemOptionUseCase>()
                val removeItemFromCart = scope.get<RemoveAmenityItemFromCartUseCase>()
                // Arguments are passed by position in an order different from the lookups above.
                // Since each has its own type, a mismatch with the constructor fails to compile
                // rather than at runtime.
                return AmenitiesViewModel(
                    handle,
                    mapper,
                    getCachedGuestServices,
                    addItemToCart,
                    updateItemQuantity,
                    updateItemOption,
                    removeItemFromCart,
                    cartStateHolder,
                    analyticsManager,
                )
            }
            22 -> { // serviceMenuModule — AddAmenityItemToCartUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Kinds 14, 22, 24, 25, 27 and 28 and the else branch call constructors with no
                // arguments. These branches only cast their inputs and never query the scope.
                return AddAmenityItemToCartUseCase()
            }
            23 -> { // serviceMenuModule — UpdateAmenityItemQuantityUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                return UpdateAmenityItemQuantityUseCase
            }
            24 -> { // serviceMenuModule — UpdateAmenityItemOptionUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                return UpdateAmenityItemOptionUseCase()
            }
            25 -> { // serviceMenuModule — RemoveAmenityItemFromCartUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                return RemoveAmenityItemFromCartUseCase()
            }
            26 -> { // serviceMenuModule — GetMaxLeadTimeFromCartUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Built with the AmenityCartStateHolder, the same type kind 18 resolves alongside
                // this use case.
                return GetMaxLeadTimeFromCartUseCase(
                    scope.get<AmenityCartStateHolder>(),
                )
            }
            27 -> { // serviceMenuModule — CalculateScheduledStartTimeUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Built with no arguments, yet kinds 7, 9 and 12 each resolve this type, so every
                // order service depends on it.
                return CalculateScheduledStartTimeUseCase()
            }
            28 -> { // serviceMenuModule — CalculateDateTimeRangeUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                return CalculateDateTimeRangeUseCase()
            }
            else -> { // serviceMenuModule — CalculateEarliestAvailableTimeUseCase
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                val definitionModule: Module = serviceMenuModule
                // Acts as the fallback for every kind not matched above, so an unexpected kind
                // yields this use case instead of failing.
                return CalculateEarliestAvailableTimeUseCase()
            }
        }
    }
}
