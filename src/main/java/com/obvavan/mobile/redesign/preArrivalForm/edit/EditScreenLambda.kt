/*
 * Packs many small callbacks into one Function1 class, and the id given to the constructor picks
 * which body runs on each invoke. The bodies read a name from a guest or stay reason, mark
 * navigation arguments as strings, build 300 ms horizontal slide transitions, set a content
 * description, configure a back-stack pop, or register Koin factory definitions into a Module
 * passed as the argument. Callers create an instance with a fixed id and pass it where a
 * one-argument lambda is expected. The argument must have the type that branch casts to, or invoke
 * throws ClassCastException. Some branches build new instances of this class or of sibling
 * dispatchers to supply nested lambdas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.obvavan.mobile.redesign.preArrivalForm.edit

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

import com.obvavan.inroomdining.presentation.declareFactoryDefinition
import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import com.obvavan.mobile.kmp.features.legacyBff.model.data.AdditionalGuest
import com.obvavan.mobile.kmp.features.legacyBff.model.data.StayReason
import com.obvavan.mobile.redesign.home.v2.HomeV2DefinitionDispatcher
import com.obvavan.mobile.redesign.privatejet.di.KoinDefinitionDispatcher
import com.obvavan.mobile.redesign.privatejet.di.privateJetModule
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetAllJourneysViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetJourneyDetailsViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetWebViewViewModel
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingViewModel
import com.obvavan.mobile.redesign.residenceLanding.domain.ResidenceHomeUiMapper
import com.obvavan.mobile.redesign.search.SearchViewModel
import com.obvavan.mobile.redesign.search.domain.SearchMapper
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import com.obvavan.mobileapp.R

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// One class for several small lambdas; the id picks which one runs.
class EditScreenLambda(val id: Int) : Function1<Any?, Any?> {

    /**
     * This allows the unchecked cast of an instance to a PopUpToBuilder lambda in branches 13 and
     * 14; generics are erased at run time, so the cast holds because ids 15 and 16 return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // This is read once per call, before the when, and is shared by every branch that sets an
        // argument type.
        val stringType = NavType.StringType
        // Any id without its own branch, including negative ids and ids above 28, falls through to
        // the final slide-in branch.
        return when (id) {
            // This throws ClassCastException if value is not an AdditionalGuest; id 1 behaves the
            // same way for StayReason.
            0 -> (value as AdditionalGuest).name
            1 -> (value as StayReason).displayName
            2 -> {
                val module = value as Module
                val declaringModule = privateJetModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Each definition uses the root scope, no qualifier and Kind.Factory, so Koin
                // builds a new instance on every request by calling the dispatcher passed as the
                // definition body.
                val jetFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, PrivateJetViewModel::class, null, HomeV2DefinitionDispatcher(27), kind, secondaryTypes))
                // indexPrimaryType files the factory in the module under its primary type key, so
                // the type can be resolved once the module is loaded.
                module.indexPrimaryType(jetFactory)
                KoinDefinition(module, jetFactory)
                val allJourneysFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, PrivateJetAllJourneysViewModel::class, null, HomeV2DefinitionDispatcher(28), kind, secondaryTypes))
                module.indexPrimaryType(allJourneysFactory)
                KoinDefinition(module, allJourneysFactory)
                val journeyDetailsFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, PrivateJetJourneyDetailsViewModel::class, null, HomeV2DefinitionDispatcher(29), kind, secondaryTypes))
                module.indexPrimaryType(journeyDetailsFactory)
                KoinDefinition(module, journeyDetailsFactory)
                // The last definition of each group goes through declareFactoryDefinition instead
                // of being indexed directly here.
                val webViewFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, PrivateJetWebViewViewModel::class, null, KoinDefinitionDispatcher(0), kind, secondaryTypes))
                declareFactoryDefinition(module, webViewFactory, module, webViewFactory)
                Unit
            }
            // slideInHorizontally calls the offset lambda with the content's full width in pixels
            // and uses the result as the starting x offset; CheckInLambdaDispatcher(15) computes
            // that offset here, and id 19 repeats this branch.
            3 -> slideInHorizontally(tween<IntOffset>(300)) { CheckInLambdaDispatcher(15).invoke(it) as Int }
            // Branches 4 to 6, 20 to 24 and 26 to 28 are identical: each types the navigation
            // argument as a string and returns Unit, as a builder block should.
            4 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            5 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            6 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            // These are offset helpers for the slides below: a full width of 1080 becomes -1080,
            // which is one full width to the left.
            7 -> -(value as Int)
            8 -> -(value as Int)
            // With id 7 supplying the target offset, content 1080 px wide exits toward x = -1080,
            // so it leaves past the left edge over 300 ms.
            9 -> slideOutHorizontally(tween<IntOffset>(300)) { EditScreenLambda(7).invoke(it) as Int }
            // The paired entry starts at -1080 through id 8 and slides right to 0.
            10 -> slideInHorizontally(tween<IntOffset>(300)) { EditScreenLambda(8).invoke(it) as Int }
            11 -> slideOutHorizontally(tween<IntOffset>(300)) { CheckInLambdaDispatcher(15).invoke(it) as Int }
            12 -> {
                val semantics = value as SemanticsPropertyReceiver
                // Screen readers announce this label for the element.
                semantics.contentDescription = "Back"
                Unit
            }
            13 -> {
                val builder = value as NavOptionsBuilder
                // Pops the back stack up to the incode verification destination; id 15 sets
                // inclusive, so that destination is removed as well instead of being left on top.
                builder.popUpTo(R.id.incodeVerificationFragment, EditScreenLambda(15) as (PopUpToBuilder) -> Unit)
                Unit
            }
            14 -> {
                val builder = value as NavOptionsBuilder
                builder.popUpTo(R.id.incodeVerificationFragment, EditScreenLambda(16) as (PopUpToBuilder) -> Unit)
                Unit
            }
            // Returning Unit keeps the function-type casts in branches 13 and 14 valid.
            15 -> {
                (value as PopUpToBuilder).inclusive = true
                Unit
            }
            16 -> {
                (value as PopUpToBuilder).inclusive = true
                Unit
            }
            // Follows the same pattern as branch 2: the residence landing view model and its UI
            // mapper are each registered as root-scope factories.
            17 -> {
                val module = value as Module
                val declaringModule = com.obvavan.mobile.redesign.residenceLanding.residenceHomeScreenModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // Factory kind means that no instance is cached between requests.
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val landingFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ResidenceLandingViewModel::class, null, KoinDefinitionDispatcher(2), kind, secondaryTypes))
                module.indexPrimaryType(landingFactory)
                KoinDefinition(module, landingFactory)
                val mapperFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, ResidenceHomeUiMapper::class, null, KoinDefinitionDispatcher(3), kind, secondaryTypes))
                declareFactoryDefinition(module, mapperFactory, module, mapperFactory)
                Unit
            }
            // Follows the same pattern again, this time for the search view model and the search
            // mapper.
            18 -> {
                val module = value as Module
                val declaringModule = com.obvavan.mobile.redesign.search.module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val searchFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchViewModel::class, null, KoinDefinitionDispatcher(4), kind, secondaryTypes))
                module.indexPrimaryType(searchFactory)
                KoinDefinition(module, searchFactory)
                val mapperFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchMapper::class, null, KoinDefinitionDispatcher(5), kind, secondaryTypes))
                declareFactoryDefinition(module, mapperFactory, module, mapperFactory)
                Unit
            }
            19 -> slideInHorizontally(tween<IntOffset>(300)) { CheckInLambdaDispatcher(15).invoke(it) as Int }
            20 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            21 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            22 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            23 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            24 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            // This exit slide takes its target offset from ServiceMenuLambda(3); the else branch
            // that follows builds the matching entry slide with ServiceMenuLambda(2).
            25 -> slideOutHorizontally(tween<IntOffset>(300)) { ServiceMenuLambda(3).invoke(it) as Int }
            26 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            27 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            28 -> {
                (value as NavArgumentBuilder).type = stringType
                Unit
            }
            else -> slideInHorizontally(tween<IntOffset>(300)) { ServiceMenuLambda(2).invoke(it) as Int }
        }
    }
}
