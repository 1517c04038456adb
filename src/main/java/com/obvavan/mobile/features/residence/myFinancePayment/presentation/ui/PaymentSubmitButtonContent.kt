/*
 * Draws the footer of the payment form: a faint divider above a full-width primary button that
 * runs onClick. When hidden is true, nothing is emitted and no space is taken. Otherwise the
 * button accepts taps only while enabled is true and loading is false. Its label comes from
 * PaymentContentLambda built with the given textProvider.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.residence.myFinancePayment.data.MyFinancePaymentTextProvider
import com.obvavan.mobile.theme.FSTheme

@Composable
fun PaymentSubmitButtonContent(
    hidden: Boolean,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    textProvider: MyFinancePaymentTextProvider
) {
    // The whole Column sits inside this check, so hiding removes the divider as well as the
    // button.
    if (!hidden) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // The border color is drawn at 15 percent opacity, giving a light one-dp separator
            // between the form and the footer.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary.copy(alpha = 0.15f)
            )
            // Bottom padding uses the large step while the other sides use medium, leaving extra
            // room below the button. Its corners are 5 percent of the button's shorter side.
            // Disabled and enabled content colors are the same, so only the container color
            // changes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = FSTheme.FSDimens.padding.medium,
                        end = FSTheme.FSDimens.padding.medium,
                        top = FSTheme.FSDimens.padding.medium,
                        bottom = FSTheme.FSDimens.padding.large
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Disabled while a submission is in progress
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(FSTheme.dimens.buttonHeight),
                    shape = RoundedCornerShape(5),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                        contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                        disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryDisabled,
                        disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading
                    ),
                    enabled = enabled && !loading,
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp
                    )
                ) {
                    // PaymentContentLambda returns a composable lambda that is invoked at once
                    // inside the button's content slot. The label does not depend on loading: with
                    // enabled true and loading true it still shows, only on the disabled container
                    // color.
                    PaymentContentLambda(textProvider)()
                }
            }
        }
    }
}
