package com.obvavan.mobile.fragments.spa.service

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Renders the spa service screen from the view model state. The top bar's close action calls
 * callback.close().
 */
@Composable
internal fun showScreen(viewModel: SpaServiceViewModel, callback: SpaServiceComposeCallback) {
    // Collection pauses while the lifecycle is below STARTED and resumes when it returns.
    val uiState: SpaServiceUiState by viewModel.uiState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = { SettingsTopAppBar(model = uiState.topBarModel) { callback.close() } },
        containerColor = FSTheme.FSColors.backgrounds.primary,
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                when (val preview = uiState.preview) {
                    PreviewStatus.Error -> {
                        // On error the full-screen error view replaces the header, the description
                        // and the list.
                        ErrorScreen(
                            modifier = Modifier.fillMaxSize(),
                            isFullScreen = true,
                        )
                    }
                    // Idle and Loading draw nothing below the top bar.
                    PreviewStatus.Idle,
                    PreviewStatus.Loading,
                    -> Unit
                    is PreviewStatus.Success -> {
                        showHeaderImage(
                            modifier = Modifier,
                            imageUrl = preview.model.imageUrl,
                            title = preview.model.title
                        )
                        showDescription(preview.model.description)
                        // The header and description sit outside this list, so they stay fixed and
                        // only the treatment cards scroll.
                        SpaServicePageContent(
                            modifier = Modifier.padding(top = 12.dp),
                            model = preview.model,
                            callback = callback,
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun showHeaderImage(modifier: Modifier, imageUrl: String, title: String) {
    Box(
        modifier
            .fillMaxWidth()
            .height(246.dp)
    ) {
        // Android Studio previews set inspection mode, and no network image is loaded there, so a
        // grey box with a label stands in for the picture.
        if (LocalInspectionMode.current) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Gray, shape = RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "Image Preview", color = Color.White, style = FSTheme.FSTypography.caption)
            }
        } else {
            // The placeholder and the error painter are the same grey, so a failed load looks like
            // one still loading. With a null content description, accessibility services treat the
            // image as decorative.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = ColorPainter(colorResource(R.color.fs2_grey)),
                error = ColorPainter(colorResource(R.color.fs2_grey)),
            )
        }
        // Fades the bottom of the image into the page background behind the title
        Box(
            Modifier
                .fillMaxWidth()
                .height(112.dp)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color.Transparent, FSTheme.FSColors.backgrounds.primary)
                    )
                )
        )
        // Drawn after the gradient so the title sits on top of it; children of a Box paint in
        // declaration order.
        Text(
            text = title,
            style = FSTheme.FSTypography.headline,
            color = FSTheme.FSColors.text.primary,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun showDescription(text: String) {
    Text(
        text = text,
        style = FSTheme.FSTypography.body,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(top = FSTheme.FSDimens.spacing.descriptionTop, bottom = FSTheme.FSDimens.spacing.descriptionBottom)
            .padding(horizontal = 16.dp)
    )
}

@Composable
private fun SpaServicePageContent(modifier: Modifier, model: UiSpaServiceModel, callback: SpaServiceComposeCallback) {
    LazyColumn(
        modifier = modifier,
        content = {
            itemsIndexed(items = model.treatments) { index, item ->
                showTreatmentCard(
                    item,
                    Modifier.padding(
                        top = if (index > 0) {
                            FSTheme.FSDimens.spacing.itemSpacing
                        } else {
                            // The first card takes its own top gap; every later card uses the item
                            // spacing.
                            FSTheme.FSDimens.spacing.firstItemSpacing
                        }
                    ),
                    callback
                )
            }
        }
    )
}

@Composable
fun showTreatmentCard(uiModel: UiSpaTreatmentModel, modifier: Modifier, callback: ActivityActionCallback) {
    // Tapping anywhere on the card forwards this treatment's action to the callback.
    Card(
        onClick = { callback.onActivityClick(uiModel.action) },
        modifier = modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.spacing.cardPadding),
        shape = FSTheme.FSShapes.mediumLargeShape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.FSColors.backgrounds.cards,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = FSTheme.FSColors.borders.default
        ),
    ) { ComposeHorizontalActivityContent(uiModel) }
}
