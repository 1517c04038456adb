/*
 * Draws a digital pass as a Compose card with an optional wallet button below it.
 * DigitalBoardingPass picks the card color and passes the item to PassHeader. PassHeader paints a
 * vertical gradient and stacks the logo, title, QR code, disclaimer and rows of label pairs on top
 * of it. The caller's qrCodeGenerator makes the QR bitmap, which is remembered per qrCode string.
 * Every nullable color field falls back to a theme color, so a pass with no colors still renders.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSWalletButton

/**
 * The modifier has no default, so callers must supply one. onAddToWalletClick gets back the same
 * item that was rendered.
 */
@Composable
fun DigitalBoardingPass(
    modifier: Modifier,
    item: UiDigitalPass,
    showAddToWallet: Boolean,
    qrCodeGenerator: (String) -> Bitmap?,
    onAddToWalletClick: (UiDigitalPass) -> Unit,
) {
    // The caller's modifier gets 16 dp of padding on every side, around both the card and the
    // wallet button. The card's background is item.backgroundColor as an ARGB int, or the theme
    // page color when that field is null.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Main boarding pass card
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 0.dp),
            colors = CardDefaults.cardColors(
                containerColor = item.backgroundColor?.let { Color(it) } ?: FSTheme.customColorsPalette.colorSurfacePalette.page
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            // Each gradient end falls back to the page color on its own. If both are null the
            // background is flat; if only one is set, it fades to or from the page color.
            Column {
                // Header section with gradient background
                PassHeader(
                    item = item,
                    startColor = item.passBackgroundGradientStartColor?.let { Color(it) }
                        ?: FSTheme.customColorsPalette.colorSurfacePalette.page,
                    endColor = item.passBackgroundGradientEndColor?.let { Color(it) }
                        ?: FSTheme.customColorsPalette.colorSurfacePalette.page,
                    qrCodeGenerator = qrCodeGenerator
                )
            }
        }

        // The spacer sits inside the condition, so no gap is left when the button is hidden. For
        // example, if showAddToWallet is true but googlePayPassJwt is "", neither the spacer nor
        // the button is drawn.
        if (showAddToWallet && item.googlePayPassJwt.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            FSWalletButton(
                onClick = { onAddToWalletClick(item) }
            )
        }
    }
}

/**
 * Lays out one row of two items. textColor is passed on as a raw Int?, so each item resolves its
 * own fallback. The medium bottom padding separates consecutive rows.
 */
@Composable
fun BoardingPassHeaderRow(row: UiDigitalPassHeaderRow, textColor: Int?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = FSTheme.FSDimens.padding.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both items get weight 1f, so each takes exactly half the width. A null item still keeps
        // its half as an empty column.
        BoardingPassHeaderRowItem(
            row.firstItem,
            textColor,
            modifier = Modifier.weight(1f)
        )

        BoardingPassHeaderRowItem(
            row.secondItem,
            textColor,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * A null item, or an empty title or subtitle, is skipped rather than drawn as blank text.
 */
@Composable
fun BoardingPassHeaderRowItem(
    item: UiDigitalPassHeaderRowItem?,
    textColor: Int?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // After this null-or-empty check, item.title can be used below as non-null.
        if (!item?.title.isNullOrEmpty()) {
            // The column centers each Text, so TextAlign.Start only affects how wrapped lines
            // align inside that text.
            Text(
                text = item.title,
                color = textColor?.let { Color(it) } ?: FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.labelMedium,
                textAlign = TextAlign.Start
            )
        }

        // The xSmall gap is added only when both texts are present, so a lone title or subtitle
        // has no trailing space.
        if (!item?.title.isNullOrEmpty() && !item?.subtitle.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))
        }

        if (!item?.subtitle.isNullOrEmpty()) {
            Text(
                text = item.subtitle,
                color = textColor?.let { Color(it) } ?: FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.bodyMedium,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * The logo, title, QR code, disclaimer and rows are stacked in that order. The spacer after each
 * section depends on what follows it.
 */
@Composable
private fun PassHeader(
    item: UiDigitalPass,
    startColor: Color,
    endColor: Color,
    modifier: Modifier = Modifier,
    qrCodeGenerator: (String) -> Bitmap?,
) {
    // The gradient runs top to bottom behind everything in this column, rows included.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(startColor, endColor)))
    ) {
        // Property logo
        item.headerImageUrl?.let {
            // With a non-empty logo, the gap is large if a title or non-empty QR code follows, and
            // medium otherwise. A null or empty URL falls through to a medium spacer.
            if (it.isNotEmpty()) {
                // The logo is half the header's width, centered, and scaled to fill that width
                // while keeping its aspect ratio.
                AsyncImage(
                    model = it,
                    contentDescription = "Property logo",
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .align(Alignment.CenterHorizontally)
                        .padding(top = FSTheme.FSDimens.padding.medium)
                )

                if (item.title.isNotEmpty() || item.qrCode?.isNotEmpty() == true) {
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
                } else {
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
                }
            } else {
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            }
        } ?: Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))

        // Boarding pass title
        if (item.title.isNotEmpty()) {
            Text(
                text = item.title,
                color = item.textColor?.let { Color(it) } ?: FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = FSTheme.FSDimens.padding.large
                    ),
            )

            // The medium gap between title and QR code is added only when a non-empty QR code will
            // be drawn.
            if (item.qrCode?.isNotEmpty() == true) {
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            }
        }

        // QR Code
        item.qrCode?.let { qrCode ->
            if (qrCode.isNotEmpty()) {
                // The generator runs during composition, once per distinct qrCode string; a new
                // string runs it again. A null result is remembered too, so the spinner stays
                // until qrCode changes.
                val qrCodeBitmap = remember(key1 = qrCode) {
                    qrCodeGenerator.invoke(qrCode)?.asImageBitmap()
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 132 dp white box around the 112 dp image leaves a 10 dp white border on
                    // every side, since (132 − 112) / 2 = 10.
                    if (qrCodeBitmap != null) {
                        Box(
                            contentAlignment = Alignment.Center
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(132.dp)
                                    .background(Color.White),
                                contentAlignment = Alignment.Center
                            ) {
                                // ContentScale.Fit scales the bitmap to fit within 112 dp without
                                // cropping.
                                Image(
                                    bitmap = qrCodeBitmap,
                                    contentDescription = null,
                                    modifier = Modifier.size(112.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                    } else {
                        // This is shown whenever the generator returned null for the current
                        // string.
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                        )
                    }
                }
            } else {
                // An empty qrCode gets a large spacer here, while a null qrCode gets only the
                // xSmall spacer below.
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
            }
        } ?: Spacer(
            modifier = Modifier
                .height(
                    FSTheme.FSDimens.padding.xSmall
                )
        )

        // QR code disclaimer
        if (item.qrCodeMessage?.isEmpty() == false) {
            // The disclaimer is drawn only when the message is non-null and non-empty; otherwise a
            // fixed 16 dp spacer takes its place. The two padding calls add up to large horizontal
            // and medium vertical padding.
            Text(
                text = item.qrCodeMessage,
                style = FSTheme.FSTypography.bodyItalic,
                color = item.textColor?.let { Color(it) } ?: FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = FSTheme.FSDimens.padding.large)
                    .padding(vertical = FSTheme.FSDimens.padding.medium),
                textAlign = TextAlign.Center
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Rows are drawn in list order with the pass's text color. An empty list ends the header
        // after the disclaimer or its spacer.
        item.rows.forEach { row ->
            BoardingPassHeaderRow(row, textColor = item.textColor)
        }

    }
}
