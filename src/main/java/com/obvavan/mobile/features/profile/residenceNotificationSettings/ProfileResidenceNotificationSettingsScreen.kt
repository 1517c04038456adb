/*
 * Builds the profile screen where a resident switches notification preferences on or off and saves
 * them. ProfileResidenceNotificationSettingsScreen reads view-model state and localized strings,
 * then passes plain values down through a scaffold to a body that lays out a scrolling list of
 * switch rows above a pinned save button. User actions travel back up as lambdas bound to
 * NotificationSettingsCallback: a toggle reports its new value and the row's index, while save,
 * close and back go straight to the callback. The composables hold no state of their own, so each
 * switch's position comes only from the items list they are given.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.notificationSettings.NotificationSettingsCallback
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsViewModel
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.Dimens
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobile.theme.Typography
import com.obvavan.mobile.features.profile.ProfileTopBanner
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSSwitch
import com.obvavan.mobile.widget.compose.FSTopAppBar

/**
 * Each pair in items holds a row's checked state and its title. The save button's spinner follows
 * uiState alone: it shows exactly while uiState holds Loading, whatever isEnabled says.
 */
@Composable
fun ProfileResidenceNotificationSettingsBody(
    isEnabled: Boolean,
    title: String,
    subtitle: String,
    buttonText: String,
    uiState: androidx.compose.runtime.State<ResidenceNotificationSettingsViewModel.PreferenceCollectionState?>,
    items: List<Pair<Boolean, String>>,
    onCheckChange: (isEnabled: Boolean, index: Int) -> Unit,
    onSaveClick: () -> Unit
) {

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list only the height left over after the save button, so the button
        // stays at the bottom and the list scrolls inside the remaining space.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = Dimens.paddingStandard)
                .weight(1f),
            contentPadding = PaddingValues(vertical = Dimens.paddingStandard),
        ) {
            notificationsContainer(
                title = title,
                subtitle = subtitle,
                notificationPreferenceList = items,
                onCheckChange = onCheckChange
            )
        }
        
        // Reading uiState.value during composition subscribes this body to that state, so a change
        // into or out of Loading recomposes the button.
        SaveButton(
            buttonText = buttonText,
            isEnabled = isEnabled,
            isLoading = uiState.value == ResidenceNotificationSettingsViewModel.PreferenceCollectionState.Loading,
            onSaveClick = onSaveClick
        )
    }
}

/**
 * The title and subtitle are separate lazy items ahead of the preferences. The index passed to
 * onCheckChange is therefore a position in notificationPreferenceList, not in the lazy list, which
 * is offset by those two header items.
 */
fun LazyListScope.notificationsContainer(
    title: String,
    subtitle: String,
    notificationPreferenceList: List<Pair<Boolean, String>>,
    onCheckChange: (isEnabled: Boolean, index: Int) -> Unit
) {
    item {
        Text(text = title)
    }
    item {
        Text(text = subtitle)
    }
    itemsIndexed(notificationPreferenceList) { itemIndex, item ->
        val itemTitle = item.second

        // The checked state is the first half of the pair at this index, falling back to false
        // when the list has no element there.
        val state: Boolean = notificationPreferenceList.getOrNull(itemIndex)?.first ?: false
        // The first row is followed by a divider, so it gets a larger bottom margin
        val rowMargin = if (itemIndex == 0) {
            Dimens.spacingLarge
        } else {
            Dimens.spacingSmall
        }

        NotificationSettingRow(
            title = itemTitle,
            isEnabled = state,
            itemIndex = itemIndex,
            onCheckChange = onCheckChange,
            rowBottomPadding = rowMargin,
            modifier = Modifier
        )
        // A divider follows only the first row. With three preferences the order is row 0 (large
        // bottom margin), divider (large bottom padding), row 1 and row 2 (small margins).
        if (itemIndex == 0) {
            Divider(
                modifier = Modifier.padding(bottom = Dimens.spacingLarge),
                color = Colors.colorStone
            )
        }
    }
}

/**
 * Draws a white strip with an 8 dp shadow so the button stands out from the list scrolling above
 * it. navigationBarsPadding keeps the button clear of the system navigation bar.
 */
@Composable
fun SaveButton(
    isEnabled: Boolean,
    buttonText: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onSaveClick: () -> Unit
) {
    Column(
        modifier = modifier
            .shadow(elevation = 8.dp)
            .fillMaxWidth()
            .background(color = Colors.colorWhite, shape = RectangleShape)
            .navigationBarsPadding()
            .padding(bottom = Dimens.paddingStandard)
    ) {
        // The label is uppercased when drawn, so the source string may be in any case; zeroShape
        // gives the button square corners.
        FSFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.paddingStandard,
                    top = Dimens.spacingTiny,
                    end = Dimens.paddingStandard,
                    bottom = Dimens.paddingStandard
                ),
            text = buttonText.uppercase(),
            isLoading = isLoading,
            enabled = isEnabled,
            shape = Shapes.zeroShape,
            onClick = onSaveClick
        )
    }
}

/**
 * The switch reports its new checked value together with itemIndex, so one shared callback can
 * tell the rows apart.
 */
@Composable
fun NotificationSettingRow(
    modifier: Modifier = Modifier,
    itemIndex: Int,
    title: String,
    isEnabled: Boolean,
    onCheckChange: (isEnabled: Boolean, index: Int) -> Unit,
    rowBottomPadding: Dp
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = rowBottomPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the title take all the width the switch leaves, so a long title is cut
        // off with an ellipsis instead of pushing the switch off the right edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            style = Typography.captionLarge
        )
        // The thumb is white in both states; the track is black when on and stone when off, with
        // no border in either state.
        FSSwitch(
            checked = isEnabled,
            onCheckedChange = { onCheckChange(it, itemIndex) },
            colors = SwitchDefaults.colors(
                uncheckedThumbColor = Colors.colorWhite,
                checkedThumbColor = Colors.colorWhite,
                checkedTrackColor = Colors.colorBlack,
                checkedBorderColor = Color.Transparent,
                uncheckedTrackColor = Colors.colorStone,
                uncheckedBorderColor = Color.Transparent,
            )
        )
    }
}

/**
 * Binds the callback's methods to the UI: back goes to onDismiss, the banner's close to
 * onCloseClick, row toggles to onToggleChanged and save to onSaveClick.
 */
@Composable
fun ProfileResidenceNotificationSettingsContent(
    isLoading: Boolean,
    isEnabled: Boolean,
    bannerText: String,
    title: String,
    subtitle: String,
    buttonText: String,
    uiState: androidx.compose.runtime.State<ResidenceNotificationSettingsViewModel.PreferenceCollectionState?>,
    items: List<Pair<Boolean, String>>,
    callback: NotificationSettingsCallback
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SettingsTopBarBanner(
                onClose = callback::onCloseClick,
                onDismiss = callback::onDismiss,
                bannerText = bannerText
            )
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // innerPadding from the Scaffold is applied around the body so its content starts
                // below the top bar instead of underneath it.
                ProfileResidenceNotificationSettingsBody(
                    isEnabled = isEnabled,
                    title = title,
                    subtitle = subtitle,
                    buttonText = buttonText,
                    uiState = uiState,
                    items = items,
                    onCheckChange = callback::onToggleChanged,
                    onSaveClick = callback::onSaveClick
                )
            }
        }
    )
}

/** The back bar over the profile banner; back dismisses the screen, the banner's close clears it. */
@Composable
fun SettingsTopBarBanner(onClose: () -> Unit, onDismiss: () -> Unit, bannerText: String) {
    Column {
        FSTopAppBar(onNavigationClick = onDismiss)
        ProfileTopBanner(bannerText, onClose)
    }
}

/**
 * Entry point that turns view-model state and text lookups into the plain values the content
 * composables take.
 */
@Composable
fun ProfileResidenceNotificationSettingsScreen(
    viewModel: ResidenceNotificationSettingsViewModel,
    textProvider: TextRepository,
    callback: NotificationSettingsCallback
) {
    // These `by` reads go through Compose State, so a change to any of them recomposes this
    // screen.
    val isLoading by viewModel.isLoading
    // The isUpdating value is what enables or disables the save button further down.
    val isEnabled by viewModel.isUpdating
    val bannerText by viewModel.propertyCodeState

    // Strings are looked up under the "resiNotificationSettings" section by key; the lookups run
    // again on every recomposition because nothing remembers them.
    val title = textProvider.getPlain("resiNotificationSettings", "title")
    val subtitle = textProvider.getPlain("resiNotificationSettings", "description")
    val buttonText = textProvider.getPlain("resiNotificationSettings", "updateCTA")
    val uiState =
        viewModel.collectionState.observeAsState(viewModel.collectionState.value)

    // uiState observes the LiveData and starts from its current value, so the first frame already
    // reflects the known state instead of waiting for the observer to deliver one.
    ProfileResidenceNotificationSettingsContent(
        isLoading,
        isEnabled,
        bannerText,
        title,
        subtitle,
        buttonText,
        uiState,
        items = viewModel.preferenceItems,
        callback = callback
    )
}
