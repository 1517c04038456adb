/*
 * Shows the confirmation screen after a table reservation, built with Jetpack Compose. The entry
 * composable gets a ReserveTableSuccessViewModel from Koin and asks it to turn the restaurant and
 * request into a UiReserveTableSuccessContent. It then passes that content and the callbacks to
 * successContent. successContent stacks a header row with close and chat actions, a scrolling list
 * of heading texts and a confirmation card, a divider, and a bottom button. Every composable after
 * the entry point holds no state and takes only strings and lambdas.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobileapp.R

import org.koin.androidx.compose.koinViewModel

/**
 * Confirmation screen shown after a table has been reserved.
 */
@Composable
fun reserveTableSuccessScreen(
    restaurant: Restaurant?,
    reserveTableRequest: ReserveTableRequest,
    chatCode: String,
    onClose: () -> Unit,
    onNavigateToChat: (String) -> Unit,
    onContinue: () -> Unit,
) {
    // Resolved through Koin, so a matching ViewModel definition must be registered or this call
    // fails at runtime.
    val viewModel: ReserveTableSuccessViewModel = koinViewModel()
    // Not wrapped in remember, so the content is rebuilt on every recomposition of this
    // composable. The nullable restaurant is passed through as it is.
    val content = viewModel.buildContent(restaurant, reserveTableRequest)
    // The chat lambda captures chatCode here, so successContent and chatActions only see a
    // no-argument click handler.
    successContent(
        content = content,
        onClose = onClose,
        onChatClick = { onNavigateToChat(chatCode) },
        onContinue = onContinue
    )
}

@Composable
fun successContent(
    content: UiReserveTableSuccessContent,
    onClose: () -> Unit,
    onChatClick: () -> Unit,
    onContinue: () -> Unit
) {
    // fillMaxWidth runs first and fixes the width to the full available width. The fraction in
    // fillMaxSize therefore only shortens the height, to 95% of the available height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxSize(0.95f)
            .background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.page,
                shape = RectangleShape
            )
    ) {
        // The header sits outside the LazyColumn, so the close and chat actions stay in place
        // while the list scrolls.
        chatActions(onClose, onChatClick)

        // weight(1f) gives the list only the height left after the header, divider and button are
        // measured. This keeps the button pinned at the bottom instead of being pushed off screen
        // by long content.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
        ) {
            // The four texts and their spacers form one lazy item, so spacedBy adds no gap between
            // them. That is why explicit Spacers set the gaps inside this item.
            item {
                Text(
                    content.title,
                    style = FSTheme.typography.titleMedium,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.large)
                )
                Text(
                    content.description,
                    style = FSTheme.typography.captionMedium,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    modifier = Modifier.padding(horizontal = FSTheme.FSDimens.padding.medium)
                )
                Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))
                // The outlet name also appears inside the confirmation card, because both places
                // read content.outletName.
                outletNameText(
                    name = content.outletName,
                )
                Spacer(Modifier.height(FSTheme.FSDimens.padding.xSmall))
                Text(
                    text = content.poweredByText,
                    style = FSTheme.typography.captionMedium,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                )
            }
            // As a second item, the card gets the medium spacedBy gap above it.
            item {
                confirmationCard(
                    imageUrl = content.restaurantImageUrl,
                    outletName = content.outletName,
                    timeText = content.timeText,
                    time = content.time,
                    dateText = content.dateText,
                    date = content.date,
                    guestsText = content.guestsText,
                    guests = content.guests,
                    addressText = content.addressText,
                    address = content.address
                )
            }
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
        )

        actionButton(
            content.viewMoreOptionsText,
            onContinue
        )
    }
}

@Composable
fun confirmationCard(
    imageUrl: String,
    outletName: String,
    timeText: String,
    time: String,
    dateText: String,
    date: String,
    guestsText: String,
    guests: String,
    addressText: String,
    address: String,
) {
    // With the base surface colour, the card stands apart from the page-coloured column behind it.
    Column(
        Modifier
            .fillMaxWidth(fraction = 1f)
            .background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.base,
                shape = RectangleShape
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1.5f) sets the height to width divided by 1.5. For example, a 360dp width
        // gives a 240dp tall image. Crop fills that box and trims whatever overflows.
        asyncImage(
            modifier = Modifier
                .fillMaxWidth(1f)
                .aspectRatio(1.5f)
                .clip(FSTheme.shapes.mediumShape),
            imageUrl = imageUrl,
            contentScale = ContentScale.Crop
        )

        Column(
            Modifier
                .fillMaxWidth(1f)
                .padding(all = FSTheme.FSDimens.padding.large)
        ) {
            outletNameText(name = outletName)
            // The rows show date before time, even though the parameters list time first.
            reservationDetailRow(dateText, date)
            Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))
            reservationDetailRow(timeText, time)
            Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))
            reservationDetailRow(guestsText, guests)
            Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))
            // The spacers sit only between rows, so no gap follows the address row.
            reservationDetailRow(addressText, address)
        }
    }
}

@Composable
fun outletNameText(
    name: String,
) {
    // The bottom padding separates the name from whatever follows, both in the header item and
    // above the first detail row.
    Text(
        text = name,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(bottom = FSTheme.FSDimens.padding.medium),
        style = FSTheme.typography.titleMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
    )
}
@Composable
fun reservationDetailRow(title: String, value: String) {
    Column {
        // Kotlin's uppercase() ignores the device locale, so a label such as "date" always becomes
        // "DATE".
        Text(
            text = title.uppercase(),
            style = FSTheme.typography.labelMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary)
        )
        Spacer(Modifier.height(FSTheme.FSDimens.padding.xSmall))
        // No colour is set here, so the value takes whatever colour bodyMedium or the surrounding
        // content colour provides.
        Text(
            text = value,
            style = FSTheme.typography.bodyMedium
        )
    }
}

@Composable
fun actionButton(
    text: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.padding.large)
    ) {
        // enabled is fixed to true, so this button is always clickable and draws with the primary
        // container colour.
        com.obvavan.mobile.widget.compose.FilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(FSTheme.dimens.buttonHeight),
            text = text,
            textStyle = FSTheme.FSTypography.labelLargeBold.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary),
            enabled = true,
            shape = FSTheme.shapes.mediumShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                disabledContainerColor = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
                disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            ),
            padding = PaddingValues(
                horizontal = FSTheme.FSDimens.padding.medium,
                vertical = FSTheme.FSDimens.padding.small
            ),
            onClick = onClick
        )
    }
}

@Composable
fun chatActions(
    onClose: () -> Unit,
    onChatClick: () -> Unit
) {
    // The same screen margin is used for both horizontal and vertical padding. The two children
    // position themselves with their own align calls rather than relying on contentAlignment.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                vertical = FSTheme.dimens.baseScreenHorizontalMargin
            ),
        contentAlignment = Alignment.Center
    ) {
        // Wrapped in IconButton, the close icon gets the standard minimum touch target of an icon
        // button.
        IconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = onClose
        ) {
            androidx.compose.material3.Icon(
                painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        }

        // The chat icon is a bare Icon with clickable, unlike the close action. Its tap area is
        // therefore only the icon's own bounds, and it is tinted with the primary button colour.
        androidx.compose.material3.Icon(
            painter = painterResource(R.drawable.ic_chat_outline),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = onChatClick),
            contentDescription = "Chat",
            tint = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
        )
    }
}
