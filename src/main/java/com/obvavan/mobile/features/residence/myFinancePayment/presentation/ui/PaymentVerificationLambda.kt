/*
 * Renders many different pieces of Compose UI from one class. An Int kind selects a branch of
 * invoke, and four untyped slots hold the data and callbacks that the branch casts back to
 * concrete types. The branches cover a payment-method list, a message card with a button, an
 * identity-verification page driven by a UiState, a stay experiences section, a bottom-sheet body,
 * dropdown menu items, a text-field placeholder, and a ThreeDSWebView with loading and error
 * states; any other kind draws an activity card. The caller builds an instance with values in the
 * slot order its branch expects, then calls invoke with the argument that branch reads. Several
 * branches write to MutableState objects the caller owns, so selection, expansion and verification
 * error state live outside this class.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import android.webkit.WebChromeClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse
import com.obvavan.mobile.redesign.arrivalDocument.incode.IncodeVerificationPage
import com.obvavan.mobile.redesign.arrivalDocument.incode.IncodeVerificationViewModel
import com.obvavan.mobile.redesign.arrivalDocument.incode.UiState
import com.obvavan.mobile.redesign.stay.StayPageThingsToDoComposable
import com.obvavan.mobile.redesign.stay.model.StayUiModel
import com.obvavan.mobile.redesign.stay.model.ThingsToDoAllClickAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperienceCardCarousel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSAsyncImage
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSThreeDSWebViewConfig
import com.obvavan.mobile.widget.compose.ThreeDSWebView
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardMode
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardNotes
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel
import com.obvavan.mobileapp.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable content chosen by [kind]; the four values are the state captured by that content.
 */
@Suppress("UNCHECKED_CAST")
internal class PaymentVerificationLambda(
    private val kind: Int,
    private val value1: Any?,
    private val value2: Any?,
    private val value3: Any?,
    private val value4: Any?
) {

    /**
     * Builds kind 3, the stay experiences section. The callback parameter comes before
     * onExperienceClick here, but it is stored in value4 and the click lambda in value3, because
     * the kind 3 branch of invoke casts the slots in that order. Changing this order without
     * changing the casts throws ClassCastException when the branch composes.
     */
    constructor(
        stayUiModel: StayUiModel,
        scrollPosition: LiveData<Int>,
        callback: ActivityActionCallback,
        onExperienceClick: (Any?) -> Unit
    ) : this(3, stayUiModel, scrollPosition, onExperienceClick, callback)

    /**
     * Builds kind 5, the country dropdown items. The slots are reordered the same way: isExpanded
     * goes to value2 and onCountrySelected goes to value3, to match the casts in the kind 5
     * branch.
     */
    constructor(
        countries: List<Country>,
        onCountrySelected: (Country) -> Unit,
        isExpanded: MutableState<Boolean>,
        selectedCountry: MutableState<Country?>
    ) : this(5, countries, isExpanded, onCountrySelected, selectedCountry)

    /**
     * Draws the verification web view for kind 8 from the slots, passed in as config and the
     * caller-owned hasError, errorMessage and isLoading states. While hasError is false, the web
     * view is shown and reports back through two callbacks. Once onError sets hasError, the next
     * recomposition removes the web view and shows the error text instead. Nothing in this method
     * sets hasError back to false, so any return to the web view depends on the caller.
     */
    @Composable
    private fun renderVerificationContent(
        contentPadding: PaddingValues,
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?
    ) {
        val config = value1 as FSThreeDSWebViewConfig
        val hasError = value2 as MutableState<Boolean>
        val errorMessage = value3 as MutableState<String>
        val isLoading = value4 as MutableState<Boolean>
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .background(FSTheme.colors.background, RectangleShape)
        ) {
            if (hasError.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(FSTheme.dimens.large),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Authentication Error",
                        modifier = Modifier.padding(top = FSTheme.dimens.medium),
                        color = FSTheme.colors.primary,
                        style = FSTheme.typography.bodyLarge
                    )
                    // An empty errorMessage, for example after onError was called with an empty
                    // string, falls back to the fixed try-again text, so this line is never blank.
                    Text(
                        text = errorMessage.value.ifEmpty { "Unable to load payment verification. Please try again." },
                        modifier = Modifier.padding(top = FSTheme.dimens.large),
                        color = FSTheme.colors.secondary,
                        style = FSTheme.typography.bodyLargeInverse,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // remember with no keys keeps the lambda built on first composition at this
                // position, so ThreeDSWebView receives the same instance across recompositions. It
                // writes to isLoading, which drives the spinner below.
                val onLoadingChanged = remember {
                    { loading: Boolean ->
                        isLoading.value = loading
                    }
                }
                // Keyed on config, so a new config produces a new lambda and an unchanged config
                // keeps the same instance. The message is stored before hasError is set, so the
                // error branch reads the message from this failure when it renders.
                val onError = remember(config) {
                    { message: String ->
                        errorMessage.value = message
                        hasError.value = true
                    }
                }
                ThreeDSWebView(config, onLoadingChanged, onError)
                // Drawn after the web view inside the same Box, so the spinner is centered on top
                // of the page and does not replace it. The page stays composed while it loads.
                if (isLoading.value) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            color = FSTheme.colors.accent
                        )
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind and casts argument and the four slots to the types that branch needs. A
     * slot that holds the wrong type throws ClassCastException when its branch composes. Only
     * kinds 0, 2, 6 and 8 read argument; every other kind ignores it.
     */
    @Composable
    operator fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val contentPadding = argument as PaddingValues
                val textProvider = value1 as MyFinancePaymentTextProvider
                val response = value2 as ResiGetPaymentMethodsResponse
                val onPaymentMethodClick = value3 as (Any?) -> Unit
                val onAddPaymentMethodClick = value4 as () -> Unit
                // The caller's padding is applied first, and the horizontal screen inset is added
                // inside it, so the list keeps both.
                LazyColumn(
                    modifier = Modifier
                        .padding(contentPadding)
                        .padding(horizontal = FSTheme.dimens.screenHorizontal)
                ) {
                    // The payment-method rows and the add-method entry come from
                    // paymentMethodItems, which receives the response, the text provider and both
                    // click callbacks unchanged.
                    paymentMethodItems(response, textProvider, onPaymentMethodClick, onAddPaymentMethodClick)
                }
            }

            1 -> {
                val title = value1 as String
                val message = value2 as String
                val buttonLabel = value3 as String
                val onButtonClick = value4 as () -> Unit
                // Lays out a centered card: title, then message, then a full-width button,
                // separated by fixed 12dp and 16dp spacers. All three strings are shown exactly as
                // given, with no empty check.
                Column(
                    modifier = Modifier
                        .background(FSTheme.colors.cardBackground, RectangleShape)
                        .padding(
                            start = FSTheme.dimens.cardHorizontal,
                            top = FSTheme.dimens.cardVertical,
                            end = FSTheme.dimens.cardHorizontal,
                            bottom = FSTheme.dimens.cardVertical
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        style = FSTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = message,
                        modifier = Modifier.fillMaxWidth(),
                        style = FSTheme.typography.bodyLargeInverse
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    FSFilledButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        buttonLabel,
                        FSTheme.fonts.button.copy(color = FSTheme.colors.onAccent),
                        colors = ButtonDefaults.buttonColors(containerColor = FSTheme.colors.accent),
                        onClick = { onButtonClick() }
                    )
                }
            }

            2 -> {
                val contentPadding = argument as PaddingValues
                val viewModel = value1 as IncodeVerificationViewModel
                val callback = value2 as ActivityActionCallback
                val webChromeClient = value3 as WebChromeClient
                val uiState = value4 as State<UiState>
                // Reads uiState.value here, so every state change recomposes this branch. Each
                // state picks one full-screen view padded by contentPadding: a spinner while
                // loading, an error view whose retry calls viewModel.retry with the same callback,
                // or the verification page with the loaded data on success.
                when (val state = uiState.value) {
                    UiState.Loading -> FullScreenLoading(
                        modifier = Modifier.padding(contentPadding),
                        backgroundColor = FSTheme.colors.background,
                        indicatorColor = FSTheme.colors.secondary
                    )

                    UiState.Error -> FullScreenError(
                        modifier = Modifier.padding(contentPadding),
                        onRetry = { viewModel.retry(callback) }
                    )

                    is UiState.Success -> IncodeVerificationPage(
                        Modifier.padding(contentPadding),
                        state.data,
                        webChromeClient,
                        callback
                    )
                }
            }

            3 -> {
                val stayUiModel = value1 as StayUiModel
                val scrollPosition = value2 as LiveData<Int>
                val onExperienceClick = value3 as (Any?) -> Unit
                val callback = value4 as ActivityActionCallback
                val reservation = stayUiModel.reservation
                // The experience carousel takes priority when experienceCards is non-empty.
                // thingsToDo is used only when there are no cards, and when both lists are empty
                // this kind draws nothing.
                if (stayUiModel.experienceCards.isNotEmpty()) {
                    // Starts at index 0 until scrollPosition emits a value; later values move the
                    // carousel's selection. Scroll changes from the carousel go back out through
                    // callback.onAction, so the selected position is held by the caller.
                    val selectedIndex = scrollPosition.observeAsState(0)
                    // Both branches wrap their list in the same Experience shape, with an empty
                    // first argument, the EXPERIENCES type and the same title and subtitle. Only
                    // the list they pass differs.
                    ExperienceCardCarousel(
                        experience = ThingsToDoExperienceUiModel.Experience(
                            "",
                            PrimaryExperienceType.EXPERIENCES,
                            stayUiModel.experienceCards,
                            stayUiModel.experiencesTitle,
                            stayUiModel.experiencesSubtitle
                        ),
                        selectedIndex = selectedIndex.value,
                        onScrollPositionChanged = { callback.onAction(it) },
                        onExperienceClick = onExperienceClick
                    )
                } else if (stayUiModel.thingsToDo.isNotEmpty()) {
                    // propertyName is lowercased with Locale.ROOT, so the result does not depend
                    // on the device language. propertyCode and confirmationNumber pass through
                    // unchanged. The action lambda drops its second parameter, so only the action
                    // reaches callback.
                    StayPageThingsToDoComposable(
                        Modifier.padding(
                            top = FSTheme.dimens.sectionVertical,
                            bottom = FSTheme.dimens.sectionVertical
                        ),
                        ThingsToDoExperienceUiModel.Experience(
                            "",
                            PrimaryExperienceType.EXPERIENCES,
                            stayUiModel.thingsToDo,
                            stayUiModel.experiencesTitle,
                            stayUiModel.experiencesSubtitle
                        ),
                        ThingsToDoAllClickAction(
                            reservation.propertyName.lowercase(Locale.ROOT),
                            reservation.propertyCode,
                            reservation.confirmationNumber
                        ),
                        { action, _ -> callback.onAction(action) }
                    )
                }
            }

            4 -> {
                val sheetContent = value1 as @Composable (() -> Unit) -> Unit
                val coroutineScope = value2 as CoroutineScope
                val sheetState = value3 as ModalBottomSheetState
                val onDismiss = value4 as () -> Unit
                // sheetContent receives a dismiss lambda. Calling it launches hide on
                // coroutineScope and then calls onDismiss straight away. launch does not wait, so
                // onDismiss runs before the sheet has finished hiding.
                sheetContent {
                    coroutineScope.launch { sheetState.hide() }
                    onDismiss()
                }
            }

            5 -> {
                val countries = value1 as List<Country>
                val isExpanded = value2 as MutableState<Boolean>
                val onCountrySelected = value3 as (Country) -> Unit
                val selectedCountry = value4 as MutableState<Country?>
                // Each country becomes one menu item; an empty list produces no items and
                // duplicates produce duplicate rows. A click stores the country, collapses the
                // menu, then notifies the caller, so the callback runs with the new selection
                // already set.
                countries.forEachIndexed { _, country ->
                    DropdownMenuItem(
                        text = { Text(text = country.name) },
                        onClick = {
                            selectedCountry.value = country
                            isExpanded.value = false
                            onCountrySelected(country)
                        }
                    )
                }
            }

            6 -> {
                val innerTextField = argument as @Composable () -> Unit
                val placeholder = value1 as String
                val placeholderStyle = value2 as TextStyle
                val isFocused = value3 as State<Boolean>
                val text = value4 as State<String>
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder shows only while the field is unfocused and empty. For
                    // example, a focused empty field shows no placeholder, and an unfocused field
                    // holding "abc" shows only that text. innerTextField is placed after the
                    // placeholder, so it sits on top of it in the Box.
                    if (!isFocused.value && text.value.isEmpty()) {
                        Text(text = placeholder, style = placeholderStyle)
                    }
                    innerTextField()
                }
            }

            7 -> {
                // Works the same as kind 9, except that value1 must be an ArrayList rather than
                // any List. The index passed to onOptionSelected is the option's position in the
                // list, so picking the third entry reports index 2.
                val options = value1 as ArrayList<String>
                val onOptionSelected = value2 as (String, Int) -> Unit
                val selectedOption = value3 as MutableState<String>
                val isExpanded = value4 as MutableState<Boolean>
                // The click handler sets the selection and collapses the menu before calling
                // onOptionSelected, the same order as the country items.
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(
                        text = { Text(text = option) },
                        onClick = {
                            selectedOption.value = option
                            isExpanded.value = false
                            onOptionSelected(option, index)
                        }
                    )
                }
            }

            // argument must be PaddingValues. The four slots are passed on in order as config,
            // hasError, errorMessage and isLoading.
            8 -> renderVerificationContent(
                contentPadding = argument as PaddingValues,
                value1 = this.value1,
                value2 = this.value2,
                value3 = this.value3,
                value4 = this.value4
            )

            9 -> {
                val options = value1 as List<String>
                val onOptionSelected = value2 as (String, Int) -> Unit
                val selectedOption = value3 as MutableState<String>
                val isExpanded = value4 as MutableState<Boolean>
                // Equal labels get different indices, so onOptionSelected can tell duplicates
                // apart by index while selectedOption, which holds only the text, cannot.
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(
                        text = { Text(text = option) },
                        onClick = {
                            selectedOption.value = option
                            isExpanded.value = false
                            onOptionSelected(option, index)
                        }
                    )
                }
            }

            else -> {
                // Any kind not matched above, including negative values and values above 9, draws
                // an activity card. It uses value1 as the content, value2 as the image clip shape
                // and value4 as the mode.
                val content = value1 as ActivityCardUiModel.Content
                val shape = value2 as RoundedCornerShape
                val mode = value4 as ActivityCardMode
                LocalInspectionMode.current
                val imageUrl = content.imageUrl
                val infoItems = content.infoItems
                val status = content.status
                // A null or blank imageUrl leaves the image out, so the card starts directly with
                // the status strip. Otherwise the image is cropped to a fixed aspect ratio and
                // clipped to shape.
                if (imageUrl != null && !imageUrl.isBlank()) {
                    FSAsyncImage(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.8956044f)
                            .clip(shape),
                        imageUrl,
                        null,
                        ContentScale.Crop,
                        R.drawable.promo_card_fallback,
                        true
                    )
                }
                // The status strip always renders. Both its background and its text color come
                // from status, and the label is uppercased with Locale.ROOT.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(status.backgroundColor(), RectangleShape)
                        .padding(
                            horizontal = FSTheme.dimens.cardInset,
                            vertical = FSTheme.dimens.cardInsetSmall
                        )
                ) {
                    Text(
                        text = content.statusLabel.uppercase(Locale.ROOT),
                        color = status.textColor(),
                        style = FSTheme.typography.label
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = FSTheme.dimens.cardInset)
                        .padding(top = FSTheme.dimens.cardInsetSmall, bottom = FSTheme.dimens.cardInset)
                ) {
                    // A blank subtitle is treated like null, so whitespace-only text does not
                    // leave an empty padded line. It is cut to one line with an ellipsis.
                    val subtitle = content.subtitle?.takeUnless { it.isBlank() }
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(bottom = FSTheme.dimens.spacingSmall),
                            color = FSTheme.colors.secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = FSTheme.typography.bodySmall
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title the remaining width and ellipsizes it to one
                        // line. This leaves room for the arrow icon, which only Itinerary mode
                        // adds.
                        Text(
                            text = content.title,
                            modifier = Modifier.weight(1f),
                            color = FSTheme.colors.heading,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = FSTheme.typography.title
                        )
                        if (mode == ActivityCardMode.Itinerary) {
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_right),
                                contentDescription = "View details",
                                modifier = Modifier.size(FSTheme.dimens.iconSize),
                                tint = FSTheme.colors.heading
                            )
                        }
                    }
                    // Unlike subtitle and description, dateLabel is checked only for null, not for
                    // blank. When present, it is uppercased with Locale.ROOT like the status
                    // label.
                    content.dateLabel?.let { dateLabel ->
                        Text(
                            text = dateLabel.uppercase(Locale.ROOT),
                            modifier = Modifier.padding(top = FSTheme.dimens.spacingSmall),
                            color = FSTheme.colors.secondary,
                            style = FSTheme.typography.label
                        )
                    }
                    // A blank description is dropped like a blank subtitle. Unlike the subtitle,
                    // it has no line limit.
                    val description = content.description?.takeUnless { it.isBlank() }
                    if (description != null) {
                        Text(
                            text = description,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = FSTheme.dimens.spacingSmall),
                            color = FSTheme.colors.secondary,
                            style = FSTheme.typography.bodySmall
                        )
                    }
                    if (infoItems.isNotEmpty()) {
                        // Draws one row per info item, in list order. Each row has a small icon
                        // and single-line ellipsized text that takes the rest of the width.
                        for (item in infoItems) {
                            Row(
                                modifier = Modifier.padding(top = FSTheme.dimens.spacingSmall),
                                horizontalArrangement = Arrangement.spacedBy(FSTheme.dimens.iconSpacing),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A blank item text gives the icon a null content description, so
                                // accessibility services treat the icon as decorative rather than
                                // reading empty text.
                                Icon(
                                    painter = painterResource(item.iconRes),
                                    contentDescription = item.text.takeUnless { it.isBlank() },
                                    modifier = Modifier.size(FSTheme.dimens.smallIconSize),
                                    tint = FSTheme.colors.secondary
                                )
                                Text(
                                    text = item.text,
                                    modifier = Modifier.weight(1f),
                                    color = FSTheme.colors.secondary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = FSTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                    // Notes render last, below the info rows, and only when content.notes is
                    // non-null.
                    content.notes?.let { notes ->
                        ActivityCardNotes(notes, Modifier.padding(top = FSTheme.dimens.notesSpacing))
                    }
                }
            }
        }
    }
}
