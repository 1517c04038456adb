/*
 * Implements one untyped Function1 whose invoke switches on the constructor's mode number, casts
 * the argument to the type that mode expects and returns a derived value. Results include grid
 * spans, the argument passed back unchanged, Unit, boolean tests, RxJava single-element lists,
 * sorted lists, text built from modifier options, and Koin registrations for analytics. Some modes
 * build new instances with other modes to handle each element, so modes 13 and 14, and modes 23,
 * 25 and 26, work as chains. Instances hold no state beyond the mode, so one can be shared and
 * called in any order.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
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
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.domain.IrdSubModifier
import com.obvavan.inroomdining.presentation.DeleteCartItemDataViewModelAction
import com.obvavan.inroomdining.presentation.GetCartDataViewModelAction
import com.obvavan.inroomdining.presentation.GetOutletViewModalAction

import io.reactivex.Observable

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named



// Shared Function1 implementation for several small lambdas, selected by mode
class DiningFunctionDispatch(val mode: Int) : Function1<Any?, Any?> {
    /**
     * Any mode outside 0 to 28, including negatives, goes to the else branch, and each cast throws
     * ClassCastException when p has a different type.
     */
    override fun invoke(p: Any?): Any? = when (mode) {
        // Modes 0 to 2 ignore p and each returns a new span covering two grid cells.
        0 -> GridItemSpan(2)
        1 -> GridItemSpan(2)
        2 -> GridItemSpan(2)
        3 -> {
            // Modes 3 and 5 only check that p is a placement scope, place nothing and return Unit.
            val scope = p as Placeable.PlacementScope
            Unit
        }

        4 -> {
            // Modes 4, 7, 8 and 19 return their argument unchanged once the cast succeeds.
            val state = p as AsyncImagePainter.State
            state
        }

        5 -> {
            val scope = p as Placeable.PlacementScope
            Unit
        }

        6 -> {
            val module = p as org.koin.core.module.Module
            val analyticsModuleModule = analyticsModule
            // The factory creates a new Boolean on each request under its name, while each single
            // is created once per Koin container; the seven definitions use KoinDefinitionLambda
            // modes 1 to 7.
            module.factory(named("IS_PRODUCTION_ANALYTICS"), KoinDefinitionLambda(1) as Definition<Boolean>)
            module.single(definition = KoinDefinitionLambda(2) as Definition<AnalyticsTracker>)
            module.single(definition = KoinDefinitionLambda(3) as Definition<CrashReports>)
            module.single(definition = KoinDefinitionLambda(4) as Definition<EventsTracker>)
            module.single(definition = KoinDefinitionLambda(5) as Definition<NetworkApiEventTracker>)
            module.single(definition = KoinDefinitionLambda(6) as Definition<AnalyticsManager>)
            module.single(definition = KoinDefinitionLambda(7) as Definition<ScreenTracker>)
            Unit
        }

        7 -> {
            val enabled = p as Boolean
            enabled
        }

        8 -> {
            val state = p as Input<*>
            state
        }

        9 -> {
            val state = p as State
            // This cast succeeds only when the state is also a UiModel, and otherwise throws.
            state as UiModel
        }

        10 -> {
            val unit = p as Unit
            Unit
        }

        11 -> {
            // Modes 11 and 17 accept the error and discard it, returning Unit.
            val error = p as Throwable
            Unit
        }

        12 -> {
            val items = p as List<*>
            // Modes 12 and 15 return a Single that emits a list with the same elements in the same
            // order, or an empty list for empty input.
            Observable.fromIterable(items).toList()
        }

        13 -> {
            val items = p as List<*>
            // A new mode-14 instance converts each element, and a ClassCastException raised inside
            // map reaches the subscriber as onError instead of being thrown here.
            Observable.fromIterable(items).map { DiningFunctionDispatch(14).invoke(it) }
                .toList()
        }

        14 -> {
            val item = p as IrdSection
            // Only code, name and imageUrl are copied into the carousel section.
            IrdCarouselSection(code = item.code, name = item.name, imageUrl = item.imageUrl)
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
            val digits = p as String
            // Any non-empty string passes, including one made only of spaces.
            digits.length > 0
        }

        19 -> {
            val items = p as List<*>
            items
        }

        // sortedBy returns a new list and is stable, so items with equal names keep their input
        // order.
        20 -> {
            val categoryItems = p as List<*>
            (categoryItems as List<IrdCategoryItem>).sortedBy { item -> item.name }
        }

        21 -> {
            val section = p as IrdSection
            section.categories
        }

        // Sections with displayOrder 3, 1 and 2 come out ordered 1, 2, 3, and equal orders keep
        // their input order.
        22 -> {
            val sections = p as List<*>
            (sections as List<IrdSection>).sortedBy { section -> section.displayOrder }
        }

        // With name Burger and sub-modifiers holding options Cheese and Bacon, then Rare, the
        // result is "Burger, Cheese, Bacon, Rare".
        23 -> {
            // A null or empty subModifiers list yields only the name, with no trailing separator.
            // Otherwise ", " follows the name, then the sub-modifiers joined by ", ", each through
            // mode 25.
            val modifierOption = p as IrdModifierOptions
            "${modifierOption.name}${
                if (modifierOption.subModifiers != null && modifierOption.subModifiers.isNotEmpty()) {
                    ", ${
                        modifierOption.subModifiers.joinToString(", ") { DiningFunctionDispatch(25).invoke(it) as CharSequence }
                    }"
                } else {
                    ""
                }
            }"
        }

        24 -> {
            val modifierOption = p as IrdModifierOptions
            modifierOption.code
        }

        25 -> {
            // Each sub-modifier contributes its modifierOptions joined by ", ", each through mode 26,
            // which takes each option's name.
            val subModifier = p as IrdSubModifier
            // An empty modifierOptions list contributes an empty string, and mode 23 still places
            // separators around it.
            subModifier.modifierOptions.joinToString(", ") { DiningFunctionDispatch(26).invoke(it) as CharSequence }
        }

        26 -> {
            val modifierOption = p as IrdModifierOptions
            modifierOption.name
        }

        27 -> {
            val vmEvent = p as ViewModelActionData<*>
            // Modes 27 and 28 use equals against the action object, so they match only that exact
            // action.
            vmEvent.dataViewModelAction == GetCartDataViewModelAction
        }

        28 -> {
            val vmEvent = p as ViewModelActionData<*>
            vmEvent.dataViewModelAction == DeleteCartItemDataViewModelAction
        }

        else -> {
            val action = p as ViewModelAction
            // Also true for any subtype of GetOutletViewModalAction.
            action is GetOutletViewModalAction
        }
    }
}
