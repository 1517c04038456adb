/*
 * Renders the arrival-time update screen from a UiEtaUpdateModel without holding any state of its
 * own. EtaUpdateContent stacks the title, description, check-in date and a tappable time card in
 * an upper column that takes the leftover height, with UpdateButton below it at the bottom. The
 * single flag model.checkInTimeValid drives the error look: when it is false, the time label, the
 * card border, the row text and the arrow all turn colorErrorSecondary, and model.errorMessage
 * appears under the card. Taps go straight to the caller through showTimeSelector and updateClick,
 * so the caller must rebuild the model to change what is shown.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.redesign.dining.slr.ReserveTableArrowRowLambda
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobile.widget.compose.FilledButton

import java.util.Locale

/**
 * Full-width bottom action: a divider line over a primary filled button, with extra bottom padding
 * (30dp against 16dp on the other sides). The layout is built on Modifier and not on the modifier
 * parameter, so callers cannot change its size or padding through that parameter.
 */
@Composable
fun UpdateButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
        )

        // Enabled and disabled container colors both come from the primary button palette, and the
        // label uses the inverse text color so it stays readable on the filled background.
        FilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 30.dp,
                ),
            text = text,
            textStyle = FSTheme.typography.labelLargeInverse.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary),
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryDisabled,
            ),
            onClick = onClick,
        )
    }
}

/**
 * Screen body that takes every text value from the model and only forwards the two click
 * callbacks.
 */
@Composable
fun EtaUpdateContent(
    modifier: Modifier = Modifier,
    model: UiEtaUpdateModel,
    updateClick: () -> Unit,
    showTimeSelector: () -> Unit,
) {
    // Locale.ROOT makes uppercase() give the same result on every device language, so labels do
    // not change with locale-specific case rules such as the Turkish dotted i.
    val locale = Locale.ROOT

    // The outer column fills the screen and paints the page surface color. The inner column's
    // weight(1f) gives it all the height the button does not use, which keeps UpdateButton at the
    // bottom however short the content is.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.page,
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Main content area
        Column(
            modifier = Modifier.padding(16.dp).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title
            Text(
                text = model.title,
                modifier = Modifier.padding(top = 10.dp),
                style = FSTheme.FSTypography.titleMedium,
            )

            // Description
            Text(
                text = model.description,
                modifier = Modifier.padding(top = 20.dp),
                style = FSTheme.FSTypography.bodyMediumRegular,
            )

            // Check-in Date Label
            Text(
                text = model.checkInDateLabel.uppercase(locale),
                modifier = Modifier.padding(top = 32.dp),
                style = FSTheme.FSTypography.labelLargeBold,
            )

            // Check-in Date Value
            Text(
                text = model.checkinDate,
                modifier = Modifier.padding(top = 16.dp),
                style = FSTheme.FSTypography.bodyMediumRegular,
            )

            // Check-in Time Label
            Text(
                text = model.checkInTimeLabel.uppercase(locale),
                modifier = Modifier.padding(top = 32.dp, bottom = 8.dp),
                style = FSTheme.FSTypography.labelLargeBold.copy(color = if (model.checkInTimeValid) FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary else FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary),
            )

            // Time Selector Button
            TimeOptionCard(
                modifier = Modifier,
                selectedTime = model.selectedTime,
                errorMessage = model.errorMessage,
                onClick = showTimeSelector,
                checkInTimeValid = model.checkInTimeValid,
            )
        }

        // Update Button at bottom
        UpdateButton(
            modifier = Modifier,
            text = model.bottomButtonText,
            onClick = updateClick,
        )
    }
}

/**
 * Tappable card that shows selectedTime with a down arrow and calls onClick when pressed. It
 * switches to error colors and shows errorMessage when checkInTimeValid is false.
 */
@Composable
fun TimeOptionCard(
    modifier: Modifier,
    selectedTime: String,
    errorMessage: String,
    onClick: () -> Unit,
    checkInTimeValid: Boolean,
) {
    // The arrow uses the secondary text color when the time is valid, while the row text uses the
    // primary one. Both switch to the same error color when the time is invalid.
    val arrowColor = if (checkInTimeValid) FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary else FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same modifier is given to both the outer Column and this Card. The border color
        // follows checkInTimeValid, and the zero elevation leaves the border as the only outline.
        Card(
            onClick = onClick,
            modifier = modifier,
            shape = Shapes.smallShape,
            colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = BorderStroke(1.dp, if (checkInTimeValid) FSTheme.customColorsPalette.colorBorderPalette.borderSecondary else FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary),
        ) {
            // The dining time row: the text and arrow down, 16dp padding (mode 1).
            ReserveTableArrowRowLambda(
                if (checkInTimeValid) FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary else FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
                selectedTime,
                arrowColor,
                1,
            )(this)
        }
        // The error caption is added to the layout only in the invalid state, so in the valid
        // state the card is the last item and leaves no empty space below it.
        if (!checkInTimeValid) {
            Text(
                modifier = Modifier.padding(top = FSTheme.FSDimens.padding.small),
                text = errorMessage,
                style = FSTheme.FSTypography.captionMedium.copy(color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary),
            )
        }
    }
}
