/*
 * Provides, through one integer-selected invoke, the object factories for a search feature's Koin
 * scope, preview bodies for several compose widgets, and small callbacks for coroutine-context
 * folding, map entries, counting and serializer lookup. In the factory cases the first argument is
 * a Scope and the second is ignored. The composable cases take a Composer and an Int change mask.
 * The remaining cases cast both arguments to whatever types their branch expects. Factories that
 * need collaborators resolve them from the same scope each time they are called, so those
 * definitions must already be registered in it.
 */
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package com.obvavan.mobile.search.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.data.countries.CountryRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.features.survey.domain.GeneralSurveyUseCase
import com.obvavan.mobile.search.domain.FilteredPropertiesSorter
import com.obvavan.mobile.search.domain.LoadPropertiesUseCase
import com.obvavan.mobile.search.domain.PropertyFilter
import com.obvavan.mobile.search.domain.PropertySorter
import com.obvavan.mobile.search.domain.PropertyToPropertyRegionMapper
import com.obvavan.mobile.search.domain.PropertyToUiPropertyMapper
import com.obvavan.mobile.search.domain.RegionSorter
import com.obvavan.mobile.search.domain.UiPropertyFilter
import com.obvavan.mobile.search.presentation.recyclerview.SearchAdapter
import com.obvavan.mobile.widget.compose.FSDropdownField
import com.obvavan.mobile.widget.compose.FSDropdownFieldUiModel
import com.obvavan.mobile.widget.compose.FSTimeField
import com.obvavan.mobile.widget.compose.FSTimeFieldUiModel
import com.obvavan.mobile.widget.compose.ValueProvider
import com.obvavan.mobile.widget.splitphoneview.SplitPhoneViewUtils

import io.reactivex.subjects.BehaviorSubject

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.handleCoroutineException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer

import org.joda.time.DateTime
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Two-argument function whose body is selected by [caseIndex]: Koin definitions,
 * composable preview bodies and a few library fold/cache callbacks.
 */
class SearchModuleDefinition(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The unchecked casts are the lambda casts in the preview cases and the KClass<Any> and
     * KSerializer<Any> casts in the serializer cases.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(first: Any?, second: Any?): Any? {
        // caseIndex is fixed when the object is built, so every call with the same instance takes
        // the same branch; any index above 26 takes the else branch.
        return when (caseIndex) {
            0 -> {
                // A first argument that is not a Scope throws ClassCastException here, before any
                // lookup.
                val scope = first as Scope
                val logger = scope.get<Logger>()
                val schedulersProvider = scope.get<SchedulersProvider>()
                val loadPropertiesUseCase = scope.get<LoadPropertiesUseCase>()
                val uiPropertyFilter = scope.get<UiPropertyFilter>()
                val filteredPropertiesSorter =
                    scope.get<FilteredPropertiesSorter>()
                val analyticsManager = scope.get<AnalyticsManager>()
                val generalSurveyUseCase = scope.get<GeneralSurveyUseCase>()
                val qualifier = named("LONG_THROTTLE_QUERY_MILLIS")
                // The Long is looked up by qualifier, so a Long registered without the name
                // "LONG_THROTTLE_QUERY_MILLIS" does not satisfy it; the result is read through
                // Number and converted with toLong.
                val throttleMillis = (scope.get<Long>(qualifier) as Number).toLong()
                // The arguments are passed in the constructor's parameter order, and a new view
                // model is built on each call.
                PropertySearchFSViewModel(
                    logger, schedulersProvider, loadPropertiesUseCase, uiPropertyFilter,
                    filteredPropertiesSorter, analyticsManager, generalSurveyUseCase, throttleMillis
                )
            }
            1 -> {
                // The cast is the only use of the scope: a non-Scope argument still throws even
                // though the adapter needs nothing from it.
                first as Scope
                SearchAdapter()
            }
            2 -> {
                first as Scope
                // The constant is boxed as a Long; on its own this branch attaches no qualifier to
                // it.
                300L
            }
            3 -> {
                first as Scope
                PropertyToUiPropertyMapper()
            }
            4 -> {
                // Seven collaborators are resolved in order before construction. If any definition
                // is missing, scope.get throws and no use case is built.
                val scope = first as Scope
                val schedulersProvider = scope.get<SchedulersProvider>()
                val propertyRepository = scope.get<PropertyRepository>()
                val uiPropertyMapper =
                    scope.get<PropertyToUiPropertyMapper>()
                val regionMapper =
                    scope.get<PropertyToPropertyRegionMapper>()
                val propertySorter = scope.get<PropertySorter>()
                val regionSorter = scope.get<RegionSorter>()
                val propertyFilter = scope.get<PropertyFilter>()
                LoadPropertiesUseCase(
                    schedulersProvider, propertyRepository, uiPropertyMapper, regionMapper,
                    propertySorter, regionSorter, propertyFilter
                )
            }
            5 -> {
                first as Scope
                PropertySorter()
            }
            6 -> {
                first as Scope
                RegionSorter()
            }
            7 -> {
                first as Scope
                PropertyToPropertyRegionMapper()
            }
            8 -> {
                first as Scope
                UiPropertyFilter()
            }
            9 -> {
                val scope = first as Scope
                val schedulersProvider = scope.get<SchedulersProvider>()
                val countryRepository = scope.get<CountryRepository>()
                // The country list subject starts empty until loadCountries fills it
                SplitPhoneViewUtils(schedulersProvider, countryRepository, BehaviorSubject.createDefault(emptyList()))
            }
            // Cases 10, 11 and 15 are empty composable bodies: they only skip when asked to.
            10, 11, 15 -> {
                val composer = first as Composer
                // Only the two lowest bits of the mask are checked. A mask of 2 with a skipping
                // composer skips to the group end, while masks such as 0 or 3 fall through; in
                // both cases Unit is returned.
                if (((second as Int) and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
                Unit
            }
            // Preview with three options and no selected option or error.
            12 -> compose(first, second) {
                val options = listOf("Option 1", "Option 2", "Option 3")
                FSDropdownField(FSDropdownFieldUiModel(options = options), SearchLambdas(9) as (String) -> Unit)
            }
            13 -> compose(first, second) {
                val options = listOf("Option 1", "Option 2", "Option 3")
                // Preview showing a selected option together with an error message.
                val model = FSDropdownFieldUiModel(options = options, selectedOption = "Option 2", errorMessage = "This field is required.")
                FSDropdownField(model, SearchLambdas(8) as (String) -> Unit)
            }
            // A 25 dp box clipped to a circle, with no content inside it.
            14 -> compose(first, second) { Box(Modifier.size(25.dp).clip(CircleShape)) }
            // Cases 16 and 17 build the same model and differ only in the 24-hour flag.
            16 -> compose(first, second) {
                // The same time value shown with the 24-hour flag off.
                val model = FSTimeFieldUiModel(value = DateTime(2025, 11, 21, 15, 45), is24Hour = false)
                FSTimeField(model, Modifier, SearchLambdas(10) as (DateTime) -> Unit, ValueProvider(0) as () -> Unit)
            }
            17 -> compose(first, second) {
                val model = FSTimeFieldUiModel(value = DateTime(2025, 11, 21, 15, 45), is24Hour = true)
                FSTimeField(model, Modifier, SearchLambdas(11) as (DateTime) -> Unit, ValueProvider(1) as () -> Unit)
            }
            // Library callbacks for folding and minusKey on coroutine contexts; each casts its
            // arguments and throws ClassCastException on any other type.
            // The context's toString fold: elements joined by ", ".
            18 -> (first as String).let { acc -> if (acc.isEmpty()) second.toString() else "$acc, $second" }
            // Adds each folded element to the accumulated context; plus replaces any element that
            // has the same key.
            19 -> (first as CoroutineContext) + (second as CoroutineContext.Element)
            // Once the accumulator becomes true it stays true, so the fold reports whether any
            // element is a CopyableThreadContextElement.
            20 -> (first as Boolean) || second is CopyableThreadContextElement<*>
            // Copyable elements are replaced by their copyForChild result before being added; all
            // other elements are added unchanged.
            21 -> (first as CoroutineContext) + (second as CoroutineContext.Element).let {
                if (it is CopyableThreadContextElement<*>) it.copyForChild() else it
            }
            // Map keys and entries of a weak map pass their arguments on without casting.
            22 -> first
            // The entry is immutable, so calling setValue on it throws
            // UnsupportedOperationException.
            23 -> java.util.AbstractMap.SimpleImmutableEntry(first, second)
            // Counts by one per call; past Int.MAX_VALUE the sum wraps to a negative value.
            24 -> (first as Int) + 1
            // The Throwable and the context are handed straight to the coroutine exception handler.
            25 -> handleCoroutineException(second as CoroutineContext, first as Throwable)
            // Cases 26 and else share the same lookup and differ only in whether the result is
            // wrapped as nullable.
            26 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                // serializer() throws when no serializer can be resolved for one of the type
                // arguments, before the class lookup runs.
                val serializers = types.map { serializer(it) }
                // The module is empty, so the lookup has no contextual serializers to fall back
                // on, and the false flag asks for the non-nullable form.
                EmptySerializersModule().serializer(clazz, serializers, false)
            }
            else -> {
                // A first argument that is not a KClass, or a second that is not a list, throws
                // ClassCastException before any serializer is resolved.
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                val serializers = types.map { serializer(it) }
                // Nullable variant of the resolved serializer
                (EmptySerializersModule().serializer(clazz, serializers, false) as KSerializer<Any>).nullable
            }
        }
    }
}

/** Runs a composable body as the compiled lambda it stands for, with the composer and change mask it was given. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, changed: Any?, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
