/*
 * Draws a full-width top bar with a back button at the start, an empty centered text slot, and a
 * notification and a settings button at the end. `TopAppBarIconButton` builds both end buttons;
 * the back button is built inline. Each click callback is passed straight to its button, and no
 * state is kept besides a remembered draw lambda. `enabled` only decides whether an accent dot is
 * drawn over the bell.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.residenceHomepage

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Used for both end actions; the icon always gets the primary text color and the fixed content
 * description, whatever `contentColor` the bar was given.
 */
@Composable
fun TopAppBarIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    // The button is sized to the theme button height, matching the back button's touch target.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(FSTheme.dimens.buttonHeight),
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "icon description",
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        )
    }
}

@Composable
fun FsResidencesTopAppBar(
    modifier: Modifier = Modifier,
    @SuppressLint("ModifierParameter")
    enabled: Boolean,
    onBackClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onNotificationClick: () -> Unit,
    containerColor: Color = FSTheme.customColorsPalette.colorSurfacePalette.base,
    contentColor: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
) {

    // The box fills the width at the theme top-bar height, and `ZeroCornerSize` gives a
    // square-cornered background in `containerColor`.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(FSTheme.dimens.topBarHeight)
            .background(
                color = containerColor,
                shape = RoundedCornerShape(ZeroCornerSize),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // `SpaceBetween` puts the back button at the start, the action group at the end and the
        // text between them.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.size(FSTheme.dimens.buttonHeight),
            ) {
                // Only this icon takes `contentColor` and an explicit `iconSize`; the end icons
                // use `TopAppBarIconButton`'s own tint and default size.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier.size(FSTheme.dimens.iconSize),
                    tint = contentColor,
                )
            }
            // The text is empty, so nothing shows, but it still takes the middle slot of the
            // `SpaceBetween` row.
            Text(
                text = "",
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.titleMedium,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )

            // This end padding adds to the row's horizontal margin, so the settings icon sits
            // further from the edge than the back icon does.
            Row(
                modifier = Modifier.padding(end = FSTheme.dimens.baseScreenHorizontalMargin),
                horizontalArrangement = Arrangement.spacedBy(space = FSTheme.FSDimens.spacing.stackS),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The box lets the badge canvas overlay the bell button through
                // `align(Alignment.TopEnd)`.
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    TopAppBarIconButton(icon = R.drawable.ic_bell_outline, onClick = onNotificationClick)
                    // Badge dot over the notification bell
                    if (enabled) {
                        val drawColor = FSTheme.customColorsPalette.colorSurfacePalette.accent
                        // Keying `remember` on `drawColor` reuses the same draw lambda across
                        // recompositions until the accent color changes.
                        val canvasDrawer: DrawScope.() -> Unit = remember(drawColor) { { drawCircle(color = drawColor) } }
                        // The canvas is a `stackS` square inset from the top-end corner by the
                        // padding; `drawCircle` with no radius uses half the smaller side, so the
                        // dot's diameter equals `stackS`.
                        Canvas(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(
                                    top = FSTheme.FSDimens.padding.large,
                                    end = FSTheme.FSDimens.spacing.tagPaddingX,
                                )
                                .size(FSTheme.FSDimens.spacing.stackS),
                            onDraw = canvasDrawer,
                        )
                    }
                }

                // The settings button comes last, `stackS` apart from the bell box.
                TopAppBarIconButton(icon = R.drawable.ic_settings2, onClick = onSettingsClick)
            }
        }
    }
}
