/*
 * Loads a remote image through Coil with a User-Agent header taken from resources. Memory and disk
 * caching are both keyed on the URL, fetching runs on the IO dispatcher and there is a 100 ms
 * crossfade. A remembered flag is set by the request's error listener. In clip mode that flag
 * makes the composable emit nothing on the next recomposition. Otherwise fallbackRes stands in for
 * the placeholder, error and null-data images.
 */
package com.obvavan.mobile.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.SubcomposeAsyncImage
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import com.obvavan.mobileapp.R
import kotlinx.coroutines.Dispatchers

@Composable
fun asyncImage(
    modifier: Modifier,
    imageUrl: String,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    @DrawableRes fallbackRes: Int = R.drawable.promo_card_fallback,
    clip: Boolean = false,
    colorFilter: ColorFilter? = null,
) {
    // Keyed on imageUrl, so passing a new URL recreates the flag as false and gives the new image
    // a fresh attempt.
    var imageLoadStarted by remember(imageUrl) {
        mutableStateOf(false)
    }

    // With clip set, nothing is drawn once the listener has flagged the load as failed
    if (clip && imageLoadStarted) return

    val context = LocalContext.current
    val userAgent = stringResource(id = R.string.user_agent)

    // Using imageUrl as both cache keys means two calls with the same URL share cached entries,
    // whatever else differs in the request.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .addHeader("User-Agent", userAgent)
        .listener(
            onError = { _, _ ->
                imageLoadStarted = true
            },
            onCancel = {
                imageLoadStarted = false
            }
        )
        .memoryCacheKey(imageUrl)
        .diskCacheKey(imageUrl)
        .dispatcher(Dispatchers.IO)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .decoderFactory(ImageDecoderDecoder.Factory())
        .transitionFactory(CrossfadeTransition.Factory(100))
        .apply {
            // In clip mode no placeholder, error or fallback drawable is set, so a failed load
            // shows nothing instead of the fallback.
            if (!clip) {
                placeholder(fallbackRes)
                    .error(fallbackRes)
                    .fallback(fallbackRes)
            }
        }.build()

    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
