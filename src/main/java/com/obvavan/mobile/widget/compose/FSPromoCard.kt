/*
 * Renders a promo card as a box with a media layer underneath and the card's text and
 * call-to-action buttons laid over its bottom-start corner. PromoCard hands the same card to
 * PromoCardMedia and to PromoCardContent. PromoCardMedia plays the card's backgroundAssetUrl
 * through the supplied player only when three conditions hold; otherwise PromoCardBackground shows
 * that URL as a cropped image under a gradient overlay. PromoCardContent shows the uppercased
 * header and title and up to two buttons. Each button appears only when its action is not Unknown,
 * and both buttons call onCardClick with the whole card.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.media3.common.Player
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction
import com.obvavan.mobile.redesign.home.ui.VideoCard
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.darkGradientPalette

@Composable
fun PromoCard(
    promoCard: HomeConfigurableCard,
    onCardClick: (HomeConfigurableCard) -> Unit,
    modifier: Modifier,
    player: Player?,
    isCurrent: Boolean,
) {
    // Box draws its children in order, so the content column is drawn over the media. Center
    // alignment applies to the media, while the content sets its own BottomStart alignment.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        PromoCardMedia(
            player = player,
            card = promoCard,
            isCurrent = isCurrent
        )
        PromoCardContent(
            modifier = Modifier.align(Alignment.BottomStart),
            card = promoCard,
            onCardClick = onCardClick
        )
    }
}

@Composable
fun PromoCardMedia(
    player: Player?,
    card: HomeConfigurableCard,
    isCurrent: Boolean,
) {
    when {
        // All three conditions must hold to show video. For example, a video card with isCurrent
        // false, or with a null player, takes the else branch and passes the same
        // backgroundAssetUrl to the image background.
        card.isVideo && isCurrent && player != null -> VideoCard(
            player = player,
            video = card.backgroundAssetUrl,
        )

        else -> PromoCardBackground(card.backgroundAssetUrl)
    }
}

@Composable
fun PromoCardBackground(imageUrl: String) {
    Box {
        // The image is cropped to fill the box and clipped to the same shape as the overlay below,
        // so the two layers share corners.
        asyncImage(
            modifier = Modifier
                .fillMaxSize()
                .clip(FSTheme.shapes.mediumLargeShape),
            imageUrl = imageUrl,
            contentDescription = "Promo card background",
            contentScale = ContentScale.Crop
        )
        // This overlay is declared after the image, so the bottom-up gradient is drawn on top of
        // it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(FSTheme.shapes.mediumLargeShape)
                .background(darkGradientPalette.colorImgOverlayGradientBottomUp)
        )
    }
}

@Composable
fun PromoCardContent(
    modifier: Modifier,
    card: HomeConfigurableCard,
    onCardClick: (HomeConfigurableCard) -> Unit,
) {
    // Padding is added to the caller's modifier, so the BottomStart alignment passed in by
    // PromoCard is kept.
    Column(
        modifier = modifier.padding(FSTheme.FSDimens.spacing.cardPaddingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = card.header.uppercase(),
            style = FSTheme.FSTypography.labelLargeBold,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
        )

        Text(
            text = card.title.uppercase(),
            style = FSTheme.FSTypography.headlineMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.medium)
        )

        // The primary button is shown for every action except Unknown; for Unknown nothing is
        // emitted and no space is reserved.
        when (card.primaryCtaAction) {
            HomeConfigurableCardAction.Unknown -> Unit
            else -> {
                // The click reports only the card, not which button was pressed, because the
                // secondary button uses the same callback.
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = FSTheme.FSDimens.padding.medium),
                    text = card.primaryCtaText,
                    style = FSTheme.FSTypography.labelLargeBold.copy(
                        color = FSTheme.customColorsPalette.colorSurfacePalette.accent
                    ),
                    colors = ButtonDefaults
                        .outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = FSTheme.customColorsPalette.colorSurfacePalette.accent
                        ),
                    onClick = { onCardClick.invoke(card) }
                )
            }
        }

        // The secondary button follows the same rule and appears below the primary button when
        // both are present.
        when (card.secondaryCtaAction) {
            HomeConfigurableCardAction.Unknown -> Unit
            else -> {
                FilledButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = card.secondaryCtaText,
                    textStyle = FSTheme.FSTypography.labelLargeBold.copy(
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    ),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
                        disabledContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
                    ),
                    onClick = { onCardClick.invoke(card) }
                )
            }

        }
    }
}
