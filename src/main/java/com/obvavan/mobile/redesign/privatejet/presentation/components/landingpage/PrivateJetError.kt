/*
 * Shows a full-screen error state for the private jet flow: an icon, the title and message from
 * PrivateJetErrorData, and a retry button wired to onRetry. A top bar whose back action calls
 * onBack is layered over this content. The content column and the bar are siblings in one Box, so
 * the bar is drawn last and sits above the column, and the column's top spacing pushes its content
 * down past the bar area.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
internal fun PrivateJetError(
    errorData: PrivateJetErrorData,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    // Paints the page surface color behind both children, so the screen is opaque even where the
    // column leaves empty space.
    Box(
        Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RectangleShape)
    ) {
        // The 60dp top padding and the 60dp spacer below together place the icon 120dp from the
        // top edge. The overlay bar meanwhile takes 60dp plus the status bar inset.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 60.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(60.dp))
            Icon(
                modifier = Modifier
                    .size(20.dp),
                painter = painterResource(id = R.drawable.ic_preference_bottom_sheet_error),
                tint = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
                contentDescription = "error-icon"
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = errorData.title,
                style = FSTheme.FSTypography.bodyMediumBold,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading
            )

            Spacer(modifier = Modifier.height(15.dp))
            // Centered so that a long message that wraps onto several lines stays aligned under
            // the centered icon and title.
            Text(
                text = errorData.message,
                style = FSTheme.FSTypography.bodyMediumRegular,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(30.dp))

            // The transparent container and a 1dp primary-colored border give an outlined look.
            // The border comes from the modifier with its own 5dp rounded shape, separate from the
            // button's default shape. The width and height are fixed at 160 by 35, so a long
            // buttonTitle has to fit within that box.
            Button(
                onClick = onRetry,
                modifier = Modifier
                    .width(160.dp)
                    .height(35.dp)
                    .border(BorderStroke(1.dp, FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary), RoundedCornerShape(5.dp)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(
                    start = FSTheme.FSDimens.spacing.s15,
                    top = FSTheme.FSDimens.spacing.s10,
                    end = FSTheme.FSDimens.spacing.s15,
                    bottom = FSTheme.FSDimens.spacing.s10,
                ),
                content = {
                    Icon(
                        modifier = Modifier.size(FSTheme.FSDimens.spacing.s15),
                        painter = painterResource(id = R.drawable.icon_reload),
                        contentDescription = "",
                    )

                    Spacer(modifier = Modifier.width(FSTheme.FSDimens.spacing.buttonInlineIcon))

                    Text(
                        text = errorData.buttonTitle,
                        modifier = Modifier,
                        style = FSTheme.FSTypography.labelLargeBold
                    )
                },
            )
        }
        // Declared after the Column, so it is drawn over the top of the column.
        // windowInsetsPadding comes before height, making the bar 60dp tall below the status bar
        // inset rather than fitting the inset inside those 60dp. The title is a fixed string and
        // is not taken from errorData.
        TopOverlayBar(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(60.dp)
                .align(Alignment.TopCenter),
            title = "Private Jet Experience",
            onBack = onBack
        )
    }
}
