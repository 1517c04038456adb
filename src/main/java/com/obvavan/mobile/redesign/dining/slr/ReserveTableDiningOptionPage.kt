/*
 * Shows a reservation step where the guest picks one dining experience and sets quantities for
 * add-ons. ReserveTableExperienceContent gets a Koin view model, asks it to load once, and shows
 * loading, error or success content based on the view model's collected UI state. In the success
 * case, each user action goes to the view model first and then to the caller's callback. The
 * success layout has a top bar, one scrolling list of experience cards followed by add-on cards,
 * and a bottom button whose label, enabled flag and loading flag come from the UI model.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.kmp.features.slr.model.response.Experience
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobileapp.R
import org.koin.androidx.compose.koinViewModel

/**
 * Builds the success layout from one UiSelectDiningOptionContent snapshot and has no state of its
 * own. Every tap is passed up through the lambdas, so the screen changes only when a new content
 * value arrives.
 */
@Composable
private fun ReserveTableExperienceSuccessContent(
    content: UiSelectDiningOptionContent,
    onClose: () -> Unit,
    onNavigateToChat: () -> Unit,
    onExperienceSelected: (String) -> Unit,
    onAddOnQuantityChanged: (String, Int) -> Unit,
    onNavigateNext: () -> Unit,
    selected:Boolean
) {
    // Caps the page at 95% of the height its parent offers. Inside it, the top bar and bottom
    // button keep their natural height and the middle Box takes the rest.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = 0.95f),
        verticalArrangement = Arrangement.Top
    ) {

        // Close always works, but a chat tap is dropped while content.isLoading is true, so chat
        // can't be opened during a pending load.
        DiningOptionTopBar(
            title = content.title,
            onClose = onClose,
            onNavigateToChat = { if (!content.isLoading) onNavigateToChat() }
        )

        // weight(1f) gives this Box only the height left over by the top bar and the button. The
        // list scrolls inside it, and the button stays at the bottom instead of being pushed off
        // screen.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // Experiences and add-ons share one lazy list, so they scroll together with the
            // add-ons always after the last experience.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = FSTheme.FSDimens.padding.medium),
                verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large),
            ) {
                // Experience items
                items(content.experiences) { item ->
                    val isSelected = content.selectedExperienceId == item.id
                    // Only the id "standard" gets the generic choice card. Every other id is
                    // titled with its own experience name.
                    if (item.id == "standard") {
                        ExperienceChoiceCard(
                            title = content.diningExperienceLabel,
                            selectedText = content.selectedText,
                            selectText = content.selectText,
                            onClick = { onExperienceSelected(item.id) },
                            selected = isSelected
                        )
                    } else {
                        // isSelected is true for at most one item per id, because it compares
                        // against the single selectedExperienceId. If two items share an id, both
                        // show as selected.
                        ExperienceItemCard(
                            title = item.title,
                            item = item,
                            selectedText = content.selectedText,
                            selectText = content.selectText,
                            selected = isSelected,
                            onClick = { onExperienceSelected(item.id) }
                        )
                    }
                }

                // Add-on items
                items(content.addOns) { addOn ->
                    val quantity = content.addOnQuantities[addOn.id] ?: 0
                    // An add-on with no map entry shows 0. Each button sends the new absolute
                    // quantity, not a delta. Example: with quantity 2, increase sends 3 and
                    // decrease sends 1. With no entry, increase sends 1.
                    AddOnItemCard(
                        item = addOn,
                        quantity = quantity,
                        onDecrease = {
                            val currentQuantity = content.addOnQuantities[addOn.id] ?: 0
                            onAddOnQuantityChanged(addOn.id, currentQuantity - 1)
                        },
                        onIncrease = {
                            val currentQuantity = content.addOnQuantities[addOn.id] ?: 0
                            onAddOnQuantityChanged(addOn.id, currentQuantity + 1)
                        }
                    )
                }
            }
            // This overlay exists only while content.isLoading is true. It is declared after the
            // list in the same Box, so it is drawn over the list at full size.
            if (content.isLoading) {
                // Full-size overlay above the list while loading
                Box(modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = false) { }
                )

            }
        }
        // Arguments are positional: label, then the flag from selectedExperienceId, then
        // isLoading, then the action. The label is updateText when the caller passes selected, and
        // continueButtonText otherwise. The flag is true only for a non-null, non-empty id. For
        // example, null gives null == false, which is false; "" gives true == false, which is
        // false; "standard" gives true.
        ReserveTableBottomButton(
            if (selected) content.updateText else content.continueButtonText,
            (content.selectedExperienceId?.isEmpty() == false),
            content.isLoading,
            onNavigateNext
        )
    }
}

/**
 * Swaps the colours on selected. A selected button has primary-text fill with inverse text. An
 * unselected one has surfaceVariant fill with primary text. The 1.5 dp primary border is the same
 * in both states, and the label switches to selectedText when selected.
 */
@Composable
internal fun ReserveTableActionButton(
    text: String,
    selectedText: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Button(
        shape = RoundedCornerShape(FSTheme.FSDimens.padding.medium),
        colors = ButtonDefaults.buttonColors(
            contentColor = if (selected) FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            containerColor = if (selected) FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary else MaterialTheme.colorScheme.surfaceVariant,
        ),
        contentPadding = PaddingValues(
            horizontal = FSTheme.FSDimens.padding.xLarge,
            vertical = FSTheme.FSDimens.padding.small,
        ),
        border = BorderStroke(1.5.dp, FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary),
        onClick = onClick
    ) {
        Text(
            text = if (selected) selectedText else text,
            style = FSTheme.typography.labelMedium,
        )
    }
}

/**
 * The Box's contentAlignment centres the title. Each icon overrides that with its own align, which
 * puts close at the start edge and chat at the end edge. A long title can therefore run under the
 * icons.
 */
@Composable
private fun DiningOptionTopBar(
    title: String,
    onClose: () -> Unit,
    onNavigateToChat: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = FSTheme.FSDimens.padding.medium,
                vertical = FSTheme.FSDimens.padding.medium
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = onClose),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )

        Text(
            text = title,
            style = FSTheme.typography.titleMedium
        )

        Icon(
            painter = painterResource(R.drawable.ic_chat_outline),
            contentDescription = "Chat",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = onNavigateToChat),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
    }
}

/**
 * Public entry point. The caller's selected flag only picks the bottom button label. If onDismiss
 * is non-null, it replaces onNavigateNext after continue.
 */
@Composable
fun ReserveTableExperienceContent(
    reserveTableRequest: ReserveTableRequest,
    experiences: List<Experience>,
    restaurant: Restaurant?,
    chatCode: String,
    onClose: () -> Unit,
    onNavigateToChat: (String) -> Unit,
    onExperienceSelected: (String) -> Unit,
    onAddOnQuantityUpdated: (String, Int) -> Unit,
    onNavigateNext: () -> Unit,
    selected:Boolean,
    onDismiss:(()->Unit)?
) {
    val viewModel = koinViewModel<ReserveTableDiningOptionViewModel>()

    // The Unit key makes the load run once when this composable enters composition. Later
    // recompositions, including ones with a different request, experiences or restaurant, do not
    // reload. Only the retry path reloads.
    LaunchedEffect(Unit) {
        viewModel.loadData(reserveTableRequest, experiences, restaurant)
    }

    // With collectAsStateWithLifecycle, collection pauses while the lifecycle is below STARTED.
    // The last value stays on screen until collection resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    when (uiState) {
        ReserveTableExperienceUiState.LoadingState -> {
            FullScreenLoading(
                backgroundColor =  FSTheme.customColorsPalette.colorSurfacePalette.page,
                indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        }
        // Retry reloads with the same three arguments captured by this composition, calling the
        // view model directly from the click.
        ReserveTableExperienceUiState.ErrorState -> {
            FullScreenError(onRetry = {
                viewModel.loadData(reserveTableRequest, experiences, restaurant)
            })
        }
        is ReserveTableExperienceUiState.SuccessState -> {
            // The explicit cast is needed because uiState is a delegated property, and Kotlin
            // can't smart-cast delegated properties after the is check.
            val successState = uiState as ReserveTableExperienceUiState.SuccessState
            // In every forwarding lambda, the view model is updated before the caller's callback
            // runs. A caller that reads view model state inside its callback therefore already
            // sees the new selection or quantity.
            ReserveTableExperienceSuccessContent(
                content = successState.uiModel,
                onClose = onClose,
                onNavigateToChat = { onNavigateToChat(chatCode) },
                onExperienceSelected = { experienceId ->
                    viewModel.onExperienceSelected(experienceId)
                    onExperienceSelected(experienceId)
                },
                onAddOnQuantityChanged = { addOnId, quantity ->
                    viewModel.onAddOnQuantityChanged(addOnId, quantity)
                    onAddOnQuantityUpdated(addOnId, quantity)
                },
                onNavigateNext = {
                    viewModel.onContinue(successState.uiModel)
                    if (onDismiss != null) onDismiss() else onNavigateNext()
                },
                selected = selected
            )
        }
    }
}

/**
 * The icon is sized with the xLarge padding dimension. Its contentDescription is null, so
 * accessibility services read only the label text.
 */
@Composable
private fun IconLabelRow(
    @DrawableRes iconRes: Int,
    label: String
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium)
    ) {
        Icon(
            modifier = Modifier.size(FSTheme.FSDimens.padding.xLarge),
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
        )
        Text(
            text = label,
            style = FSTheme.typography.bodyMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
        )
    }
}

/**
 * Shows the restaurant name and then date, time and guests/seating rows, in that fixed order. The
 * experience row is added only when showAddOns is true.
 */
@Composable
fun SelectDiningOptionDetails(
    content: UiSelectDiningOptionContent
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = FSTheme.FSDimens.padding.large),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
    ) {
        Text(
            text = content.restaurantName,
            style = FSTheme.typography.titleMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary),
        )
        IconLabelRow(R.drawable.ic_content_itinerary, content.dateText)
        IconLabelRow(R.drawable.ic_time, content.timeText)
        IconLabelRow(
            R.drawable.ic_occupancy,
            content.guestsAndSeatingText
        )

        // When showAddOns is false, the selected experience name is not shown at all, even if one
        // is chosen.
        if (content.showAddOns) {
            IconLabelRow(
                R.drawable.ic_dining_reservation,
                content.selectedExperienceName
            )
        }
    }
}

/**
 * The card looks the same as ExperienceChoiceCard. It takes its title from the caller, and the
 * second line switches between selectedText and selectText.
 */
@Composable
fun ExperienceItemCard(
    title: String,
    item: DiningExperienceItem,
    selectedText: String,
    selectText: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Card(
        shape = FSTheme.shapes.mediumShape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
        ),
        border = BorderStroke(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),

        ) {
        // clickable comes before padding in the chain, so the whole padded area responds to taps,
        // not just the text.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(FSTheme.FSDimens.padding.medium),
        ) {
            Text(
                text = title,
                style = FSTheme.typography.titleMedium
            )
            Text(
                text = if (selected) selectedText else selectText,
                style = FSTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Private twin of ExperienceItemCard with no item parameter. It is used only for the "standard"
 * experience, which is titled with the shared dining experience label.
 */
@Composable
private fun ExperienceChoiceCard(
    title: String,
    selectedText: String,
    selectText: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    Card(
        shape = FSTheme.shapes.mediumShape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
        ),
        border = BorderStroke(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),

        ) {
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(FSTheme.FSDimens.padding.medium),
        ) {
            Text(
                text = title,
                style = FSTheme.typography.titleMedium
            )
            Text(
                text = if (selected) selectedText else selectText,
                style = FSTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Name and price share the weighted column and take all width not used by the stepper. The minus
 * button, count and plus button sit at the end. The card only forwards taps and does no quantity
 * checks itself.
 */
@Composable
fun AddOnItemCard(
    item: UiAddOnItem,
    quantity: Int,
    onDecrease: () -> Unit,
    onIncrease: () -> Unit
) {
    Card(
        shape = FSTheme.shapes.mediumShape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
        ),
        border = BorderStroke(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(text = item.name)
                Text(text = item.priceText)
            }

            OutlinedActionButton(onClick = onDecrease, text = "-")

            // Shows the quantity the caller passes in, so the number changes only after the parent
            // supplies new content.
            Text(text = quantity.toString())

            OutlinedActionButton(onClick = onIncrease, text = "+")
        }
    }
}
