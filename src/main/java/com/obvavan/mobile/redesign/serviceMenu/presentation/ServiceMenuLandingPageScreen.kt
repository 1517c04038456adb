/*
 * Renders the service menu landing screen in Compose: a top bar with a back button over a column
 * that holds a header and, once the view model's menu is non-null, a list of two tappable cards.
 * ServiceMenuLandingPage reads the menu from ServiceMenuViewModel and passes its fields down.
 * ServiceMenuHeader shows the title, header image and description. ServiceMenuContent lays out one
 * ServiceMenuItemCard for requestServices and one for requestInRoomComforts. Each card click calls
 * the matching callback supplied by the caller, so these functions never navigate themselves.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.redesign.serviceMenu.data.ServiceMenuItemsUiModel
import com.obvavan.mobile.redesign.serviceMenu.data.ServiceMenuUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobileapp.R

/**
 * A unitless value converted with .dp where it is used, and applied to the left, right and bottom
 * padding only, so the content starts directly under the top bar's inner padding.
 */
val screenPadding = 24f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceMenuLandingPage(
    serviceMenuViewModel: ServiceMenuViewModel,
    onBack: () -> Unit,
    onRequestServicesClick: () -> Unit,
    onRequestInRoomComfortsClick: () -> Unit
) {
    // May be null; the header is still drawn with an empty URL and no texts, while the cards are
    // left out.
    val menu = serviceMenuViewModel.menu

    Scaffold(
        topBar = {
            TopAppBar(
                title = {  },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, "backIcon")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
                )
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(screenPadding.dp, 0.dp, screenPadding.dp, screenPadding.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Drawn even while menu is null, so the header image slot appears before data exists.
            ServiceMenuHeader(
                headerImageUrl = menu?.headerImageUrl.orEmpty(),
                title = menu?.title,
                description = menu?.description
            )

            // Both cards need non-null item models, so they are only composed once a menu is
            // present.
            menu?.let {
                ServiceMenuContent(
                    Modifier,
                    menu,
                    onRequestServicesClick,
                    onRequestInRoomComfortsClick
                )
            }
        }
    }
}

@Composable
fun ServiceMenuContent(
    modifier: Modifier,
    uiModel: ServiceMenuUiModel,
    onRequestServicesClick: () -> Unit,
    onRequestInRoomComfortsClick: () -> Unit
) {
    // Always holds four fixed items, so laziness adds no paging here; the list scrolls if the
    // cards overflow the remaining height.
    LazyColumn(
        modifier = modifier.fillMaxSize()
    ) {
        // This 32dp gap is separate from the parent Column's 8dp spacedBy, which does not reach
        // inside the LazyColumn.
        item {
            Spacer(modifier = Modifier.height(32.dp))
        }
        item {
            // The callback is passed by position after a named argument, which works because it
            // stays in the third parameter slot.
            ServiceMenuItemCard(
                uiModel.requestServices,
                modifier = Modifier.height(148.dp),
                onRequestServicesClick
            )
        }
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        item {
            ServiceMenuItemCard(
                uiModel.requestInRoomComforts,
                modifier = Modifier.height(148.dp),
                onRequestInRoomComfortsClick
            )
        }
    }
}

@Composable
fun ServiceMenuHeader(
    modifier: Modifier = Modifier,
    headerImageUrl: String,
    title: String?,
    description: String?
) {
    // The stackS spacing is used both as the top padding and as the gap between title, image and
    // description.
    Column(
        modifier = modifier
            .padding(top = FSTheme.FSDimens.spacing.stackS)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title is left out entirely, whereas ServiceMenuItemCard shows a null title as
        // empty text.
        if (title != null) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = FSTheme.typography.titleMedium,
                color = FSTheme.colors.colorBlack
            )
        }
        // The URL may be empty when the menu is missing or its default is kept; the bundled
        // drawable is passed as fallbackRes.
        asyncImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = headerImageUrl,
            contentDescription = "make a service header image",
            fallbackRes = R.drawable.new_service_menu
        )
        if (description != null) {
            Text(
                modifier = Modifier.padding(horizontal = FSTheme.dimens.borderWidth),
                text = description,
                textAlign = TextAlign.Center,
                style = FSTheme.typography.bodyMedium,
                color = FSTheme.colors.colorBlack
            )
        }
    }
}

@Composable
fun ServiceMenuItemCard(uiModel: ServiceMenuItemsUiModel, modifier: Modifier, callback: () -> Unit) {
    // Padding is applied before clip and clickable, so the padded strip is neither clipped nor
    // clickable, and the click ripple stays inside largeShape.
    Card(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = FSTheme.dimens.borderWidth)
            .clip(FSTheme.shapes.largeShape)
            .clickable { callback() },
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.colors.colorWhite
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp
        ),
        shape = FSTheme.shapes.largeShape
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // orEmpty keeps both Text slots present, so a card with missing texts keeps its
            // centred layout.
            Text(
                text = uiModel.title.orEmpty(),
                style = FSTheme.typography.titleSmall,
                color = FSTheme.colors.colorBlack
            )
            Text(
                text = uiModel.description.orEmpty(),
                style = FSTheme.typography.bodyMedium,
                color = FSTheme.colors.colorSilver
            )
        }
    }
}
