/*
 * Dispatches a no-argument composable to one of fifteen bodies by caseIndex: an Ok panel, the card
 * payment inputs, a date field, an expandable card, a QR image, a search view, a 3-D Secure web
 * view, top bar title and icon, and a checkbox group. Each body casts the untyped slots first,
 * second and third to what it needs. The slot order differs between cases, so the constructor used
 * and caseIndex must agree. A slot holding the wrong type throws ClassCastException when the body
 * runs.
 */
package com.obvavan.mobile.widget.compose

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import org.joda.time.DateTime

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.obvavan.mobile.theme.FSTheme
import java.util.Locale

// Composable content and recompose callbacks of the compose widgets; caseIndex picks the body.
class ComposeLambda2 private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : @Composable () -> Unit {
    /**
     * Builds the top bar title case (12). The Dp is taken first but stored in the second slot,
     * with the title text in first and the style in third.
     */
    constructor(second: Dp?, first: String, third: FSTopAppBarStyle) : this(
        12,
        first,
        second,
        third
    )

    /**
     * General form with the first slot given ahead of caseIndex; the other two slots keep their
     * order.
     */
    constructor(first: Any?, caseIndex: Int, second: Any?, third: Any?) : this(caseIndex, first, second, third)

    /**
     * The leading Int is discarded; only caseIndex and the three slots are kept.
     */
    constructor(unused: Int, caseIndex: Int, first: Any?, second: Any?, third: Any?) : this(caseIndex, first, second, third)

    /**
     * Builds the search view case (10) from text, modifier and prompt click; the trailing Int is
     * discarded.
     */
    constructor(first: String, second: Modifier, third: () -> Unit, unused: Int) : this(
        10,
        first,
        second,
        third
    )

    @Composable
    override fun invoke(): Unit = when (caseIndex) {
        0 -> run {
            val title = first as String
            val subTitle = second as String
            val onPrimaryButtonClick = third as () -> Unit
            // fillMaxSize(1.0f) takes the available space, then wrapContentHeight lets the column
            // keep its own measured height, centred within that space on a white rectangular
            // background.
            Column(
                modifier = Modifier
                    .fillMaxSize(1.0f)
                    .wrapContentHeight()
                    .background(
                        color = FSTheme.colors.colorWhite,
                        shape = RectangleShape
                    )
                    .padding(FSTheme.FSDimens.spacing.cardPaddingS),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS)
            ) {
                // Only the title is uppercased, with Locale.ROOT; the subtitle is shown as given
                // and centred.
                Text(text = title.uppercase(Locale.ROOT), style = FSTheme.typography.displayLarge)
                Text(text = subTitle, style = FSTheme.typography.titleLarge, textAlign = TextAlign.Center)
                FilledButton(modifier = Modifier.width(120.dp), text = "Ok", shape = FSTheme.shapes.zeroShape,
                    onClick = onPrimaryButtonClick
                )
            }
        }

        // Cases 1 to 6 share one slot order: model, then modifier, then a String callback. Each
        // forwards all three unchanged to its input composable.
        1 -> run {
            val postalCodeModel = first as FSPostalCodeInputUiModel
            val postalCodeModifier = second as Modifier
            val onPostalCodeChange = third as (String) -> Unit
            postalCodeInput(
                model = postalCodeModel,
                modifier = postalCodeModifier,
                onUpdate = onPostalCodeChange
            )
        }

        2 -> run {
            val cvcModel = first as FSCvcInputUiModel
            val cvcModifier = second as Modifier
            val onCvcChange = third as (String) -> Unit
            cvcInput(
                model = cvcModel,
                modifier = cvcModifier,
                onUpdate = onCvcChange
            )
        }

        3 -> run {
            val countryModel = first as FSCreditCardCountryInputUiModel
            val countryModifier = second as Modifier
            val onCountryChange = third as (String) -> Unit
            countryInput(
                model = countryModel,
                modifier = countryModifier,
                onItemSelected = onCountryChange
            )
        }

        4 -> run {
            val cardNumberModel = first as FSCreditCardNumberInputUiModel
            val cardNumberModifier = second as Modifier
            val onCardNumberChange = third as (String) -> Unit
            cardNumberInput(
                model = cardNumberModel,
                modifier = cardNumberModifier,
                onUpdate = onCardNumberChange
            )
        }

        5 -> run {
            val expiryDateModel = first as FSExpiryDateInputUiModel
            val expiryDateModifier = second as Modifier
            val onExpiryDateChange = third as (String) -> Unit
            expiryDateInput(
                model = expiryDateModel,
                modifier = expiryDateModifier,
                onUpdate = onExpiryDateChange
            )
        }

        6 -> run {
            val nameModel = first as FSCardholderNameInputUiModel
            val nameModifier = second as Modifier
            val onNameChange = third as (String) -> Unit
            cardholderNameInput(
                model = nameModel,
                modifier = nameModifier,
                onUpdate = onNameChange
            )
        }

        7 -> run {
            val dateFieldUiModel = first as FSDateFieldUiModel
            // Unlike cases 1 to 6, the callback sits in the second slot and the modifier in the
            // third. The callback receives a nullable DateTime.
            val onDateFieldUiModelChange = second as (DateTime?) -> Unit
            val fSDateFieldModifier = third as Modifier
            FSDateField(dateFieldUiModel, onDateFieldUiModelChange, fSDateFieldModifier)
        }

        8 -> run {
            val uiModel = first as FSExpandableCardModel
            val modifier = second as Modifier
            // The click callback receives the tapped item model, not a String.
            val onClick = third as (FSExpandableCardItemModel) -> Unit
            FSExpandableCard(uiModel, modifier, onClick)
        }

        9 -> run {
            val data = first as String
            val generateQrCode = second as (String) -> Bitmap?
            val modifier = third as Modifier
            // QrCodeImage takes the string, then the generator, then the modifier.
            QrCodeImage(data, generateQrCode, modifier)
        }

        10 -> run {
            val modifier = second as Modifier
            val onClickPrompt = third as () -> Unit
            // Positional call: the modifier goes first, the text from the first slot second, then
            // the prompt click.
            FSSearchView(modifier, first as String, onClickPrompt)
        }

        11 -> run {
            // Takes no modifier. The slots hold the web view config, a loading-state callback and
            // an error-message callback.
            val args = first as FSThreeDSWebViewConfig
            val onLoadingChanged = second as (Boolean) -> Unit
            val onError = third as (String) -> Unit
            ThreeDSWebView(
                config = args,
                onLoadingChanged = onLoadingChanged,
                onErrorMessage = onError
            )
        }

        12 -> run {
            val horizontalPadding = second as Dp?
            val text = first as String
            val style = third as FSTopAppBarStyle
            // A null padding falls back to the theme's base horizontal margin; e.g. second = 8.dp
            // pads 8 dp on each side, while null uses baseScreenHorizontalMargin.
            val modifier = Modifier.padding(horizontal = horizontalPadding ?: FSTheme.dimens.baseScreenHorizontalMargin)
            // The title is uppercased only when the style asks for it, e.g. "home" becomes "HOME".
            Text(
                text = if (style.isTitleUpperCase) text.uppercase(Locale.ROOT) else text,
                modifier = modifier,
                style = style.titleStyle,
                textAlign = TextAlign.Center
            )
        }

        13 -> run {
            val layout = first as FSTopBarWithProgressModel
            val progressViewModel = second
            val style = third as FSTopAppBarStyle
            // remember, keyed on layout and progressViewModel, reuses the same click lambda across
            // recompositions until either key changes. The second slot must already be a () ->
            // Unit.
            val onClick = remember(layout, progressViewModel) {
                progressViewModel as () -> Unit
            }
            IconButton(
                onClick = onClick,
                content = { FSTopBarSlot(layout, style, 1)() }
            )
        }

        else -> run {
            val uiModel = first as FSVerticalCheckboxGroupUiModel
            // As in case 7, the callback comes before the modifier; it receives an Int and the new
            // checked Boolean.
            val onCheckboxChecked = second as (Int, Boolean) -> Unit
            val modifier = third as Modifier
            FSVerticalCheckboxGroup(uiModel, onCheckboxChecked, modifier)
        }
    }

}
