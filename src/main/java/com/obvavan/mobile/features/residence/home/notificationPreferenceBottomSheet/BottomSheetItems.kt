/*
 * Shared Compose building blocks for the notification-preference bottom sheets.
 * BottomSheetContainer draws a white card whose top corners are rounded and whose height is capped
 * relative to the screen, with a close button at top-right. It resolves a TextRepository through
 * Koin and hands it to the caller's content lambda, so sheet bodies receive it as their argument.
 * Header stacks a HeaderIcon, an uppercase Title, a Subtitle and optional extra content in a
 * centred column. Sheets such as ErrorBottomSheet build on the container.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.R
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Typography
import org.koin.compose.koinInject

@Composable
internal fun BottomSheetContainer(
    modifier: Modifier,
    onCloseButtonClicked: () -> Unit,
    content: @Composable BoxScope.(TextRepository) -> Unit
) {

    // screenHeightDp is already in dp, so an 800 dp screen gives a cap of 720 dp. heightIn only
    // sets an upper bound, so shorter content keeps its own height.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // The sheet never grows beyond 90% of the screen height
    val maxHeight = (screenHeight * 0.9f).dp
    // The repository is resolved here once and passed to content below, so content lambdas get it
    // without doing their own lookup.
    val textRepository: TextRepository = koinInject()
    Card(
        modifier = modifier.fillMaxWidth().heightIn(max = maxHeight),
        shape = RoundedCornerShape(
            topStart = FSTheme.FSDimens.spacing.stackS,
            topEnd = FSTheme.FSDimens.spacing.stackS
        ),
        backgroundColor = FSTheme.colors.colorWhite
    ) {
        Column(modifier = Modifier) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Aligning to TopEnd inside the full-width Box puts the close icon in the
                // top-right corner; the icon has no content description.
                TextButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            tint = Colors.colorBlack
                        )
                    },
                    onClick = {
                        onCloseButtonClicked.invoke()
                    }
                )
            }
            // Content runs with this full-width Box as its BoxScope receiver, so it can use align
            // against the sheet's width.
            Box(modifier = Modifier.fillMaxWidth()) {
                content(textRepository)
            }
        }
    }
}

/**
 * The modifier goes to the outer column, which centres each child horizontally, spaces them by
 * stackS and adds sectionMargin below the whole header; the default content draws nothing.
 */
@Composable
internal fun Header(
    modifier: Modifier,
    icon: Int,
        title: String,
    subtitle: String,
    content: @Composable () -> Unit = { Unit }
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                bottom = FSTheme.FSDimens.spacing.sectionMargin,
            ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderIcon(
            iconRes = icon
        )
        Title(title)
        // This padding adds to the column's stackS spacing, so the gap between the subtitle and
        // the extra content is twice stackS.
        Subtitle(subtitle, modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.stackS))
        content()
    }
}

/**
 * Draws the drawable at a fixed 45 dp square, with a fixed content description string.
 */
@Composable
internal fun HeaderIcon(modifier: Modifier = Modifier, @DrawableRes iconRes: Int) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = "CollectPreferencesHeaderIcon",
        modifier = Modifier.size(45.dp)
    )
}

@Composable
internal fun Subtitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = FSTheme.typography.captionLarge,
    )
}

/**
 * The title is uppercased with String.uppercase(), which ignores the device locale. It uses
 * Typography.labelSmall directly rather than FSTheme.typography.
 */
@Composable
internal fun Title(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text.uppercase(),
        modifier = modifier,
        style = Typography.labelSmall
    )
}
