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
    // Children draw in order, so the media fills the box first and the text and buttons sit on top
    // of it, pinned to the bottom-start corner.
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
        // Video plays only for the current card when a player is available. In every other case,
        // including an off-screen video card or a missing player, a still image from the same
        // mediaUrl is shown.
        card.hasVideo && isCurrent && player != null -> VideoCard(
            player = player,
            url = card.mediaUrl,
        )

        else -> PromoCardBackground(card.mediaUrl)
    }
}

@Composable
fun PromoCardBackground(imageUrl: String) {
    Box {
        FSAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .clip(FSTheme.getFSShapes().mediumLargeShape),
            url = imageUrl,
            contentDescription = "Promo card background",
            contentScale = ContentScale.Crop
        )
        // Drawn after the image so the gradient darkens it. It uses the same clip shape so its
        // corners match the image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(FSTheme.getFSShapes().mediumLargeShape)
                .background(darkGradientPalette.brush)
        )
    }
}

@Composable
fun PromoCardContent(
    modifier: Modifier,
    card: HomeConfigurableCard,
    onCardClick: (HomeConfigurableCard) -> Unit,
) {
    Column(
        modifier = modifier.padding(FSTheme.getFSDimens().padding.cardContent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and subtitle are uppercased here, so the casing of the source text is not kept on
        // screen.
        Text(
            text = card.title.uppercase(),
            style = FSTheme.getFSTypography().eyebrow,
            color = FSTheme.getCustomColorsPalette().primary.textOnMedia,
        )

        Text(
            text = card.subtitle.uppercase(),
            style = FSTheme.getFSTypography().headline,
            color = FSTheme.getCustomColorsPalette().primary.textOnMedia,
            modifier = Modifier.padding(bottom = FSTheme.getFSDimens().spacing.medium)
        )

        // An Unknown action hides the button entirely, so its label is never shown.
        when (card.primaryAction) {
            HomeConfigurableCardAction.Unknown -> Unit
            else -> {
                // Both buttons pass the whole card to onCardClick, so the callback cannot tell
                // which button was pressed and must act on the card's own actions.
                outlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = FSTheme.getFSDimens().spacing.medium),
                    text = card.primaryActionLabel,
                    textStyle = FSTheme.getFSTypography().button.copy(
                        color = FSTheme.getCustomColorsPalette().secondary.accent
                    ),
                    colors = ButtonDefaults
                        .outlinedButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = FSTheme.getCustomColorsPalette().secondary.accent
                        ),
                    onClick = { onCardClick.invoke(card) }
                )
            }
        }

        when (card.secondaryAction) {
            HomeConfigurableCardAction.Unknown -> Unit
            else -> {
                FilledButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = card.secondaryActionLabel,
                    textStyle = FSTheme.getFSTypography().button.copy(
                        color = FSTheme.getCustomColorsPalette().secondary.onAccent,
                    ),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = FSTheme.getCustomColorsPalette().secondary.accent,
                        disabledContainerColor = FSTheme.getCustomColorsPalette().secondary.accentDisabled,
                    ),
                    onClick = { onCardClick.invoke(card) }
                )
            }

        }
    }
}
