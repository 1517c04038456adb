/*
 * Renders a profile welcome block in Jetpack Compose: a 16:9 header image with welcome and name
 * text drawn over its lower-left area, followed by an optional card. The card appears only when
 * the item has non-empty conversation text, and its button forwards taps to the optional click
 * callback. All text comes from the UiProfileWelcome item, and the composable holds no state of
 * its own.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The callback may be null. The button still shows and stays enabled, but a tap then does nothing
 * because the call uses a safe invoke.
 */
@Composable
fun ProfileWelcomeHeader(
    item: UiProfileWelcome,
    setStayPreferencesClick: (() -> Unit)?,
) {
    // The white background covers the whole bounds. wrapContentHeight then lets the column's
    // height follow its children rather than the parent.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
            .wrapContentHeight(),
    ) {
        // The header sits at the top-start of the layout. The card hangs off its bottom edge.
        Box {
            // The aspect ratio sets the image box height from its width, so 360dp wide gives
            // 202.5dp tall. Fit scales the drawable to fit inside that box without cropping.
            Image(
                painter = painterResource(R.drawable.img_welcome_header),
                contentDescription = "header image",
                modifier = Modifier.aspectRatio(16f / 9f),
                contentScale = ContentScale.Fit,
            )
            // Later Box children draw over earlier ones, so this text column sits on top of the
            // image, inset 16dp from its bottom-start corner.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.welcome,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = FSTheme.typography.captionMediumInverse,
                )
                Text(
                    text = item.name,
                    style = FSTheme.typography.subtitleMediumInverse,
                )
            }
        }
        // Both a null and an empty string hide the whole card, including its button.
        if (!item.conversationText.isNullOrEmpty()) {
            Card(
                modifier = Modifier
                    // Overlaps the header image by 10dp
                    .offset(y = (-10).dp)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxSize(),
                elevation = 8.dp,
                content = {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = item.conversationText,
                            modifier = Modifier.padding(bottom = 16.dp),
                            style = FSTheme.typography.captionMedium,
                        )
                        // The label is the call-to-action text in uppercase. When that text is
                        // null, the elvis operator makes the label empty rather than the word
                        // "null".
                        Button(
                            onClick = { setStayPreferencesClick?.invoke() },
                            modifier = Modifier.height(30.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
                            content = {
                                Text(
                                    text = "${item.conversationCtaText ?: ""}".uppercase(),
                                    style = FSTheme.typography.labelLargeInverse,
                                )
                            },
                        )
                    }
                },
            )
        }
    }
}
