/*
 * Draws one residence entry for the profile home screen: a fixed 72dp row holding a thumbnail, the
 * residence name with its unit count, and a right arrow, followed by a divider.
 * ProfileResidenceItem lays out the row and hands the name and count to ResidenceNameAndCount,
 * which stacks them vertically inside the row's height.
 */
package com.obvavan.mobile.features.profile.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobileapp.R

/**
 * The click handler sits on the outer column, so a tap anywhere in the row or in the 20dp gap
 * above the divider calls onClick. The caller's modifier is applied before fillMaxWidth and
 * clickable.
 */
@Composable
fun ProfileResidenceItem(
    modifier: Modifier,
    item: UiProfileResidenceItem,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {

        Row (modifier = Modifier.height(72.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            asyncImage(
                Modifier.size(72.dp),
                item.imageUrl,
                "Residence thumbnail",
                ContentScale.Crop,
                R.drawable.ic_home_logo
            )

            // Weight 1f gives this column all the width left after the 72dp thumbnail and the 24dp
            // arrow, so long names wrap within it instead of pushing the arrow off screen.
            ResidenceNameAndCount(
                modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                name = item.residenceName,
                unitCount = item.unitCount)

            // The 8dp top padding makes this a 32dp-tall child, and the row centers that
            // vertically. The 24dp icon therefore sits about 4dp below the row's center line.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "right arrow",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(Color.Black)
            )
        }

        // The 20dp top padding separates the divider from the 72dp row.
        Divider(color = FSTheme.colors.colorStone,
                modifier = Modifier.padding(top = 20.dp))
    }
}

@Composable
fun ResidenceNameAndCount(
    modifier: Modifier,
    name: String,
    unitCount: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = name,
            style = FSTheme.typography.captionMedium,
            maxLines = 2,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // The weighted spacer takes the height left inside the row's 72dp bound. That keeps the
        // name at the top and pushes the unit count to the bottom, whether the name uses one line
        // or two.
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(1f))
        Text(
            text = unitCount,
            style = FSTheme.typography.labelMedium
        )
    }
}
