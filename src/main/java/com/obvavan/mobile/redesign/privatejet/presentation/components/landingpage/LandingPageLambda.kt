package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.VerificationEventCallback
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.dining.BiographyModuleData
import com.obvavan.mobile.redesign.dining.ModuleContentItem
import com.obvavan.mobile.redesign.dining.ThreeColumnsModuleData
import com.obvavan.mobile.redesign.dining.TwoColumnsModuleData
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationScreen
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationViewModel
import com.obvavan.mobile.redesign.registration.findReservation.TextInputField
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
import com.obvavan.mobile.redesign.settings.SettingsScreenFragment
import com.obvavan.mobile.redesign.settings.SettingsScreenFragmentOnCreateViewLambda
import com.obvavan.mobile.redesign.settings.SettingsScreenViewModel
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoConfigurableCard
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.renderCard
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.renderVideoCard
import com.obvavan.mobile.redesign.voyage.TopBarData
import com.obvavan.mobile.redesign.voyage.VoyageScreen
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
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

/**
 * Each instance does one of 22 jobs, picked by kind. first and second are captured when the
 * instance is built, and p1 and p2 are the call arguments. What type each must be depends on kind.
 * A value of the wrong type for its kind throws ClassCastException when invoked.
 */
class LandingPageLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The Int in third place becomes kind. The second Int is ignored. Note that kind comes before
     * second here, unlike the primary constructor.
     */
    constructor(first: Any?, unused: Int, kind: Int, second: Any?) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 21 have their own branches. Any other value goes to the CombinedContext
        // branch, which needs an Array<CoroutineContext>, a Ref.IntRef, Unit and a
        // CoroutineContext.Element.
        return when (kind) {
            0 -> {
                val list = first as List<Any?>
                val onMyVoyagesClicked = second as Function1<Any?, Any?>
                val composer = p1 as Composer
                JourneySection(list, onMyVoyagesClicked, composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                val query = first as String
                val onClear = second as Function1<Any?, Any?>
                val composer = p1 as Composer
                // p2 carries the changed flags. When its low two bits equal 2 and the composer
                // allows skipping, the body is skipped and the previous output stays. Kinds 7, 8
                // and 17 use the same rule.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = painterResource(
                        if (query.length == 0) R.drawable.ic_search_light else R.drawable.ic_close_white,
                        composer,
                        0
                    )
                    val tint = FSTheme.colors(composer).content.icon
                    val impl = composer as ComposerImpl
                    impl.W(-710612261)
                    var modifier = SizeKt.m(Modifier, FSTheme.dimens(impl).size.icon)
                    // The trailing icon only clears the query when there is text to clear
                    if (query.length > 0) {
                        impl.W(1130443224)
                        val changed = impl.f(onClear)
                        var onClick = impl.K()
                        // A new clear callback is built only when onClear has changed or the slot
                        // still holds Composer.Empty. Otherwise the held instance is reused, so
                        // the clickable modifier keeps the same lambda across recompositions.
                        if (changed || onClick === Composer.Empty) {
                            onClick = VerificationEventCallback(25, onClear)
                            impl.g0(onClick)
                        }
                        modifier = ClickableKt.c(modifier, false, null, null, onClick as Function0<Unit>, 7)
                        impl.q(false)
                    } else {
                        impl.W(1130445157)
                        impl.q(false)
                    }
                    impl.q(false)
                    Icon(painter, "trailingIcon", modifier, tint, impl, 48, 0)
                }
                Unit
            }
            2 -> {
                val textInput = first as ArrivalDocumentInputType.TextInput
                val onInputChanged = second as Function1<Any?, Any?>
                val composer = p1 as Composer
                TextInputField(textInput, onInputChanged, composer, updateChangedFlags(1))
                Unit
            }
            3 -> {
                val viewModel = first as FindReservationViewModel
                val callback = second as ActivityActionCallback
                val composer = p1 as Composer
                FindReservationScreen(viewModel, callback, composer, updateChangedFlags(1))
                Unit
            }
            4 -> {
                val category = first as String
                val navController = second as NavHostController
                val confirmationId = p1 as String
                val confirmationMessage = p2 as String
                // Category and message are URL-encoded because they become route path segments. A
                // raw "/" would split them. For example, "Spa & Wellness" becomes
                // "Spa+%26+Wellness". confirmationId is inserted as given.
                val encodedCategory = URLEncoder.encode(category, "UTF-8")
                val encodedMessage = URLEncoder.encode(confirmationMessage, "UTF-8")
                navController.navigate(
                    "request_service_confirmation/" + encodedCategory + "/" + confirmationId + "/" + encodedMessage,
                    ServiceMenuLambda(4)
                )
                Unit
            }
            5 -> {
                val onAction = first as Function2<Any?, Any?, Any?>?
                val field = second as ServiceRequestFormField
                val index = p1 as Int
                val checked = p2 as Boolean
                // A null onAction makes this a no-op. field must be an FSCheckboxGroupField,
                // otherwise the cast throws. index and checked are passed through unchanged as an
                // FSCheckboxAction.
                onAction?.invoke(
                    (field as ServiceRequestFormField.FSCheckboxGroupField).id,
                    ServiceRequestFormFieldAction.FSCheckboxAction(index, checked)
                )
                Unit
            }
            6 -> {
                val uiState = first as UiState
                val amenitiesViewModel = second as AmenitiesViewModel
                val categoryId = p1 as String
                val itemId = p2 as String
                // uiState must be UiState.Success wrapping AmenitiesUiModel, or the cast throws.
                // With duplicate ids, the first matching category and the first matching item win.
                val category = ((uiState as UiState.Success<*>).data as AmenitiesUiModel).amenityCategories
                    .firstOrNull { (it as AmenityCategoryUiModel).id == categoryId } as AmenityCategoryUiModel?
                val amenityUiItem = category?.amenities
                    ?.firstOrNull { (it as AmenityUiItem).id == itemId } as AmenityUiItem?
                if (amenityUiItem != null) {
                    amenitiesViewModel.onEvent(AmenitiesEventType.AMENITY_ITEM_CLICKED, amenityUiItem)
                }
                Unit
            }
            7 -> {
                val settingsScreenFragment = first as SettingsScreenFragment
                val count = second as IntState
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading the Lazy value builds the view model on first use. After that, the
                    // same instance comes back.
                    val viewModel = (settingsScreenFragment.viewModelDelegate as Lazy<*>).value as SettingsScreenViewModel
                    // Only a count above zero turns on the Boolean flag. Zero or a negative count
                    // both pass false.
                    SettingsContent(
                        viewModel.uiState.value as SettingsScreenViewModel.UiState,
                        count.intValue > 0,
                        SettingsScreenFragmentOnCreateViewLambda(settingsScreenFragment),
                        composer,
                        0
                    )
                }
                Unit
            }
            8 -> {
                val item = first as ThingsToDoFilterUiModel.FilterItem
                val callback = second as ActivityActionCallback
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val checked = item.isSelected
                    val checkedColor = FSTheme.colors(composer).border.primary
                    val uncheckedColor = FSTheme.colors(composer).surface.primary
                    val checkmarkColor = FSTheme.colors(composer).surface.primary
                    val disabledColor = Color.j
                    val colors = CheckboxDefaults.a(MaterialTheme.a(composer))
                    val boxColor = Color.i
                    // Unset colors fall back to the theme's default checkbox colors
                    val checkedCheckmark =
                        if (checkmarkColor == Color.Unspecified) colors.checkedCheckmarkColor else checkmarkColor
                    val uncheckedCheckmark =
                        if (boxColor != Color.Unspecified) boxColor else colors.uncheckedCheckmarkColor
                    val checkedBox = if (checkedColor != Color.Unspecified) checkedColor else colors.checkedBoxColor
                    // Unchecked checkmark, unchecked box and disabled unchecked box all take
                    // boxColor. Changing that one value changes all three.
                    val uncheckedBox = if (boxColor != Color.Unspecified) boxColor else colors.uncheckedBoxColor
                    val disabledSpecified = disabledColor != Color.Unspecified
                    val disabledCheckedBox = if (disabledSpecified) disabledColor else colors.disabledCheckedBoxColor
                    val disabledUncheckedBox =
                        if (boxColor == Color.Unspecified) colors.disabledUncheckedBoxColor else boxColor
                    val disabledIndeterminateBox =
                        if (disabledSpecified) disabledColor else colors.disabledIndeterminateBoxColor
                    val checkedBorder = if (checkedColor != Color.Unspecified) checkedColor else colors.checkedBorderColor
                    val uncheckedBorder =
                        if (uncheckedColor == Color.Unspecified) colors.uncheckedBorderColor else uncheckedColor
                    val disabledBorder = if (disabledSpecified) disabledColor else colors.disabledBorderColor
                    val disabledUncheckedBorder =
                        if (disabledSpecified) disabledColor else colors.disabledUncheckedBorderColor
                    val disabledIndeterminateBorder =
                        if (!disabledSpecified) colors.disabledIndeterminateBorderColor else disabledColor
                    val checkboxColors = CheckboxColors(
                        checkedCheckmark,
                        uncheckedCheckmark,
                        checkedBox,
                        uncheckedBox,
                        disabledCheckedBox,
                        disabledUncheckedBox,
                        disabledIndeterminateBox,
                        checkedBorder,
                        uncheckedBorder,
                        disabledBorder,
                        disabledUncheckedBorder,
                        disabledIndeterminateBorder
                    )
                    val modifier = SizeKt.m(
                        BorderKt.a(Modifier, 1.dp, FSTheme.colors(composer).border.primary, RectangleShape),
                        FSTheme.dimens(composer).size.icon
                    )
                    val impl = composer as ComposerImpl
                    // The onCheckedChange callback is rebuilt whenever callback or item changes,
                    // so it always dispatches for the item currently shown. Otherwise the stored
                    // one is reused.
                    val changed = impl.h(callback) or impl.h(item)
                    var onCheckedChange = impl.K()
                    if (changed || onCheckedChange === Composer.Empty) {
                        onCheckedChange = DispatchingFunction1(6, callback, item)
                        impl.g0(onCheckedChange)
                    }
                    Checkbox(
                        checked,
                        onCheckedChange as Function1<Boolean, Unit>,
                        modifier,
                        false,
                        checkboxColors,
                        null,
                        impl,
                        0,
                        40
                    )
                }
                Unit
            }
            9 -> {
                val player = first as Player
                val card = second as ThingsToDoConfigurableCard
                val composer = p1 as Composer
                renderCard(player, card, composer, updateChangedFlags(1))
                Unit
            }
            10 -> {
                val player = first as Player
                val videoUrl = second as String
                val composer = p1 as Composer
                renderVideoCard(player, videoUrl, composer, updateChangedFlags(1))
                Unit
            }
            11 -> {
                val viewModel = first as VoyageViewModel
                val callback = second as ActivityActionCallback
                val composer = p1 as Composer
                VoyageScreen(viewModel, callback, composer, updateChangedFlags(1))
                Unit
            }
            12 -> {
                val topBarData = first as TopBarData
                val callback = second as ActivityActionCallback
                val composer = p1 as Composer
                VoyageTopBar(topBarData, callback, composer, updateChangedFlags(1))
                Unit
            }
            13 -> {
                val viewModel = first as VoyageCheckinViewModel
                val callback = second as ActivityActionCallback
                val composer = p1 as Composer
                VoyageCheckinPage(viewModel, callback, composer, updateChangedFlags(1))
                Unit
            }
            14 -> {
                val viewModel = first as VoyageDetailsViewModel
                val callback = second as ActivityActionCallback
                val composer = p1 as Composer
                VoyageDetailsPage(viewModel, callback, composer, updateChangedFlags(1))
                Unit
            }
            15 -> {
                val input = second as String
                val a = p1 as UiProperty
                val b = p2 as UiProperty
                // b's result is compared against a's, which sorts in descending order. A property
                // whose name gives true sorts before one that gives false, because
                // Boolean.compare(true, false) is 1. Equal results compare as 0, so with a stable
                // sort they keep their relative order. first is not used by this kind.
                java.lang.Boolean.compare(StringsKt.X(b.name, input, true), StringsKt.X(a.name, input, true))
            }
            16 -> {
                val modifier = first as Modifier
                val biography = second as BiographyModuleData
                val composer = p1 as Composer
                FSBiography(modifier, biography, composer, updateChangedFlags(1))
                Unit
            }
            17 -> {
                val darkTheme = first as Ref.ObjectRef<*>
                val content = second as ComposableLambdaImpl
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // darkTheme must hold a MutableState of Boolean. Reading its value here ties
                    // the colour scheme choice to that state: true selects darkColorScheme, false
                    // selects lightColorScheme.
                    MaterialTheme(
                        if ((darkTheme.element as MutableState<*>).value as Boolean) darkColorScheme else lightColorScheme,
                        null,
                        null,
                        content,
                        composer,
                        0,
                        6
                    )
                }
                Unit
            }
            18 -> {
                val modifier = first as Modifier
                val data = second as ModuleContentItem.BulletPoints
                val composer = p1 as Composer
                BulletPointsSection(modifier, data, composer, updateChangedFlags(1))
                Unit
            }
            19 -> {
                val modifier = first as Modifier
                val data = second as ThreeColumnsModuleData
                val composer = p1 as Composer
                threeColumnTable(modifier, data, composer, updateChangedFlags(1))
                Unit
            }
            20 -> {
                val modifier = first as Modifier
                val data = second as TwoColumnsModuleData
                val composer = p1 as Composer
                twoColumnTable(modifier, data, composer, updateChangedFlags(1))
                Unit
            }
            21 -> {
                val activityNotes = first as ActivityNotes
                val modifier = second as Modifier
                val composer = p1 as Composer
                ActivityNotesSection(activityNotes, modifier, composer, updateChangedFlags(1))
                Unit
            }
            else -> CombinedContext.a(
                first as Array<CoroutineContext>,
                second as Ref.IntRef,
                p1 as Unit,
                p2 as CoroutineContext.Element
            )
        }
    }
}
