/*
 * Renders the service menu landing page in Compose from the view model's UI state. The screen
 * collects that state with lifecycle awareness and shows a spinner while loading. On success it
 * hands the landing model to a lazy list, which puts a header first and then one card for each
 * present entry. Each card shows a title, a description and a call-to-action label beside an
 * image, and reports taps through a no-argument callback. The list turns each tap into the tapped
 * entry's id and sends it to the request-services handler or the in-room comforts handler,
 * depending on which entry was tapped.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemsUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuLandingUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobileapp.R

/**
 * Stacks an optional title, the header image and an optional description in a column.
 * headerImagePath is rendered as the title text. When either text is null it is left out entirely,
 * and the xLarge spacing then falls only between the children that remain.
 */
@Composable
fun serviceMenuHeader(headerImagePath: String?, headerImageDescription: String?, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = FSTheme.FSDimens.padding.xLarge)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.xLarge)
    ) {
        headerImagePath?.let {
            Text(
                text = it,
                style = FSTheme.FSTypography.titleMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                modifier = Modifier,
                textAlign = TextAlign.Center
            )
        }

        // The image is placed whether or not either text is present, so the header always has at
        // least this one child.
        asyncImage(
            imageUrl = "",
            contentDescription = "make a service header image",
            fallbackRes = R.drawable.new_service_menu,
            modifier = Modifier.fillMaxWidth()
        )


        headerImageDescription?.let {
            Text(
                text = it,
                style = FSTheme.FSTypography.bodyMediumRegular,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(
                        horizontal = FSTheme.FSDimens.padding.xLarge
                    )
            )
        }
    }
}

/**
 * Draws one tappable menu entry, with text on the left and a 64 by 64 image on the right. The
 * whole card is the click target. It calls callback with no arguments, so callers must capture
 * whatever id they need in the lambda.
 */
@Composable
fun serviceMenuItemCard(
    uiModel: ServiceMenuItemsUiModel,
    modifier: Modifier,
    callback: () -> Unit
) {
        // The horizontal padding comes before clip and clickable, so it stays outside the card.
        // clip comes before clickable so the press feedback is bounded by the same rounded shape
        // the card draws.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = FSTheme.FSDimens.padding.xLarge)
                .clip(Shapes.mediumLargeShape)
                .clickable {
                    callback.invoke()
                },
            shape = Shapes.mediumLargeShape,
            colors = CardDefaults.cardColors(
                containerColor = FSTheme.colors.colorWhite
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 8.dp
            )
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        dimensionResource(R.dimen.padding16)
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    FSTheme.FSDimens.spacing.s4
                )
            ) {
                // Takes 75% of the row's inner width, so the text column leaves room for the
                // fixed-size image.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.75f),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s4)
                ) {
                    // A null title becomes an empty Text, not a missing one, so the layout keeps
                    // the same three rows.
                    Text(
                        text = uiModel.title.orEmpty(),
                        style = FSTheme.FSTypography.labelLargeBold,
                        color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // A description with an explicit line break, such as "Towels\nPillows", is
                    // capped at 2 lines. Any other description is capped at 3. Overflow ends in an
                    // ellipsis.
                    Text(
                        text = uiModel.description.orEmpty(),
                        style = FSTheme.FSTypography.bodyMediumRegular,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                        textAlign = TextAlign.Start,
                        maxLines = if(uiModel.description.orEmpty().contains('\n')) 2 else 3,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // The call-to-action label is the same string resource on every card.
                    Text(
                        text = stringResource(R.string.service_menu_make_request_cta),
                        style = FSTheme.FSTypography.captionMedium,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                asyncImage(
                    imageUrl = "",
                    contentDescription = "make a service item image",
                    modifier = Modifier
                        .size(
                            width = dimensionResource(R.dimen.size64),
                            height = dimensionResource(R.dimen.size64)
                        ),
                    // The first entry (request services) is the custom one.
                    fallbackRes = if (uiModel.id == "1") R.drawable.ic_custom_service_item else R.drawable.ic_placeholder_blank,
                )

            }
        }
}

/**
 * Builds the scrolling page: the landing title and description as the first lazy item, then cards
 * for whichever of requestServices and requestInRoomComforts are non-null, in that order.
 * itemsEnabled defaults to false, which draws the second card at 30% opacity.
 */
@Composable
fun serviceMenuLandingList(
    modifier: Modifier,
    uiModel: ServiceMenuLandingUiModel,
    onRequestServicesClick: (String) -> Unit,
    onRequestInRoomComfortsClick: (String) -> Unit,
    itemsEnabled: Boolean = false
) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
        ) {
            item {
                serviceMenuHeader(
                    headerImagePath = uiModel.title,
                    headerImageDescription = uiModel.description,
                    modifier = Modifier
                )
            }

            // The request-services entry, then the in-room comforts entry when there is one.
            items(listOfNotNull(uiModel.requestServices, uiModel.requestInRoomComforts)) { item ->
                if (item == uiModel.requestServices){
                    // Chosen by == against requestServices. This card sits in a full-width box
                    // whose stone background shows above it, through the top padding, and at its
                    // sides, through the card's horizontal padding.
                    Box(modifier = Modifier
                            .fillMaxWidth()
                            .background(FSTheme.colors.colorStone)
                            .padding(top = FSTheme.FSDimens.padding.xLarge)
                    ){
                        // The callback passes the tapped entry's id, not a category string, to
                        // onRequestServicesClick.
                        serviceMenuItemCard(
                            uiModel = item,
                            modifier = Modifier,
                            callback = {
                                onRequestServicesClick.invoke(item.id)
                            }
                        )
                    }
                }else {
                    // Any other entry is drawn at alpha 1 when itemsEnabled is true and at 0.3
                    // otherwise. Its tap sends the entry's id to onRequestInRoomComfortsClick.
                    serviceMenuItemCard(
                        uiModel = item,
                        modifier = Modifier.alpha(
                            if (itemsEnabled) 1F else 0.3F
                        ),
                        callback = {
                            onRequestInRoomComfortsClick.invoke(item.id)
                        }
                    )
                }
            }
        }
}

/**
 * Collects the view model's uiState while the lifecycle is at least started and switches the
 * scaffold body on it. Loading shows a spinner and Success shows the list. Any other state leaves
 * the body empty under the top bar, whose navigation click calls onBack.
 */
@Composable
fun serviceMenuLandingScreen(
    viewModel: ServiceMenuLandingViewModel,
    onBack: () -> Unit,
    onRequestServicesClick: (String) -> Unit,
    onRequestInRoomComfortsClick: (String) -> Unit
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            FSTopAppBar(onNavigationClick = onBack)
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        content = { innerPadding ->
            when(uiState.value){

                is UiState.Loading ->{
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The full-size box ignores innerPadding and only the indicator carries
                        // it. The padded indicator is then centred in the whole screen.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(innerPadding)
                                .align(Alignment.Center),
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                            trackColor = Color.Transparent
                        )
                    }
                }

                is UiState.Success ->{
                    // An explicit cast is needed because the when reads uiState.value through the
                    // State getter, which Kotlin does not smart-cast.
                    val model = uiState.value as UiState.Success
                    // innerPadding goes to the list so its first item starts below the top bar.
                    // The two lambdas forward the received id unchanged to this screen's own
                    // callbacks.
                    serviceMenuLandingList(
                        modifier = Modifier.padding(innerPadding),
                        uiModel = model.data,
                        onRequestServicesClick = { category ->
                            onRequestServicesClick.invoke(category)
                        },
                        onRequestInRoomComfortsClick = { category ->
                            onRequestInRoomComfortsClick.invoke(category)
                        },
                        // In-room comforts are offered only when the menu has amenities.
                        itemsEnabled = model.data.requestInRoomComforts != null
                    )
                }

                else ->{

                }
            }
        }
    )
}
