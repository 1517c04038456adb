/*
 * Renders the resident-information screen body as a composable lambda that receives the scaffold's
 * content padding. It reads only prepared strings from UiProfileResidenceInformationContent and
 * forwards the chat or call tap to the listener.
 */
package com.obvavan.mobile.features.profile.residenceInformation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

class ProfileResidenceInformationContentLambda(
    private val content: UiProfileResidenceInformationContent,
    private val listener: ProfileResidenceInformationListener
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Because scroll comes before the padding, the incoming content padding and the 16dp
        // margins sit inside the scrolled area and move with the content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .padding(horizontal = 16.dp)
        ) {
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = content.title,
                style = FSTheme.typography.subtitleMedium,
            )
            TitledValueWithDivider(content.homeAccountNumberLabel, content.homeAccountNumber)
            SecondarySection(content)
            PrimarySection(content)
            TextWithButton(
                content.chatWithUsLabel,
                content.chatWithUsButton,
                remember(listener) { listener::onChatWithUs }
            )
        }
    }
}
