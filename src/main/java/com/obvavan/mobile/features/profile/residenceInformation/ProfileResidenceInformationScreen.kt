/*
 * Renders the residence information page with Compose. The entry composable reads the view model's
 * current content and passes it, with the listener, to a Scaffold whose top bar offers only a back
 * action through NavigateUpReference. The body comes from
 * ProfileResidenceInformationContentLambda. PrimarySection and SecondarySection show the emergency
 * and resident contact blocks, each as labelled values or, when both values are empty, a
 * description message. The row composables draw nothing for an empty value and show their titles
 * in upper case.
 */
package com.obvavan.mobile.features.profile.residenceInformation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FilledButton
import com.obvavan.mobileapp.R

@Composable
fun ResidenceInformationScreen(viewModel: ProfileResidenceInformationViewModel, listener: ProfileResidenceInformationListener) {
    // Passes the current contentState value through unchanged; it may be null.
    ProfileResidenceInformationContent(viewModel.contentState.value, listener)
}

@Composable
fun ProfileResidenceInformationContent(content: UiProfileResidenceInformationContent?, listener: ProfileResidenceInformationListener) {
    // With null content nothing is composed, not even the app bar, so there is no back button
    // until content exists.
    content ?: return
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ProfileResidenceAppBar(onBackClick = NavigateUpReference(listener)) },
        containerColor = Color.White,
        content = { ProfileResidenceInformationContentLambda(content, listener)(it) }
    )
}

/** The page's bar: back only. */
@Composable
internal fun ProfileResidenceAppBar(onBackClick: () -> Unit) {
    FSTopAppBar(navigationIcon = R.drawable.ic_back, onNavigationClick = onBackClick)
}

@Composable
internal fun PrimarySection(content: UiProfileResidenceInformationContent) {
    Text(
        text = content.emergencyContactLabel.uppercase(),
        style = FSTheme.typography.bodyLarge,
        modifier = Modifier
            .padding(top = 24.dp, bottom = 8.dp)
    )
    // Both rows are attempted if either value is set, but TitledValue skips an empty one, so an
    // empty name with a set phone shows only the phone row.
    if (content.emergencyContactName.isNotEmpty() || content.emergencyContactPhone.isNotEmpty()) {
        TitledValue(
            title = content.emergencyContactNameLabel + "*",
            value = content.emergencyContactName
        )
        TitledValue(
            title = content.emergencyContactPhoneLabel + "*",
            value = content.emergencyContactPhone
        )
    } else {
        // Show an informative message
        EmptyMessage(content.emergencyContactDescription)
    }
}

@Composable
fun SecondarySection(content: UiProfileResidenceInformationContent) {
    Text(
        text = content.residentContactLabel.uppercase(),
        style = FSTheme.typography.bodyLarge,
        modifier = Modifier
            .padding(top = 24.dp, bottom = 8.dp)
    )
    // Same rule as the emergency block: the description appears only when both email and phone are
    // empty.
    if (content.preferredEmail.isNotEmpty() || content.preferredPhone.isNotEmpty()) {
        TitledValue(
            title = content.preferredEmailLabel,
            value = content.preferredEmail
        )
        TitledValue(
            title = content.preferredPhoneLabel,
            value = content.preferredPhone
        )
    } else {
        // Show an informative message
        EmptyMessage(content.residentContactDescription)
    }
    // Unlike PrimarySection, this block always ends with a divider, even when it shows only the
    // message.
    Divider(
        modifier = Modifier.padding(top = 24.dp),
        color = FSTheme.colors.colorStone
    )
}

@Composable
fun TitledValueWithDivider(
    title: String,
    value: String
) {
    // An empty value hides the title and the divider as well, so the row leaves no trace.
    if (value.isEmpty()) return
    Text(
        text = title.uppercase(),
        style = FSTheme.typography.bodyLarge,
        modifier = Modifier
            .padding(top = 24.dp)
    )
    Text(
        text = value,
        style = FSTheme.typography.displayMedium,
        modifier = Modifier
            .padding(top = 4.dp)
    )
    Divider(
        modifier = Modifier.padding(top = 24.dp),
        color = FSTheme.colors.colorStone
    )
}

@Composable
fun TitledValue(
    title: String,
    value: String
) {
    // The early return comes before the heading, so no label is ever shown without its value.
    if (value.isEmpty()) return
    Text(
        text = title.uppercase(),
        style = FSTheme.typography.labelMedium,
        modifier = Modifier
            .padding(top = 16.dp)
    )
    Text(
        text = value,
        style = FSTheme.typography.titleLarge,
        modifier = Modifier
            .padding(top = 4.dp)
    )
}

@Composable
fun TextWithButton(text: String, buttonText: String, onClick: () -> Unit) {
    // Text and button are each centred horizontally inside a full-width column padded 36dp above
    // and below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 36.dp, bottom = 36.dp)
    ) {
        Text(
            text = text,
            style = FSTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
        )
        FilledButton(
            text = buttonText,
            onClick = onClick,
            shape = FSTheme.shapes.smallShape,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
        )
    }
}

/**
 * Uses the same titleLarge style as the values in TitledValue, so the placeholder sits where the
 * values would be.
 */
@Composable
fun EmptyMessage(message: String) {
    Text(
        text = message,
        style = FSTheme.typography.titleLarge,
        modifier = Modifier
            .padding(top = 16.dp)
    )
}
