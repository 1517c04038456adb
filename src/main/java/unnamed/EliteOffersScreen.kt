/*
 * Renders a tabbed offers screen. EliteOffersScreen reads the view model's uiState and, on
 * success, hands the offers, title and view-all label to EliteOffersScreenContent. That content
 * builds one tab per distinct non-null category plus a final view-all tab. One PagerState is
 * shared by the tab row and a HorizontalPager, so tapping a tab animates the pager and swiping
 * moves the selected tab. Each page shows a two-column grid, and tapping an offer sends an
 * EliteOfferAction carrying its contentUrl to the ActivityActionCallback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.model.EliteOfferAction
import com.obvavan.mobile.datamodule.domain.elite.EliteOffer
import com.obvavan.mobile.features.eliteCard.eliteOffers.EliteOfferItem
import com.obvavan.mobile.features.eliteCard.eliteOffers.EliteOffersViewModel
import com.obvavan.mobile.theme.FSTheme
import kotlinx.coroutines.launch

/**
 * Lays out every offer it is given in a two-column grid, with the theme gutter between cells and
 * around the top and sides.
 */
@Composable
fun AllOffersContent(
    offers: ArrayList<EliteOffer>,
    keys: List<Any>,
    callback: ActivityActionCallback,
) {
    val dimens = FSTheme.FSDimens.spacing
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = dimens.gridGutter,
            start = dimens.gridGutter,
            end = dimens.gridGutter,
            bottom = FSTheme.FSDimens.padding.large
        ),
        horizontalArrangement = Arrangement.spacedBy(dimens.gridGutter),
        verticalArrangement = Arrangement.spacedBy(dimens.gridGutter)
    ) {
        // Items are emitted in list order with no key, so Compose tracks them by position.
        items(offers) { offer ->
            EliteOfferItem(
                item = offer,
                onClick = {
                    callback.onAction(EliteOfferAction(offer.contentUrl))
                }
            )
        }
    }
}

@Composable
fun EliteOffersScreen(
    viewModel: EliteOffersViewModel,
    activityActionCallback: ActivityActionCallback
) {
    // The Loading and Error branches emit nothing, so the screen stays blank until a Success state
    // arrives.
    when (val uiState = viewModel.uiState.value) {
        EliteOffersViewModel.UiState.Loading -> {
        }

        EliteOffersViewModel.UiState.Error -> {
        }

        is EliteOffersViewModel.UiState.Success -> {
            // The Success state carries the model that supplies the offers, the screen title and
            // the label for the last tab.
            val uiModel = uiState.etaUpdateUIModel
            EliteOffersScreenContent(
                eliteOffers = uiModel.offers,
                activityActionCallback = activityActionCallback,
                title = uiModel.title,
                viewAllText = uiModel.viewAllText
            )
        }
    }
}

@Composable
fun EliteOffersScreenContent(
    eliteOffers: List<EliteOffer>,
    activityActionCallback: ActivityActionCallback,
    title: String,
    viewAllText: String
) {
    // For offers with categories [A, B, A, null], the tabs become [A, B, viewAllText], because
    // distinct keeps first-seen order and null categories are dropped.
    val viewAllCategory = listOf(viewAllText)

    // Distinct offer categories, followed by the "view all" tab
    val tabCategories: List<String> =
        eliteOffers.map { it.category }.filterNotNull().distinct() + viewAllCategory

    // The page count is taken from tabCategories, so it is never zero: with no categorised offers
    // there is still one page, the view-all page.
    val pagerState = rememberPagerState(initialPage = 0) { tabCategories.size }
    // A composition-bound scope is needed because animateScrollToPage suspends and cannot run
    // directly inside a click handler.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ScreenTopBarContent(
                title = title,
                callback = activityActionCallback,
                caseIndex = 0
            )()
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The selected tab follows the pager's current page, so a swipe also moves the tab
            // highlight.
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
                tabCategories.forEachIndexed { index, category ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = { Text(text = category) }
                    )
                }
            }
            HorizontalPager(state = pagerState) { page ->
                // The last page is the "view all" tab
                if (page == tabCategories.lastIndex) {
                    // Offers with a null category appear only on this page, since no category tab
                    // matches them.
                    AllOffersContent(ArrayList(eliteOffers), tabCategories, activityActionCallback)
                } else {
                    // Each category page keeps the offers whose category equals that page's tab
                    // label, in their original order.
                    SelectedCategoryOffersContent(
                        offers = ArrayList(eliteOffers.filter { it.category == tabCategories[page] }),
                        state = pagerState,
                        categories = tabCategories,
                        callback = activityActionCallback
                    )
                }
            }
        }
    }
}

/**
 * Uses the same two-column grid layout as AllOffersContent, but for a single category's offers.
 */
@Composable
fun SelectedCategoryOffersContent(
    offers: ArrayList<EliteOffer>,
    state: PagerState,
    categories: List<String>,
    callback: ActivityActionCallback
) {
    val dimens = FSTheme.FSDimens.spacing
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = dimens.gridGutter,
            start = dimens.gridGutter,
            end = dimens.gridGutter,
            bottom = FSTheme.FSDimens.padding.large
        ),
        horizontalArrangement = Arrangement.spacedBy(dimens.gridGutter),
        verticalArrangement = Arrangement.spacedBy(dimens.gridGutter)
    ) {
        // Every tile sends the same kind of action as the view-all grid, built from that offer's
        // contentUrl.
        items(offers) { offer ->
            EliteOfferItem(
                item = offer,
                onClick = {
                    callback.onAction(EliteOfferAction(offer.contentUrl))
                }
            )
        }
    }
}
