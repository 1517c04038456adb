/*
 * Shows the emergency broadcast title as a headline with its message underneath, both taken from
 * the optional residence information content.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme

@Composable
fun BroadcastHeader(content: UiEmCommResidenceInformationContent?) {
    Column {
        // A null content or a null field renders an empty string. Both text slots and the spacer
        // are still laid out, so the header keeps its height.
        Text(
            text = content?.emergencyBroadcastTitle?:"",
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.headlineMedium
        )

        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackXs))

        Text(
            text = content?.emergencyBroadcastMessage?:"",
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.bodyMediumRegular
        )
    }
}
