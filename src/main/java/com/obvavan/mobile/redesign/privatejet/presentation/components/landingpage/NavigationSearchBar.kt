/*
 * Renders a rounded white search field that acts only as a tap target. The hint text sits at the
 * start, a search icon is pushed to the end, and a tap anywhere on the box calls onClick; no text
 * input is handled here.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.Colors
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
internal fun NavigationSearchBar(modifier: Modifier, hint: String, onClick: () -> Unit) {
    // Clip comes before background and clickable, so both the white fill and the press ripple
    // follow the 5dp rounded corners. The border is drawn with the same shape so its outline
    // matches.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .background(Colors.colorWhite)
            .border(1.dp, Color.LightGray, RoundedCornerShape(5.dp))
            .clickable(onClick = onClick),
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = 21.dp,
                    start = 17.dp,
                    end = 20.dp,
                    bottom = 22.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = hint,
                modifier = Modifier
                    .height(24.dp)
                    .padding(start = 6.dp, top = 1.dp),
                color = Colors.colorBlack,
                style = FSTheme.FSTypography.bodyMediumRegular,
            )
            // Weight 1 takes all the width left after the hint and icon, which keeps the icon at
            // the end of the row however short the hint is.
            Spacer(modifier = Modifier.weight(1f))
            // Size 24 is applied before padding 4, so the outer box is 24 and the painted icon
            // gets the 16 left inside it.
            Icon(
                painter = painterResource(id = R.drawable.ic_search_black),
                contentDescription = "Search",
                modifier = Modifier
                    .size(FSTheme.FSDimens.spacing.s24)
                    .padding(FSTheme.FSDimens.spacing.s4),
            )
        }
    }
}
