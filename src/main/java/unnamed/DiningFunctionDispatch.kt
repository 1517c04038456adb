package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt
import androidx.compose.ui.layout.Placeable

import coil.compose.AsyncImagePainter

import com.obvavan.analyticsmodule.analyticsModule
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.AnalyticsTracker
import com.obvavan.analyticsmodule.analytics.ScreenTracker
import com.obvavan.analyticsmodule.crashes.CrashReports
import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.domain.IrdSubModifier
import com.obvavan.inroomdining.domain.`LoadCategoryItemsUseCase$execute$lambda$2$$inlined$sortedBy$1`
import com.obvavan.inroomdining.domain.`LoadSectionsUseCase$execute$lambda$0$$inlined$sortedBy$1`
import com.obvavan.inroomdining.presentation.DeleteCartItemDataViewModelAction
import com.obvavan.inroomdining.presentation.GetCartDataViewModelAction
import com.obvavan.inroomdining.presentation.GetOutletViewModalAction

import io.reactivex.Observable

import kotlin.collections.CollectionsKt
import kotlin.collections.emptyList
import kotlin.jvm.internal.Reflection

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.QualifierKt
import org.koin.core.registry.ScopeRegistry

// Shared Function1 implementation for several small lambdas, selected by mode
class DiningFunctionDispatch(val mode: Int) : Function1<Any?, Any?> {
    /**
     * Each instance is fixed to one mode. Every branch casts p first, so an argument of the wrong
     * type throws ClassCastException. Any mode outside 0 to 28 falls to the else branch.
     */
    override fun invoke(p: Any?): Any? = when (mode) {
        // Modes 0 to 2 ignore p and build the same value from 2.
        0 -> GridItemSpan(LazyGridSpanKt.a(2))
        1 -> GridItemSpan(LazyGridSpanKt.a(2))
        2 -> GridItemSpan(LazyGridSpanKt.a(2))
        // The cast still throws if p is not a PlacementScope, even though the value is not used.
        3 -> {
            val scope = p as Placeable.PlacementScope
            Unit
        }

        4 -> {
            val state = p as AsyncImagePainter.State
            state
        }

        5 -> {
            val scope = p as Placeable.PlacementScope
            Unit
        }

        // Registers seven definitions in the given Koin module. Only the Boolean under the
        // "IS_PRODUCTION_ANALYTICS" qualifier is a factory, so it is rebuilt on every lookup. The
        // six trackers are singletons, created once per container. KoinDefinitionLambda numbers 1
        // to 7 pair with these types in order.
        6 -> {
            val module = p as org.koin.core.module.Module
            val analyticsModuleModule = analyticsModule
            run {
                val membership = QualifierKt.a("IS_PRODUCTION_ANALYTICS")
                val factoryLiteral = KoinDefinitionLambda(1)
                val globalContext = ScopeRegistry.e
                val resolvedGlobalContext = globalContext
                val factoryKind = Kind.Factory
                val factory = FactoryInstanceFactory(
                    BeanDefinition(
                        resolvedGlobalContext,
                        Reflection.getOrCreateKotlinClass(Boolean::class.javaObjectType),
                        membership,
                        factoryLiteral,
                        factoryKind,
                        emptyList()
                    )
                )
                module.a(factory)
                // The KoinDefinition built here is not kept.
                KoinDefinition(module, factory)
            }
            run {
                val constructor = KoinDefinitionLambda(2)
                val globalContext = ScopeRegistry.e
                val resolvedGlobalContext = globalContext
                val singleKind = Kind.Singleton
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        resolvedGlobalContext,
                        Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java),
                        null,
                        constructor,
                        singleKind,
                        emptyList()
                    )
                )
                module.a(factory)
                KoinDefinition(module, factory)
            }
            run {
                val constructor = KoinDefinitionLambda(3)
                val globalContext = ScopeRegistry.e
                val resolvedGlobalContext = globalContext
                val singleKind = Kind.Singleton
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        resolvedGlobalContext,
                        Reflection.getOrCreateKotlinClass(CrashReports::class.java),
                        null,
                        constructor,
                        singleKind,
                        emptyList()
                    )
                )
                module.a(factory)
                KoinDefinition(module, factory)
            }
            run {
                val constructor = KoinDefinitionLambda(4)
                val globalContext = ScopeRegistry.e
                val resolvedGlobalContext = globalContext
                val singleKind = Kind.Singleton
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        resolvedGlobalContext,
                        Reflection.getOrCreateKotlinClass(EventsTracker::class.java),
                        null,
                        constructor,
                        singleKind,
                        emptyList()
                    )
                )
                module.a(factory)
                KoinDefinition(module, factory)
            }
            run {
                val constructor = KoinDefinitionLambda(5)
                val globalContext = ScopeRegistry.e
                val resolvedGlobalContext = globalContext
                val singleKind = Kind.Singleton
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        resolvedGlobalContext,
                        Reflection.getOrCreateKotlinClass(NetworkApiEventTracker::class.java),
                        null,
                        constructor,
                        singleKind,
                        emptyList()
                    )
                )
                module.a(factory)
                KoinDefinition(module, factory)
            }
            run {
                val constructor = KoinDefinitionLambda(6)
                val globalContext = ScopeRegistry.e
                val resolvedGlobalContext = globalContext
                val singleKind = Kind.Singleton
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        resolvedGlobalContext,
                        Reflection.getOrCreateKotlinClass(AnalyticsManager::class.java),
                        null,
                        constructor,
                        singleKind,
                        emptyList()
                    )
                )
                module.a(factory)
                KoinDefinition(module, factory)
            }
            run {
                val constructor = KoinDefinitionLambda(7)
                val globalContext = ScopeRegistry.e
                val resolvedGlobalContext = globalContext
                val singleKind = Kind.Singleton
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        resolvedGlobalContext,
                        Reflection.getOrCreateKotlinClass(ScreenTracker::class.java),
                        null,
                        constructor,
                        singleKind,
                        emptyList()
                    )
                )
                module.a(factory)
                KoinDefinition(module, factory)
            }
            Unit
        }

        7 -> {
            val enabled = p as Boolean
            enabled
        }

        8 -> {
            val state = p as Input
            state
        }

        9 -> {
            // Throws unless the State is also a UiModel.
            val state = p as State
            state as UiModel
        }

        10 -> {
            val unit = p as Unit
            Unit
        }

        // The Throwable is dropped and Unit is returned.
        11 -> {
            val error = p as Throwable
            Unit
        }

        12 -> {
            // Emits the whole list as a single collected value. An empty list gives an empty list,
            // not an error.
            val items = p as List<*>
            Observable.fromIterable(items).toList()
        }

        13 -> {
            val items = p as List<*>
            // Each element goes through mode 14, so every element must be an IrdSection.
            Observable.fromIterable(items).map(androidx.activity.compose.a_2(DiningFunctionDispatch(14), 26))
                .toList()
        }

        14 -> {
            val item = p as IrdSection
            IrdCarouselSection(item.name, item.code, item.imageUrl)
        }

        15 -> {
            val items = p as List<*>
            Observable.fromIterable(items).toList()
        }

        16 -> {
            val unit = p as Unit
            Unit
        }

        17 -> {
            val error = p as Throwable
            Unit
        }

        18 -> {
            // Any non-empty string gives true, including one made only of spaces.
            val digits = p as String
            digits.length > 0
        }

        19 -> {
            val it = p as List<*>
            it
        }

        20 -> {
            val it = p as List<*>
            // Passes the comparator object from LoadCategoryItemsUseCase. Mode 22 passes the one
            // from LoadSectionsUseCase.
            CollectionsKt.s0(it, `LoadCategoryItemsUseCase$execute$lambda$2$$inlined$sortedBy$1`())
        }

        21 -> {
            val it = p as IrdSection
            it.items
        }

        22 -> {
            val it = p as List<*>
            CollectionsKt.s0(it, `LoadSectionsUseCase$execute$lambda$0$$inlined$sortedBy$1`())
        }

        23 -> {
            // A null or empty subModifiers list yields only the name, with no trailing separator.
            // Otherwise ", " follows the name, then the CollectionsKt.L result over the
            // sub-modifiers, which uses mode 25 per sub-modifier.
            val m = p as IrdModifierOptions
            "${m.name}${
                if (m.subModifiers != null && m.subModifiers.isNotEmpty()) {
                    ", ${
                        CollectionsKt.L(
                            m.subModifiers,
                            ", ",
                            null,
                            null,
                            DiningFunctionDispatch(25),
                            30
                        )
                    }"
                } else {
                    ""
                }
            }"
        }

        24 -> {
            val it = p as IrdModifierOptions
            it.code
        }

        25 -> {
            // Each sub-modifier contributes the CollectionsKt.L result over its subOptions, using
            // mode 26, which takes each option's name.
            val it = p as IrdSubModifier
            CollectionsKt.L(it.subOptions, ", ", null, null, DiningFunctionDispatch(26), 30)
        }

        26 -> {
            val it = p as IrdModifierOptions
            it.name
        }

        27 -> {
            // The test is equality against the shared instance objects. Mode 28 does the same for
            // the delete action.
            val vmEvent = p as ViewModelActionData
            vmEvent.action == GetCartDataViewModelAction.instance
        }

        28 -> {
            val vmEvent = p as ViewModelActionData
            vmEvent.action == DeleteCartItemDataViewModelAction.instance
        }

        else -> {
            // True only when the action is a GetOutletViewModalAction.
            val it = p as ViewModelAction
            it is GetOutletViewModalAction
        }
    }
}
