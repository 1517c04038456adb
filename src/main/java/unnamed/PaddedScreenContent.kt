/*
 * Draws one of three screen bodies inside the padding values it receives, with caseIndex choosing
 * the body and the five captured values cast to the types that body needs. In case 0 a scrollable
 * tab row and a horizontal pager share one PagerState: the pager's current page drives the tab
 * selection, and a tab click scrolls the pager from the captured coroutine scope. Case 1 reads a
 * status state and shows a loading animation, the stays success content or a full-screen error
 * whose retry sends an event. Any other index wraps composableContent in a padded Surface.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus
import com.obvavan.mobile.redesign.myStays.presentation.ui.MyStaysSuccessContent
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.settingsLocal
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobileapp.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The meaning of the five captured fields depends on caseIndex, so callers must pass values in the
 * order the matching branch casts them. A wrong runtime type throws ClassCastException during
 * composition. Unchecked generic casts such as ArrayList<String> only fail later, when an element
 * is used.
 */
class PaddedScreenContent(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val caseIndex: Int,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Only 0 and 1 are special. Every other value, including negatives, takes the else branch.
        when (caseIndex) {
            0 -> {
                val pagerState = capturedA as PagerState
                val tabTitles = capturedB as ArrayList<String>
                val scope = capturedC as CoroutineScope
                val tabsVal = capturedD as List<*>
                val callback = capturedE as ActivityActionCallback
                Column(
                            modifier = Modifier.padding(paddingValues),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The selected tab comes from pagerState.currentPage, so swiping the
                            // pager also moves the tab highlight. The empty indicator and divider
                            // lambdas draw nothing under the tabs.
                            ScrollableTabRow(
                                selectedTabIndex = pagerState.currentPage,
                                modifier = Modifier.fillMaxWidth(1f),
                                containerColor = if (!settingsLocal.current.isDarkTheme) {
                                    colorResource(R.color.elite_background)
                                } else {
                                    FSTheme.customColorsPalette.surface.background
                                },
                                edgePadding = 0.dp,
                                indicator = {},
                                divider = {},
                                tabs = @Composable {
                                    // The tab at position i selects and scrolls to page i, so tab
                                    // titles and pager pages are matched by position.
                                    tabTitles.forEachIndexed { index, tabTitle ->
                                        Tab(
                                            selected = pagerState.currentPage == index,
                                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                                            text = { Text(text = tabTitle) },
                                        )
                                    }
                                },
                            )

                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        if (!settingsLocal.current.isDarkTheme) {
                                            colorResource(R.color.elite_background)
                                        } else {
                                            FSTheme.customColorsPalette.surface.background
                                        },
                                        RectangleShape,
                                    ),
                                pageContent = @Composable { index -> offersContent(index, pagerState, tabTitles, tabsVal, callback) },
                            )
                        }
            }

            1 -> {
                val viewModel = capturedA as MyStaysViewModel
                // This function is the event sink. It goes to the success content as setEvent and
                // is also called with ClickRetry from the error screen.
                val stays = capturedB as (Any?) -> Unit
                val status = capturedC as MutableState<MyStaysUiStatus>
                val selectedTab = capturedD as MutableState<Int>
                val stayPlayer = capturedE as MutableState<Player?>
                // Reading status.value here makes this branch recompose whenever the state changes
                // to Loading, Success or Error.
                when (val currentStatus = status.value) {
                            is MyStaysUiStatus.Loading -> {
                                // The loading animation ignores paddingValues, unlike the other
                                // two states.
                                FSLottieLoadingContent()
                            }

                            is MyStaysUiStatus.Success -> {
                                MyStaysSuccessContent(
                                    uiState = currentStatus,
                                    selectedTab = selectedTab.value,
                                    stayPlayer = stayPlayer.value,
                                    eventManager = viewModel.stayMediaState,
                                    setEvent = stays,
                                    modifier = Modifier.padding(paddingValues),
                                )
                            }

                            is MyStaysUiStatus.Error -> {
                                FullScreenError(
                                    modifier = Modifier
                                        .padding(paddingValues)
                                        .fillMaxSize(),
                                    onButtonClick = remember<() -> Unit>(stays) {
                                        { stays(MyStaysEvents.ClickRetry) }
                                    },
                                )
                            }
                        }
            }

            else -> {
                val title = capturedA as String
                val subtitle = capturedB as String
                val onBack = capturedC as () -> Unit
                val tag = capturedD as String
                val onScroll = capturedE as () -> Unit
                // The outer padding is applied first, then the theme's horizontal spacing on top.
                // For example, a 16 dp start inset plus a 24 dp spacing gives 40 dp from the left
                // edge.
                Surface(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(horizontal = FSTheme.fsDimens.spacing.horizontalPadding),
                    content = { composableContent(title, subtitle, onBack, tag, onScroll) }
                )
            }
        }
    }
}
