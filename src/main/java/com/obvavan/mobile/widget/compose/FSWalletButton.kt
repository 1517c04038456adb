/*
 * Draws a dark, pill-shaped button with a wallet image and the white text "Add to wallet", and
 * passes taps to the caller's onClick. There is no internal state. The caller's modifier comes
 * first in the chain, so it applies outside the button's own 8dp padding.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobileapp.R

@Composable
fun FSWalletButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    val buttonSize = 48.dp

    // Order matters here. Padding comes first, so the 48dp height applies inside the 8dp margin.
    // The clip radius is half that height (24dp), which gives fully rounded ends. Because
    // background and clickable come after the clip, the RectangleShape fill and the touch ripple
    // are both cut to the pill shape.
    val boxModifier = modifier
        .padding(8.dp)
        .height(buttonSize)
        .clip(RoundedCornerShape(buttonSize / 2))
        .background(color = Color(0xFF1F1F1F), shape = RectangleShape)
        .clickable(onClick = { onClick() })

    Box(modifier = boxModifier) {
        // The Row fills the Box and centres the image and text as one group, with 16dp of inset on
        // each side.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription hides the image from accessibility services; the Text next
            // to it carries the label. ContentScale.Inside only scales the drawable down to fit,
            // never up.
            Image(
                painter = painterResource(id = R.drawable.add_to_googlewallet_button_content),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Inside,
            )
            Text(text = "Add to wallet", modifier = Modifier.padding(start = 8.dp), color = Color.White)
        }
    }


}
