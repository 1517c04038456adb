/*
 * Renders the service-request menu: ServiceMenuListScreen collects the view model's
 * ServiceMenuListUiState and, inside a Scaffold whose top bar calls onBack, shows a centered
 * spinner, a centered error message or the list. ServiceMenuListContent lays out one lazy row per
 * category, each with a title and a stack of ServiceMenuItemCard cards, and hands a tapped item to
 * its click callback. All colors, sizes and text styles come from FSTheme. serviceCategories is a
 * fixed set of categories built from the same models the list takes.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.redesign.serviceMenu.data.ServiceCategoryUiModel
import com.obvavan.mobile.redesign.serviceMenu.data.ServiceMenuItemUiModel
import com.obvavan.mobile.theme.FSTheme

private val ScreenPadding = 20.dp
private val CardSpacing = 15.dp

/**
 * Fixed data: four categories holding two, one, two and five items, ten in all, with item ids
 * numbered 1 to 10 across categories instead of restarting in each one.
 */
val serviceCategories: List<ServiceCategoryUiModel> = listOf(
    ServiceCategoryUiModel("1", "Housekeeping Services", listOf(
        ServiceMenuItemUiModel("1", "room_cleaning", "Room Service", false),
        ServiceMenuItemUiModel("2", "turn_down_service", "Turn Down Service", true),
    )),
    ServiceCategoryUiModel("2", "Food & Beverage Services", listOf(
        ServiceMenuItemUiModel("3", "tray_removal", "Dining Tray Removal", false),

    )),
    ServiceCategoryUiModel("3", "Laundry & Garment Care", listOf(
        ServiceMenuItemUiModel("4", "laundry_pickup", "Laundry Pick Up", false),
        ServiceMenuItemUiModel("5", "express_pressing", "Express Pressing", true),
    )),
    ServiceCategoryUiModel("4", "Guest Services", listOf(
        ServiceMenuItemUiModel("6", "shoe_shine", "Shoe Shine", true),
        ServiceMenuItemUiModel("7", "wake_up_call", "Wake-Up Call", false),
        ServiceMenuItemUiModel("8", "valet_parking", "Request Valet", false),
        ServiceMenuItemUiModel("9", "decor", "Unpacking Assistance", true),
        ServiceMenuItemUiModel("10", "credit_card", "Folio Request", false),
    ))
)

/**
 * Draws one service as a themed, elevated card showing only its serviceName; the caller's modifier
 * starts the chain, so anything it adds, such as clickable, comes before the width and clip.
 */
@Composable
private fun ServiceMenuItemCard(
    uiModel: ServiceMenuItemUiModel,
    modifier: Modifier = Modifier
) {
    // clip cuts what the card draws to FSTheme.shapes.card, and shape gives the card's own surface
    // the same outline.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(FSTheme.shapes.card),
        shape = FSTheme.shapes.card,
        colors = androidx.compose.material3.CardDefaults.cardColors(
            containerColor = FSTheme.colors.background.card
        ),
        elevation = androidx.compose.material3.CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FSTheme.dimensions.spacing.cardPadding),
            verticalArrangement = Arrangement.spacedBy(FSTheme.dimensions.spacing.cardContentGap)
        ) {
            Column {
                Text(
                    text = uiModel.serviceName,
                    style = FSTheme.typography.itemTitle,
                    color = FSTheme.colors.text.primary
                )
            }
        }
    }
}


/**
 * Holds no state, so its output depends only on categories; an empty list draws just the padded
 * background.
 */
@Composable
fun ServiceMenuListContent(
    categories: List<ServiceCategoryUiModel>,
    onServiceClick: (ServiceMenuItemUiModel) -> Unit
) {
    // background comes before the paddings, so the screen color also fills the horizontal and
    // top/bottom padding; sectionGap separates categories.
    LazyColumn(
        modifier = Modifier
            .background(FSTheme.colors.background.screen)
            .padding(horizontal = FSTheme.dimensions.spacing.screenHorizontal)
            .padding(top = FSTheme.dimensions.spacing.listTop, bottom = FSTheme.dimensions.spacing.listBottom),
        verticalArrangement = Arrangement.spacedBy(FSTheme.dimensions.spacing.sectionGap)
    ) {
        // No key is given, so category rows are tracked by position, and inserting or reordering
        // categories matches rows by index.
        items(
            items = categories
        ) { category ->
            Column(
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                Text(
                    text = category.categoryName,
                    style = FSTheme.typography.itemTitle,
                    color = FSTheme.colors.text.primary,
                    modifier = Modifier.padding(bottom = FSTheme.dimensions.spacing.titleBottom )
                )
                // Services are composed eagerly with forEach in a plain Column, so all cards of a
                // category appear together when its row comes into view, unlike the lazy category
                // rows.
                Column(
                    verticalArrangement = Arrangement.spacedBy(FSTheme.dimensions.spacing.itemGap )
                ) {
                    // Each card gets its own clickable that passes that exact service to
                    // onServiceClick.
                    category.services.forEach { service ->

                        ServiceMenuItemCard(service, modifier = Modifier
                            .clickable(
                                onClick = { onServiceClick(service) },
                            )
                        )
                    }
                }

            }
        }
    }
}


@Composable
fun ServiceMenuListScreen(
    @SuppressLint("ComposeViewModelForwardingParamsDetector")
    serviceMenuListViewModel: ServiceMenuListViewModel,

    modifier: Modifier,
    onBack: () -> Unit
) {

    // With no initial value, collectAsStateWithLifecycle needs uiState to be a StateFlow;
    // collection pauses while the lifecycle is below STARTED. Binding uiState to state in the when
    // below lets each branch smart-cast to read categories or error.
    val uiState by serviceMenuListViewModel.uiState.collectAsStateWithLifecycle()


        // Only the Success branch applies innerPadding, so the list starts below the top bar; the
        // Loading and Error columns fill the whole content area and center there without that
        // offset.
        Scaffold(
            topBar = {
                NavigationTopBar(
                    title = "Request Services",
                    isLeadingIconVisible = true,
                    onNavClick = { onBack() },
                    backgroundColor = FSTheme.colors.background.screen)
            },
            containerColor =  FSTheme.colors.background.screen

        ) { innerPadding ->
            when (val state = uiState) {
                is ServiceMenuListUiState.Loading -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(FSTheme.colors.background.screen),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The spinner keeps animating as long as the state stays Loading.
                        androidx.compose.material3.CircularProgressIndicator(
                            modifier = Modifier.size(FSTheme.dimensions.spacing.loaderSize),
                            color = FSTheme.colors.text.primary
                        )
                    }
                }
                is ServiceMenuListUiState.Success -> {
                    Column(modifier = Modifier.padding(innerPadding)) {
                        // Hands the loaded categories straight through; ServiceMenuListContent
                        // adds its own screen padding inside innerPadding.
                        ServiceMenuListContent(
                            categories = state.categories,
                            onServiceClick = { }
                        )
                    }
                }
                is ServiceMenuListUiState.Error -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(FSTheme.colors.background.screen),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A fixed heading, with the state's own message 8 dp below it.
                        Text(
                            text = "Error loading services",
                            style = FSTheme.typography.heading,
                            color = FSTheme.colors.text.primary
                        )
                        // Shows the text carried by the Error state as is.
                        Text(
                            text = state.error,
                            style = FSTheme.typography.body,
                            color = FSTheme.colors.text.primary,
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
                }
            }
        }
}
