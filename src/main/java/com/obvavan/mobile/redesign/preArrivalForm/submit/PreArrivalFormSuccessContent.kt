/*
 * Renders the confirmation screen shown after a pre-arrival form is submitted, with the same
 * layout as the failure screen plus an underlined link. A weighted column holds the icon, title,
 * description and link. Below it, an unweighted column holds a divider and the close button,
 * pinned to the bottom. Text comes from UiPreArrivalFormSuccessModel. The two taps send fixed
 * actions to the host: ViewPreArrivalDetailAction from the link and FinishActivity from the
 * button.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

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
import androidx.compose.ui.unit.sp

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledButton
import com.obvavan.mobile.widget.compose.FSUnderlineButton
import com.obvavan.mobileapp.R

/**
 * Full-screen content shown after the pre-arrival form was submitted:
 * a confirmation area with a link on top and the main button at the bottom.
 */
@Composable
fun PreArrivalFormSuccessContent(
    model: UiPreArrivalFormSuccessModel,
    host: ActivityActionCallback
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
    ) {
        // weight(1f) lets this column fill the height the bottom column does not need. Its 30dp
        // spacedBy gap also separates the description from the link button.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(all = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(30.dp)
        ) {
            // The 20dp padding, this 20dp spacer and one 30dp gap place the checkmark 70dp from
            // the top.
            Spacer(modifier = Modifier.size(20.dp))
            Icon(
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                painter = painterResource(id = R.drawable.ic_white_checkmark),
                contentDescription = "tick icon",
                modifier = Modifier.size(32.dp)
            )
            Text(
                text = model.title,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.subtitleLarge
            )
            HorizontalDivider(
                modifier = Modifier.width(50.dp),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
            Text(
                text = model.description,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )
            // Only this label is uppercased here, and it gets 2sp letter spacing on top of the
            // bold label style. Tapping it sends ViewPreArrivalDetailAction, which takes no data
            // from the model.
            FSUnderlineButton(
                text = model.viewArrivalDetail.uppercase(),
                textStyle = FSTheme.FSTypography.labelLargeBold.copy(
                    letterSpacing = 2.sp
                ),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                onClick = { host.onAction(ViewPreArrivalDetailAction) }
            )
        }
        // Being unweighted, this column is sized by its divider and button, so it stays at the
        // screen bottom whatever the message column contains.
        Column(modifier = Modifier.fillMaxWidth()) {
            // A full-width 1dp rule in the secondary border color separates the message area from
            // the button area.
            HorizontalDivider(
                thickness = 1.dp,
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
            )
            // Unlike the failure screen, closeText is shown as given, not uppercased. The 30dp
            // bottom padding leaves more space under the button than the failure screen's 20dp.
            // The tap sends FinishActivity.
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 30.dp),
                text = model.closeText,
                textStyle = FSTheme.FSTypography.labelLargeBold
                    .copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                ),
                onClick = { host.onAction(FinishActivity) }
            )
        }
    }
}
