/*
 * Renders the screen shown when a pre-arrival form submission has failed, and turns its two button
 * taps into actions for the host activity. The outer column fills the screen with the page surface
 * color. Inside it, a weighted message column takes whatever height the bottom button column
 * leaves, so the buttons stay at the bottom edge. All text comes from the UiPreArrivalFormFailure
 * model. Taps are forwarded through ActivityActionCallback rather than handled here.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledButton
import com.obvavan.mobile.widget.compose.OutlinedButton
import com.obvavan.mobileapp.R

/**
 * Full-screen content shown when the pre-arrival form could not be submitted:
 * a message area on top and the action buttons at the bottom.
 */
@Composable
fun PreArrivalFormFailureBody(
    failure: UiPreArrivalFormFailure,
    host: ActivityActionCallback
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
    ) {
        // weight(1f) gives this column all height left after the unweighted button column is
        // measured. The 30dp spacedBy gap goes between every pair of children, the leading spacer
        // included.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(all = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(30.dp)
        ) {
            // Together with the 20dp padding and the first 30dp gap, this spacer puts the icon 20
            // + 20 + 30 = 70dp below the top of the screen.
            Spacer(modifier = Modifier.size(20.dp))
            Icon(
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                painter = painterResource(id = R.drawable.ic_seamless_arrival_request_failure),
                contentDescription = "tick icon",
                modifier = Modifier.size(32.dp)
            )
            Text(
                text = failure.title,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.subtitleLarge
            )
            // This short 50dp rule sits centered between title and description because of the
            // column's CenterHorizontally alignment.
            HorizontalDivider(
                modifier = Modifier.width(50.dp),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
            Text(
                text = failure.description,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )
        }
        // This column has no weight, so its height is just the two buttons plus their padding,
        // measured before the message column takes the rest.
        Column(modifier = Modifier.fillMaxWidth()) {
            // contactAction is nullable. When it is null the button still renders, but a tap sends
            // nothing to the host.
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 15.dp, end = 20.dp),
                text = failure.contactUs,
                textStyle = FSTheme.FSTypography.labelLargeBold
                    .copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                ),
                onClick = { failure.contactAction?.let { host.onAction(it) } }
            )
            // closeText is uppercased at render time with the default locale. The tap sends
            // FinishActivity regardless of the model's other fields.
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 20.dp),
                text = failure.closeText.uppercase(),
                borderStroke = BorderStroke(
                    width = FSTheme.dimens.borderWidth,
                    color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
                ),
                onClick = { host.onAction(FinishActivity) }
            )
        }
    }
}
