/*
 * Packs many small behaviours into one class: an integer kind picks the behaviour, and the two
 * captured values, first and second, hold what it needs. Kinds 4, 5, 6 and 15 run through the
 * two-argument invoke as callbacks that navigate, forward a checkbox action, add an amenity or
 * compare two search items. Other listed kinds run through the no-argument composable invoke,
 * which casts first and second and hands them to one screen, section or widget. The casts happen
 * when a kind runs, so a kind built with values of other types throws ClassCastException at that
 * point.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.VerificationEventCallback
import com.obvavan.mobile.kmp.features.bff.model.Journey
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.dining.BiographyModuleData
import com.obvavan.mobile.redesign.dining.ModuleContentItem
import com.obvavan.mobile.redesign.dining.ThreeColumnsModuleData
import com.obvavan.mobile.redesign.dining.TwoColumnsModuleData
import com.obvavan.mobile.redesign.registration.createProfile.TextInputField
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationScreen
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationViewModel
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuLambda
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityCategoryUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityUiItem
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.DispatchingFunction1
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesEventType
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormFieldAction
import com.obvavan.mobile.redesign.settings.SettingsContent
import com.obvavan.mobile.redesign.settings.SettingsScreenActionCallback
import com.obvavan.mobile.redesign.settings.SettingsScreenFragment
import com.obvavan.mobile.redesign.settings.SettingsScreenViewModel
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoConfigurableCard
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.renderCard
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.renderVideoCard
import com.obvavan.mobile.redesign.voyage.TopBarData
import com.obvavan.mobile.redesign.voyage.VoyagePage
import com.obvavan.mobile.redesign.voyage.VoyageTopBar
import com.obvavan.mobile.redesign.voyage.VoyageViewModel
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinPage
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinViewModel
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsPage
import com.obvavan.mobile.redesign.voyagedetails.VoyageDetailsViewModel
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty
import com.obvavan.mobile.theme.FSBiography
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.darkColorScheme
import com.obvavan.mobile.theme.lightColorScheme
import com.obvavan.mobile.theme.section.BulletPointsSection
import com.obvavan.mobile.theme.section.threeColumnTable
import com.obvavan.mobile.theme.section.twoColumnTable
import com.obvavan.mobile.widget.compose.activitycard.ActivityNotes
import com.obvavan.mobile.widget.compose.activitycard.ActivityNotesSection
import com.obvavan.mobileapp.R
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * The kind must match the overload that is called: the two-argument invoke sends every kind other
 * than 4, 5, 6 and 15 to the CombinedContext branch, and the composable invoke draws nothing for
 * kinds it has no branch for, such as 4 or 15.
 */
class LandingPageLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes first, an ignored Int, kind and second in that order, and passes them on as kind,
     * first, second.
     */
    constructor(first: Any?, unused: Int, kind: Int, second: Any?) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 4, 5, 6 and 15 are plain callbacks. The composable kinds run through the
        // composable invoke below. Any other value goes to the CombinedContext branch, which
        // needs an Array<CoroutineContext>, a Ref.IntRef, Unit and a CoroutineContext.Element.
        return when (kind) {
            4 -> {
                val category = first as String
                val navController = second as NavHostController
                val confirmationId = p1 as String
                val confirmationMessage = p2 as String
                // Form encoding keeps each value inside its own route segment, so a category of
                // "Room Service" becomes "Room+Service" and a '/' becomes a percent escape;
                // confirmationId is inserted as it is.
                val encodedCategory = URLEncoder.encode(category, "UTF-8")
                val encodedMessage = URLEncoder.encode(confirmationMessage, "UTF-8")
                // The route holds three segments after request_service_confirmation, in the order
                // category, confirmation id, message; the navigation options are set by
                // ServiceMenuLambda(4) applied to the options builder.
                navController.navigate(
                    "request_service_confirmation/" + encodedCategory + "/" + confirmationId + "/" + encodedMessage
                ) { ServiceMenuLambda(4)(this) }
                Unit
            }
            5 -> {
                val onAction = first as Function2<Any?, Any?, Any?>?
                val field = second as ServiceRequestFormField
                val index = p1 as Int
                val checked = p2 as Boolean
                // A null onAction makes the tap a no-op; otherwise the field must be an
                // FSCheckboxGroupField, and its id is sent with the tapped index and new state, so
                // index 2 checked becomes FSCheckboxAction(2, true).
                onAction?.invoke(
                    (field as ServiceRequestFormField.FSCheckboxGroupField).id,
                    ServiceRequestFormFieldAction.FSCheckboxAction(index, checked)
                )
                Unit
            }
            6 -> {
                val uiState = first as UiState<*>
                val amenitiesViewModel = second as AmenitiesViewModel
                val categoryId = p1 as String
                val itemId = p2 as String
                // uiState must be a Success holding an AmenitiesUiModel, or the cast throws. The
                // first category whose id equals categoryId is taken, then the first amenity in it
                // whose id equals itemId, so with duplicate ids only the first match counts.
                val category = ((uiState as UiState.Success<*>).data as AmenitiesUiModel).amenityCategories
                    .firstOrNull { (it as AmenityCategoryUiModel).id == categoryId } as AmenityCategoryUiModel?
                val amenityUiItem = category?.amenities
                    ?.firstOrNull { (it as AmenityUiItem).id == itemId } as AmenityUiItem?
                if (amenityUiItem != null) {
                    // Reached only when both ids matched; an unknown category or item sends no
                    // event.
                    amenitiesViewModel.handleEvent(AmenitiesEventType.AddItemTap, amenityUiItem)
                }
                Unit
            }
            15 -> {
                val input = second as String
                val a = p1 as UiProperty
                val b = p2 as UiProperty
                // Puts names containing the input, ignoring case, first: with input "pool", a
                // named "Spa" and b named "Pool deck" give compare(true, false) = 1, so a sorts
                // after b. Two matches or two misses compare as 0.
                java.lang.Boolean.compare(b.name.contains(input, true), a.name.contains(input, true))
            }
            else -> {
                (first as Array<CoroutineContext>)[(second as Ref.IntRef).element++] = p2 as CoroutineContext.Element
                // Returns the accumulator p1, which must be Unit. The write before it stores p2 at
                // the counter's current value and then advances the counter, so with the counter
                // at 0 the element lands in slot 0 and the counter becomes 1. The array needs a
                // slot for each element stored, or the write throws.
                p1 as Unit
            }
        }
    }

    /**
     * The composable kinds: each is the body of one composable lambda, with first and second as
     * its captured values.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val list = first as List<Journey>
                val onMyVoyagesClicked = second as Function1<Any?, Any?>
                JourneySection(list) { onMyVoyagesClicked(it) }
            }
            1 -> {
                val query = first as String
                val onClear = second as Function1<Any?, Any?>
                // An empty query shows the search icon and a non-empty one the close icon, both
                // tinted with the primary text colour.
                val painter = painterResource(
                    if (query.length == 0) R.drawable.ic_search_light else R.drawable.ic_close_white
                )
                val tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                var modifier = Modifier.size(FSTheme.dimens.iconSize)
                // The trailing icon only clears the query when there is text to clear
                if (query.length > 0) {
                    // A new clear callback is built only when onClear has changed, so the
                    // clickable modifier keeps the same lambda across recompositions.
                    val onClick = remember(onClear) { VerificationEventCallback(25, onClear) }
                    modifier = modifier.clickable(onClick = onClick as () -> Unit)
                }
                Icon(painter, "trailingIcon", modifier, tint)
            }
            2 -> {
                val textInput = first as ArrivalDocumentInputType.TextInput
                val onInputChanged = second as Function1<Any?, Any?>
                // Adapts the untyped callback to the String callback TextInputField expects,
                // passing each value on unchanged.
                TextInputField(data = textInput, onValueChanged = { value: String -> onInputChanged(value) })
            }
            3 -> {
                val viewModel = first as FindReservationViewModel
                val callback = second as ActivityActionCallback
                FindReservationScreen(viewModel, callback)
            }
            7 -> {
                val settingsScreenFragment = first as SettingsScreenFragment
                val count = second as IntState
                // Only whether the count is above zero reaches SettingsContent; reading intValue
                // during composition makes this recompose when the count changes.
                SettingsContent(
                    settingsScreenFragment.viewModel.uiState.value as SettingsScreenViewModel.UiState,
                    count.intValue > 0,
                    SettingsScreenActionCallback(settingsScreenFragment)
                )
            }
            8 -> {
                val item = first as ThingsToDoFilterUiModel.FilterItem
                val callback = second as ActivityActionCallback
                // Checked boxes fill with the primary border colour; the unchecked fill and the
                // check mark both use the page surface colour.
                val checkboxColors = CheckboxDefaults.colors(
                    checkedColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                    uncheckedColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                    checkmarkColor = FSTheme.customColorsPalette.colorSurfacePalette.page
                )
                val modifier = Modifier
                    .border(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary, RectangleShape)
                    .size(FSTheme.dimens.iconSize)
                // Rebuilt only when callback or item changes, so a replaced filter item gets a
                // handler bound to it.
                val onCheckedChange = remember(callback, item) { DispatchingFunction1(6, callback, item) }
                // Checked state comes only from item.isSelected, so a tap shows as checked only
                // once the item is replaced with its new selection.
                Checkbox(
                    item.isSelected,
                    onCheckedChange as (Boolean) -> Unit,
                    modifier,
                    colors = checkboxColors
                )
            }
            // The branches from here on only cast first and second and pass them on; kind 21 takes
            // them in the reverse order of kinds 16, 18, 19 and 20, with the Modifier as second.
            9 -> renderCard(first as Player, second as ThingsToDoConfigurableCard)
            10 -> renderVideoCard(first as Player, second as String)
            11 -> VoyagePage(first as VoyageViewModel, second as ActivityActionCallback)
            12 -> VoyageTopBar(first as TopBarData, second as ActivityActionCallback)
            13 -> VoyageCheckinPage(first as VoyageCheckinViewModel, second as ActivityActionCallback)
            14 -> VoyageDetailsPage(first as VoyageDetailsViewModel, second as ActivityActionCallback)
            16 -> FSBiography(first as Modifier, second as BiographyModuleData)
            17 -> {
                val darkTheme = first as Ref.ObjectRef<*>
                val content = second as @Composable () -> Unit
                // first is a Ref holding a MutableState whose value must be a Boolean; reading it
                // here recomposes the theme when it changes, true giving darkColorScheme and false
                // lightColorScheme.
                MaterialTheme(
                    colorScheme = if ((darkTheme.element as MutableState<*>).value as Boolean) darkColorScheme else lightColorScheme,
                    content = content
                )
            }
            18 -> BulletPointsSection(first as Modifier, second as ModuleContentItem.BulletPoints)
            19 -> threeColumnTable(first as Modifier, second as ThreeColumnsModuleData)
            20 -> twoColumnTable(first as Modifier, second as TwoColumnsModuleData)
            21 -> ActivityNotesSection(first as ActivityNotes, second as Modifier)
        }
    }
}
