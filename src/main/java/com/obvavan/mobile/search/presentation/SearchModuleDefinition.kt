package com.obvavan.mobile.search.presentation

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt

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
import com.obvavan.mobile.theme.ThemeLambdas
import com.obvavan.mobile.widget.compose.FSDropdownFieldKt
import com.obvavan.mobile.widget.compose.FSDropdownFieldUiModel
import com.obvavan.mobile.widget.compose.FSTimeFieldKt
import com.obvavan.mobile.widget.compose.FSTimeFieldUiModel
import com.obvavan.mobile.widget.compose.ValueProvider
import com.obvavan.mobile.widget.splitphoneview.SplitPhoneViewUtils

import io.reactivex.subjects.BehaviorSubject

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.reactive.PublishKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt

import org.joda.time.DateTime
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Two-argument function whose body is selected by [caseIndex]: Koin definitions,
 * composable preview bodies and a few library fold/cache callbacks.
 */
class SearchModuleDefinition(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(first: Any?, second: Any?): Any? {
        // Composer.Empty is read once and compared by identity with rememberedValue(); only a
        // match means the slot has never been filled, so the remembered object is created once and
        // reused on later recompositions.
        val empty = Composer.Empty
        // Each index maps to one fixed body, and every index from 27 upward falls into the else
        // branch.
        return when (caseIndex) {
            0 -> {
                // Each dependency is resolved from the scope on every invocation, and each result
                // is cast to its expected type, so a mismatch throws ClassCastException here.
                val scope = first as Scope
                val logger = scope.b(null, Logger::class, null) as Logger
                val schedulersProvider = scope.b(null, SchedulersProvider::class, null) as SchedulersProvider
                val loadPropertiesUseCase = scope.b(null, LoadPropertiesUseCase::class, null) as LoadPropertiesUseCase
                val uiPropertyFilter = scope.b(null, UiPropertyFilter::class, null) as UiPropertyFilter
                val filteredPropertiesSorter =
                    scope.b(null, FilteredPropertiesSorter::class, null) as FilteredPropertiesSorter
                val analyticsManager = scope.b(null, AnalyticsManager::class, null) as AnalyticsManager
                val generalSurveyUseCase = scope.b(null, GeneralSurveyUseCase::class, null) as GeneralSurveyUseCase
                // The named qualifier keeps this Long separate from any other Long definition in
                // the graph.
                val qualifier = named("LONG_THROTTLE_QUERY_MILLIS")
                // The value is read through Number and converted, so any boxed numeric result
                // works, not only a boxed Long.
                val throttleMillis = (scope.b(null, Long::class, qualifier) as Number).toLong()
                // Arguments are positional and must stay in the constructor's order, with
                // throttleMillis last.
                PropertySearchFSViewModel(
                    logger, schedulersProvider, loadPropertiesUseCase, uiPropertyFilter,
                    filteredPropertiesSorter, analyticsManager, generalSurveyUseCase, throttleMillis
                )
            }
            1 -> {
                // The argument is cast only to check that it is a Scope; the adapter itself takes
                // no dependencies.
                first as Scope
                SearchAdapter()
            }
            2 -> {
                first as Scope
                // A bare Long constant; whoever resolves it gets 300 on every call.
                300L
            }
            3 -> {
                first as Scope
                PropertyToUiPropertyMapper()
            }
            4 -> {
                val scope = first as Scope
                val schedulersProvider = scope.b(null, SchedulersProvider::class, null) as SchedulersProvider
                val propertyRepository = scope.b(null, PropertyRepository::class, null) as PropertyRepository
                val uiPropertyMapper =
                    scope.b(null, PropertyToUiPropertyMapper::class, null) as PropertyToUiPropertyMapper
                val regionMapper =
                    scope.b(null, PropertyToPropertyRegionMapper::class, null) as PropertyToPropertyRegionMapper
                val propertySorter = scope.b(null, PropertySorter::class, null) as PropertySorter
                val regionSorter = scope.b(null, RegionSorter::class, null) as RegionSorter
                val propertyFilter = scope.b(null, PropertyFilter::class, null) as PropertyFilter
                // Receives the two mappers, two sorters and the filter resolved above; argument
                // order follows the constructor.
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
                val schedulersProvider = scope.b(null, SchedulersProvider::class, null) as SchedulersProvider
                val countryRepository = scope.b(null, CountryRepository::class, null) as CountryRepository
                val splitPhoneViewUtils = SplitPhoneViewUtils()
                // The country code subject is created but not kept
                BehaviorSubject.createDefault(emptyList<Any>())
                splitPhoneViewUtils
            }
            10 -> {
                val composer = first as Composer
                // Compose convention: when the low two bits of the changed mask are 2 and the
                // composer is skipping, the group is skipped; otherwise this body draws nothing
                // and still returns Unit.
                if (((second as Int) and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                Unit
            }
            11 -> {
                val composer = first as Composer
                if (((second as Int) and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                Unit
            }
            12 -> {
                val composer = first as Composer
                // The ComposerImpl cast runs only when the low two bits of the changed mask equal
                // 2; the else branch casts again because that path may not have cast yet.
                if (((second as Int) and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val options = listOf("Option 1", "Option 2", "Option 3")
                    val model = FSDropdownFieldUiModel(options, null, null)
                    val composerImpl = composer as ComposerImpl
                    var rememberedValue = composerImpl.rememberedValue()
                    if (rememberedValue === empty) {
                        // The remembered lambda gives FSDropdownField the same callback instance
                        // on every recomposition.
                        rememberedValue = SearchLambdas(9)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    FSDropdownFieldKt.FSDropdownField(
                        model, rememberedValue as Function1<String, Unit>, null, composerImpl, 48, 4
                    )
                }
                Unit
            }
            13 -> {
                val composer = first as Composer
                if (((second as Int) and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val options = listOf("Option 1", "Option 2", "Option 3")
                    // Same options as case 12 but with a preselected value and an error text, so
                    // both dropdown states can be previewed.
                    val model = FSDropdownFieldUiModel(options, "Option 2", "This field is required.")
                    val composerImpl = composer as ComposerImpl
                    var rememberedValue = composerImpl.rememberedValue()
                    if (rememberedValue === empty) {
                        rememberedValue = SearchLambdas(8)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    FSDropdownFieldKt.FSDropdownField(
                        model, rememberedValue as Function1<String, Unit>, null, composerImpl, 48, 4
                    )
                }
                Unit
            }
            14 -> {
                val composer = first as Composer
                if (((second as Int) and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A 25-unit square clipped to a circle; the clip is applied after the size so
                    // the shape covers the whole box.
                    BoxKt.Box(ClipKt.clip(SizeKt.m(Modifier, 25f), RoundedCornerShapeKt.CircleShape), composer, 0)
                }
                Unit
            }
            15 -> {
                val composer = first as Composer
                if (((second as Int) and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                Unit
            }
            16 -> {
                val composer = first as Composer
                if (((second as Int) and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val time = DateTime(2025, 11, 21, 15, 45)
                    // Cases 16 and 17 build the same model and differ only in the boolean flag.
                    val model = FSTimeFieldUiModel(time, false, 96)
                    val composerImpl = composer as ComposerImpl
                    var rememberedValue = composerImpl.rememberedValue()
                    if (rememberedValue === empty) {
                        rememberedValue = SearchLambdas(10)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val function1 = rememberedValue as Function1<DateTime, Unit>
                    // Remembered slots are read in call order, so this second read returns the
                    // slot after the callback's; swapping the two remember blocks would hand each
                    // cast the other object.
                    var rememberedValue2 = composerImpl.rememberedValue()
                    if (rememberedValue2 === empty) {
                        // A separate remembered ValueProvider supplies the Function0 argument,
                        // kept in its own slot after the callback.
                        rememberedValue2 = ValueProvider(0)
                        composerImpl.updateRememberedValue(rememberedValue2)
                    }
                    FSTimeFieldKt.FSTimeField(
                        model, null, function1, rememberedValue2 as Function0<Unit>, composerImpl, 3456, 2
                    )
                }
                Unit
            }
            17 -> {
                val composer = first as Composer
                if (((second as Int) and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val time = DateTime(2025, 11, 21, 15, 45)
                    val model = FSTimeFieldUiModel(time, true, 96)
                    val composerImpl = composer as ComposerImpl
                    var rememberedValue = composerImpl.rememberedValue()
                    if (rememberedValue === empty) {
                        rememberedValue = SearchLambdas(11)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val function1 = rememberedValue as Function1<DateTime, Unit>
                    var rememberedValue2 = composerImpl.rememberedValue()
                    if (rememberedValue2 === empty) {
                        rememberedValue2 = ValueProvider(1)
                        composerImpl.updateRememberedValue(rememberedValue2)
                    }
                    FSTimeFieldKt.FSTimeField(
                        model, null, function1, rememberedValue2 as Function0<Unit>, composerImpl, 3456, 2
                    )
                }
                Unit
            }
            // Library callbacks for folding and minusKey on coroutine contexts; each casts its
            // arguments and throws ClassCastException on any other type.
            18 -> CombinedContext.b(first as String, second as CoroutineContext.Element)
            19 -> CoroutineContext.DefaultImpls.a(first as CoroutineContext, second as CoroutineContext.Element)
            20 -> CoroutineContextKt.c(first as Boolean, second as CoroutineContext.Element)
            21 -> CoroutineContextKt.b(first as CoroutineContext, second as CoroutineContext.Element)
            // Both ConcurrentWeakMap entries pass their arguments on without casting.
            22 -> ConcurrentWeakMap.a(first, second)
            23 -> ConcurrentWeakMap.b(first, second)
            24 -> SafeCollector.a(first as Int, second as CoroutineContext.Element)
            // The Throwable and the context are handed straight to the publisher helper.
            25 -> PublishKt.b(first as Throwable, second as CoroutineContext)
            26 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                // The !! throws NullPointerException when no serializer can be resolved for one of
                // the type arguments, before the class lookup runs.
                val serializers = SerializersKt.e(SerializersModuleKt.a, types, true)!!
                // Class lookup with the resolved argument serializers; the ThemeLambdas object
                // carries the same type list for the fallback path.
                SerializersKt.a(clazz, serializers, ThemeLambdas(types, 2))
            }
            else -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                val serializers = SerializersKt.e(SerializersModuleKt.a, types, true)!!
                // Unlike case 26, a null result is passed through here rather than wrapped.
                val serializer: KSerializer<Any>? = SerializersKt.a(clazz, serializers, ThemeLambdas(types, 3))
                // Nullable variant of the resolved serializer
                if (serializer != null) BuiltinSerializersKt.c(serializer) else null
            }
        }
    }
}
