/*
 * Shows a remote image in a box fixed at 512dp tall, with a clickable search bar drawn on top of
 * it. The image fills the box, and the search bar is placed at a fixed offset from the top.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetComposables
import com.obvavan.mobile.theme.FSTheme

@Composable
fun HeroWithSearchBar(
    imageUrl: String,
    searchText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // With the bar offset 418dp from the top, its bottom edge falls at 418dp plus the button
    // height. It therefore stays inside the 512dp box only while that height is 94dp or less.
    Box(
        modifier = modifier.height(512.dp)
    ) {
        // Crop scales the image to cover the whole box and clips whatever overflows, and Center
        // keeps the middle of the picture visible.
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = "Hero Image",
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        ) {
            // Content for every load state is delegated to PrivateJetComposables built with
            // caseIndex 11, which is invoked with the image's content scope.
            PrivateJetComposables(caseIndex = 11)(this)
        }
        // Overlay: Search Bar
        NavigationSearchBar(
            modifier = Modifier
                .padding(horizontal = 27.5.dp)
                .height(FSTheme.dimens.buttonHeight)
                .align(Alignment.TopCenter)
                .offset(y = 418.dp),
            hint = searchText,
            onClick = onClick
        )
    }
}
