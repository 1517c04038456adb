/*
 * Bundles two kinds of behaviour behind one Int selector fixed at construction, so each instance
 * acts as a single callback. The three-argument invoke serves as HTTP retry predicates driven by
 * two request attributes: a retry needs retryOnServerErrorKey set and disableRetryKey unset. The
 * composable invoke draws small layout pieces such as spacers, short texts, a loading animation
 * and a divider.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.kmp.client.plugins.disableRetryKey
import com.obvavan.mobile.kmp.client.plugins.retryOnServerErrorKey
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobile.theme.FSTheme
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException

/**
 * Each selector value is a separate callback. Selectors 1 and 2 return a Boolean retry decision;
 * every other value draws UI. p1 is never read.
 */
class GlobalSettingsItemContent(val selector: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Selectors 1 and 2: the retry decisions of the shared HTTP client (p2 the request, p3 the
     * response or the exception). Any other selector returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Both retry branches cast p2 and p3 without checking, so a null or wrongly typed argument
        // throws rather than returning false.
        when (selector) {
            1 -> {
                val request = p2 as HttpRequest
                val response = p3 as HttpResponse
                // getOrNull yields null for an absent attribute, and comparing with true turns
                // that into false, so a request carrying neither flag is never retried.
                val isDisable = request.attributes.getOrNull(disableRetryKey) == true
                // Traced: for an opted-in request, status 429 or 503 gives true while 404 gives
                // false; if disableRetryKey is also set, every status gives false.
                val isOnlyServerError = request.attributes.getOrNull(retryOnServerErrorKey) == true
                // Only opted-in requests are retried, and only on throttling or server errors
                return isOnlyServerError && !isDisable &&
                    (response.status.value == HttpStatusCode.TooManyRequests.value ||
                        response.status.value >= HttpStatusCode.InternalServerError.value)
            }
            // Unlike selector 1, this exception path checks no status, so an opted-in request is
            // retried on any cause except a CancellationException, which on the JVM is how
            // coroutine cancellation surfaces.
            2 -> {
                val builder = p2 as HttpRequestBuilder
                val cause = p3 as Throwable
                val isDisable = builder.attributes.getOrNull(disableRetryKey) == true
                val isOnlyServerError = builder.attributes.getOrNull(retryOnServerErrorKey) == true
                return !isDisable && isOnlyServerError && cause !is CancellationException
            }
        }
        return Unit
    }

    /**
     * Every other selector draws UI. Several selectors share the same body (9, 11, 12, 14 and 15;
     * 21, 22 and 26), and 28 matches the else branch. Each one can be edited without affecting the
     * others.
     */
    @Composable
    operator fun invoke() {
        // The selector never changes for an instance, so every recomposition takes the same
        // branch; for example, 4 always gives a 24 dp spacer and 8 a 72 dp one, whatever the theme
        // dimensions.
        when (selector) {
            // This label is a hard-coded literal, while 16 and 17 use the platform's localized OK
            // and Cancel strings.
            0 -> Text("Copy")
            3 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xLarge))
            4 -> Spacer(modifier = Modifier.height(24.dp))
            5 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
            6 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            7 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.small))
            8 -> Spacer(modifier = Modifier.height(72.dp))
            9 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))
            10 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s2))
            11 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))
            12 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))
            13 -> FSLottieLoadingContent()
            14 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))
            15 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))
            16 -> Text(stringResource(android.R.string.ok))
            17 -> Text(stringResource(android.R.string.cancel))
            18 -> Spacer(modifier = Modifier.height(56.dp))
            19 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
            20 -> Spacer(modifier = Modifier.height(36.dp))
            21 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            22 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            23 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            24 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            25 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.small))
            26 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
            // Inset on both sides by the screen's base horizontal margin and drawn in the
            // secondary border colour at 20 percent opacity.
            27 -> HorizontalDivider(
                modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary.copy(alpha = 0.2f)
            )
            28 -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.small))
            else -> Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.small))
        }
    }
}
