package com.obvavan.mobile.redesign.arrivalDocument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsThemeStyles
import com.obvavan.mobile.theme.FSTheme

internal object ComposableSingletonsSubmissionInfoPageKt {
    /**
     * One shared composable showing SubmissionInfoPage in a failed-submission state, with fixed
     * English text and empty handlers for both callbacks.
     */
    val lambda_1 =
        composableLambdaInstance(
            992817508,
            false,
            @Composable {
                SubmissionInfoPage(
                    DetailsThemeStyles.themedModifier(FSTheme, Modifier),
                    null,
                    "Submission failed",
                    "Our apologies, the request could not submitted at this time. Please chat with us to complete the request",
                    "Chat with us",
                    "CLOSE",
                    false,
                    { },
                    { },
                )
            },
        )
}
