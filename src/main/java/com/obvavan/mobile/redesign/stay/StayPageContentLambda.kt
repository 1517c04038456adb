/*
 * Builds the stay page's composable parts from one class, with the mode picking the part. Mode 0
 * reads any pending survey action from the view model's pre-arrival state and launches the
 * matching survey on the fragment's lifecycle scope. It then wraps a mode 1 instance in
 * ProvideFSTheme. Mode 1 draws StayPageContent from the view model's UI state and sends actions
 * and recommendation visibility back to the fragment. Mode 2, made by the second constructor,
 * draws the top app bar.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.obvavan.mobile.features.home.presentation.model.UiHome.DisplayCheckedOutAppSurveyAction
import com.obvavan.mobile.features.home.presentation.model.UiHome.DisplayDuringStayAppSurveyAction
import com.obvavan.mobileapp.R
import kotlinx.coroutines.launch

/**
 * Composable content of the stay page.
 * Mode 0 handles a pending survey action and wraps the page in the theme,
 * mode 1 renders the page content, mode 2 renders the top app bar.
 */
class StayPageContentLambda : Function2<Composer, Int, Unit> {

    @JvmField
    val mode: Int

    @JvmField
    val target: Any

    /**
     * In modes 0 and 1 this flag becomes isRootPage. In mode 2 it picks the hamburger icon and
     * open-menu label over the back icon and navigate-back label.
     */
    @JvmField
    val showMenu: Boolean

    constructor(fragment: StayPageFragment, showMenu: Boolean, mode: Int) {
        this.mode = mode
        target = fragment
        this.showMenu = showMenu
    }

    constructor(callback: Function0<Unit>, showMenu: Boolean) {
        mode = 2
        this.showMenu = showMenu
        target = callback
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> {
                val fragment = target as StayPageFragment
                // A null state, or an action of any other type, launches no survey, and the page
                // still renders below.
                val actionValue = fragment.viewModel.preArrivalState.value?.contentIfNotHandled

                if (actionValue is DisplayCheckedOutAppSurveyAction) {
                    // The survey call runs in a coroutine launched on the fragment's lifecycle
                    // scope, not inline in the composable call.
                    fragment.lifecycleScope.launch {
                        fragment.showCheckedOutSurvey(actionValue)
                    }
                } else if (actionValue is DisplayDuringStayAppSurveyAction) {
                    fragment.lifecycleScope.launch {
                        fragment.showDuringStaySurvey(actionValue)
                    }
                }

                // The mode 1 instance gets the same fragment and showMenu, so the themed content
                // uses the flag this instance was given.
                ProvideFSTheme(content = StayPageContentLambda(fragment, showMenu, 1))
            }

            1 -> {
                val fragment = target as StayPageFragment
                StayPageContent(
                    uiState = fragment.viewModel.uiState.value,
                    flowSharedData = fragment.viewModel.counter,
                    isRootPage = showMenu,
                    onActivityAction = { fragment.handleAction(it) },
                    onRecommendationVisibilityChanged = StayPageVisibilityLambda(fragment, 1)
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function0<Unit>
                val icon = if (showMenu) R.drawable.ic_redesign_hamburger else R.drawable.ic_back
                val description = if (showMenu) {
                    stringResource(R.string.accessibility_open_menu)
                } else {
                    stringResource(R.string.accessibility_navigate_back)
                }
                StayPageTopAppBarContainer(
                    icon = icon,
                    contentDescription = description,
                    onclick = callback
                )
            }
        }
    }
}
