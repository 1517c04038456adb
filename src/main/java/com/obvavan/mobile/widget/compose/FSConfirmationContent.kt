/*
 * Renders a full-screen confirmation page from an FSConfirmationUiModel. The top block is centered
 * and holds an icon, title, short divider, description and up to two underlined text actions. A
 * full-width outlined close button is pushed to the bottom. Each optional title in the model
 * decides whether its control is drawn at all, and each control only forwards taps to its own
 * callback, with no state kept here. Colors, spacing and typography all come from FSTheme.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

/**
 * Stateless: the caller supplies the model and handles the three callbacks. The given modifier is
 * applied only to the outer column, so caller padding or insets wrap the whole page without
 * changing the inner layout.
 */
@Composable
fun FSConfirmationContent(
    uiModel: FSConfirmationUiModel,
    modifier: Modifier,
    onSecondaryButton1Click: () -> Unit,
    onSecondaryButton2Click: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Filling the whole available size gives the Spacer below leftover height to take, which is
    // what pushes the close button to the bottom edge.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
    ) {
        Column(
            modifier = Modifier
                .padding(FSTheme.FSDimens.spacing.s40)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s20),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and rely on the title and description text.
            Icon(
                imageVector = ImageVector.vectorResource(id = uiModel.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .background(color = FSTheme.customColorsPalette.colorSurfacePalette.page),
                tint = FSTheme.colors.colorNavy
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = uiModel.title,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                textAlign = TextAlign.Center,
                style = FSTheme.typography.titleMedium,
            )

            // Sized to 1.dp high and the theme's medium padding wide, so it shows as a short
            // centered rule rather than a full-width line.
            HorizontalDivider(
                modifier = Modifier
                    .width(FSTheme.FSDimens.padding.medium)
                    .height(1.dp),
                color = FSTheme.colors.colorStone
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = uiModel.description,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                textAlign = TextAlign.Center,
                style = FSTheme.typography.bodyMedium,
            )

            // Spaced and centered so one or two actions sit in the middle. If both titles are
            // null, the row is empty but still counts as a child for the column's spacing.
            Row(
                horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s10, alignment = Alignment.CenterHorizontally)
            ) {
                // Drawn only when the title is non-null; an empty string still draws a clickable
                // label.
                uiModel.secondaryButton1Title?.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier
                            .clickable {
                                onSecondaryButton1Click()
                            },
                        textDecoration = TextDecoration.Underline,
                        style = FSTheme.typography.buttonLabel
                    )
                }
                // Follows the same rule as the first action, wired to onSecondaryButton2Click.
                uiModel.secondaryButton2Title?.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier
                            .clickable {
                                onSecondaryButton2Click()
                            },
                        textDecoration = TextDecoration.Underline,
                        style = FSTheme.typography.buttonLabel
                    )
                }
            }
        }

        // Weight 1f takes all leftover height in the outer column, placing the close button at the
        // bottom; when content fills the screen the spacer gets no height.
        Spacer(modifier = Modifier.weight(1f))

        // Uses s30 padding on top and s20 on the other three sides around the close button.
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .padding(
                    start = FSTheme.FSDimens.spacing.s20,
                    top = FSTheme.FSDimens.spacing.s30,
                    end = FSTheme.FSDimens.spacing.s20,
                    bottom = FSTheme.FSDimens.spacing.s20
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // No button is drawn when closeButtonTitle is null, so onCloseClick cannot fire; the
            // Box and its padding still take space at the bottom.
            uiModel.closeButtonTitle?.let { title ->
                FSOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    borderColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                    onClick = onCloseClick
                )
            }
        }
    }
}

/**
 * size() applies this to both width and height, giving a 32 by 32 dp icon.
 */
private val iconSize = 32.dp
