package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.kmp.client.plugins.disableRetryKey
import com.obvavan.mobile.kmp.client.plugins.retryOnServerErrorKey
import com.obvavan.mobile.redesign.dining.slr.LoadingIndicator
import com.obvavan.mobile.theme.FSTheme
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException

/**
 * Each selector value is a separate callback. Selectors 1 and 2 return a Boolean retry decision;
 * every other value draws UI and returns Unit. p1 is never read.
 */
class GlobalSettingsItemContent(val selector: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Several selectors share the same body (9, 11, 12, 14 and 15; 21, 22 and 26), and 28
        // matches the else branch. Each one can be edited without affecting the others.
        when (selector) {
            0 -> Text("Copy")
            1 -> {
                val request = p2 as HttpRequest
                val response = p3 as HttpResponse
                val isDisable = request.attributes[disableRetryKey] == true
                val isOnlyServerError = request.attributes[retryOnServerErrorKey] == true
                // Only opted-in requests are retried, and only on throttling or server errors
                return isOnlyServerError && !isDisable &&
                    (response.status.value == HttpStatusCode.TooManyRequests.value ||
                        response.status.value >= HttpStatusCode.InternalServerError.value)
            }
            2 -> {
                val builder = p2 as HttpRequestBuilder
                // Unlike selector 1, there is no response here, so the decision depends only on
                // the request flags and the exception type.
                val cause = p3 as Throwable
                val isDisable = builder.attributes[disableRetryKey] == true
                val isOnlyServerError = builder.attributes[retryOnServerErrorKey] == true
                // A cancelled call is never retried, even when the request opted in.
                return !isDisable && isOnlyServerError && cause !is CancellationException
            }
            3 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingXLarge))
            // Fixed dp heights (24, 72, 56, 36) do not follow the theme's spacing scale.
            4 -> Spacer(modifier = Modifier.height(24.dp))
            5 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingLarge))
            6 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingMedium))
            7 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingSmall))
            8 -> Spacer(modifier = Modifier.height(72.dp))
            9 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingXSmall))
            10 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingTiny))
            11 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingXSmall))
            12 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingXSmall))
            13 -> LoadingIndicator()
            14 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingXSmall))
            15 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingXSmall))
            16 -> Text(stringResource(android.R.string.ok))
            17 -> Text(stringResource(android.R.string.cancel))
            18 -> Spacer(modifier = Modifier.height(56.dp))
            19 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingLarge))
            20 -> Spacer(modifier = Modifier.height(36.dp))
            21 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingMediumSmall))
            22 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingMediumSmall))
            23 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingStandard))
            24 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingStandard))
            25 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingSmall))
            26 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingMediumSmall))
            // The divider is inset by the theme's horizontal padding and drawn at 20% of the
            // palette divider colour's opacity.
            27 -> HorizontalDivider(
                modifier = Modifier.padding(horizontal = FSTheme.fsDimens.horizontalPadding),
                color = FSTheme.customColorsPalette.divider.copy(alpha = 0.2f)
            )
            28 -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingSmall))
            else -> Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacingSmall))
        }
        // Only selectors 1 and 2 return before this line.
        return Unit
    }
}
