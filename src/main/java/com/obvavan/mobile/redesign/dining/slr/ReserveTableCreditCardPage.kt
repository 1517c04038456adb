/*
 * Renders a card-payment form for a table reservation request and turns contact details in text
 * into tappable links. ReserveTableCreditCardContent gets a Koin view model, starts loadData once,
 * then shows a loading, error or success layout depending on the view model's readableUiState. On
 * success, CreditCardSuccessContent lays out a header, a scrolling list of input fields and a
 * continue button. Each field keeps its own text state, seeded once from the UI model, and
 * forwards every accepted edit to the view model through a CreditCardFieldUpdater.
 * ClickableContactText stands apart: it finds email addresses and phone numbers in a string and
 * makes each one open a mail or dial intent.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.openIntent
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CardScheme
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils.CreditCardVisualTransformation
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.utils.ExpiryDateVisualTransformation
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobile.utilities.creditCard.CreditCardUtils
import com.obvavan.mobile.widget.compose.ClickableTextItem
import com.obvavan.mobile.widget.compose.FSMultipleClickableSubstringsText
import com.obvavan.mobile.widget.compose.FSOutlinedTextField
import com.obvavan.mobileapp.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry composable for the payment step. The caller owns the reservation request: the view model
 * receives the current request and reports changes back through onRequestUpdated. Navigation is
 * also left to the caller's callbacks.
 */
@Composable
fun ReserveTableCreditCardContent(
    allowMultipleEvents: Boolean,
    propertyCode: String,
    chatCode: String,
    restaurant: Restaurant?,
    reserveTableRequest: ReserveTableRequest,
    onRequestUpdated: (ReserveTableRequest) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToChat: (String) -> Unit,
    onNavigateNext: (ReserveTableRequest, String) -> Unit
) {
    // Keying by the flag's string gives one view model instance per value ("true" or "false") in
    // the same store, and the flag itself is passed to the view model's constructor.
    val viewModel: ReserveTableCreditCardViewModel = koinViewModel(
        key = allowMultipleEvents.toString(),
        parameters = { parametersOf(allowMultipleEvents) }
    )

    // Keyed on Unit, so loading starts once when this composable enters composition and not again
    // on recomposition. Later reloads happen only through the retry callback below.
    LaunchedEffect(Unit) {
        viewModel.loadData(
            propertyCode = propertyCode,
            restaurant = restaurant,
            reserveTableRequest = reserveTableRequest,
            onRequestUpdated = onRequestUpdated
        )
    }

    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is only seen once the screen is visible again.
    val uiState by viewModel.readableUiState.collectAsStateWithLifecycle()

    when (val state = uiState) {
        CreditCardUiState.LoadingState -> FullScreenLoading(
            backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
            indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
        )
        // Retry calls loadData directly with the same arguments as the initial load, because the
        // LaunchedEffect above will not run again.
        CreditCardUiState.ErrorState -> FullScreenError(
            onRetry = { viewModel.loadData(propertyCode, restaurant, reserveTableRequest, onRequestUpdated) }
        )
        is CreditCardUiState.SuccessState -> {
            // Each field callback is a CreditCardFieldUpdater built with the same view model and a
            // different index: name 0, card number 1, expiry 2, CVC 3, country 4, zip 5, email 6.
            CreditCardSuccessContent(
                content = state.uiModel,
                onBack = onNavigateBack,
                onChat = { onNavigateToChat(chatCode) },
                onNameChange = CreditCardFieldUpdater(viewModel, 0),
                onCardNumberChange = CreditCardFieldUpdater(viewModel, 1),
                onExpiryChange = CreditCardFieldUpdater(viewModel, 2),
                onCvcChange = CreditCardFieldUpdater(viewModel, 3),
                onZipChange = CreditCardFieldUpdater(viewModel, 5),
                onEmailChange = CreditCardFieldUpdater(viewModel, 6),
                onCountryChange = CreditCardFieldUpdater(viewModel, 4),
                onNext = { viewModel.onNext(onRequestUpdated, reserveTableRequest, onNavigateNext) },
            )
        }
    }
}

/**
 * Stateless layout of the loaded form. All values and error hints come from content, and all user
 * actions go out through the callbacks.
 */
@Composable
private fun CreditCardSuccessContent(
    content: UiReserveTableCreditCardPageContent,
    onBack: () -> Unit,
    onChat: () -> Unit,
    onNameChange: (String) -> Unit,
    onCardNumberChange: (String) -> Unit,
    onExpiryChange: (String) -> Unit,
    onCvcChange: (String) -> Unit,
    onZipChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onCountryChange: (String) -> Unit,
    onNext: () -> Unit
) {
    // Kept across recompositions so that the error effect below can scroll the same list the user
    // sees.
    val listState = rememberLazyListState()

    // Keyed on the flag, so the scroll runs only when the flag changes. If the flag turns true,
    // the list jumps to the first field so the top error hints come into view. If it stays true on
    // a later error, no new scroll happens.
    LaunchedEffect(content.shouldHandleError) {
        if (content.shouldHandleError) {
            listState.scrollToItem(0)
        }
    }
    // The column takes 95% of the available height. The list's weight(1f) then fills the space
    // left between the header and the button, which keeps the button pinned at the bottom while
    // the fields scroll.
    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.95f)) {
        PageHeader(
            title = content.title,
            onBack = onBack,
            onChat = onChat,
        )
        // Each field is its own lazy item, so a field that scrolls out of view leaves composition.
        // Because each field keeps its text in remember, a field that comes back is seeded again
        // from content.
        LazyColumn (
            modifier = Modifier.weight(1f).padding(horizontal = FSTheme.FSDimens.padding.medium),
            state = listState,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large)
        ){
            // The hint slot carries the per-field error text from the UI model.
            item {
                CardholderNameField(
                    initialValue = content.nameOnCard,
                    label = content.nameOnCardText,
                    hint = content.nameOnCardError,
                    enabled = true,
                    onValueChange = onNameChange,
                )
            }

            item {
                CardNumberField(
                    initialValue = content.cardNumber,
                    label = content.cardNumberText,
                    hint = content.cardNumberError,
                    enabled = true,
                    onValueChange = onCardNumberChange,
                )

            }
            item {
                ExpiryDateField(
                    initialValue = content.expirationDate,
                    label = content.expirationDateText,
                    hint = content.expirationDateError,
                    enabled = true,
                    onValueChange = onExpiryChange,
                )

            }
            // The CVC field also receives the current card number from content, because its
            // allowed length depends on the detected card scheme.
            item {
                CvcField(
                    initialValue = content.cvc,
                    cardNumber = content.cardNumber,
                    label = content.cvcText,
                    hint = content.cvcError,
                    enabled = true,
                    onValueChange = onCvcChange,
                )
            }
            item {
                BillingTextField(
                    initialValue = content.zipCode,
                    label = content.zipCodeText,
                    hint = content.zipCodeError,
                    enabled = true,
                    onValueChange = onZipChange,
                )
            }

            item {
                EmailField(
                    initialValue = content.address,
                    label = content.addressText,
                    hint = content.addressError,
                    enabled = true,
                    onValueChange = onEmailChange,
                )
            }
        }

        // The button is disabled while content.isLoading is true, so taps do not start another
        // onNext call during a pending request.
        ContinueButton(
            title = content.bottomButtonText,
            enabled = !content.isLoading,
            loading = content.isLoading,
            onClick = onNext,
        )
    }
}

/**
 * Centered title with a back icon pinned to the start edge and a chat icon pinned to the end edge,
 * all placed in one Box.
 */
@Composable
private fun PageHeader(
    title: String,
    onBack: () -> Unit,
    onChat: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = FSTheme.FSDimens.padding.medium,
            vertical = FSTheme.FSDimens.padding.medium
        ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "Back",
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = onBack)
        )
        Text(
            text = title,
            style = FSTheme.FSTypography.titleMedium,
        )
        Icon(
            painter = painterResource(R.drawable.ic_chat_outline),
            contentDescription = "Chat",
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = onChat)
        )
    }
}

/**
 * Every field below follows the same pattern: local text state seeded from initialValue, an
 * uppercased label, and edits written locally before being forwarded.
 */
@Composable
internal fun CardholderNameField(
    modifier: Modifier = Modifier,
    initialValue: String = "",
    label: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    // initialValue is read only on the first composition. Later changes to the argument do not
    // replace what the user has typed.
    var text by remember { mutableStateOf(initialValue) }
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = text,
        onValueChange = {
            text = it
            onValueChange(it)
        },
        label = label.uppercase(),
        hint = hint,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        shape = Shapes.smallShape
    )
}

/**
 * The stored value stays raw, and CreditCardVisualTransformation only changes how it is displayed.
 * The callback therefore receives the unformatted input.
 */
@Composable
internal fun CardNumberField(
    modifier: Modifier = Modifier,
    initialValue: String = "",
    label: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    var text by remember { mutableStateOf(initialValue) }
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = text,
        onValueChange = {
            text = it
            onValueChange(it)
        },
        label = label.uppercase(),
        hint = hint,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = Shapes.smallShape,
        visualTransformation = CreditCardVisualTransformation(),
    )
}

/**
 * As with the card number, ExpiryDateVisualTransformation formats the display only, and the raw
 * digits are what get stored and forwarded.
 */
@Composable
internal fun ExpiryDateField(
    modifier: Modifier = Modifier,
    initialValue: String = "",
    label: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    var text by remember { mutableStateOf(initialValue) }
    FSOutlinedTextField(
        modifier = modifier,
        value = text,
        onValueChange = {
            text = it
            onValueChange(it)
        },
        label = label.uppercase(),
        hint = hint,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = Shapes.smallShape,
        visualTransformation = ExpiryDateVisualTransformation(),
    )

}

/**
 * The length limit is worked out again on every recomposition from the digits of cardNumber.
 * Spaces or other separators are removed before the scheme is detected.
 */
@Composable
internal fun CvcField(
    modifier: Modifier = Modifier,
    initialValue: String = "",
    cardNumber: String,
    label: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    // American Express cards use a four-digit security code
    val maxLength = when (CreditCardUtils.detectCardScheme(cardNumber.filter { it.isDigit() })) {
        // Only a detected AMERICAN_EXPRESS scheme allows four characters; every other result,
        // including an unrecognized number, allows three.
        CardScheme.AMERICAN_EXPRESS -> 4
        else -> 3
    }
    // The limit applies only to new edits. If the card number changes from a four-digit scheme to
    // a three-digit one, an existing four-character value stays until it is edited.
    var text by remember { mutableStateOf(initialValue) }
    FSOutlinedTextField(
        modifier = modifier,
        value = text,
        onValueChange = {
            if (it.length <= maxLength) {
                // An edit longer than maxLength is dropped as a whole, not cut short. Pasting
                // "12345" with a limit of 3 leaves the previous text unchanged.
                text = it
                onValueChange(it)
            }
        },
        label = label.uppercase(),
        hint = hint,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = Shapes.smallShape,
    )

}

/**
 * Capitalizes the first letter of each word, and accepts any text without a length limit.
 */
@Composable
internal fun BillingTextField(
    modifier: Modifier = Modifier,
    initialValue: String = "",
    label: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    var text by remember { mutableStateOf(initialValue) }
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = text,
        onValueChange = {
            text = it
            onValueChange(it)
        },
        label = label.uppercase(),
        hint = hint,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        shape = Shapes.smallShape
    )
}

/**
 * Uses the email keyboard with no auto-capitalization, so addresses are not altered by the
 * keyboard.
 */
@Composable
internal fun EmailField(
    modifier: Modifier = Modifier,
    initialValue: String = "",
    label: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    var text by remember { mutableStateOf(initialValue) }
    FSOutlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = text,
        onValueChange = {
            text = it
            onValueChange(it)
        },
        label = label.uppercase(),
        hint = hint,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None, keyboardType = KeyboardType.Email),
        shape = Shapes.smallShape
    )
}

/**
 * Builds tap targets for every email and phone-number match in text, then passes them, in that
 * order, to FSMultipleClickableSubstringsText.
 */
@Composable
internal fun ClickableContactText(text: String) {
    val context = LocalContext.current
    val emailPattern = remember { "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}".toRegex() }
    // Allows an optional "+", then a digit, at least six digits or separators, and a final digit,
    // so a match has at least eight characters. "+1 (555) 123-4567" matches, while a short code
    // like "12345" does not.
    val phonePattern = remember { "\\+?[\\d][\\d\\s\\-().]{6,}\\d".toRegex() }
    // Recomputed only when text changes. The onClick lambdas capture the context from the
    // composition in which the list was built.
    val clickableItems = remember(text) {
        val items = mutableListOf<ClickableTextItem>()

        // Each email match becomes a mailto: URI opened with ACTION_SENDTO, which targets apps
        // that can compose a message to that address.
        emailPattern.findAll(text).forEach { matchResult ->
            val email = matchResult.value
            items.add(
                ClickableTextItem(
                    text = email,
                    onClick = {
                        context.openIntent(Intent(Intent.ACTION_SENDTO, "mailto:$email".toUri()).apply {
                            // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the context
                            // is not an Activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                    }
                )
            )
        }

        // Phone matches keep their spaces, dashes and parentheses inside the tel: URI, and
        // ACTION_DIAL opens the dialer without placing the call.
        phonePattern.findAll(text).forEach { matchResult ->
            val phone = matchResult.value
            items.add(
                ClickableTextItem(
                    text = phone,
                    onClick = {
                        context.openIntent(Intent(Intent.ACTION_DIAL, "tel:$phone".toUri()).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        })
                    }
                )
            )
        }

        // Emails come first in the list, followed by phone numbers, each group in the order it
        // appears in the text.
        items
    }

    // The full text is drawn once, with the secondary text color applied to the body style, and
    // only the matched substrings react to taps.
    FSMultipleClickableSubstringsText(
        fullText = text,
        clickableTexts = clickableItems,
        style = FSTheme.FSTypography.bodyMediumRegular.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary)
    )
}
