/*
 * Draws one of four top app bar variants picked by caseIndex, all showing the given title. In
 * every variant a navigation click sends NavigateBackActivityAction through the callback, using a
 * lambda remembered with the callback as its key. Case 0 wraps the bar in a page-coloured column
 * and gives it a chevron icon, an uppercase headline title and a container colour that follows the
 * dark-theme setting. The other branches build their style with FSTopAppBarStyle.create, using the
 * page colour and titleMedium.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.settingsLocal
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

/**
 * The title and callback feed every branch. caseIndex takes any Int, and values other than 0, 1
 * and 2 use the last branch.
 */
class ScreenTopBarContent(
    val title: String,
    val callback: ActivityActionCallback,
    val caseIndex: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // wrapContentHeight keeps the column only as tall as the bar, and the page
                // background fills behind it.
                Column(
                                        modifier = Modifier.wrapContentHeight()
                                            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // This is the only branch that passes a navigation icon
                                        // resource explicitly; the other branches pass none.
                                        FSTopAppBar(
                                            navigationIcon = R.drawable.ic_chevron_bold_left,
                                            title = title,
                                            style = FSTopAppBarStyle(
                                                containerColor = if (!settingsLocal.current.isDarkTheme)
                                                    colorResource(R.color.elite_background)
                                                else
                                                    FSTheme.customColorsPalette.colorSurfacePalette.page,
                                                titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                                                navigationIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                                                titleStyle = FSTheme.FSTypography.headlineMedium.copy(
                                                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                                                ),
                                                isTitleUpperCase = true
                                            ),
                                            onNavigationClick = remember(callback) {
                                                { callback.onAction(NavigateBackActivityAction) }
                                            }
                                        )
                                    }
                            }

            // Shares the iconTint background and title style with branches 2 and else.
            1 -> {
                // The create factory receives no title colour here, so the title colour comes from
                // the factory's defaults.
                FSTopAppBar(
                                        title = title,
                                        style = FSTopAppBarStyle.create(
                                            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                                            navigationIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                                            titleStyle = FSTheme.FSTypography.titleMedium,
                                        ),
                                        onNavigationClick = remember(callback) {
                                            { callback.onAction(NavigateBackActivityAction) }
                                        },
                                    )
                            }

            // Same look as branch 1.
            2 -> {
                // Every argument equals branch 1's, so a change to one branch must be repeated in
                // the other to keep the two the same.
                FSTopAppBar(
                                        title = title,
                                        style = FSTopAppBarStyle.create(
                                            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                                            navigationIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                                            titleStyle = FSTheme.FSTypography.titleMedium
                                        ),
                                        onNavigationClick = remember(callback) {
                                            { callback.onAction(NavigateBackActivityAction) }
                                        }
                                    )
                            }

            else -> {
                // The title keeps the style's default colour. The click sends the back action.
                FSTopAppBar(
                                        title = title,
                                        onNavigationClick = remember(callback) {
                                            { callback.onAction(NavigateBackActivityAction) }
                                        },
                                        style = FSTopAppBarStyle.create(
                                            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                                            navigationIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                                            titleStyle = FSTheme.FSTypography.titleMedium,
                                        ),
                                    )
                            }
        }
    }
}
