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

class InRoomDiningDispatchLambda(val caseIndex: Int) : Function1<Any?, Any?> {

    // Each index selects one of the lambda bodies sharing this class.
    override fun invoke(item: Any?): Any? {
        // Indices 0 to 28 map one to one. Any other value, negative ones included, falls through
        // to initKoinModule29.
        return when (caseIndex) {
            0 -> action0(item)
            1 -> unitNumber1(item)
            2 -> action2(item)
            3 -> action3(item)
            4 -> action4(item)
            5 -> action5(item)
            6 -> action6(item)
            7 -> action7(item)
            8 -> action8(item)
            9 -> action9(item)
            10 -> action10(item)
            11 -> action11(item)
            12 -> action12(item)
            13 -> action13(item)
            14 -> action14(item)
            15 -> action15(item)
            16 -> initKoinModule(item)
            17 -> action17(item)
            18 -> action18(item)
            19 -> action19(item)
            20 -> action20(item)
            21 -> action21(item)
            22 -> action22(item)
            23 -> action23(item)
            24 -> action24(item)
            25 -> initKoinModule25(item)
            26 -> action26(item)
            27 -> action27(item)
            28 -> action28(item)
            else -> initKoinModule29(item)
        }
    }

    private fun action0(item: Any?): Any? {
        // Throws when item is null or is not a ViewModelAction. It throws again at the next cast
        // when the action is of a different subtype.
        val viewModelAction = item as ViewModelAction
        return viewModelAction as GetOutletViewModalAction
    }

    private fun unitNumber1(item: Any?): Any? {
        val domainStay = item as DomainStay
        // A missing unit number becomes an empty string, so the result is never null. Callers
        // cannot tell an absent unit number from an empty one.
        return domainStay.unitNumber ?: ""
    }

    private fun action2(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as ClearCartViewModelAction
    }

    private fun action3(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        // Returns true exactly for the items on which action4's cast succeeds. The same
        // test-and-cast pairing holds for action6 with action7, action8 with action5, action9 with
        // action2, and action10 with action11.
        return viewModelAction is LoadReservationViewModelAction
    }

    private fun action4(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as LoadReservationViewModelAction
    }

    private fun action5(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as SendOrderViewModelAction
    }

    private fun action6(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is LoadOutletViewModelAction
    }

    private fun action7(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as LoadOutletViewModelAction
    }

    private fun action8(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is SendOrderViewModelAction
    }

    private fun action9(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is ClearCartViewModelAction
    }

    private fun action10(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is AddItemToCartViewModelAction
    }

    private fun action11(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction as AddItemToCartViewModelAction
    }

    private fun action12(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is CartItemQuantityViewModelAction
    }

    private fun action13(item: Any?): Any? {
        // Compares by equality, so only an action equal to GetPropertyCodeDataViewModelAction
        // passes. action14, action18 and action19 match the same way, while action17 and action23
        // test by type with is.
        return (item as ViewModelActionData<*>).dataViewModelAction == GetPropertyCodeDataViewModelAction
    }

    private fun action14(item: Any?): Any? {
        return (item as ViewModelActionData<*>).dataViewModelAction == LoadTimePickerContentViewModelAction
    }

    private fun action15(item: Any?): Any? {
        // Throws when data is null or holds another type. Nothing here checks the action before
        // the cast.
        return (item as ViewModelActionData<*>).uiModel as TimePickerUiModel
    }

    /**
     * Registers the in-room dining definitions into the Module passed as item. The repository and
     * the event subjects are singletons; the view models, use cases, mappers and adapter are
     * factories. A non-Module item throws before anything is registered.
     */
    private fun initKoinModule(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        // Every definition in this method goes into the root scope, so singletons live as long as
        // the Koin container and are shared across all scopes.
        // No secondary types are given here or below, so each definition is found only by its own
        // class, plus its qualifier where one is set. It is never found through a supertype or an
        // interface it implements. As a singleton, one repository instance is shared by everything
        // that resolves InRoomDiningRepository.
        module.single(definition = KoinDefinitionDispatcher(5) as Definition<InRoomDiningRepository>)
        val factoryFactory = InRoomDiningDefinitionLambda(13)
        // Each request builds a new view model, so Koin never hands the same instance to two
        // callers.
        module.factory(definition = factoryFactory as Definition<InRoomDiningSectionViewModel>)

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
        // Kind.Singleton means every class that resolves this subject under the same name gets the
        // one instance. Events emitted by one holder therefore reach subscribers held by another.
        module.single(named("PUBLISH_SUBJECT_CALLBACK_CONTENT_INIT_RECEIVED"), definition = InRoomDiningDefinitionLambda(17) as Definition<BehaviorSubject<*>>)
        module.single(named("OBSERVER_CONTENT_UPDATED"), definition = InRoomDiningDefinitionLambda(18) as Definition<Observer<*>>)
        module.single(named("OBSERVABLE_CONTENT_UPDATED"), definition = InRoomDiningDefinitionLambda(19) as Definition<Observable<*>>)
        // The five PublishSubject singletons from here on share the type PublishSubject::class, so
        // only their qualifiers tell them apart. Each name must stay distinct, and a request for
        // PublishSubject without the matching name reaches none of them.
        module.single(named("PUBLISH_SUBJECT_MODIFIER_SELECTED"), definition = InRoomDiningDefinitionLambda(20) as Definition<PublishSubject<*>>)
        module.single(named("PUBLISH_SUBJECT_CALLBACK_ADD_TO_CART"), definition = InRoomDiningDefinitionLambda(21) as Definition<PublishSubject<*>>)
        module.single(named("PUBLISH_SUBJECT_CALLBACK_IRD_ERROR"), definition = InRoomDiningDefinitionLambda(22) as Definition<PublishSubject<*>>)
        module.single(named("PUBLISH_SUBJECT_SUB_MODIFIER"), definition = InRoomDiningDefinitionLambda(23) as Definition<PublishSubject<*>>)
        module.single(named("PUBLISH_SUBJECT_DELETE_CART_ITEM"), definition = InRoomDiningDefinitionLambda(25) as Definition<PublishSubject<*>>)

        module.factory(definition = InRoomDiningDefinitionLambda(26) as Definition<IrdCartManagerFactory>)

        module.factory(definition = InRoomDiningDefinitionLambda(27) as Definition<IrdContentManagerFactory>)

        return Unit
    }

    private fun action17(item: Any?): Any? {
        return (item as ViewModelActionData<*>).dataViewModelAction is LoadCategoriesViewModelAction
    }

    private fun action18(item: Any?): Any? {
        return (item as ViewModelActionData<*>).dataViewModelAction == GetPropertyCodeViewModelAction
    }

    private fun action19(item: Any?): Any? {
        return (item as ViewModelActionData<*>).dataViewModelAction == LoadOutletToOpenCartViewModelAction
    }

    private fun action20(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is ClearCartViewModelAction
    }

    private fun action21(item: Any?): Any? {
        val viewModelAction = item as ViewModelAction
        return viewModelAction is GetCartItemQuantityViewModelAction
    }

    private fun action22(item: Any?): Any? {
        // Ignores item and always yields Unit.
        return Unit
    }

    private fun action23(item: Any?): Any? {
        return (item as ViewModelActionData<*>).dataViewModelAction is LoadSectionViewModelAction
    }

    private fun action24(item: Any?): Any? {
        val modifierOption = item as NewUiSubModifierModifierOption
        return modifierOption.name
    }

    /**
     * Registers Resources and VideoCache as singletons into the Module passed as item. The video
     * and media state, the image loader, and the qualified String and Boolean values are
     * registered as factories.
     */
    private fun initKoinModule25(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        module.single(definition = KoinDefinitionDispatcher(12) as Definition<Resources>)

        module.single(definition = KoinDefinitionDispatcher(13) as Definition<VideoCache>)

        module.factory(definition = KoinDefinitionDispatcher(14) as Definition<VideoState>)

        module.factory(definition = KoinDefinitionDispatcher(15) as Definition<StayMediaState>)

        module.factory(definition = KoinDefinitionDispatcher(16) as Definition<ImageLoader>)
        // Three String definitions follow, told apart only by the names STRING_APP_VERSION,
        // STRING_OS_VERSION and STRING_DEVICE_NAME. As factories, each value is produced afresh on
        // every request rather than cached. The Boolean keyed by BOOLEAN_IS_PRODUCTION behaves the
        // same way.
        module.factory(named("STRING_APP_VERSION"), definition = KoinDefinitionDispatcher(17) as Definition<String>)
        module.factory(named("STRING_OS_VERSION"), definition = KoinDefinitionDispatcher(18) as Definition<String>)
        module.factory(named("STRING_DEVICE_NAME"), definition = KoinDefinitionDispatcher(19) as Definition<String>)
        module.factory(named("BOOLEAN_IS_PRODUCTION"), definition = KoinDefinitionDispatcher(20) as Definition<Boolean>)

        module.factory(definition = KoinDefinitionDispatcher(11) as Definition<MockItinerary>)

        return Unit
    }

    /**
     * Registers LoadPropertyAndContentUseCase as a factory into the Module passed as item. A
     * non-Module item throws before registration.
     */
    private fun action26(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        module.factory(definition = KoinDefinitionDispatcher(21) as Definition<LoadPropertyAndContentUseCase>)

        return Unit
    }

    /**
     * Registers ServiceRequestViewModel as a factory into the Module passed as item.
     */
    private fun action27(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        module.factory(definition = KoinDefinitionDispatcher(22) as Definition<ServiceRequestViewModel>)

        return Unit
    }

    /**
     * Registers the three spa view models as factories, so each request yields a new instance.
     */
    private fun action28(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        module.factory(definition = KoinDefinitionDispatcher(23) as Definition<SpaViewModel>)

        module.factory(definition = KoinDefinitionDispatcher(24) as Definition<SpaServiceViewModel>)

        module.factory(definition = KoinDefinitionDispatcher(25) as Definition<SpaTreatmentViewModel>)

        return Unit
    }

    /**
     * Registers the launch, navigation, alert, icon and utility definitions. CountryRepository,
     * FabStackController and ResourceWrapper are singletons; everything else here is a factory.
     */
    private fun initKoinModule29(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        module.factory(definition = KoinDefinitionFactory(6) as Definition<AcceptEulaUseCase>)

        // A singleton, so all classes resolving CountryRepository share one instance for the life
        // of the container.
        module.single(definition = KoinDefinitionDispatcher(28) as Definition<CountryRepository>)
        // Keyed by STRING_BASE_IMAGE_URL. Because this is a factory, the value is produced on each
        // request and not kept.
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
