/*
 * Implements a no-argument composable function whose body is picked at construction by an integer
 * case and draws one of several screens, list items, a payment footer or an icon. Each constructor
 * stores up to three captured values and a boolean flag in immutable fields. invoke casts those
 * fields back to the types its branch expects, so the case number and the stored values must be
 * paired correctly. A wrong pairing fails at a cast, or later for list and function types, whose
 * type arguments are not checked at runtime.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.MakePaymentFormState
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceComposableLambda
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassPage
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.BoardingPassViewModel
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.CreditCardInputPageContent
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.UiCreditCardInputPageModel
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.PreArrivalTimeScreen
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.PreArrivalTimeViewModel
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingScreen
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingViewModel
import com.obvavan.mobile.redesign.search.ui.PropertyListItem
import com.obvavan.mobile.redesign.search.ui.RegionListItem
import com.obvavan.mobile.theme.FSTheme

// Several composable lambda bodies merged into one class; caseId selects the body that runs.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SwitchingComposeLambda : @Composable () -> Unit {
    /**
     * Selects the branch of invoke. A value with no branch draws nothing.
     */
    val caseId: Int
    /**
     * First captured value, typed by caseId: a Modifier for cases 8, 17 and 18, a view model for 7
     * and 14, a String for 15, an ImageVector for 23.
     */
    val capturedA: Any?
    val capturedC: Any?
    val flag: Boolean
    /**
     * Second captured value; for cases 17 and 18 it holds the click callback while capturedC holds
     * the item, so the field letters do not follow the argument order used in invoke.
     */
    val capturedB: Any?

    constructor(modifier: Modifier, value: Any?, flag: Boolean, onChange: Function1<*, *>, changed: Int, caseId: Int) {
        // The caller supplies the case; the Modifier, item and one-argument callback land in
        // capturedA, capturedC and capturedB, the layout that cases 17 and 18 read back.
        this.caseId = caseId
        capturedA = modifier
        capturedC = value
        this.flag = flag
        capturedB = onChange
    }

    constructor(viewModel: PreArrivalTimeViewModel, onBack: Function0<*>, actions: Any?, flag: Boolean, changed: Int) {
        // The only constructor that fixes its own case; the back callback goes into capturedC and
        // the actions into capturedB, which is where case 14 reads them.
        caseId = 14
        capturedA = viewModel
        capturedC = onBack
        capturedB = actions
        this.flag = flag
    }

    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, changed: Int, caseId: Int) {
        // This and every later constructor differ only in parameter order; each puts first, second
        // and third into capturedA, capturedB and capturedC.
        this.caseId = caseId
        capturedA = first
        capturedB = second
        capturedC = third
        this.flag = flag
    }

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, caseId: Int) {
        this.caseId = caseId
        capturedA = first
        capturedB = second
        this.flag = flag
        capturedC = third
    }

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, changed: Int, caseId: Int) {
        this.caseId = caseId
        capturedA = first
        capturedB = second
        this.flag = flag
        capturedC = third
    }

    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, changed: Int, caseId: Int) {
        this.caseId = caseId
        capturedA = first
        this.flag = flag
        capturedB = second
        capturedC = third
    }

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.flag = flag
        capturedA = first
        capturedB = second
        capturedC = third
    }

    constructor(flag: Boolean, first: Any?, onChange: Function1<*, *>, callback: Function<*>, changed: Int, caseId: Int) {
        // Matches the reads of case 0: a country list in capturedA, the selection callback in
        // capturedB and a no-argument callback in capturedC.
        this.caseId = caseId
        this.flag = flag
        capturedA = first
        capturedB = onChange
        capturedC = callback
    }

    @Composable
    override fun invoke() {
        // Fields are read again on each recomposition, but since they are vals the same instance
        // always makes the same call.
        when (caseId) {
            // The flag is passed first, ahead of the country list and both callbacks.
            0 -> FSCountryCodePicker(
                flag,
                capturedA as List<Country>,
                capturedB as (Country) -> Unit,
                capturedC as () -> Unit,
            )
            // Make-payment column: optional warning card, divider and the pay button.
            5 -> {
                // content may be null; the warning card then shows an empty string. The warning is the
                // submit error text that the view model reads for this page.
                val content = capturedA as UiMyFinanceInformationContent?
                val formState = capturedB as MakePaymentFormState
                // The cast checks only that the value is a Function0; its Unit result type is not
                // verified.
                val onMakePayment = capturedC as Function0<Unit>
                // Children stack top to bottom: the optional warning, a divider, then the button
                // row.
                Column {
                    // The warning box exists only when flag is true.
                    if (flag) {
                        // Padding runs start, top, end, bottom: medium on both sides, small above
                        // and large below the card.
                        Box(
                            Modifier.fillMaxWidth().padding(
                                FSTheme.FSDimens.padding.medium,
                                FSTheme.FSDimens.padding.small,
                                FSTheme.FSDimens.padding.medium,
                                FSTheme.FSDimens.padding.large,
                            )
                        ) {
                            // The two nulls fill the slots between the message and the colours;
                            // all four colours come from the warning-pending palette.
                            WarningCard(
                                content?.creditCardSubmitErrorMessage ?: "",
                                null,
                                null,
                                FSTheme.customColorsPalette.colorWarningPendingPalette.warningBackground,
                                FSTheme.customColorsPalette.colorWarningPendingPalette.warningBorder,
                                FSTheme.customColorsPalette.colorWarningPendingPalette.warningIcon,
                                FSTheme.customColorsPalette.colorWarningPendingPalette.warningText,
                            )
                        }
                    }
                    // A 1 dp full-width line in the primary border colour at 15 percent opacity.
                    HorizontalDivider(
                        Modifier.fillMaxWidth(),
                        1.dp,
                        FSTheme.customColorsPalette.colorBorderPalette.borderPrimary.copy(alpha = 0.15f),
                    )
                    // Horizontal screen margin on both sides and section margin above and below.
                    // Inside, the button's text uses the inverse heading colour whether enabled or
                    // disabled; only the container switches to the disabled primary colour. Its
                    // height is the theme's large padding, and its label is drawn by
                    // MyFinanceComposableLambda with content and 1, invoked on the button's row
                    // scope.
                    Box(
                        Modifier.fillMaxWidth().padding(
                            FSTheme.dimens.baseScreenHorizontalMargin,
                            FSTheme.FSDimens.spacing.sectionMargin,
                            FSTheme.dimens.baseScreenHorizontalMargin,
                            FSTheme.FSDimens.spacing.sectionMargin,
                        )
                    ) {
                        // The button is disabled while the form state reports submission as not
                        // enabled. The corner radius is 5 percent of the button's smaller side,
                        // and it draws with no elevation.
                        Button(
                            onMakePayment,
                            Modifier.fillMaxWidth().height(FSTheme.FSDimens.padding.large),
                            formState.isSubmitEnabled,
                            RoundedCornerShape(5),
                            ButtonDefaults.buttonColors(
                                FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                                FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                                FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryDisabled,
                                FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                            ),
                            ButtonDefaults.buttonElevation(0.dp, 0.dp),
                        ) { MyFinanceComposableLambda(content, 1)(this) }
                    }
                }
            }
            // capturedB must be a function from String to Bitmap; capturedC is the activity action
            // callback.
            7 -> BoardingPassPage(
                capturedA as BoardingPassViewModel,
                flag,
                capturedB as (String) -> android.graphics.Bitmap,
                capturedC as ActivityActionCallback,
            )
            // The flag goes third, between the page model and the callback.
            8 -> CreditCardInputPageContent(
                capturedA as Modifier,
                capturedB as UiCreditCardInputPageModel,
                flag,
                capturedC as ActivityActionCallback,
            )
            // Reads capturedC before capturedB, mirroring where the fixed case-14 constructor
            // stored the back callback and the actions.
            14 -> PreArrivalTimeScreen(
                capturedA as PreArrivalTimeViewModel,
                capturedC as Function0<Unit>,
                capturedB as ActivityActionCallback,
                flag,
            )
            // capturedA is the String passed first, ahead of the flag and the UI state.
            15 -> ResidenceLandingScreen(
                capturedA as String,
                flag,
                capturedB as ResidenceLandingViewModel.UiState,
                capturedC as ActivityActionCallback,
            )
            // The item comes from capturedC and the click callback from capturedB, with the flag
            // between them.
            17 -> PropertyListItem(
                capturedA as Modifier,
                capturedC as UiBFDestination,
                flag,
                capturedB as (UiBFDestination) -> Unit,
            )
            // Same shape as case 17, with region types in place of destination types.
            18 -> RegionListItem(
                capturedA as Modifier,
                capturedC as UiBFRegion,
                flag,
                capturedB as (UiBFRegion) -> Unit,
            )
            23 -> {
                // capturedB holds the description and capturedC the label.
                val vector = capturedA as ImageVector
                val description = capturedB as String
                val label = capturedC as String
                // Only an exactly empty description falls back, e.g. description "" with label
                // "Share" gives "Action for Share"; a description of spaces is kept as is.
                val contentDescription = if (description.length == 0) "Action for $label" else description
                // A true flag tints the icon with the primary text colour, false with the
                // secondary one.
                val tint: Color = if (flag) {
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                } else {
                    FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                }
                Icon(vector, contentDescription, tint = tint)
            }
        }
    }
}
