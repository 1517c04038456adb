/*
 * Displays a full-width column that centers a WarningCard, passing the item's title and opt-in
 * text along with the click callback unchanged. JvmName sets the JVM class name for this file's
 * top-level function.
 */
@file:JvmName("ResiMessageBannerViewHolderKt")

package com.obvavan.mobile.features.residence.adapter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard

/**
 * Keeps no state of its own; the caller decides what an opt-in click does.
 */
@Composable
fun ResiMessageBanner(
    item: UiResiMessageBannerItem,
    onOptInClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        WarningCard(
            item.title,
            item.optInText,
            onOptInClick,
        )
    }
}
