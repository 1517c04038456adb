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
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.emCommTopBar
import com.obvavan.mobile.redesign.serviceMenu.model.ItemType
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemsUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuLandingUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.LandingPageState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobileapp.R

@Composable
fun serviceMenuHeader(headerImagePath: String?, headerImageDescription: String?, modifier: Modifier) {
    // spacedBy only adds gaps between children that are actually emitted, so a null title or
    // description leaves no extra gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = FSTheme.fsDimens.primitiveDimens.sizeXL)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.primitiveDimens.sizeXL)
    ) {
        // Each Text here is emitted only when its value is non-null.
        headerImagePath?.let {
            Text(
                text = it,
                style = FSTheme.fsTypography.h.bold,
                color = FSTheme.fsColors.components.labelComponentColors.primary,
                modifier = Modifier,
                textAlign = TextAlign.Center
            )
        }

        asyncImage(
            model = "",
            contentDescription = "make a service header image",
            placeholderRes = R.drawable.new_service_menu,
            modifier = Modifier.fillMaxWidth()
        )


        headerImageDescription?.let {
            Text(
                text = it,
                style = FSTheme.fsTypography.body.supplemental,
                color = FSTheme.fsColors.foundation.graysColorsOption.gray100.color,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(
                        horizontal = FSTheme.fsDimens.primitiveDimens.sizeXL
                    )
            )
        }
    }
}

@Composable
fun serviceMenuItemCard(
    uiModel: ServiceMenuItemsUiModel,
    modifier: Modifier,
    callback: () -> Unit
) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = FSTheme.fsDimens.primitiveDimens.sizeXL)
                .clip(Shapes.mediumLargeShape)
                .clickable {
                    callback.invoke()
                },
            shape = Shapes.mediumLargeShape,
            colors = CardDefaults.cardColors(
                containerColor = FSTheme.fsColors.foundation.fsCustomColors.background.colorWhite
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
                    FSTheme.fsDimens.primitiveDimens.sizeXS
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.75f),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.primitiveDimens.sizeXS)
                ) {
                    Text(
                        text = uiModel.itemName,
                        style = FSTheme.fsTypography.label.bookingCTA,
                        color = FSTheme.fsColors.components.globalCTAButtonComponentColors.primary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.fillMaxWidth()
                    )

                    Text(
                        text = uiModel.itemDescription,
                        style = FSTheme.fsTypography.body.supplemental,
                        color = FSTheme.fsColors.components.blockGenericComponentColors.min,
                        textAlign = TextAlign.Start,
                        maxLines = if(uiModel.itemDescription.contains('\n')) 2 else 3,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.fillMaxWidth()
                    )

                    Text(
                        text = stringResource(R.string.service_menu_make_request_cta),
                        style = FSTheme.fsTypography.caption.body,
                        color = FSTheme.fsColors.components.linkComponent.primary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                asyncImage(
                    model = uiModel.itemIcon.orEmpty(),
                    contentDescription = "make a service item image",
                    modifier = Modifier
                        .size(
                            width = dimensionResource(R.dimen.size64),
                            height = dimensionResource(R.dimen.size64)
                        ),
                    placeholderRes = if (uiModel.isCustom) R.drawable.ic_custom_service_item else R.drawable.ic_placeholder_blank,
                    showSkeletonShimmer = false
                )

            }
        }
}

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
            // The header is the first lazy item, so it scrolls away with the cards rather than
            // staying pinned.
            item {
                serviceMenuHeader(
                    headerImagePath = uiModel.headerImagePath,
                    headerImageDescription = uiModel.headerImageDescription,
                    modifier = Modifier
                )
            }

            // Entries may be null. A null entry, or any type other than the three handled below,
            // produces no row.
            items(uiModel.items) { item ->
                if (item?.itemType == ItemType.REQUEST_SERVICES){
                    Box(modifier = Modifier
                            .fillMaxWidth()
                            .background(FSTheme.fsColors.foundation.fsCustomColors.background.silver)
                            .padding(top = FSTheme.fsDimens.primitiveDimens.sizeXL)
                    ){
                        serviceMenuItemCard(
                            uiModel = item,
                            modifier = Modifier,
                            callback = {
                                onRequestServicesClick.invoke(item.parentCategory)
                            }
                        )
                    }
                }else if(item?.itemType == ItemType.IN_ROOM_COMFORTS || item?.itemType == ItemType.CUSTOM_ITEM){
                    serviceMenuItemCard(
                        uiModel = item,
                        modifier = Modifier.alpha(
                            if (itemsEnabled) 1F else 0.3F
                        ),
                        callback = {
                            onRequestInRoomComfortsClick.invoke(item.parentCategory)
                        }
                    )
                }
            }
        }
}

@Composable
fun serviceMenuLandingScreen(
    viewModel: ServiceMenuLandingViewModel,
    onBack: () -> Unit,
    onRequestServicesClick: (String) -> Unit,
    onRequestInRoomComfortsClick: (String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            emCommTopBar(onBack)
        },
        containerColor = FSTheme.fsColors.foundation.fsCustomColors.background.colorGray0,
        content = { innerPadding ->
            when(uiState.value){

                is LandingPageState.Loading ->{
                    // The box fills the whole content area, so the spinner is centred on screen
                    // whatever the top bar height.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(innerPadding)
                                .align(Alignment.Center),
                            color = FSTheme.fsColors.components.iconComponent.fill[1],
                            trackColor = Color.Transparent
                        )
                    }
                }

                is LandingPageState.Success ->{
                    // The `is` check cannot smart-cast `uiState.value`, because it is read through
                    // a State getter, so the cast is repeated here.
                    val model = uiState.value as LandingPageState.Success
                    serviceMenuLandingList(
                        modifier = Modifier.padding(innerPadding),
                        uiModel = model.uiModel,
                        onRequestServicesClick = { category ->
                            onRequestServicesClick.invoke(category)
                        },
                        onRequestInRoomComfortsClick = { category ->
                            onRequestInRoomComfortsClick.invoke(category)
                        },
                        itemsEnabled = model.enabled
                    )
                }

                else ->{

                }
            }
        }
    )
}
