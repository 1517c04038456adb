package com.obvavan.mobile.fragments.spa.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The spa treatment screen: a top bar with back and, when the property's chat is open, chat; then
 * the treatment page. Every tap is reported through [actions].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpaTreatmentScreen(
    state: UiSpaTreatmentPageContent,
    actions: (SpaTreatmentScreenAction) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { actions(SpaTreatmentScreenAction.Back) }) {
                        Icon(painterResource(R.drawable.ic_close_black), contentDescription = null)
                    }
                },
                actions = {
                    if (state.isChatAvailable) {
                        IconButton(onClick = { actions(SpaTreatmentScreenAction.Chat) }) {
                            Icon(painterResource(R.drawable.ic_chat_bubble), contentDescription = null)
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
                ),
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { innerPadding ->
        SpaTreatmentPageContent(
            modifier = Modifier.padding(innerPadding),
            content = state,
            onOptionSelected = { actions(SpaTreatmentScreenAction.SelectOption(it)) },
            onCallToAction = { actions(SpaTreatmentScreenAction.Chat) },
        )
    }
}

/** The page body for an [ActivityActionCallback] host: chat on the call to action. */
@Composable
fun SpaTreatmentPageContent(
    modifier: Modifier,
    content: UiSpaTreatmentPageContent,
    callback: ActivityActionCallback,
) {
    SpaTreatmentPageContent(
        modifier = modifier,
        content = content,
        onOptionSelected = {},
        onCallToAction = { callback.onAction(ChatActivityAction) },
    )
}

@Composable
fun SpaTreatmentPageContent(
    modifier: Modifier,
    content: UiSpaTreatmentPageContent,
    onOptionSelected: (Int) -> Unit,
    onCallToAction: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        if (content.imageUrl.isNotEmpty()) {
            AsyncImage(
                model = content.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(246.dp),
                placeholder = ColorPainter(colorResource(R.color.fs2_grey)),
                error = ColorPainter(colorResource(R.color.fs2_grey)),
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s16),
        ) {
            Text(
                text = content.name,
                style = FSTheme.FSTypography.headlineMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(top = FSTheme.FSDimens.spacing.s16),
            )
            // A single option's price sits under the title.
            if (content.showPricingAbove) {
                content.options.firstOrNull()?.let { option ->
                    Text(
                        text = listOf(option.label, option.price).filter { it.isNotEmpty() }.joinToString(" · "),
                        style = FSTheme.FSTypography.bodyMediumRegular,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            if (content.bodyText.isNotEmpty()) {
                Text(text = content.bodyText, style = FSTheme.FSTypography.bodyMediumRegular)
            }
            // Several options are listed to choose from.
            if (content.showPricingBelow && content.options.isNotEmpty()) {
                Text(text = content.selectOptionTitle, style = FSTheme.FSTypography.titleMedium)
                content.options.forEachIndexed { index, option ->
                    SpaOptionRow(option, selected = index == content.selectedOption) { onOptionSelected(index) }
                }
            }
            if (content.isChatAvailable) {
                Button(onClick = onCallToAction, modifier = Modifier.fillMaxWidth()) {
                    Text(text = content.callToActionLabel)
                }
            }
            if (content.disclaimer.isNotEmpty()) {
                Text(
                    text = content.disclaimer,
                    style = FSTheme.FSTypography.captionMedium,
                    modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.s24),
                )
            }
        }
    }
}

@Composable
private fun SpaOptionRow(option: UiSpaOption, selected: Boolean, onClick: () -> Unit) {
    val border = if (selected) FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
    else FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
    OutlinedButton(
        onClick = onClick,
        border = BorderStroke(if (selected) 2.dp else 1.dp, border),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = option.label, style = FSTheme.FSTypography.bodyMediumRegular)
            Text(text = option.price, style = FSTheme.FSTypography.bodyMediumBold)
        }
    }
}
