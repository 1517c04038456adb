/*
 * Renders a biography block as a full-width column: an optional cropped 4:3 image, then the name,
 * then the description, each shown only when it has content, with spacing and text styles from
 * FSTheme.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.obvavan.mobile.redesign.dining.BiographyModuleData
import com.obvavan.mobile.widget.compose.asyncImage

@Composable
fun FSBiography(
    modifier: Modifier,
    model: BiographyModuleData
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty URL means there is no image to show
        val imageUrl = model.imageUrl?.takeIf { it.length > 0 }
        val description = model.description
        val name = model.name
        // A null URL also skips the image, and no 4:3 space is kept in either case, so the name
        // becomes the first child.
        if (imageUrl != null) {
            // Padding follows aspectRatio in the chain, so the gap sits inside the 4:3 box: a
            // 360-wide column gives a 270-tall box whose bottom padding.large is empty space.
            asyncImage(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f)
                    .padding(bottom = FSTheme.FSDimens.padding.large),
                imageUrl,
                model.imageUrl,
                ContentScale.Crop,
            )
        }
        // An empty name drops the title and its bottom gap, leaving the description directly under
        // the image.
        if (name.isNotEmpty()) {
            Text(
                text = name,
                style = FSTheme.FSTypography.titleMedium,
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
            )
        }
        if (description.isNotEmpty()) {
            Text(
                text = description,
                style = FSTheme.FSTypography.bodyMediumRegular,
            )
        }
    }
}
