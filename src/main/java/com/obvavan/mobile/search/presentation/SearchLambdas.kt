/*
 * Packs many unrelated one-argument callbacks into one Function1, with the body chosen by the
 * index fixed at construction. Two cases take a Koin Module and register factory definitions in
 * the root scope. Case 0 covers PropertySearchFSViewModel, SearchAdapter and the search domain
 * types, and case 7 covers SplitPhoneViewUtils. The other cases are type-checking no-ops, small
 * conversions, a coroutine debug filter and serializer lookups. Each call casts its argument to
 * the type its case expects, so a wrong type fails with ClassCastException. The file-level opt-ins
 * and suppressions let the code reach internal Koin, serialization and coroutine debug members.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class, kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obvavan.mobile.search.presentation

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable

import com.obvavan.mobile.redesign.stay.StayModuleDefinition
import com.obvavan.mobile.search.domain.FilteredPropertiesSorter
import com.obvavan.mobile.search.domain.LoadPropertiesUseCase
import com.obvavan.mobile.search.domain.PropertyFilter
import com.obvavan.mobile.search.domain.PropertySorter
import com.obvavan.mobile.search.domain.PropertyToPropertyRegionMapper
import com.obvavan.mobile.search.domain.PropertyToUiPropertyMapper
import com.obvavan.mobile.search.domain.RegionSorter
import com.obvavan.mobile.search.domain.UiPropertyFilter
import com.obvavan.mobile.search.presentation.recyclerview.SearchAdapter
import com.obvavan.mobile.utilities.UpcomingTripDeepLinkDestination
import com.obvavan.mobile.widget.compose.activitycard.InfoItemAction
import com.obvavan.mobile.widget.splitphoneview.SplitPhoneViewUtils

import com.obvavan.inroomdining.presentation.declareFactoryDefinition

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

import org.joda.time.DateTime
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * A single Function1 whose body is selected by [caseIndex].
 */
class SearchLambdas(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    constructor(source: Any?) : this(5)

    /**
     * Branches once on caseIndex. Indexes 0 to 28 each have their own body, and any other value,
     * negative ones included, falls to the nullable serializer lookup at the end. Consumer cases
     * return Unit, while converting cases return their computed value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Every definition here uses the same root scope qualifier and Kind.Factory, so
                // Koin builds a fresh instance on each resolution instead of keeping one. The view
                // model and the adapter go through declareFactoryDefinition, and the other
                // definitions are indexed on the module directly.
                val module = p1 as Module
                val searchModuleDefinition = SearchModuleDefinition(0)
                val rootScopeQualifier = named("_root_")
                val property = Kind.Factory
                val viewModelFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = PropertySearchFSViewModel::class,
                        qualifier = null,
                        definition = searchModuleDefinition,
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                declareFactoryDefinition(module, viewModelFactory, module, viewModelFactory)
                // The Long definition carries this name as its qualifier, so a lookup of Long
                // reaches it only when the caller passes the same name.
                val throttleQualifier = named("LONG_THROTTLE_QUERY_MILLIS")

                val throttleFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = Long::class,
                        qualifier = throttleQualifier,
                        definition = SearchModuleDefinition(2),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                // indexPrimaryType records the factory in the module under its primary type and
                // qualifier, which is how later resolutions of that type find it.
                module.indexPrimaryType(throttleFactory)
                KoinDefinition(module, throttleFactory)

                // Define a factory for a mapper
                val uiPropertyMapperFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = PropertyToUiPropertyMapper::class,
                        qualifier = null,
                        definition = SearchModuleDefinition(3),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(uiPropertyMapperFactory)
                KoinDefinition(module, uiPropertyMapperFactory)

                // LoadPropertiesUseCase, the sorters, the region mapper and the UI filter follow
                // one pattern, differing only in the primary type and the SearchModuleDefinition
                // index passed as the definition.
                val loadPropertiesFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = LoadPropertiesUseCase::class,
                        qualifier = null,
                        definition = SearchModuleDefinition(4),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(loadPropertiesFactory)
                KoinDefinition(module, loadPropertiesFactory)

                val propertySorterFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = PropertySorter::class,
                        qualifier = null,
                        definition = SearchModuleDefinition(5),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(propertySorterFactory)
                KoinDefinition(module, propertySorterFactory)

                val regionSorterFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = RegionSorter::class,
                        qualifier = null,
                        definition = SearchModuleDefinition(6),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(regionSorterFactory)
                KoinDefinition(module, regionSorterFactory)

                val regionMapperFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = PropertyToPropertyRegionMapper::class,
                        qualifier = null,
                        definition = SearchModuleDefinition(7),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(regionMapperFactory)
                KoinDefinition(module, regionMapperFactory)

                val uiPropertyFilterFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = UiPropertyFilter::class,
                        qualifier = null,
                        definition = SearchModuleDefinition(8),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(uiPropertyFilterFactory)
                KoinDefinition(module, uiPropertyFilterFactory)

                // FilteredPropertiesSorter and PropertyFilter take their definitions from
                // StayModuleDefinition rather than SearchModuleDefinition, with indexes 28 and 29
                // and the same byte argument.
                val filteredSorterFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = FilteredPropertiesSorter::class,
                        qualifier = null,
                        definition = StayModuleDefinition(0.toByte(), 28),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(filteredSorterFactory)
                KoinDefinition(module, filteredSorterFactory)

                val propertyFilterFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = PropertyFilter::class,
                        qualifier = null,
                        definition = StayModuleDefinition(0.toByte(), 29),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                module.indexPrimaryType(propertyFilterFactory)
                KoinDefinition(module, propertyFilterFactory)

                val searchAdapterFactory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = SearchAdapter::class,
                        qualifier = null,
                        definition = SearchModuleDefinition(1),
                        kind = property,
                        secondaryTypes = emptyList()
                    )
                )
                declareFactoryDefinition(module, searchAdapterFactory, module, searchAdapterFactory)
                Unit
            }


            // Cases 1 to 6, 8 to 16 and 18 only check their argument's type and return Unit,
            // acting as callbacks that do nothing. An argument of any other type throws
            // ClassCastException before Unit is reached.
            1 -> {
                p1 as UpcomingTripDeepLinkDestination
                Unit
            }


            2 -> {
                p1 as Throwable
                Unit
            }


            3 -> {
                p1 as Placeable.PlacementScope
                Unit
            }


            4 -> {
                p1 as Placeable.PlacementScope
                Unit
            }


            5 -> {
                p1 as Throwable
                Unit
            }


            6 -> {
                p1 as Throwable
                Unit
            }

            7 -> {
                // Registers SplitPhoneViewUtils the same way as the view model in case 0: root
                // scope, Kind.Factory, no qualifier, and SearchModuleDefinition(9) as the
                // definition.
                val module = p1 as Module

                val widgetModuleDefinition = SearchModuleDefinition(9)
                val kind = Kind.Factory
                val factory = FactoryInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = named("_root_"),
                        primaryType = SplitPhoneViewUtils::class,
                        qualifier = null,
                        definition = widgetModuleDefinition,
                        kind = kind,
                        secondaryTypes = emptyList()
                    )
                )
                declareFactoryDefinition(module, factory, module, factory)
                Unit
            }

            8 -> {
                p1 as String
                Unit
            }

            9 -> {
                p1 as String
                Unit
            }

            10 -> {
                p1 as DateTime
                Unit
            }

            11 -> {
                p1 as DateTime
                Unit
            }

            12 -> {
                p1 as Boolean
                Unit
            }

            13 -> {
                p1 as String
                Unit
            }


            14 -> {
                p1 as DrawScope
                Unit
            }


            15 -> {
                p1 as InfoItemAction
                Unit
            }


            16 -> {
                p1 as InfoItemAction
                Unit
            }

            17 -> {
                // Joins capture groups 1 and 3 with a newline and drops group 2; groupValues[0] is
                // the whole match. For example, groups "ab", "-", "cd" give "ab\ncd". The regex
                // needs at least three groups, or the index lookup throws. An optional group that
                // did not match contributes an empty string.
                val matchResult = p1 as MatchResult
                matchResult.groupValues[1] + "\n" + matchResult.groupValues[3]
            }

            18 -> {
                p1 as Int
                Unit
            }

            // The sessions store's corruption handler: the exception goes on, as with no handler.
            19 -> {
                // Casting to Exception means a Throwable that is not an Exception, such as an
                // Error, surfaces as ClassCastException instead of as itself.
                throw p1 as Exception
            }

            // Cases 20 and 22 return the iterator of a Sequence or an Iterable, respectively.
            20 -> {
                (p1 as Sequence<*>).iterator()
            }

            // Returns the argument unchanged, null included.
            21 -> {
                p1
            }

            22 -> {
                (p1 as Iterable<*>).iterator()
            }

            // True only when the argument is null.
            23 -> {
                p1 == null
            }

            // Copies any CharSequence into an immutable String, so later changes to a mutable
            // builder do not affect the result.
            24 -> {
                (p1 as CharSequence).toString()
            }

            // The safe cast yields null for context elements that are not dispatchers, such as a
            // Job or a name. ExecutorCoroutineDispatcher extends CoroutineDispatcher, so an
            // executor-backed dispatcher passes both this case and case 26.
            25 -> {
                p1 as CoroutineContext.Element as? CoroutineDispatcher
            }

            // Yields the element only when it is a dispatcher backed by an executor; any other
            // element gives null.
            26 -> {
                p1 as CoroutineContext.Element as? ExecutorCoroutineDispatcher
            }

            // The debug probes' filter of live coroutines: true while the owner is not finished (the
            // probes' private check, which also drops a finished owner from their map).
            27 -> {
                val owner = p1 as DebugProbesImpl.CoroutineOwner<*>
                // Looks up the private method by name, with a parameter type exactly equal to the
                // owner's runtime class.
                val isFinished = DebugProbesImpl::class.java.getDeclaredMethod("isFinished", owner.javaClass)
                // isAccessible must be set before invoking because the method is private.
                // DebugProbesImpl is an object, so it is passed as the receiver. The Boolean
                // result is negated, so live owners give true.
                !(isFinished.apply { isAccessible = true }.invoke(DebugProbesImpl, owner) as Boolean)
            }

            28 -> {
                val kClass = p1 as KClass<*>

                // serializerOrNull gives null rather than throwing when no serializer is found for
                // the class.
                var serializer: KSerializer<*>? = kClass.serializerOrNull()
                if (serializer == null) {
                    // Interfaces fall back to a polymorphic serializer
                    if (kClass.java.isInterface) {
                        // The polymorphic serializer picks the concrete subclass at runtime, so
                        // encoding works only for subclasses it can resolve.
                        serializer = PolymorphicSerializer(baseClass = kClass)
                    }
                }
                // Non-null for classes with their own serializer and for interfaces, and null for
                // any other class without one.
                serializer
            }

            else -> {
                // Repeats the case 28 lookup for every unmatched index and then widens the result
                // to accept null values.
                val kClass = p1 as KClass<*>

                var serializer: KSerializer<*>? = kClass.serializerOrNull()
                if (serializer == null) {
                    if (kClass.java.isInterface) {
                        serializer = PolymorphicSerializer(baseClass = kClass)
                    } else {
                        serializer = null
                    }
                }
                // The cast to KSerializer<Any> is needed because nullable requires a non-null type
                // parameter. The wrapped serializer encodes null directly and delegates other
                // values, while a missing serializer still returns null.
                if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
        }
    }
}
