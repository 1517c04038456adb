/*
 * Renders a horizontal row of quick-link buttons for a stay and, on a tap, builds a
 * QuickLinkAction from the property, reservation, content and owned-property data and sends it
 * through the activity callback. QuickLinksSection watches whether a make-request link is present
 * and bumps a counter when one appears. That counter passes down through QuickLinkButton to
 * QuickLinkImage, where it restarts the rotation of the exclusive badge. Each item sits in a Box
 * that animates its placement, inside an AnimatedVisibility that takes enter and exit transitions
 * chosen by link type.
 */
package com.obvavan.mobile.redesign.stay

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.kmp.features.axp.model.data.KeyRequestModel
import com.obvavan.mobile.redesign.stay.domain.QuickLinkItem
import com.obvavan.mobile.redesign.stay.domain.QuickLinkType
import com.obvavan.mobile.redesign.stay.model.QuickLinkAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import org.joda.time.DateTime

/**
 * One tappable tile: an icon card above an uppercased caption. The tile is 20% of the screen
 * width, so a 360dp screen gives 72dp, and the whole column takes the click rather than only the
 * icon.
 */
@Composable
@Suppress("UnusedPrivateMember", "ktlint:standard:function-naming")
private fun QuickLinkButton(
    modifier: Modifier = Modifier,
    item: QuickLinkItem,
    shiverTriggerKey: Int,
    onClick: () -> Unit,
) {
    // Inside this scope, iconRes and text resolve on the link type, so the icon and the caption
    // always match the item's type.
    with(item.linkType) {
        Column(
            modifier
                .width((LocalConfiguration.current.screenWidthDp * 0.2).dp)
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The shiver key is passed down even when the item is not exclusive, and the image
            // only uses it when the badge is drawn.
            QuickLinkImage(
                iconRes = iconRes,
                isExclusive = item.isExclusive,
                shiverTriggerKey = shiverTriggerKey,
            )

            QuickLinkTitle(text = text)
        }
    }
}

/**
 * Stacks a bordered card holding the link icon and, for exclusive items, a badge pinned to the top
 * end of the same Box, so the badge overlaps the card's corner.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun QuickLinkImage(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    isExclusive: Boolean,
    shiverTriggerKey: Int,
) {
    // Only the stroke's width and brush are read, by the border modifier below.
    @Suppress("MagicNumber")
    val border =
        BorderStroke(
            width = 1.dp,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
        )
    // One shape serves both the border and the card, so the outline follows the card's rounded
    // corners.
    val borderRadiusShape = FSTheme.shapes.mediumShape

    Box(modifier = modifier) {
        Card(
            modifier =
                Modifier
                    .border(
                        width = border.width,
                        brush = border.brush,
                        shape = borderRadiusShape,
                    ),
            colors =
                CardDefaults.cardColors(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
                ),
            shape = borderRadiusShape,
            content = {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(FSTheme.dimens.iconSize)
                            .size(FSTheme.FSDimens.spacing.headingS + FSTheme.FSDimens.spacing.buttonInlineIcon),
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                )
            },
        )

        // The Animatable is remembered inside this branch, so it is dropped when an item stops
        // being exclusive and starts again at 0 degrees if the badge comes back.
        if (isExclusive) {
            val rotation = remember { Animatable(0f) }

            // Shakes the exclusive badge each time the trigger key is bumped
            LaunchedEffect(key1 = shiverTriggerKey) {
                // A key of 0 means no make-request link has appeared yet, so the badge is snapped
                // upright instead of shaken. A new key restarts the effect and cancels any shake
                // still running.
                if (shiverTriggerKey > 0) {
                    // Each step is run in turn: 8, then -6, then 4, then 0 degrees, taking 110 +
                    // 170 + 110 + 80 = 470 ms in all and ending upright.
                    rotation.animateTo(8f, tween(110))
                    rotation.animateTo(-6f, tween(170))
                    rotation.animateTo(4f, tween(110))
                    rotation.animateTo(0f, tween(80))
                } else {
                    rotation.snapTo(0f)
                }
            }

            // The rotation is applied last in the chain and reads rotation.value, so the badge is
            // redrawn on every animation frame.
            Icon(
                painter = painterResource(R.drawable.ic_exclusive_amenities_filled),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(FSTheme.dimens.iconSize)
                        .size(FSTheme.FSDimens.spacing.headingS + FSTheme.FSDimens.spacing.buttonInlineIcon)
                        .rotate(rotation.value),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            )
        }
    }
}

/**
 * Caption for a tile. It is uppercased, centred and cut with an ellipsis when it overflows the
 * width the parent tile sets.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun QuickLinkTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        modifier = modifier.padding(top = FSTheme.FSDimens.spacing.headingS),
        text = text.uppercase(),
        style = FSTheme.FSTypography.captionMedium,
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Lays out the quick links in a padded LazyRow and sends every tap to the activity callback as a
 * QuickLinkAction. A nullable owned property only affects the owned-property fields of that
 * action.
 */
@Composable
@Suppress("CyclomaticComplexMethod", "LongMethod", "ktlint:standard:function-naming")
fun QuickLinksSection(
    modifier: Modifier = Modifier,
    quickLinkItems: List<QuickLinkItem>,
    domainProperty: DomainProperty,
    propertyContent: PropertyContent,
    domainReservation: DomainReservation,
    ownedProperty: DomainPropertyOwned? = null,
    activityActionCallback: ActivityActionCallback,
) {
    // This is computed again on each composition from the current list, and it changes when a
    // make-request link is added or removed.
    val hasMakeRequest = quickLinkItems.any { it.linkType is QuickLinkType.MakeRequest }
    // This is remembered and starts false, so a list that already holds a make-request link on its
    // first composition also bumps the key, and the badge shakes on first display.
    val prevHadMakeRequest = remember { mutableStateOf(false) }
    val shiverTriggerKey = remember { mutableIntStateOf(0) }

    // Triggers the badge shake only when a make-request link newly appears
    LaunchedEffect(hasMakeRequest) {
        // For example, without then with gives a key going from 0 to 1, and with, without, then
        // with again gives 2. The effect is keyed on the boolean, so it runs only on the first
        // composition and when presence changes.
        if (hasMakeRequest && !prevHadMakeRequest.value) {
            shiverTriggerKey.intValue += 1
        }
        prevHadMakeRequest.value = hasMakeRequest
    }

    // A row of up to four links gets the wider stackS gap; five or more get stackXs so more tiles
    // fit on screen.
    val itemSpacing = if (quickLinkItems.size <= 4) FSTheme.FSDimens.spacing.stackS else FSTheme.FSDimens.spacing.stackXs

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = FSTheme.FSDimens.spacing.sectionMargin),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.sectionMargin),
    ) {
        LazyRow(
            modifier =
                Modifier
                    .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            // Keys must be unique within the row, so no two items in the list may have link types
            // with the same text. The stable key lets animateItem follow an item when its
            // neighbours change.
            items(
                items = quickLinkItems,
                key = { it.linkType.text },
            ) { item ->
                val isMakeRequest = item.linkType is QuickLinkType.MakeRequest
                // A make-request tile starts a full item height below its place ({ it }) and also
                // scales up from 0.9. Other tiles start half their height below, so a 100px tile
                // starts 100px or 50px lower.
                val enterTransition =
                    if (isMakeRequest) {
                        slideInVertically(
                            animationSpec = tween(durationMillis = 300),
                        ) { it } +
                            fadeIn(animationSpec = tween(durationMillis = 250)) +
                            scaleIn(
                                animationSpec = tween(durationMillis = 220),
                                initialScale = 0.9f,
                            )
                    } else {
                        slideInVertically(
                            animationSpec = tween(durationMillis = 220),
                            initialOffsetY = { it / 2 },
                        ) + fadeIn(animationSpec = tween(durationMillis = 220))
                    }
                // Exits mirror the entries: a make-request tile slides down its full height and
                // scales out, while other tiles slide down half their height.
                val exitTransition =
                    if (isMakeRequest) {
                        slideOutVertically(
                            animationSpec = tween(durationMillis = 200),
                        ) { it } +
                            fadeOut(animationSpec = tween(durationMillis = 180)) +
                            scaleOut(animationSpec = tween(durationMillis = 220))
                    } else {
                        slideOutVertically(
                            animationSpec = tween(durationMillis = 180),
                            targetOffsetY = { it / 2 },
                        ) + fadeOut(animationSpec = tween(durationMillis = 180))
                    }

                // Fade specs are null, so animateItem only springs the tile to a new position when
                // items shift. The 1px threshold lets the spring settle once it is within a pixel.
                Box(
                    modifier =
                        Modifier.animateItem(
                            fadeInSpec = null,
                            placementSpec =
                                spring(
                                    stiffness = Spring.StiffnessMediumLow,
                                    visibilityThreshold = IntOffset(1, 1),
                                ),
                            fadeOutSpec = null,
                        ),
                ) {
                    QuickLinkAppear(
                        enter = enterTransition,
                        exit = exitTransition,
                    ) {
                        // The counter's value is read here, so tiles recompose with the new key
                        // whenever it is bumped.
                        QuickLinkButton(
                            item = item,
                            shiverTriggerKey = shiverTriggerKey.intValue,
                        ) {
                            // The time is taken when the tap happens, not at composition, and
                            // Joda's toString renders it in the property's time zone.
                            val startAt =
                                DateTime()
                                    .withZone(domainProperty.getTimeZone())
                                    .toString()
                            // A key-request model is built on every tap, whatever the link type;
                            // the type sent in the action is what tells it apart.
                            val keyRequestModel =
                                KeyRequestModel(
                                    startAt = startAt,
                                    locationId = domainReservation.requestLocationId,
                                    confirmationNumber = domainReservation.confirmationNumber,
                                    phoneNumber = domainReservation.phoneNumber,
                                )
                            // Fields from the owned property fall back to empty strings when no
                            // owned property is given, and the other fields come directly from the
                            // reservation, the property and its content.
                            activityActionCallback.onAction(
                                QuickLinkAction(
                                    propertyCode = domainReservation.propertyCode,
                                    propertyShortCode = domainReservation.propertyShortCode,
                                    reservationNumber = domainReservation.confirmationNumber,
                                    isChatAvailable = domainProperty.isChatAvailable,
                                    propertyName = domainProperty.name,
                                    latitude = domainProperty.latitude,
                                    longitude = domainProperty.longitude,
                                    quickLinkType = item.linkType,
                                    luggageService = propertyContent.getLuggageService(),
                                    isCheckedIn = domainReservation.isCheckedIn,
                                    keyRequestModel = keyRequestModel,
                                    ownedPropertyId = ownedProperty?.propertyOwnedId ?: "",
                                    propertyId = ownedProperty?.propertyId ?: "",
                                    goldenId = domainReservation.goldenId,
                                    ownedPropertyCode = ownedProperty?.propertyCode ?: "",
                                    propertyResidenceCode = domainProperty.residenceCode,
                                    isResidenceProperty = domainProperty.isResidenceProperty,
                                    firstName = domainReservation.firstName,
                                    lastName = domainReservation.lastName,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The always-visible AnimatedVisibility a quick link is shown in, so it plays its enter and exit
 * transitions. Declared at top level so the call does not resolve to the ColumnScope overload.
 */
@Composable
private fun QuickLinkAppear(
    enter: androidx.compose.animation.EnterTransition,
    exit: androidx.compose.animation.ExitTransition,
    content: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
) = AnimatedVisibility(visible = true, enter = enter, exit = exit, content = content)
