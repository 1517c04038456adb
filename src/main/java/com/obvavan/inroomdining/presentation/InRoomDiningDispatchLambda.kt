/*
 * Routes one Function1 across many small bodies picked by caseIndex. Some bodies cast or test
 * view-model actions and action data, a few read a single field, and the rest add dependency
 * definitions to a Koin module. invoke is the only entry point, and the constructor argument fixes
 * which body runs, so one instance performs the same operation on every call. The predicate bodies
 * return a Boolean and the matching cast bodies return the same object narrowed, so testing with
 * one before casting with the other avoids a ClassCastException. The registration bodies take a
 * Module, add definitions through single or factory, and return Unit without keeping any state.
 */
package com.obvavan.inroomdining.presentation

import android.content.res.Resources
import com.obvavan.core.data.parser.ModelParser
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.inroomdining.customview.IrdSegmentedControl
import com.obvavan.inroomdining.data.AvailabilitySummaryMapper
import com.obvavan.inroomdining.data.CategoryItemToIrdCategoryMapper
import com.obvavan.inroomdining.data.ShoppingCartToIrdShoppingCartMapper
import com.obvavan.inroomdining.domain.AddItemToCartUseCase
import com.obvavan.inroomdining.domain.ClearCartUseCase
import com.obvavan.inroomdining.domain.ClearInRoomDiningDataUseCase
import com.obvavan.inroomdining.domain.GetCartIrdUseCase
import com.obvavan.inroomdining.domain.GetCartItemQuantityUseCase
import com.obvavan.inroomdining.domain.GetCartUseCase
import com.obvavan.inroomdining.domain.GetIrdTimePickerContentUseCase
import com.obvavan.inroomdining.domain.GetOutletUseCase
import com.obvavan.inroomdining.domain.LoadCategoryItemsUseCase
import com.obvavan.inroomdining.domain.LoadSectionsUseCase
import com.obvavan.inroomdining.domain.RemoveItemFromCartUseCase
import com.obvavan.inroomdining.presentation.adapter.NewUiSubModifierModifierOption
import com.obvavan.inroomdining.presentation.filter.IrdFilterViewModel
import com.obvavan.inroomdining.providers.factory.IrdCartManagerFactory
import com.obvavan.inroomdining.providers.factory.IrdContentManagerFactory
import com.obvavan.mobile.activities.fullscreen.domain.LoadPropertyAndContentUseCase
import com.obvavan.mobile.core.KoinDefinitionFactory
import com.obvavan.mobile.core.data.countries.CountryRepository
import com.obvavan.mobile.core.domain.mapper.DomainGalleryItemsToUiGalleryItemsMapper
import com.obvavan.mobile.core.domain.useCase.WebTimeOutUseCase
import com.obvavan.mobile.core.presentation.navigation.NavigationActionToActionIdMapper
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.features.eula.AcceptEulaUseCase
import com.obvavan.mobile.features.launch.GetUserIdUseCase
import com.obvavan.mobile.features.launch.LaunchViewModel
import com.obvavan.mobile.features.launch.domain.GetReadyForLaunchUseCase
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestViewModel
import com.obvavan.mobile.fragments.global.bookingFlowPush.BookingFlowPushMockBookingViewModel
import com.obvavan.mobile.fragments.global.icon.GetIconsUseCase
import com.obvavan.mobile.fragments.global.icon.IconsViewModel
import com.obvavan.mobile.fragments.spa.details.SpaTreatmentViewModel
import com.obvavan.mobile.fragments.spa.service.SpaServiceViewModel
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.exoPlayer.VideoCache
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.utilities.ResourceWrapper
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.mappers.ContentModuleMapper
import com.obvavan.mobile.utilities.mock.MockItinerary
import com.obvavan.mobile.utilities.notification.NotificationHelper
import com.obvavan.mobile.viewmodels.spa.SpaViewModel
import com.obvavan.mobile.widget.FabStackController
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import unnamed.KoinDefinitionLambda as InRoomDiningDefinitionLambda

/**
 * Holds no state but caseIndex, which is read on every invoke. As a Function1 over Any?, it takes
 * items untyped and returns results untyped, so a wrong item type shows up only as a cast failure
 * inside the chosen body.
 */
class InRoomDiningDispatchLambda(val caseIndex: Int) : Function1<Any?, Any?> {

    // Each index selects one of the lambda bodies sharing this class.
    override fun invoke(item: Any?): Any? {
        // Indices 0 to 28 map one to one. Any other value, negative ones included, falls through
        // to registerLaunchAndNavigationDefinitions.
        return when (caseIndex) {
            // Index 0 only narrows to GetOutletViewModalAction, and this class has no matching
            // is-check for that type, so the item must already be known to be one.
            0 -> asGetOutletAction(item)
            1 -> unitNumberOrEmpty(item)
            2 -> asClearCartAction(item)
            3 -> isLoadReservationAction(item)
            4 -> asLoadReservationAction(item)
            5 -> asSendOrderAction(item)
            6 -> isLoadOutletAction(item)
            7 -> asLoadOutletAction(item)
            8 -> isSendOrderAction(item)
            // Indices 9 and 20 run the same body, so both give the same answer for the same item.
            9 -> isClearCartAction(item)
            10 -> isAddItemToCartAction(item)
            11 -> asAddItemToCartAction(item)
            // Tests CartItemQuantityViewModelAction. Index 21 tests the separate
            // GetCartItemQuantityViewModelAction type, so the two indices are not interchangeable.
            12 -> isCartItemQuantityAction(item)
            13 -> isGetPropertyCodeDataAction(item)
            14 -> isLoadTimePickerContentAction(item)
            15 -> timePickerUiModelOf(item)
            // Indices 16 and 25 to 28, like the else branch, register definitions and return Unit,
            // and each needs a Koin Module as its item.
            16 -> initKoinModule(item)
            17 -> isLoadCategoriesAction(item)
            18 -> isGetPropertyCodeAction(item)
            19 -> isLoadOutletToOpenCartAction(item)
            20 -> isClearCartAction(item)
            21 -> isGetCartItemQuantityAction(item)
            // Index 22 never casts its input, so it accepts null or any type without throwing.
            22 -> ignoreItem(item)
            23 -> isLoadSectionAction(item)
            24 -> modifierOptionName(item)
            25 -> registerMediaAndDeviceDefinitions(item)
            26 -> registerLoadPropertyAndContentUseCase(item)
            27 -> registerServiceRequestViewModel(item)
            28 -> registerSpaViewModels(item)
            else -> registerLaunchAndNavigationDefinitions(item)
        }
    }

    private fun asGetOutletAction(item: Any?): Any? {
        // Throws if item is null or not a ViewModelAction, and the next cast throws again for a
        // ViewModelAction of another type. Nothing is caught here, so the exception reaches
        // whoever called invoke.
        val viewModelAction = item as ViewModelAction
        return viewModelAction as GetOutletViewModalAction
    }

    private fun unitNumberOrEmpty(item: Any?): Any? {
        val domainStay = item as DomainStay
        // A null unitNumber is replaced by an empty string, so this body never returns null. A
        // null item still fails at the cast above.
        return domainStay.unitNumber ?: ""
    }

    private fun asClearCartAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as ClearCartViewModelAction
    }

    private fun isLoadReservationAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        // Returns true exactly for the items on which asLoadReservationAction's cast succeeds. Each
        // other is/as pair for one action type (outlet, send order, clear cart, add item) pairs up
        // the same way.
        return viewModelAction is LoadReservationViewModelAction
    }

    private fun asLoadReservationAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as LoadReservationViewModelAction
    }

    private fun asSendOrderAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as SendOrderViewModelAction
    }

    private fun isLoadOutletAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is LoadOutletViewModelAction
    }

    private fun asLoadOutletAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as LoadOutletViewModelAction
    }

    private fun isSendOrderAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is SendOrderViewModelAction
    }

    private fun isClearCartAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is ClearCartViewModelAction
    }

    private fun isAddItemToCartAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is AddItemToCartViewModelAction
    }

    private fun asAddItemToCartAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as AddItemToCartViewModelAction
    }

    private fun isCartItemQuantityAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is CartItemQuantityViewModelAction
    }

    private fun isGetPropertyCodeDataAction(item: Any?): Any? {
        // Compares by equality, so only an action equal to GetPropertyCodeDataViewModelAction
        // passes. isLoadTimePickerContentAction, isGetPropertyCodeAction and
        // isLoadOutletToOpenCartAction match the same way, while isLoadCategoriesAction and
        // isLoadSectionAction test by type with is.
        return (item as ViewModelActionData<*>).dataViewModelAction == GetPropertyCodeDataViewModelAction
    }

    private fun isLoadTimePickerContentAction(item: Any?): Any? {
        // Like the other equality checks, a null dataViewModelAction compares unequal and yields
        // false instead of throwing. Only the outer cast to ViewModelActionData can fail.
        return (item as ViewModelActionData<*>).dataViewModelAction == LoadTimePickerContentViewModelAction
    }

    private fun timePickerUiModelOf(item: Any?): Any? {
        // Reads uiModel rather than dataViewModelAction. The cast throws when uiModel is null or
        // another model type, so this only succeeds on items whose uiModel is a TimePickerUiModel.
        return (item as ViewModelActionData<*>).uiModel as TimePickerUiModel
    }

    private fun initKoinModule(item: Any?): Unit {
        // The cast to Module runs before any definition is added, so a wrong item throws and
        // leaves no module half filled.
        val module = item as org.koin.core.module.Module
        // Every definition in this method goes into the root scope, so singletons live as long as
        // the Koin container and are shared across all scopes.
        // No secondary types are given here or below, so each definition is found only by its own
        // class, plus its qualifier where one is set. It is never found through a supertype or an
        // interface it implements. As a singleton, one repository instance is shared by everything
        // that resolves InRoomDiningRepository.
        module.single(definition = KoinDefinitionDispatcher(5) as Definition<InRoomDiningRepository>)
        // factory rebuilds the object on every resolution, so each screen that injects one of
        // these view models gets its own instance and none of their state is shared.
        module.factory(definition = InRoomDiningDefinitionLambda(13) as Definition<InRoomDiningSectionViewModel>)

        // The type argument in each cast is the type Koin records, because single and factory take
        // it as a reified parameter. The cast itself is unchecked, so if a lambda builds something
        // else, the mismatch surfaces only where the value is later used.
        module.factory(definition = InRoomDiningDefinitionLambda(24) as Definition<InRoomDiningDetailedItemViewModel>)

        module.factory(definition = InRoomDiningDefinitionLambda(28) as Definition<CartViewModel>)

        module.factory(definition = InRoomDiningDefinitionLambda(29) as Definition<ConfirmOrderViewModel>)

        module.factory(definition = KoinDefinitionDispatcher(0) as Definition<InRoomDiningOrderTimePickerViewModel>)

        module.factory(definition = KoinDefinitionDispatcher(1) as Definition<IrdFilterViewModel>)

        module.factory(definition = KoinDefinitionDispatcher(2) as Definition<LoadCategoryItemsUseCase>)

        module.factory(definition = KoinDefinitionDispatcher(3) as Definition<LoadSectionsUseCase>)

        module.factory(definition = KoinDefinitionDispatcher(4) as Definition<AddItemToCartUseCase>)

        module.factory(definition = KoinDefinitionDispatcher(6) as Definition<GetCartItemQuantityUseCase>)

        module.factory(definition = KoinDefinitionDispatcher(7) as Definition<GetCartUseCase>)

        module.factory(definition = KoinDefinitionDispatcher(8) as Definition<GetOutletUseCase>)

        module.factory(definition = KoinDefinitionDispatcher(9) as Definition<GetCartIrdUseCase>)

        module.factory(definition = KoinDefinitionDispatcher(10) as Definition<RemoveItemFromCartUseCase>)

        module.factory(definition = InRoomDiningDefinitionLambda(8) as Definition<CategoryItemToIrdCategoryMapper>)

        module.factory(definition = InRoomDiningDefinitionLambda(9) as Definition<IrdSegmentedControl>)

        module.factory(definition = InRoomDiningDefinitionLambda(10) as Definition<ClearInRoomDiningDataUseCase>)

        module.factory(definition = InRoomDiningDefinitionLambda(11) as Definition<ShoppingCartToIrdShoppingCartMapper>)

        module.factory(definition = InRoomDiningDefinitionLambda(12) as Definition<GetIrdTimePickerContentUseCase>)

        module.factory(definition = InRoomDiningDefinitionLambda(14) as Definition<ClearCartUseCase>)

        module.factory(definition = InRoomDiningDefinitionLambda(15) as Definition<ParentAdapter>)

        module.factory(definition = InRoomDiningDefinitionLambda(16) as Definition<AvailabilitySummaryMapper>)
        // A BehaviorSubject replays its latest item to new subscribers, and as a singleton it is
        // shared, so a component that subscribes late still sees the last value another component
        // emitted.
        module.single(named("PUBLISH_SUBJECT_CALLBACK_CONTENT_INIT_RECEIVED"), definition = InRoomDiningDefinitionLambda(17) as Definition<BehaviorSubject<*>>)
        module.single(named("OBSERVER_CONTENT_UPDATED"), definition = InRoomDiningDefinitionLambda(18) as Definition<Observer<*>>)
        module.single(named("OBSERVABLE_CONTENT_UPDATED"), definition = InRoomDiningDefinitionLambda(19) as Definition<Observable<*>>)
        // The five PublishSubject singles share one type and differ only by qualifier, so the name
        // is the whole key. A lookup must use the identical string, and an unqualified
        // PublishSubject request matches none of them. PublishSubject does not replay, so
        // subscribers see only items emitted after they subscribe.
        module.single(named("PUBLISH_SUBJECT_MODIFIER_SELECTED"), definition = InRoomDiningDefinitionLambda(20) as Definition<PublishSubject<*>>)
        module.single(named("PUBLISH_SUBJECT_CALLBACK_ADD_TO_CART"), definition = InRoomDiningDefinitionLambda(21) as Definition<PublishSubject<*>>)
        module.single(named("PUBLISH_SUBJECT_CALLBACK_IRD_ERROR"), definition = InRoomDiningDefinitionLambda(22) as Definition<PublishSubject<*>>)
        module.single(named("PUBLISH_SUBJECT_SUB_MODIFIER"), definition = InRoomDiningDefinitionLambda(23) as Definition<PublishSubject<*>>)
        module.single(named("PUBLISH_SUBJECT_DELETE_CART_ITEM"), definition = InRoomDiningDefinitionLambda(25) as Definition<PublishSubject<*>>)

        // Both manager factories are registered with factory, so each resolution yields a new one
        // even though the subjects above stay shared.
        module.factory(definition = InRoomDiningDefinitionLambda(26) as Definition<IrdCartManagerFactory>)

        module.factory(definition = InRoomDiningDefinitionLambda(27) as Definition<IrdContentManagerFactory>)

        return Unit
    }

    private fun isLoadCategoriesAction(item: Any?): Any? {
        return (item as ViewModelActionData<*>).dataViewModelAction is LoadCategoriesViewModelAction
    }

    private fun isGetPropertyCodeAction(item: Any?): Any? {
        return (item as ViewModelActionData<*>).dataViewModelAction == GetPropertyCodeViewModelAction
    }

    private fun isLoadOutletToOpenCartAction(item: Any?): Any? {
        return (item as ViewModelActionData<*>).dataViewModelAction == LoadOutletToOpenCartViewModelAction
    }

    private fun isGetCartItemQuantityAction(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is GetCartItemQuantityViewModelAction
    }

    private fun ignoreItem(item: Any?): Any? {
        return Unit
    }

    private fun isLoadSectionAction(item: Any?): Any? {
        return (item as ViewModelActionData<*>).dataViewModelAction is LoadSectionViewModelAction
    }

    private fun modifierOptionName(item: Any?): Any? {
        val modifierOption = item as NewUiSubModifierModifierOption
        return modifierOption.name
    }

    private fun registerMediaAndDeviceDefinitions(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        // Resources and VideoCache are singletons, built on first request and then shared by every
        // consumer.
        module.single(definition = KoinDefinitionDispatcher(12) as Definition<Resources>)

        module.single(definition = KoinDefinitionDispatcher(13) as Definition<VideoCache>)

        // VideoState and StayMediaState are factories, so each injection site gets an independent
        // state object.
        module.factory(definition = KoinDefinitionDispatcher(14) as Definition<VideoState>)

        module.factory(definition = KoinDefinitionDispatcher(15) as Definition<StayMediaState>)

        module.factory(definition = KoinDefinitionDispatcher(16) as Definition<ImageLoader>)
        // Several definitions here share the String type, so each one is found only through its
        // own qualifier. As factories, their lambdas run again on every lookup rather than caching
        // the value.
        module.factory(named("STRING_APP_VERSION"), definition = KoinDefinitionDispatcher(17) as Definition<String>)
        module.factory(named("STRING_OS_VERSION"), definition = KoinDefinitionDispatcher(18) as Definition<String>)
        module.factory(named("STRING_DEVICE_NAME"), definition = KoinDefinitionDispatcher(19) as Definition<String>)
        module.factory(named("BOOLEAN_IS_PRODUCTION"), definition = KoinDefinitionDispatcher(20) as Definition<Boolean>)

        // Order of registration does not decide when anything is built. A factory such as this one
        // is created only when it is requested.
        module.factory(definition = KoinDefinitionDispatcher(11) as Definition<MockItinerary>)

        return Unit
    }

    private fun registerLoadPropertyAndContentUseCase(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        // Holds a single definition, so this index can be applied to a module on its own without
        // the other groups.
        module.factory(definition = KoinDefinitionDispatcher(21) as Definition<LoadPropertyAndContentUseCase>)

        return Unit
    }

    private fun registerServiceRequestViewModel(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        module.factory(definition = KoinDefinitionDispatcher(22) as Definition<ServiceRequestViewModel>)

        return Unit
    }

    private fun registerSpaViewModels(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        // All three spa view models are factories, so each resolution yields a fresh view model
        // with no state carried over.
        module.factory(definition = KoinDefinitionDispatcher(23) as Definition<SpaViewModel>)

        module.factory(definition = KoinDefinitionDispatcher(24) as Definition<SpaServiceViewModel>)

        module.factory(definition = KoinDefinitionDispatcher(25) as Definition<SpaTreatmentViewModel>)

        return Unit
    }

    private fun registerLaunchAndNavigationDefinitions(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        // Mixes KoinDefinitionFactory indices 0 to 15 with KoinDefinitionDispatcher indices 26 to
        // 29. The index given to each lambda must match the type in its cast, since that cast is
        // not checked when the definition is added.
        module.factory(definition = KoinDefinitionFactory(6) as Definition<AcceptEulaUseCase>)

        // CountryRepository, FabStackController and ResourceWrapper are the singletons in this
        // group. Every other definition here is rebuilt on each lookup.
        module.single(definition = KoinDefinitionDispatcher(28) as Definition<CountryRepository>)
        // Qualified like the device strings in registerMediaAndDeviceDefinitions, so it never
        // collides with them even though all of them are Strings.
        module.factory(named("STRING_BASE_IMAGE_URL"), definition = KoinDefinitionDispatcher(29) as Definition<String>)

        module.factory(definition = KoinDefinitionFactory(0) as Definition<DomainGalleryItemsToUiGalleryItemsMapper>)

        module.factory(definition = KoinDefinitionFactory(1) as Definition<ModelParser>)

        module.factory(definition = KoinDefinitionFactory(2) as Definition<NavigationActionToActionIdMapper>)

        module.factory(definition = KoinDefinitionFactory(3) as Definition<Navigation>)

        module.factory(definition = KoinDefinitionFactory(4) as Definition<AlertController>)

        module.factory(definition = KoinDefinitionFactory(5) as Definition<GetUserIdUseCase>)

        module.factory(definition = KoinDefinitionFactory(7) as Definition<WebTimeOutUseCase>)

        module.factory(definition = KoinDefinitionFactory(8) as Definition<GetReadyForLaunchUseCase>)

        module.factory(definition = KoinDefinitionFactory(9) as Definition<EtaValidation>)

        module.single(definition = KoinDefinitionFactory(10) as Definition<FabStackController>)

        module.single(definition = KoinDefinitionFactory(11) as Definition<ResourceWrapper>)

        module.factory(definition = KoinDefinitionFactory(12) as Definition<NotificationHelper>)

        module.factory(definition = KoinDefinitionFactory(13) as Definition<LaunchViewModel>)

        module.factory(definition = KoinDefinitionFactory(14) as Definition<IconsViewModel>)

        module.factory(definition = KoinDefinitionFactory(15) as Definition<BookingFlowPushMockBookingViewModel>)

        module.factory(definition = KoinDefinitionDispatcher(26) as Definition<GetIconsUseCase>)

        module.factory(definition = KoinDefinitionDispatcher(27) as Definition<ContentModuleMapper>)

        return Unit
    }
}
