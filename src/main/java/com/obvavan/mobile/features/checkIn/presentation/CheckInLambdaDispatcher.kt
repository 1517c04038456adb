/*
 * Routes a one-argument call to one of thirty branches, chosen by the integer fixed at
 * construction, so a single class can serve as many small function values. Some branches read or
 * test fields of a ViewModelActionData. Others reshape plain values by negating, joining names,
 * sorting or checking fields for completeness, and two set a navigation argument's enum type. Five
 * branches fill a Koin Module with bean definitions whose builders are further index-selected
 * dispatchers. The argument's type is never checked up front: each branch casts p1 to what it
 * needs, so pairing an index with the wrong kind of argument throws a ClassCastException.
 */
package com.obvavan.mobile.features.checkIn.presentation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.datamodule.domain.elite.ElitePassJwtRequest
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryGuest
import com.obvavan.mobile.features.checkIn.KoinDefinitionDispatcher
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInDataViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.CheckInUiModel
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.WebCheckInDataViewModelAction
import com.obvavan.mobile.features.checkOut.CheckOutConfirmationViewModel
import com.obvavan.mobile.features.checkOut.WebCheckOutUseCase
import com.obvavan.mobile.features.deleteAccount.domain.TRetailLogoutUseCase
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeMapper
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingMapper
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.DeleteAccountRequestStatusViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatusMapper
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationMapper
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationViewModel
import com.obvavan.mobile.features.eliteCard.eliteOffers.EliteOffersViewModel
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingPageMapper
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel
import com.obvavan.mobile.features.eliteCard.landing.domain.GetEliteLandingUseCase
import com.obvavan.mobile.features.eliteCard.landing.domain.GetElitePassJwtUseCase
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteLandingAdapter
import com.obvavan.mobile.features.eliteCard.letter.EliteLetterStateUseCase
import com.obvavan.mobile.features.eliteCard.letter.EliteLetterViewModel
import com.obvavan.mobile.features.endlessItinerary.KoinDefinitionDispatcher as ModuleDefinitionDispatcher
import com.obvavan.mobile.features.endlessItinerary.analytics.RecommendationImpressionItem
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailPageMapper
import com.obvavan.mobile.features.endlessItinerary.details.ItineraryDetailsViewModel
import com.obvavan.mobile.features.endlessItinerary.domain.EndlessItineraryPageMapper
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryRecommendationsUseCase
import com.obvavan.mobile.features.endlessItinerary.domain.GetEndlessItineraryUiItemsUseCase
import com.obvavan.mobile.features.endlessItinerary.domain.YachtItineraryItemsMapper
import com.obvavan.mobile.features.endlessItinerary.etaUpdate.EtaUpdateViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.AnalyticsPositionUseCase
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItinerarySharedViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.model.RecommendationVisibilityData
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryAdapter
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryHeaderAdapter
import com.obvavan.mobile.features.endlessItinerary.usecase.HandleRecoClickUseCase
import com.obvavan.mobile.features.endlessItinerary.usecase.TrackRecommendationImpressionsUseCase
import com.obvavan.mobile.features.findReservation.domain.CacheFindReservationUseCase
import com.obvavan.mobile.features.findReservation.domain.ClearFindReservationCacheUseCase
import com.obvavan.mobile.features.findReservation.domain.FindReservationForMergeUseCase
import com.obvavan.mobile.features.findReservation.domain.FindReservationUseCase
import com.obvavan.mobile.features.findReservation.domain.LoadAllPropertiesUseCase
import com.obvavan.mobile.features.findReservation.domain.LoadAllPropertiesUseCaseSortedBy
import com.obvavan.mobile.features.findReservation.domain.LoadDomainReservationsUseCase
import com.obvavan.mobile.features.findReservation.domain.RecaptchaProvider
import com.obvavan.mobile.features.findReservation.presentation.FindReservationFsViewModel
import com.obvavan.mobile.features.findReservation.presentation.model.CacheFindReservationAction
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationAction
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationForMergeAction
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationUiModel
import com.obvavan.mobile.redesign.registration.createProfile.CreateNewProfileViewModel
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationViewModel
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier._q

/**
 * Runs one of the check-in, check-out, delete-account, elite card, itinerary and
 * find-reservation lambdas, picked by [caseIndex].
 */
@OptIn(KoinInternalApi::class)
class CheckInLambdaDispatcher(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The result is typed Any?: a Boolean for the action tests, Unit for the registration,
     * navigation and discard branches, and otherwise the cast or computed value. Any caseIndex
     * outside 0 to 28, negative values included, falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // Extracts the ui model. A model of another type fails the cast, and a null model also
            // fails because the target type is non-null, so this branch never returns null.
            0 -> (p1 as ViewModelActionData<*>).uiModel as CheckInUiModel
            // Takes a Throwable and returns Unit without reading it; an argument that is not a
            // Throwable still throws at the cast.
            1 -> (p1 as Throwable).let {}
            // Returns the argument itself, typed as LoadDataViewModelAction; the cast only narrows
            // the static type.
            2 -> p1 as LoadDataViewModelAction
            // True only when the action equals the CheckInDataViewModelAction object; any other
            // action, including WebCheckInDataViewModelAction, gives false.
            3 -> (p1 as ViewModelActionData<*>).dataViewModelAction == CheckInDataViewModelAction
            // Same equality test, this time against WebCheckInDataViewModelAction.
            4 -> (p1 as ViewModelActionData<*>).dataViewModelAction == WebCheckInDataViewModelAction
            // Behaves exactly like index 0, giving callers a second function value with the same
            // extraction.
            5 -> (p1 as ViewModelActionData<*>).uiModel as CheckInUiModel
            6 -> {
                // Adds check-out definitions to the module passed in. The module is changed in
                // place and the branch returns Unit.
                val module = p1 as Module
                // Every definition in this branch shares this root scope qualifier, so each bean
                // resolves from the root scope rather than from a named scope.
                val scopeQualifier = _q("_root_")
                // Factory kind means each resolution builds a new instance, and nothing is cached
                // between requests.
                val kind = Kind.Factory
                // With no secondary types, each bean is found only by its own class and not by any
                // supertype it has.
                val secondaryTypes: List<KClass<*>> = emptyList()
                // The null argument is the bean qualifier, so lookup is by class alone;
                // KoinDefinitionDispatcher(6) is the builder function stored in the definition.
                val definition = BeanDefinition(scopeQualifier, CheckOutConfirmationViewModel::class, null, KoinDefinitionDispatcher(6), kind, secondaryTypes)
                // FactoryInstanceFactory wraps the definition and produces a fresh object on every
                // request.
                val factory = FactoryInstanceFactory(definition)
                // Indexing under the primary class is what makes the bean findable once the module
                // is loaded; without this call the definition could not be reached by class.
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                // Repeats the same four steps for the second class, using builder index 7.
                val definition1 = BeanDefinition(scopeQualifier, WebCheckOutUseCase::class, null, KoinDefinitionDispatcher(7), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                Unit
            }
            7 -> {
                // Registers the delete-account entries: four view models, four mappers and the
                // logout use case. All are root-scope factories, with builder indices running from
                // 8 to 16 in listing order.
                val module = p1 as Module
                val scopeQualifier = _q("_root_")
                val kind = Kind.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                // Each class appears once in this branch, so the order of indexing does not change
                // which builder serves any lookup.
                val definition = BeanDefinition(scopeQualifier, DeleteAccountLandingViewModel::class, null, KoinDefinitionDispatcher(8), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, DeleteAccountVerificationViewModel::class, null, KoinDefinitionDispatcher(9), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, DeleteAccountEnterCodeViewModel::class, null, KoinDefinitionDispatcher(10), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(scopeQualifier, DeleteAccountRequestStatusViewModel::class, null, KoinDefinitionDispatcher(11), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(scopeQualifier, DeleteAccountLandingMapper::class, null, KoinDefinitionDispatcher(12), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(scopeQualifier, DeleteAccountVerificationMapper::class, null, KoinDefinitionDispatcher(13), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(scopeQualifier, DeleteAccountEnterCodeMapper::class, null, KoinDefinitionDispatcher(14), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                val definition7 = BeanDefinition(scopeQualifier, RequestStatusMapper::class, null, KoinDefinitionDispatcher(15), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                // The logout use case is also a factory here, so every consumer receives its own
                // instance.
                val definition8 = BeanDefinition(scopeQualifier, TRetailLogoutUseCase::class, null, KoinDefinitionDispatcher(16), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                Unit
            }
            8 -> {
                // Configures a navigation argument. With an EnumType, the argument is read and
                // written as a UserNameType constant by name, and text that matches no constant
                // fails to parse.
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.EnumType(UserNameType::class.java)
                Unit
            }
            9 -> {
                // Same configuration for an argument that holds a RequestStatus constant.
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.EnumType(RequestStatus::class.java)
                Unit
            }
            10 -> {
                // Registers the elite card entries: three view models, an adapter, a mapper and
                // three use cases. Every one is a factory, with builder indices 17 to 24.
                val module = p1 as Module
                val scopeQualifier = _q("_root_")
                val kind = Kind.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val definition = BeanDefinition(scopeQualifier, EliteLetterViewModel::class, null, KoinDefinitionDispatcher(17), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, EliteLandingViewModel::class, null, KoinDefinitionDispatcher(18), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, EliteOffersViewModel::class, null, KoinDefinitionDispatcher(19), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                // The adapter is a factory too, so each screen that resolves it gets a separate
                // adapter instance.
                val definition3 = BeanDefinition(scopeQualifier, EliteLandingAdapter::class, null, KoinDefinitionDispatcher(20), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(scopeQualifier, EliteLandingPageMapper::class, null, KoinDefinitionDispatcher(21), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(scopeQualifier, EliteLetterStateUseCase::class, null, KoinDefinitionDispatcher(22), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(scopeQualifier, GetEliteLandingUseCase::class, null, KoinDefinitionDispatcher(23), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                val definition7 = BeanDefinition(scopeQualifier, GetElitePassJwtUseCase::class, null, KoinDefinitionDispatcher(24), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                Unit
            }
            // Wraps the input in a new StringBuilder that holds a copy of its characters, so later
            // edits to the caller's builder do not change the request's text.
            11 -> ElitePassJwtRequest(StringBuilder(p1 as java.lang.StringBuilder))
            // Like index 1, this takes a Throwable and yields Unit.
            12 -> (p1 as Throwable).let {}
            13 -> {
                // Registers the endless itinerary entries using builders from two dispatchers.
                // ModuleDefinitionDispatcher indices 0 to 8 and 30 to 31 build the use cases,
                // mappers, ETA view model and adapters, while KoinDefinitionDispatcher indices 25
                // to 29 build the view models and second copies of two use cases.
                val module = p1 as Module
                val scopeQualifier = _q("_root_")
                val kind = Kind.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                // This class is indexed again further down with a different builder. Both entries
                // share one class key in the module index, and the later indexPrimaryType call
                // replaces this mapping.
                val definition = BeanDefinition(scopeQualifier, GetEndlessItineraryUiItemsUseCase::class, null, ModuleDefinitionDispatcher(0), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                // The recommendations use case is registered twice in the same way, so which
                // builder runs at resolution time depends on the order of this branch.
                val definition1 = BeanDefinition(scopeQualifier, GetEndlessItineraryRecommendationsUseCase::class, null, ModuleDefinitionDispatcher(5), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, TrackRecommendationImpressionsUseCase::class, null, ModuleDefinitionDispatcher(6), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(scopeQualifier, HandleRecoClickUseCase::class, null, ModuleDefinitionDispatcher(7), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                // Singleton kind applies to this one entry only; every other definition in the
                // branch stays a factory.
                val singletonKind = Kind.Singleton
                // The definition has the same shape as the factories; only the kind and the
                // instance factory type differ.
                val definition4 = BeanDefinition(scopeQualifier, AnalyticsPositionUseCase::class, null, ModuleDefinitionDispatcher(8), singletonKind, secondaryTypes)
                // SingleInstanceFactory creates the object on first request and hands the same
                // instance to every later request from the root scope.
                val factory4 = SingleInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(scopeQualifier, EndlessItineraryViewModel::class, null, KoinDefinitionDispatcher(25), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                // Second registration of the ui-items use case, now built by
                // KoinDefinitionDispatcher(26). Because it is indexed later, it takes over the
                // class key from the entry above.
                val definition6 = BeanDefinition(scopeQualifier, GetEndlessItineraryUiItemsUseCase::class, null, KoinDefinitionDispatcher(26), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                // Likewise replaces the earlier recommendations use case mapping with builder
                // index 27.
                val definition7 = BeanDefinition(scopeQualifier, GetEndlessItineraryRecommendationsUseCase::class, null, KoinDefinitionDispatcher(27), kind, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val definition8 = BeanDefinition(scopeQualifier, ItineraryDetailsViewModel::class, null, KoinDefinitionDispatcher(28), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val definition9 = BeanDefinition(scopeQualifier, EndlessItinerarySharedViewModel::class, null, KoinDefinitionDispatcher(29), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9)
                module.indexPrimaryType(factory9)
                KoinDefinition(module, factory9)
                val definition10 = BeanDefinition(scopeQualifier, ItineraryDetailPageMapper::class, null, ModuleDefinitionDispatcher(1), kind, secondaryTypes)
                val factory10 = FactoryInstanceFactory(definition10)
                module.indexPrimaryType(factory10)
                KoinDefinition(module, factory10)
                val definition11 = BeanDefinition(scopeQualifier, EndlessItineraryPageMapper::class, null, ModuleDefinitionDispatcher(2), kind, secondaryTypes)
                val factory11 = FactoryInstanceFactory(definition11)
                module.indexPrimaryType(factory11)
                KoinDefinition(module, factory11)
                val definition12 = BeanDefinition(scopeQualifier, YachtItineraryItemsMapper::class, null, ModuleDefinitionDispatcher(3), kind, secondaryTypes)
                val factory12 = FactoryInstanceFactory(definition12)
                module.indexPrimaryType(factory12)
                KoinDefinition(module, factory12)
                val definition13 = BeanDefinition(scopeQualifier, EtaUpdateViewModel::class, null, ModuleDefinitionDispatcher(4), kind, secondaryTypes)
                val factory13 = FactoryInstanceFactory(definition13)
                module.indexPrimaryType(factory13)
                KoinDefinition(module, factory13)
                // The two adapters use module dispatcher indices 30 and 31 and are factories, so
                // each resolution yields a new adapter.
                val definition14 = BeanDefinition(scopeQualifier, EndlessItineraryAdapter::class, null, ModuleDefinitionDispatcher(30), kind, secondaryTypes)
                val factory14 = FactoryInstanceFactory(definition14)
                module.indexPrimaryType(factory14)
                KoinDefinition(module, factory14)
                val definition15 = BeanDefinition(scopeQualifier, EndlessItineraryHeaderAdapter::class, null, ModuleDefinitionDispatcher(31), kind, secondaryTypes)
                val factory15 = FactoryInstanceFactory(definition15)
                module.indexPrimaryType(factory15)
                KoinDefinition(module, factory15)
                Unit
            }
            // Joins first and last name with a single space; for example, first name "A" and last
            // name "B" give "A B". An empty last name leaves a trailing space.
            14 -> (p1 as DomainItineraryGuest).let { it.firstName + " " + it.lastName }
            // Returns the Int unchanged, since toInt on an Int is the identity; 7 stays 7.
            15 -> (p1 as Int).toInt()
            // Negates the value, so 5 becomes -5. Int.MIN_VALUE stays Int.MIN_VALUE because its
            // negation overflows back to itself.
            16 -> -(p1 as Int)
            // Same negation as index 16.
            17 -> -(p1 as Int)
            // Takes visibility data, discards it and returns Unit.
            18 -> (p1 as RecommendationVisibilityData).let {}
            // Another branch that takes a Throwable and returns Unit.
            19 -> (p1 as Throwable).let {}
            // Projects an impression item to its id.
            20 -> (p1 as RecommendationImpressionItem).id
            21 -> {
                // Registers the find-reservation and profile-creation entries, all built by
                // ModuleDefinitionDispatcher indices 13 to 22. Profile creation uses index 13 but
                // is listed last.
                val module = p1 as Module
                val scopeQualifier = _q("_root_")
                val kind = Kind.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val definition = BeanDefinition(scopeQualifier, LoadDomainReservationsUseCase::class, null, ModuleDefinitionDispatcher(14), kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                KoinDefinition(module, factory)
                val definition1 = BeanDefinition(scopeQualifier, LoadAllPropertiesUseCase::class, null, ModuleDefinitionDispatcher(15), kind, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                module.indexPrimaryType(factory1)
                KoinDefinition(module, factory1)
                val definition2 = BeanDefinition(scopeQualifier, FindReservationUseCase::class, null, ModuleDefinitionDispatcher(16), kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                KoinDefinition(module, factory2)
                val definition3 = BeanDefinition(scopeQualifier, FindReservationForMergeUseCase::class, null, ModuleDefinitionDispatcher(17), kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)
                KoinDefinition(module, factory3)
                val definition4 = BeanDefinition(scopeQualifier, CacheFindReservationUseCase::class, null, ModuleDefinitionDispatcher(18), kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)
                KoinDefinition(module, factory4)
                val definition5 = BeanDefinition(scopeQualifier, ClearFindReservationCacheUseCase::class, null, ModuleDefinitionDispatcher(19), kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)
                KoinDefinition(module, factory5)
                val definition6 = BeanDefinition(scopeQualifier, FindReservationFsViewModel::class, null, ModuleDefinitionDispatcher(20), kind, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6)
                module.indexPrimaryType(factory6)
                KoinDefinition(module, factory6)
                // RecaptchaProvider is this branch's only singleton, so one provider instance
                // serves every resolution from the root scope.
                val singletonKind = Kind.Singleton
                val definition7 = BeanDefinition(scopeQualifier, RecaptchaProvider::class, null, ModuleDefinitionDispatcher(21), singletonKind, secondaryTypes)
                val factory7 = SingleInstanceFactory(definition7)
                module.indexPrimaryType(factory7)
                KoinDefinition(module, factory7)
                val definition8 = BeanDefinition(scopeQualifier, FindReservationViewModel::class, null, ModuleDefinitionDispatcher(22), kind, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8)
                module.indexPrimaryType(factory8)
                KoinDefinition(module, factory8)
                val definition9 = BeanDefinition(scopeQualifier, CreateNewProfileViewModel::class, null, ModuleDefinitionDispatcher(13), kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9)
                module.indexPrimaryType(factory9)
                KoinDefinition(module, factory9)
                Unit
            }
            // Returns a new list sorted by LoadAllPropertiesUseCaseSortedBy and leaves the input
            // list untouched. The sort is stable, so elements the comparator ranks equal keep
            // their input order, and an empty list gives an empty list.
            22 -> (p1 as List<*>).sortedWith(LoadAllPropertiesUseCaseSortedBy())
            // True only when the action equals the FindReservationAction object.
            23 -> (p1 as ViewModelActionData<*>).dataViewModelAction == FindReservationAction
            // Same ui model extraction as index 25 and the final branch; a null model or one of
            // another type throws.
            24 -> (p1 as ViewModelActionData<*>).uiModel as FindReservationUiModel
            25 -> (p1 as ViewModelActionData<*>).uiModel as FindReservationUiModel
            // True only when the action equals CacheFindReservationAction.
            26 -> (p1 as ViewModelActionData<*>).dataViewModelAction == CacheFindReservationAction
            // True only when last name, property code and confirmation number all have at least
            // one character. For example, a filled last name and property code with an empty
            // confirmation number give false. Whitespace counts as content, because isNotEmpty
            // checks length only.
            27 -> (p1 as FindReservationUiModel).let { it.lastName.isNotEmpty() && it.propertyCode.isNotEmpty() && it.confirmNumber.isNotEmpty() }
            // True only for FindReservationForMergeAction. The branch after this one handles every
            // index not listed.
            28 -> (p1 as ViewModelActionData<*>).dataViewModelAction == FindReservationForMergeAction
            else -> (p1 as ViewModelActionData<*>).uiModel as FindReservationUiModel
        }
}
