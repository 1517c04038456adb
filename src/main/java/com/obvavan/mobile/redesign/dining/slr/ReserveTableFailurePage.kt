/*
 * Shows a full-screen failure message built from a UiPreArrivalFormFailure model: an icon, the
 * title, a short divider and a centered description, with a contact button and a close button
 * below them. The outer column gives the message block all height left over after the buttons, so
 * the buttons stay at the bottom of the page. The composable keeps no state of its own. Its two
 * callbacks are passed straight to the buttons' onClick.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.redesign.preArrivalForm.submit.UiPreArrivalFormFailure
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledButton
import com.obvavan.mobile.widget.compose.OutlinedButton as outlinedButton
import com.obvavan.mobileapp.R
import java.util.Locale

@Composable
fun FailureContent(
    uiModel: UiPreArrivalFormFailure,
    onContactUs: () -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
    ) {
        // weight(1f) makes this column take whatever height remains once the button column below
        // is measured. spacedBy(30.dp) inserts a 30dp gap between each pair of children, and the
        // Spacer counts as one of those children.
        Column(
            modifier = Modifier.fillMaxWidth(1f).weight(1f).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the 20dp padding and the 30dp gap that follows, this spacer puts the
            // icon 20 + 20 + 30 = 70dp below the top of the message area.
            Spacer(modifier = Modifier.size(20.dp))
            Icon(
                painter = painterResource(R.drawable.ic_seamless_arrival_request_failure),
                contentDescription = "failure icon",
                modifier = Modifier.size(32.dp),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )

            Text(
                text = uiModel.title,
                style = FSTheme.typography.subtitleLarge,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )

            // The divider is only 50dp wide and is centered by the column's CenterHorizontally
            // alignment.
            Divider(
                modifier = Modifier.width(50.dp),
                thickness = DividerDefaults.Thickness,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )

            // The description is the only text set to TextAlign.Center. Longer descriptions wrap
            // onto centered lines, while the title keeps its default alignment.
            Text(
                text = uiModel.description,
                style = FSTheme.typography.titleLarge,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                textAlign = TextAlign.Center
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            // The colors are inverted for this button. The label uses the surface accent color,
            // and the container uses the primary text color.
            FilledButton(
                modifier = Modifier.fillMaxWidth(1f).padding(
                    start = 20.dp,
                    top = 15.dp,
                    end = 20.dp
                ),
                text = uiModel.contactUs,
                textStyle = FSTheme.FSTypography.labelLargeBold.copy(
                    color = FSTheme.customColorsPalette.colorSurfacePalette.accent
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                ),
                onClick = onContactUs
            )
            // This is the OutlinedButton widget under its import alias. It alone has bottom
            // padding, which keeps 20dp between the last button and the page edge.
            outlinedButton(
                modifier = Modifier.fillMaxWidth(1f).padding(
                    start = 20.dp,
                    top = 5.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
                text = uiModel.closeText.uppercase(Locale.ROOT),
                borderStroke = BorderStroke(
                    FSTheme.dimens.borderWidth,
                    FSTheme.customColorsPalette.colorSurfacePalette.accent
                ),
                onClick = onClose
            )
        }
    }
}
