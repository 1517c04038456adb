/*
 * Holds one prebuilt composable lambda that renders the submission info content with a themed
 * modifier, an information icon and fixed strings. Because it lives in an object, every caller
 * shares that single instance.
 */
package com.obvavan.mobile.redesign.arrivalDocument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsThemeStyles
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Its lambda is created once, on first access, and then reused.
 */
internal object ComposableSingletonsSubmissionInfoPageKt {
    /**
     * One shared composable showing SubmissionInfoContent in a failed-submission state, with fixed
     * English text and empty handlers for both callbacks.
     */
    val lambda_1 =
        composableLambdaInstance(
            992817508,
            false,
            @Composable {
                // Arguments are passed by position, so reordering the parameters of
                // SubmissionInfoContent silently changes which text or handler lands where.
                SubmissionInfoContent(
                    DetailsThemeStyles.themedModifier(FSTheme, Modifier),
                    painterResource(R.drawable.ic_information),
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
