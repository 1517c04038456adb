/*
 * Builds the residence notification-settings screen in Jetpack Compose from a view model and
 * localized texts. NotificationSettingsScreen reads the texts, the loading flag, the observed
 * collection state and the preference list, then hands them to
 * ResidenceNotificationSettingsScreenContent. That composable lays out a back-arrow header above a
 * scrolling list of labelled switches, with a save button pinned to the bottom. User actions go
 * back out through the shared NotificationSettingsCallback: the arrow calls onDismiss, each switch
 * calls onToggleChanged with its list position, and the button calls onSaveClick.
 */
package com.obvavan.mobile.features.residence.notificationSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledWhiteButton
import com.obvavan.mobile.widget.compose.FSSwitch

/**
 * One labelled switch in the preference list, with a caller-chosen gap below it. The label takes
 * the spare width and the switch sits at the row's end.
 */
@Composable
private fun NotificationPreferenceRow(
    modifier: Modifier,
    index: Int,
    text: String,
    checked: Boolean,
    onToggleChanged: (Boolean, Int) -> Unit,
    spacing: Dp
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take the width left over after the switch, so a long label
        // cannot push the switch off the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            style = FSTheme.typography.captionLargeInverse,
        )

        // The new checked value is sent together with this row's list index, so the receiver
        // matches the change to a preference by its position in the list, not by its label.
        FSSwitch(
            checked = checked,
            colors = SwitchDefaults.colors(
                checkedThumbColor = FSTheme.colors.colorBlack,
                checkedTrackColor = FSTheme.colors.colorWhite,
                uncheckedThumbColor = FSTheme.colors.colorBlack,
                uncheckedTrackColor = FSTheme.colors.colorSilver,
            ),
            onCheckedChange = { onToggleChanged(it, index) },
        )
    }
}

/**
 * Clickable back arrow drawn by a classic Android View inside Compose.
 */
@Composable
private fun NavigationIcon(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The factory object is remembered so that recomposition does not build a new one. AndroidView
    // creates the view from the factory only when the view is first needed.
    AndroidView(
        factory = remember { LeftArrowIconFactory() },
        modifier = modifier
            .size(FSTheme.FSDimens.padding.large)
            .clickable(onClick = onClick)
    )
}

/**
 * Top bar row with the back arrow on the left and the title centered, in upper case, in the
 * remaining width.
 */
@Composable
fun SectionHeader(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NavigationIcon(
            modifier = Modifier.padding(FSTheme.FSDimens.spacing.stackS),
            onClick = onClick,
        )

        // The end padding is the arrow's size plus one stackS gap. It roughly mirrors the space
        // the arrow takes on the left, so the centered title sits near the middle of the whole
        // row.
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .weight(1f)
                .padding(
                    end = FSTheme.FSDimens.padding.large + FSTheme.FSDimens.spacing.stackS
                ),
            textAlign = TextAlign.Center,
            style = FSTheme.typography.bodyLargeInverse
        )
    }

}

/**
 * Scaffold for the screen: the header is the top bar, and the body fills the padded content area.
 * A spinner is drawn over the body while isLoading is true.
 */
@Composable
internal fun ResidenceNotificationSettingsScreenContent(
    isLoading: Boolean,
    headerTitle: String,
    headerBody: String,
    updateButtonText: String,
    preferenceCollectionState: State<ResidenceNotificationSettingsViewModel.PreferenceCollectionState?>,
    notificationPreferenceList: List<Pair<Boolean, String>>,
    callback: NotificationSettingsCallback
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SectionHeader(
                modifier = Modifier,
                text = headerTitle,
                onClick = callback::onDismiss
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // The arguments are matched by position: headerBody becomes the body's title text
                // at the top of the list, and updateButtonText becomes the body's subtitle, which
                // is the save button label.
                NotificationSettingsBody(
                    headerBody,
                    updateButtonText,
                    preferenceCollectionState,
                    notificationPreferenceList,
                    callback::onToggleChanged,
                    callback::onSaveClick
                )

                // This overlay follows the view model's isLoading flag. The save button's own
                // spinner follows the collection state instead, so the two can show at different
                // times.
                if (isLoading) {
                    LoadingIndicator()
                }
            }
        }
    )
}

/**
 * Written as a BoxScope extension so it can use align and center itself over the body.
 */
@Composable
private fun BoxScope.LoadingIndicator() {
    CircularProgressIndicator(
        modifier = Modifier.align(Alignment.Center),
        color = FSTheme.colors.colorWhite
    )
}

/**
 * Bottom bar with a divider above a full-width save button. The button shows its loading look
 * while isLoading is true.
 */
@Composable
private fun BottomButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    isLoading: Boolean
) {
    // The black background hides any list rows that scroll under the bar. navigationBarsPadding
    // keeps the button above the system navigation bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = FSTheme.colors.colorBlack)
            .navigationBarsPadding()
            .padding(bottom = 0.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Divider(
            color = FSTheme.colors.colorSilver
        )

        FilledWhiteButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FSTheme.dimens.baseScreenHorizontalMargin,
                    top = FSTheme.FSDimens.spacing.stackS,
                    end = FSTheme.dimens.baseScreenHorizontalMargin,
                    bottom = FSTheme.dimens.baseScreenHorizontalMargin
                ),
            text = text.uppercase(),
            onClick = onClick,
            loading = isLoading,
        )
    }
}

/**
 * Adds one lazy item for each (checked, label) pair. The first row gets a large gap below it, plus
 * a divider, and every later row gets a small gap. The checked value is read from the same pair
 * the row displays.
 */
internal fun LazyListScope.notificationsContainer(
    notificationPreferenceList: List<Pair<Boolean, String>>,
    onCheckChange: (checked: Boolean, index: Int) -> Unit,
) {
    // The label is used as the item key. Each label must therefore be unique within the list,
    // because LazyColumn rejects duplicate keys. This also means a row keeps its identity when
    // other rows are added or removed.
    itemsIndexed(
        items = notificationPreferenceList,
        key = { _, item -> item.second },
        itemContent = { index, item ->
            val isFirst = index == 0
            val spacing = if (isFirst) FSTheme.FSDimens.padding.large else FSTheme.FSDimens.padding.small
            val checked = notificationPreferenceList.getOrNull(index)?.first ?: false

            NotificationPreferenceRow(
                modifier = Modifier,
                index = index,
                text = item.second,
                checked = checked,
                onToggleChanged = onCheckChange,
                spacing = spacing,
            )

            // Only the first preference is separated from the rest by a divider
            if (isFirst) {
                Divider(
                    modifier = Modifier.padding(
                        bottom = FSTheme.FSDimens.padding.large
                    ),
                    color = FSTheme.colors.colorSilver,
                )
            }
        }
    )
}

/**
 * Scrolling list made of one title text followed by the preference rows. The save button is
 * overlaid on the same Box and aligned to the bottom, so it stays fixed while the list scrolls.
 */
@Composable
fun NotificationSettingsBody(
    title: String,
    subtitle: String,
    preferenceState: State<ResidenceNotificationSettingsViewModel.PreferenceCollectionState?>,
    notificationItems: List<Pair<Boolean, String>>,
    onToggleChanged: (checked: Boolean, index: Int) -> Unit,
    onSaveClick: () -> Unit,
) {
    // The button counts as loading only while the observed state is the Loading variant. A null
    // value or any other variant leaves the button enabled-looking.
    val isLoading = preferenceState.value is ResidenceNotificationSettingsViewModel.PreferenceCollectionState.Loading

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The extra bottom content padding (large plus small) adds room after the last row.
        LazyColumn(
            modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            contentPadding = PaddingValues(
                top = FSTheme.FSDimens.padding.large,
                bottom = FSTheme.FSDimens.padding.large + FSTheme.FSDimens.padding.small,
            ),
        ) {
            item {
                Text(
                    text = title,
                    style = FSTheme.typography.captionLargeInverse,
                )
            }

            notificationsContainer(notificationItems, onToggleChanged)
        }

        BottomButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = subtitle,
            onClick = onSaveClick,
            isLoading = isLoading
        )
    }
}

/**
 * Entry point that gathers everything the screen needs from the view model and the text
 * repository. It passes the callback through unchanged.
 */
@Composable
fun NotificationSettingsScreen(
    viewModel: ResidenceNotificationSettingsViewModel,
    textProvider: TextRepository,
    callback: NotificationSettingsCallback
) {
    // Read through the State delegate, so a change to the view model's flag recomposes this screen
    // and updates the overlay spinner.
    val isLoading by viewModel.isLoading

    // All three texts come from the same "resiNotificationSettings" section, looked up by key.
    // They are fetched again on every recomposition.
    val headerTitle = textProvider.getPlain(
        "resiNotificationSettings",
        "title"
    )
    val headerBody = textProvider.getPlain(
        "resiNotificationSettings",
        "description"
    )
    val updateText = textProvider.getPlain(
        "resiNotificationSettings",
        "updateCTA"
    )

    // The observation is seeded with the LiveData's current value, so the first frame already
    // reflects it, which may be null. Later emissions replace it while this composable is active.
    val preferenceCollectionState = viewModel.collectionState.observeAsState(
        initial = viewModel.collectionState.value
    )
    val notificationPreferenceList = viewModel.preferenceItems

    ResidenceNotificationSettingsScreenContent(
        isLoading = isLoading,
        headerTitle = headerTitle,
        headerBody = headerBody,
        updateButtonText = updateText,
        preferenceCollectionState = preferenceCollectionState,
        notificationPreferenceList = notificationPreferenceList,
        callback = callback
    )
}
