/*
 * Shows the home bottom sheet menu. HomeBottomSheetMenu picks one of three screens from the view
 * model's state: an error screen whose retry calls loadData, a loading screen, or the sheet
 * content once data has loaded. The sheet content is one LazyColumn whose items come from
 * sosBottomSheetBuilder. Intro card actions go to a MenuNavigationCallback, menu item actions go
 * to an ActivityActionForwarder, and dismissal sends DismissBottomSheetAction through
 * executeActivityAction. DrawerMenuItem either closes the drawer when tapped or expands to show
 * MenuItemsColumn, whose rows each send one fixed action.
 */
package com.obvavan.mobile.redesign.bottomSheet

import com.obvavan.mobile.redesign.home.model.AllHotelsScreenActivityAction
import com.obvavan.mobile.redesign.home.model.AllResidencesScreenActivityAction
import com.obvavan.mobile.redesign.home.model.PrivateJetActivityAction
import com.obvavan.mobile.redesign.home.model.PrivateRetreatsActivityAction
import com.obvavan.mobile.redesign.home.model.ShopActivityAction
import com.obvavan.mobile.redesign.home.model.YachtsActivityAction
import androidx.compose.material3.MaterialTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.burger.domain.UiMenu
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel
import com.obvavan.mobile.redesign.home.HomeViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading

@Composable
internal fun HomeBottomSheetMenu(
    route: String?,
    homeBottomSheetMenuViewModel: HomeBottomSheetMenuViewModel,
    mainViewModel: HomeViewModel,
    executeActivityAction: (ActivityAction) -> Unit,
    activityDetailsEnabled: Boolean,
    textProvider: TextRepository,
) {
    // The when below matches on the current value of this holder, and each of Error, Loading and
    // Success maps to exactly one full-screen layout.
    val screenState = homeBottomSheetMenuViewModel.uiState

    when (val uiState = screenState.value) {
        // ── Error ──────────────────────────────────────────────────────────────
        is HomeBottomSheetMenuViewModel.UiState.Error -> {
            // Retry reloads through the same view model, so if loading succeeds the state moves on
            // to Loading or Success and this branch is left.
            FullScreenError(
                onRetry = { homeBottomSheetMenuViewModel.loadData() },
            )
        }

        // ── Loading ────────────────────────────────────────────────────────────
        is HomeBottomSheetMenuViewModel.UiState.Loading -> {
            // The page surface colour sits under an indicator in the theme's onSurface colour.
            FullScreenLoading(
                backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                indicatorColor = MaterialTheme.colorScheme.onSurface,
            )
        }

        // ── Success ────────────────────────────────────────────────────────────
        is HomeBottomSheetMenuViewModel.UiState.Success -> {
            // The holder is kept rather than its value because it is both a remember key and an
            // argument of MenuNavigationCallback, while only its current value is handed to
            // BottomSheetContent.
            val introCardState = mainViewModel.introCardState
            // Keyed on executeActivityAction, so a new forwarder is built only when a different
            // lambda instance arrives, and otherwise the same instance is reused across
            // recompositions.
            val actionForwarder = remember(executeActivityAction) { ActivityActionForwarder(executeActivityAction) }

            // route is one of the keys but is not passed to MenuNavigationCallback, so a route
            // change alone still rebuilds the callback. A new view model, lambda or intro card
            // holder does the same.
            val activityActionCallback = remember(
                homeBottomSheetMenuViewModel,
                route,
                executeActivityAction,
                introCardState,
            ) {
                MenuNavigationCallback(
                    viewModel = homeBottomSheetMenuViewModel,
                    introCardState = introCardState,
                    onNavigate = executeActivityAction,
                )
            }

            // introCardState.value may be null, which is allowed by BottomSheetContent's nullable
            // parameter.
            BottomSheetContent(
                uiModel = uiState.uiModel,
                introCardState = introCardState.value,
                introCardCallback = activityActionCallback,
                menuItemCallback = actionForwarder,
                onDismissCallback = remember(executeActivityAction) {
                    { executeActivityAction(HomeBottomSheetMenuViewModel.DismissBottomSheetAction) }
                },
                activityDetailsEnabled = activityDetailsEnabled,
                textProvider = textProvider,
            )
        }
    }
}

/**
 * Draws the sheet background and passes every input straight to sosBottomSheetBuilder.
 * activityDetailsEnabled defaults to false when a caller leaves it out.
 */
@Composable
fun BottomSheetContent(
    uiModel: BottomSheetUiModel,
    introCardState: IntroCardState?,
    introCardCallback: ActivityActionCallback,
    menuItemCallback: ActivityActionCallback,
    onDismissCallback: () -> Unit,
    activityDetailsEnabled: Boolean = false,
    textProvider: TextRepository,
) {
    // Modifier order matters: the background is applied before the padding, so the rounded top
    // corners cover the padded area too. The nested-scroll interop connection lets this list take
    // part in nested scrolling with a View-based scrolling parent.
    LazyColumn(
        modifier = Modifier
            .background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.base,
                shape = RoundedCornerShape(
                    topStart = FSTheme.dimens.cornerRadius,
                    topEnd = FSTheme.dimens.cornerRadius,
                ),
            )
            .padding(
                start = FSTheme.FSDimens.padding.large,
                end = FSTheme.FSDimens.padding.large,
                bottom = FSTheme.FSDimens.padding.large,
            )
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        content = sosBottomSheetBuilder(
            uiModel,
            introCardState,
            introCardCallback,
            menuItemCallback,
            activityDetailsEnabled,
            textProvider,
            onDismissCallback,
        ),
    )
}

/**
 * Renders one drawer row followed by a divider. With activityDetailsEnabled false, a tap calls
 * closeDrawer, which does nothing by default. With it true, a tap toggles an animated list of
 * sub-items instead, and closeDrawer is never called.
 */
@Composable
fun DrawerMenuItem(
    text: String,
    menuIcon: Int?,
    activityDetailsEnabled: Boolean = false,
    menu: UiMenu = UiMenu("", "", "", "", false, false),
    textMap: Map<String, String> = emptyMap(),
    activityActionCallback: ActivityActionCallback? = null,
    closeDrawer: () -> Unit = {},
) {
    // Each row keeps its own expanded flag, starting collapsed. Plain remember does not keep it
    // across configuration changes.
    val isExpanded = remember { mutableStateOf(false) }
    // Every selected and unselected colour is colorTextPrimary. Together with selected = false, the item
    // never shows a selected look.
    val colors = NavigationDrawerItemDefaults.colors(
        unselectedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
        selectedTextColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        unselectedTextColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        selectedIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        unselectedIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        selectedBadgeColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        unselectedBadgeColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
    )

    NavigationDrawerItem(
        label = { Text(text) },
        selected = false,
        icon = {
            if (menuIcon != null) {
                Icon(
                    painter = painterResource(id = menuIcon),
                    contentDescription = null,
                )
            }
        },
        badge = {
            // Expand/collapse indicator, only shown when the item can expand
            if (activityDetailsEnabled) {
                Icon(
                    imageVector = if (isExpanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                )
            }
        },
        onClick = {
            if (activityDetailsEnabled) {
                // Each tap flips the flag, for example from collapsed to expanded, and the arrow
                // badge switches from down to up to match.
                isExpanded.value = !isExpanded.value
            } else {
                closeDrawer()
            }
        },
        colors = colors,
    )
    Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
    // The expandable section is only composed when expansion is enabled. Within it,
    // AnimatedVisibility grows and shrinks the height as isExpanded changes.
    if (activityDetailsEnabled) {
        AnimatedVisibility(
            visible = isExpanded.value,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // With no callback, expanding shows nothing, although the arrow still toggles.
            activityActionCallback?.let {
                MenuItemsColumn(
                    callbacks = it,
                    texts = textMap,
                    uiMenu = menu,
                )
            }
        }
    }
}

/**
 * ClickableText passes onClick the character offset that was tapped, so callers can find which
 * annotated span was hit. The padding is added after the caller's modifier.
 */
@Composable
fun ClickableLinkText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    onClick: (Int) -> Unit,
) {
    ClickableText(
        text = text,
        modifier = modifier.padding(
            start = FSTheme.FSDimens.padding.small,
            top = FSTheme.FSDimens.padding.large,
        ),
        style = FSTheme.typography.bodyMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary),
        onClick = onClick,
    )
}

@Composable
fun MenuItemsColumn(
    callbacks: ActivityActionCallback,
    texts: Map<String, String>,
    uiMenu: UiMenu,
) {
    // Always shows the same six rows in a fixed order, whatever the map holds.
    Column(
        modifier = Modifier.padding(
            start = FSTheme.FSDimens.padding.medium,
            top = FSTheme.FSDimens.padding.medium,
            end = FSTheme.FSDimens.padding.large,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A missing key gives an empty label, but the row is still drawn and still clickable.
        val allHotelsTitle = texts["allHotels"] ?: ""
        MenuItem(text = allHotelsTitle) {
            callbacks.onAction(AllHotelsScreenActivityAction)
        }
        val residencesTitle = texts["residences"] ?: ""
        MenuItem(text = residencesTitle) {
            callbacks.onAction(AllResidencesScreenActivityAction)
        }

        val privateRetreatsTitle = texts["privateRetreats"] ?: ""
        MenuItem(text = privateRetreatsTitle) {
            callbacks.onAction(PrivateRetreatsActivityAction)
        }

        val shopTitle = texts["shop"] ?: ""
        MenuItem(text = shopTitle) {
            // This is the only action that carries data. It reads shopUrl from the given UiMenu,
            // which for DrawerMenuItem's default is the value in its default UiMenu.
            callbacks.onAction(ShopActivityAction(uiMenu.shopUrl))
        }

        val privateJetTitle = texts["privateJet"] ?: ""
        MenuItem(text = privateJetTitle) {
            callbacks.onAction(PrivateJetActivityAction)
        }
        val yachtsTitle = texts["yachts"] ?: ""
        MenuItem(text = yachtsTitle) {
            callbacks.onAction(YachtsActivityAction)
        }
    }
}

/**
 * Uses the same all-primary colour set as DrawerMenuItem, so the row never looks selected. It has
 * no icon or badge and always ends with a divider.
 */
@Composable
fun MenuItem(
    text: String,
    onClick: () -> Unit,
) {
    val colors = NavigationDrawerItemDefaults.colors(
        unselectedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
        selectedTextColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        unselectedTextColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        selectedIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        unselectedIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        selectedBadgeColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        unselectedBadgeColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
    )
    NavigationDrawerItem(
        label = { Text(text) },
        selected = false,
        onClick = onClick,
        colors = colors,
    )
    Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
}
