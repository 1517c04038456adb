/*
 * Draws a 468dp hero area. A remote image loaded by Coil fills the box, and a white contact-us
 * button sits over its lower right. The caller's modifier applies only to the outer box, and
 * onClick is the button's handler.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

import com.obvavan.mobile.theme.FSTheme

@Composable
fun HeroImageWithContactUs(
    imageUrl: String,
    contactUsText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.height(468.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // Crop fills the box and cuts off the overflow, while CenterEnd keeps the right side in
        // view. The shared heroImageLambda shows while the image loads, and other states use
        // SubcomposeAsyncImage's defaults.
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = "Hero Image",
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.Crop,
            loading = ComposableSingletons.HeroImageWithContactUsKt.heroImageLambda
        )

        // The button is aligned top-right and then shifted 404dp down, so its top sits 64dp above
        // the box bottom. Offset moves only the drawing, so a buttonHeight above 64dp draws past
        // the box. The horizontal padding insets the button from the edge by the screen margin.
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(5.dp),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(y = 404.dp)
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                .height(FSTheme.dimens.buttonHeight),
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.colors.colorWhite
            ),
            contentPadding = PaddingValues(
                horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                vertical = FSTheme.FSDimens.spacing.sectionMargin
            )
        ) {
            Text(
                text = contactUsText
            )
        }
    }
}
