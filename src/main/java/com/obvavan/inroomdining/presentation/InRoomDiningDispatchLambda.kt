package com.obvavan.inroomdining.presentation

import android.content.res.Resources
import androidx.media3.common.a_2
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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry
import unnamed.InRoomDiningDefinitionLambda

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
        return (item as ViewModelActionData).action == GetPropertyCodeDataViewModelAction
    }

    private fun action14(item: Any?): Any? {
        return (item as ViewModelActionData).action == LoadTimePickerContentViewModelAction
    }

    private fun action15(item: Any?): Any? {
        // Throws when data is null or holds another type. Nothing here checks the action before
        // the cast.
        return (item as ViewModelActionData).data as TimePickerUiModel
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
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        // No secondary types are given here or below, so each definition is found only by its own
        // class, plus its qualifier where one is set. It is never found through a supertype or an
        // interface it implements. As a singleton, one repository instance is shared by everything
        // that resolves InRoomDiningRepository.
        val definitionA = BeanDefinition(
            scopeQualifier,
            InRoomDiningRepository::class,
            null,
            DInRoomDiningDispatchLambda(5),
            Kind.Singleton,
            emptyList()
        )
        // Kind.Singleton goes with SingleInstanceFactory, which builds the instance once and keeps
        // it. Kind.Factory goes with FactoryInstanceFactory, which builds a new one on every
        // request. Changing one without the other leaves the declared kind and the real lifetime
        // out of step.
        val factory = SingleInstanceFactory(definitionA)
        module.a(factory)
        KoinDefinition(module, factory)
        val factoryFactory = InRoomDiningDefinitionLambda(13)
        val definitionA2 = BeanDefinition(
            scopeQualifier,
            InRoomDiningSectionViewModel::class,
            null,
            factoryFactory,
            Kind.Factory,
            emptyList()
        )
        // Each request builds a new view model, so Koin never hands the same instance to two
        // callers.
        val factoryA = FactoryInstanceFactory(definitionA2)
        module.a(factoryA)
        KoinDefinition(module, factoryA)

        val definitionB6 = BeanDefinition(
            scopeQualifier,
            InRoomDiningDetailedItemViewModel::class,
            null,
            InRoomDiningDefinitionLambda(24),
            Kind.Factory,
            emptyList()
        )
        val factoryB4 = FactoryInstanceFactory(definitionB6)
        module.a(factoryB4)
        KoinDefinition(module, factoryB4)


        val definitionB8 = BeanDefinition(
            scopeQualifier,
            CartViewModel::class,
            null,
            InRoomDiningDefinitionLambda(28),
            Kind.Factory,
            emptyList()
        )
        val factoryB5 = FactoryInstanceFactory(definitionB8)
        module.a(factoryB5)
        KoinDefinition(module, factoryB5)


        val definitionB9 = BeanDefinition(
            scopeQualifier,
            ConfirmOrderViewModel::class,
            null,
            InRoomDiningDefinitionLambda(29),
            Kind.Factory,
            emptyList()
        )
        val factoryB6 = FactoryInstanceFactory(definitionB9)
        module.a(factoryB6)
        KoinDefinition(module, factoryB6)


        val definitionA3 = BeanDefinition(
            scopeQualifier,
            InRoomDiningOrderTimePickerViewModel::class,
            null,
            DInRoomDiningDispatchLambda(0),
            Kind.Factory,
            emptyList()
        )
        val factoryA2 = FactoryInstanceFactory(definitionA3)
        module.a(factoryA2)
        KoinDefinition(module, factoryA2)


        val definitionB7 = BeanDefinition(
            scopeQualifier,
            IrdFilterViewModel::class,
            null,
            DInRoomDiningDispatchLambda(1),
            Kind.Factory,
            emptyList()
        )
        val factoryB = FactoryInstanceFactory(definitionB7)
        module.a(factoryB)
        KoinDefinition(module, factoryB)


        val definitionA4 = BeanDefinition(
            scopeQualifier,
            LoadCategoryItemsUseCase::class,
            null,
            DInRoomDiningDispatchLambda(2),
            Kind.Factory,
            emptyList()
        )
        val factoryA5 = FactoryInstanceFactory(definitionA4)
        module.a(factoryA5)
        KoinDefinition(module, factoryA5)


        val definitionA6 = BeanDefinition(
            scopeQualifier,
            LoadSectionsUseCase::class,
            null,
            DInRoomDiningDispatchLambda(3),
            Kind.Factory,
            emptyList()
        )
        val factoryA3 = FactoryInstanceFactory(definitionA6)
        module.a(factoryA3)
        KoinDefinition(module, factoryA3)


        val definitionA7 = BeanDefinition(
            scopeQualifier,
            AddItemToCartUseCase::class,
            null,
            DInRoomDiningDispatchLambda(4),
            Kind.Factory,
            emptyList()
        )
        val factoryA4 = FactoryInstanceFactory(definitionA7)
        module.a(factoryA4)
        KoinDefinition(module, factoryA4)


        val definitionB = BeanDefinition(
            scopeQualifier,
            GetCartItemQuantityUseCase::class,
            null,
            DInRoomDiningDispatchLambda(6),
            Kind.Factory,
            emptyList()
        )
        val factoryA6 = FactoryInstanceFactory(definitionB)
        module.a(factoryA6)
        KoinDefinition(module, factoryA6)


        val definitionB2 = BeanDefinition(
            scopeQualifier,
            GetCartUseCase::class,
            null,
            DInRoomDiningDispatchLambda(7),
            Kind.Factory,
            emptyList()
        )
        val factoryA7 = FactoryInstanceFactory(definitionB2)
        module.a(factoryA7)
        KoinDefinition(module, factoryA7)


        val definitionB3 = BeanDefinition(
            scopeQualifier,
            GetOutletUseCase::class,
            null,
            DInRoomDiningDispatchLambda(8),
            Kind.Factory,
            emptyList()
        )
        val factoryA8 = FactoryInstanceFactory(definitionB3)
        module.a(factoryA8)
        KoinDefinition(module, factoryA8)


        val definitionB4 = BeanDefinition(
            scopeQualifier,
            GetCartIrdUseCase::class,
            null,
            DInRoomDiningDispatchLambda(9),
            Kind.Factory,
            emptyList()
        )
        val factoryA9 = FactoryInstanceFactory(definitionB4)
        module.a(factoryA9)
        KoinDefinition(module, factoryA9)


        val definitionB5 = BeanDefinition(
            scopeQualifier,
            RemoveItemFromCartUseCase::class,
            null,
            DInRoomDiningDispatchLambda(10),
            Kind.Factory,
            emptyList()
        )
        val factoryA10 = FactoryInstanceFactory(definitionB5)
        module.a(factoryA10)
        KoinDefinition(module, factoryA10)


        val definitionA10 = BeanDefinition(
            scopeQualifier,
            CategoryItemToIrdCategoryMapper::class,
            null,
            InRoomDiningDefinitionLambda(8),
            Kind.Factory,
            emptyList()
        )
        val factoryA7_2 = FactoryInstanceFactory(definitionA10)
        module.a(factoryA7_2)
        KoinDefinition(module, factoryA7_2)


        val definitionA8 = BeanDefinition(
            scopeQualifier,
            IrdSegmentedControl::class,
            null,
            InRoomDiningDefinitionLambda(9),
            Kind.Factory,
            emptyList()
        )
        val factoryA11 = FactoryInstanceFactory(definitionA8)
        module.a(factoryA11)
        KoinDefinition(module, factoryA11)


        val definitionB10 = BeanDefinition(
            scopeQualifier,
            ClearInRoomDiningDataUseCase::class,
            null,
            InRoomDiningDefinitionLambda(10),
            Kind.Factory,
            emptyList()
        )
        val factoryA12 = FactoryInstanceFactory(definitionB10)
        module.a(factoryA12)
        KoinDefinition(module, factoryA12)


        val definitionB12 = BeanDefinition(
            scopeQualifier,
            ShoppingCartToIrdShoppingCartMapper::class,
            null,
            InRoomDiningDefinitionLambda(11),
            Kind.Factory,
            emptyList()
        )
        val factoryB11 = FactoryInstanceFactory(definitionB12)
        module.a(factoryB11)
        KoinDefinition(module, factoryB11)


        val definitionB11 = BeanDefinition(
            scopeQualifier,
            GetIrdTimePickerContentUseCase::class,
            null,
            InRoomDiningDefinitionLambda(12),
            Kind.Factory,
            emptyList()
        )
        val factoryB5_2 = FactoryInstanceFactory(definitionB11)
        module.a(factoryB5_2)
        KoinDefinition(module, factoryB5_2)


        val definitionB13 = BeanDefinition(
            scopeQualifier,
            ClearCartUseCase::class,
            null,
            InRoomDiningDefinitionLambda(14),
            Kind.Factory,
            emptyList()
        )
        val factoryB8 = FactoryInstanceFactory(definitionB13)
        module.a(factoryB8)
        KoinDefinition(module, factoryB8)


        val definitionB14 = BeanDefinition(
            scopeQualifier,
            ParentAdapter::class,
            null,
            InRoomDiningDefinitionLambda(15),
            Kind.Factory,
            emptyList()
        )
        val factoryB9 = FactoryInstanceFactory(definitionB14)
        module.a(factoryB9)
        KoinDefinition(module, factoryB9)


        val definitionB16 = BeanDefinition(
            scopeQualifier,
            AvailabilitySummaryMapper::class,
            null,
            InRoomDiningDefinitionLambda(16),
            Kind.Factory,
            emptyList()
        )
        val factoryB13 = FactoryInstanceFactory(definitionB16)
        // The name string here is the qualifier for the definition built next (the BehaviorSubject
        // below), while the factory passed alongside it belongs to the block above. Every later
        // call in this chain works the same way, so moving or dropping a block puts names on the
        // wrong definitions.
        val qualifierPublishSubject = a_2.u(
            module,
            factoryB13,
            module,
            factoryB13,
            "PUBLISH_SUBJECT_CALLBACK_CONTENT_INIT_RECEIVED"
        )
        // Kind.Singleton means every class that resolves this subject under the same name gets the
        // one instance. Events emitted by one holder therefore reach subscribers held by another.
        val definitionB17 = BeanDefinition(
            scopeQualifier,
            BehaviorSubject::class,
            qualifierPublishSubject,
            InRoomDiningDefinitionLambda(17),
            Kind.Singleton,
            emptyList()
        )
        val factoryB14 = SingleInstanceFactory(definitionB17)
        val qualifierObserver = KoinModuleDeclarations.declareSingleQualifier(
            module,
            factoryB14,
            module,
            factoryB14,
            "OBSERVER_CONTENT_UPDATED"
        )
        val definitionB18 = BeanDefinition(
            scopeQualifier,
            Observer::class,
            qualifierObserver,
            InRoomDiningDefinitionLambda(18),
            Kind.Singleton,
            emptyList()
        )
        val factoryB15 = SingleInstanceFactory(definitionB18)
        val qualifierObservable = KoinModuleDeclarations.declareSingleQualifier(
            module,
            factoryB15,
            module,
            factoryB15,
            "OBSERVABLE_CONTENT_UPDATED"
        )
        val definitionB19 = BeanDefinition(
            scopeQualifier,
            Observable::class,
            qualifierObservable,
            InRoomDiningDefinitionLambda(19),
            Kind.Singleton,
            emptyList()
        )
        val factoryB16 = SingleInstanceFactory(definitionB19)
        val qualifierModifierSelected = KoinModuleDeclarations.declareSingleQualifier(
            module,
            factoryB16,
            module,
            factoryB16,
            "PUBLISH_SUBJECT_MODIFIER_SELECTED"
        )
        // The five PublishSubject singletons from here on share the type PublishSubject::class, so
        // only their qualifiers tell them apart. Each name must stay distinct, and a request for
        // PublishSubject without the matching name reaches none of them.
        val definitionB20 = BeanDefinition(
            scopeQualifier,
            PublishSubject::class,
            qualifierModifierSelected,
            InRoomDiningDefinitionLambda(20),
            Kind.Singleton,
            emptyList()
        )
        val factoryB17 = SingleInstanceFactory(definitionB20)
        val qualifierCallbackAdd = KoinModuleDeclarations.declareSingleQualifier(
            module,
            factoryB17,
            module,
            factoryB17,
            "PUBLISH_SUBJECT_CALLBACK_ADD_TO_CART"
        )
        val definitionB21 = BeanDefinition(
            scopeQualifier,
            PublishSubject::class,
            qualifierCallbackAdd,
            InRoomDiningDefinitionLambda(21),
            Kind.Singleton,
            emptyList()
        )
        val factoryB18 = SingleInstanceFactory(definitionB21)
        val qualifierIrdError = KoinModuleDeclarations.declareSingleQualifier(
            module,
            factoryB18,
            module,
            factoryB18,
            "PUBLISH_SUBJECT_CALLBACK_IRD_ERROR"
        )
        val definitionB22 = BeanDefinition(
            scopeQualifier,
            PublishSubject::class,
            qualifierIrdError,
            InRoomDiningDefinitionLambda(22),
            Kind.Singleton,
            emptyList()
        )
        val factoryB19 = SingleInstanceFactory(definitionB22)
        val qualifierSubModifier = KoinModuleDeclarations.declareSingleQualifier(
            module,
            factoryB19,
            module,
            factoryB19,
            "PUBLISH_SUBJECT_SUB_MODIFIER"
        )
        val definitionB23 = BeanDefinition(
            scopeQualifier,
            PublishSubject::class,
            qualifierSubModifier,
            InRoomDiningDefinitionLambda(23),
            Kind.Singleton,
            emptyList()
        )
        val factoryB20 = SingleInstanceFactory(definitionB23)
        val qualifierDeleteCart = KoinModuleDeclarations.declareSingleQualifier(
            module,
            factoryB20,
            module,
            factoryB20,
            "PUBLISH_SUBJECT_DELETE_CART_ITEM"
        )
        val definitionB24 = BeanDefinition(
            scopeQualifier,
            PublishSubject::class,
            qualifierDeleteCart,
            InRoomDiningDefinitionLambda(25),
            Kind.Singleton,
            emptyList()
        )
        val factoryB21 = SingleInstanceFactory(definitionB24)
        module.a(factoryB21)
        KoinDefinition(module, factoryB21)


        val definitionA13 = BeanDefinition(
            scopeQualifier,
            IrdCartManagerFactory::class,
            null,
            InRoomDiningDefinitionLambda(26),
            Kind.Factory,
            emptyList()
        )
        val factoryA14 = FactoryInstanceFactory(definitionA13)
        module.a(factoryA14)
        KoinDefinition(module, factoryA14)


        val definitionB25 = BeanDefinition(
            scopeQualifier,
            IrdContentManagerFactory::class,
            null,
            InRoomDiningDefinitionLambda(27),
            Kind.Factory,
            emptyList()
        )
        val factoryB22 = FactoryInstanceFactory(definitionB25)
        KoinModuleDeclarations.declareFactoryDefinition(module, factoryB22, module, factoryB22)

        return Unit
    }

    private fun action17(item: Any?): Any? {
        return (item as ViewModelActionData).action is LoadCategoriesViewModelAction
    }

    private fun action18(item: Any?): Any? {
        return (item as ViewModelActionData).action == GetPropertyCodeViewModelAction
    }

    private fun action19(item: Any?): Any? {
        return (item as ViewModelActionData).action == LoadOutletToOpenCartViewModelAction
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
        return (item as ViewModelActionData).action is LoadSectionViewModelAction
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
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val definitionA = BeanDefinition(
            scopeQualifier,
            Resources::class,
            null,
            DInRoomDiningDispatchLambda(12),
            Kind.Singleton,
            emptyList()
        )
        val factoryA = SingleInstanceFactory(definitionA)
        module.a(factoryA)
        KoinDefinition(module, factoryA)

        val definitionA2 = BeanDefinition(
            scopeQualifier,
            VideoCache::class,
            null,
            DInRoomDiningDispatchLambda(13),
            Kind.Singleton,
            emptyList()
        )
        val factoryA2 = SingleInstanceFactory(definitionA2)
        module.a(factoryA2)
        KoinDefinition(module, factoryA2)

        val definitionB = BeanDefinition(
            scopeQualifier,
            VideoState::class,
            null,
            DInRoomDiningDispatchLambda(14),
            Kind.Factory,
            emptyList()
        )
        val factoryB = FactoryInstanceFactory(definitionB)
        module.a(factoryB)
        KoinDefinition(module, factoryB)

        val definitionB2 = BeanDefinition(
            scopeQualifier,
            StayMediaState::class,
            null,
            DInRoomDiningDispatchLambda(15),
            Kind.Factory,
            emptyList()
        )
        val factoryB2 = FactoryInstanceFactory(definitionB2)
        module.a(factoryB2)
        KoinDefinition(module, factoryB2)

        val definitionB3 = BeanDefinition(
            scopeQualifier,
            ImageLoader::class,
            null,
            DInRoomDiningDispatchLambda(16),
            Kind.Factory,
            emptyList()
        )
        val factoryB3 = FactoryInstanceFactory(definitionB3)
        val qualifierVersion = a_2.u(
            module,
            factoryB3,
            module,
            factoryB3,
            "STRING_APP_VERSION"
        )
        // Three String definitions follow, told apart only by the names STRING_APP_VERSION,
        // STRING_OS_VERSION and STRING_DEVICE_NAME. As factories, each value is produced afresh on
        // every request rather than cached. The Boolean keyed by BOOLEAN_IS_PRODUCTION behaves the
        // same way.
        val definitionB4 = BeanDefinition(
            scopeQualifier,
            String::class,
            qualifierVersion,
            DInRoomDiningDispatchLambda(17),
            Kind.Factory,
            emptyList()
        )
        val factoryB4 = FactoryInstanceFactory(definitionB4)
        val qualifierOs = a_2.u(
            module,
            factoryB4,
            module,
            factoryB4,
            "STRING_OS_VERSION"
        )
        val definitionB5 = BeanDefinition(
            scopeQualifier,
            String::class,
            qualifierOs,
            DInRoomDiningDispatchLambda(18),
            Kind.Factory,
            emptyList()
        )
        val factoryB5 = FactoryInstanceFactory(definitionB5)
        val qualifierDevice = a_2.u(
            module,
            factoryB5,
            module,
            factoryB5,
            "STRING_DEVICE_NAME"
        )
        val definitionB6 = BeanDefinition(
            scopeQualifier,
            String::class,
            qualifierDevice,
            DInRoomDiningDispatchLambda(19),
            Kind.Factory,
            emptyList()
        )
        val factoryB6 = FactoryInstanceFactory(definitionB6)
        val qualifierIsProduction = a_2.u(
            module,
            factoryB6,
            module,
            factoryB6,
            "BOOLEAN_IS_PRODUCTION"
        )
        val definitionB7 = BeanDefinition(
            scopeQualifier,
            Boolean::class,
            qualifierIsProduction,
            DInRoomDiningDispatchLambda(20),
            Kind.Factory,
            emptyList()
        )
        val factoryB7 = FactoryInstanceFactory(definitionB7)
        module.a(factoryB7)
        KoinDefinition(module, factoryB7)


        val definitionB8 = BeanDefinition(
            scopeQualifier,
            MockItinerary::class,
            null,
            DInRoomDiningDispatchLambda(11),
            Kind.Factory,
            emptyList()
        )
        val factoryB8 = FactoryInstanceFactory(definitionB8)
        KoinModuleDeclarations.declareFactoryDefinition(module, factoryB8, module, factoryB8)

        return Unit
    }

    /**
     * Registers LoadPropertyAndContentUseCase as a factory into the Module passed as item. A
     * non-Module item throws before registration.
     */
    private fun action26(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            LoadPropertyAndContentUseCase::class,
            null,
            DInRoomDiningDispatchLambda(21),
            Kind.Factory,
            emptyList()
        )
        val factory = FactoryInstanceFactory(definition)
        KoinModuleDeclarations.declareFactoryDefinition(module, factory, module, factory)

        return Unit
    }

    /**
     * Registers ServiceRequestViewModel as a factory into the Module passed as item.
     */
    private fun action27(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            ServiceRequestViewModel::class,
            null,
            DInRoomDiningDispatchLambda(22),
            Kind.Factory,
            emptyList()
        )
        val factory = FactoryInstanceFactory(definition)
        KoinModuleDeclarations.declareFactoryDefinition(module, factory, module, factory)

        return Unit
    }

    /**
     * Registers the three spa view models as factories, so each request yields a new instance.
     */
    private fun action28(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val definitionA = BeanDefinition(
            scopeQualifier,
            SpaViewModel::class,
            null,
            DInRoomDiningDispatchLambda(23),
            Kind.Factory,
            emptyList()
        )
        val factoryA = FactoryInstanceFactory(definitionA)
        module.a(factoryA)
        KoinDefinition(module, factoryA)

        val definitionB = BeanDefinition(
            scopeQualifier,
            SpaServiceViewModel::class,
            null,
            DInRoomDiningDispatchLambda(24),
            Kind.Factory,
            emptyList()
        )
        val factoryB = FactoryInstanceFactory(definitionB)
        module.a(factoryB)
        KoinDefinition(module, factoryB)

        val definitionC = BeanDefinition(
            scopeQualifier,
            SpaTreatmentViewModel::class,
            null,
            DInRoomDiningDispatchLambda(25),
            Kind.Factory,
            emptyList()
        )
        val factory = FactoryInstanceFactory(definitionC)
        KoinModuleDeclarations.declareFactoryDefinition(module, factory, module, factory)

        return Unit
    }

    /**
     * Registers the launch, navigation, alert, icon and utility definitions. CountryRepository,
     * FabStackController and ResourceWrapper are singletons; everything else here is a factory.
     */
    private fun initKoinModule29(item: Any?): Unit {
        val module = item as org.koin.core.module.Module
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val definitionA = BeanDefinition(
            scopeQualifier,
            AcceptEulaUseCase::class,
            null,
            KoinDefinitionFactory(6),
            Kind.Factory,
            emptyList()
        )
        val factoryA = FactoryInstanceFactory(definitionA)
        module.a(factoryA)
        KoinDefinition(module, factoryA)

        // A singleton, so all classes resolving CountryRepository share one instance for the life
        // of the container.
        val definitionB = BeanDefinition(
            scopeQualifier,
            CountryRepository::class,
            null,
            DInRoomDiningDispatchLambda(28),
            Kind.Singleton,
            emptyList()
        )
        val factoryB = SingleInstanceFactory(definitionB)
        val qualifierKey = KoinModuleDeclarations.declareSingleQualifier(
            module,
            factoryB,
            module,
            factoryB,
            "STRING_BASE_IMAGE_URL"
        )
        // Keyed by STRING_BASE_IMAGE_URL. Because this is a factory, the value is produced on each
        // request and not kept.
        val definitionB2 = BeanDefinition(
            scopeQualifier,
            String::class,
            qualifierKey,
            DInRoomDiningDispatchLambda(29),
            Kind.Factory,
            emptyList()
        )
        val factoryB2 = FactoryInstanceFactory(definitionB2)
        module.a(factoryB2)
        KoinDefinition(module, factoryB2)

        val definitionC = BeanDefinition(
            scopeQualifier,
            DomainGalleryItemsToUiGalleryItemsMapper::class,
            null,
            KoinDefinitionFactory(0),
            Kind.Factory,
            emptyList()
        )
        val factoryC = FactoryInstanceFactory(definitionC)
        module.a(factoryC)
        KoinDefinition(module, factoryC)

        val definitionC2 = BeanDefinition(
            scopeQualifier,
            ModelParser::class,
            null,
            KoinDefinitionFactory(1),
            Kind.Factory,
            emptyList()
        )
        val factoryC2 = FactoryInstanceFactory(definitionC2)
        module.a(factoryC2)
        KoinDefinition(module, factoryC2)

        val definitionC3 = BeanDefinition(
            scopeQualifier,
            NavigationActionToActionIdMapper::class,
            null,
            KoinDefinitionFactory(2),
            Kind.Factory,
            emptyList()
        )
        val factoryC3 = FactoryInstanceFactory(definitionC3)
        module.a(factoryC3)
        KoinDefinition(module, factoryC3)

        val definitionD = BeanDefinition(
            scopeQualifier,
            Navigation::class,
            null,
            KoinDefinitionFactory(3),
            Kind.Factory,
            emptyList()
        )
        val factoryD = FactoryInstanceFactory(definitionD)
        module.a(factoryD)
        KoinDefinition(module, factoryD)

        val definitionE = BeanDefinition(
            scopeQualifier,
            AlertController::class,
            null,
            KoinDefinitionFactory(4),
            Kind.Factory,
            emptyList()
        )
        val factoryE = FactoryInstanceFactory(definitionE)
        module.a(factoryE)
        KoinDefinition(module, factoryE)

        val definitionF = BeanDefinition(
            scopeQualifier,
            GetUserIdUseCase::class,
            null,
            KoinDefinitionFactory(5),
            Kind.Factory,
            emptyList()
        )
        val factoryF = FactoryInstanceFactory(definitionF)
        module.a(factoryF)
        KoinDefinition(module, factoryF)

        val definitionG = BeanDefinition(
            scopeQualifier,
            WebTimeOutUseCase::class,
            null,
            KoinDefinitionFactory(7),
            Kind.Factory,
            emptyList()
        )
        val factoryG = FactoryInstanceFactory(definitionG)
        module.a(factoryG)
        KoinDefinition(module, factoryG)

        val definitionH = BeanDefinition(
            scopeQualifier,
            GetReadyForLaunchUseCase::class,
            null,
            KoinDefinitionFactory(8),
            Kind.Factory,
            emptyList()
        )
        val factoryH = FactoryInstanceFactory(definitionH)
        module.a(factoryH)
        KoinDefinition(module, factoryH)

        val definitionI = BeanDefinition(
            scopeQualifier,
            EtaValidation::class,
            null,
            KoinDefinitionFactory(9),
            Kind.Factory,
            emptyList()
        )
        val factoryI = FactoryInstanceFactory(definitionI)
        module.a(factoryI)
        KoinDefinition(module, factoryI)

        val definitionJ = BeanDefinition(
            scopeQualifier,
            FabStackController::class,
            null,
            KoinDefinitionFactory(10),
            Kind.Singleton,
            emptyList()
        )
        val factoryJ = SingleInstanceFactory(definitionJ)
        module.a(factoryJ)
        KoinDefinition(module, factoryJ)

        val definitionK = BeanDefinition(
            scopeQualifier,
            ResourceWrapper::class,
            null,
            KoinDefinitionFactory(11),
            Kind.Singleton,
            emptyList()
        )
        val factoryK = SingleInstanceFactory(definitionK)
        module.a(factoryK)
        KoinDefinition(module, factoryK)

        val definitionL = BeanDefinition(
            scopeQualifier,
            NotificationHelper::class,
            null,
            KoinDefinitionFactory(12),
            Kind.Factory,
            emptyList()
        )
        val factoryL = FactoryInstanceFactory(definitionL)
        module.a(factoryL)
        KoinDefinition(module, factoryL)

        val definitionL2 = BeanDefinition(
            scopeQualifier,
            LaunchViewModel::class,
            null,
            KoinDefinitionFactory(13),
            Kind.Factory,
            emptyList()
        )
        val factoryL2 = FactoryInstanceFactory(definitionL2)
        module.a(factoryL2)
        KoinDefinition(module, factoryL2)

        val definitionM = BeanDefinition(
            scopeQualifier,
            IconsViewModel::class,
            null,
            KoinDefinitionFactory(14),
            Kind.Factory,
            emptyList()
        )
        val factoryM = FactoryInstanceFactory(definitionM)
        module.a(factoryM)
        KoinDefinition(module, factoryM)

        val definitionN = BeanDefinition(
            scopeQualifier,
            BookingFlowPushMockBookingViewModel::class,
            null,
            KoinDefinitionFactory(15),
            Kind.Factory,
            emptyList()
        )
        val factoryN = FactoryInstanceFactory(definitionN)
        module.a(factoryN)
        KoinDefinition(module, factoryN)

        val definitionO = BeanDefinition(
            scopeQualifier,
            GetIconsUseCase::class,
            null,
            DInRoomDiningDispatchLambda(26),
            Kind.Factory,
            emptyList()
        )
        val factoryO = FactoryInstanceFactory(definitionO)
        module.a(factoryO)
        KoinDefinition(module, factoryO)


        val definitionP = BeanDefinition(
            scopeQualifier,
            ContentModuleMapper::class,
            null,
            DInRoomDiningDispatchLambda(27),
            Kind.Factory,
            emptyList()
        )
        val factoryP = FactoryInstanceFactory(definitionP)
        KoinModuleDeclarations.declareFactoryDefinition(module, factoryP, module, factoryP)

        return Unit
    }
}
