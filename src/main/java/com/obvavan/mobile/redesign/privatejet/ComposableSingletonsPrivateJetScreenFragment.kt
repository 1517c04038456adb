package com.obvavan.mobile.redesign.privatejet

import androidx.compose.runtime.Composable
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetLandingPageScreen
import com.obvavan.mobile.theme.FsTheme

internal object ComposableSingletonsPrivateJetScreenFragment {
    /**
     * Bare landing page with no theme. lambda2 calls this var on each run, so reassigning it
     * changes both.
     */
    var lambda1: @Composable (() -> Unit) = {
        PrivateJetLandingPageScreen()
    }

    // Landing page wrapped in the app theme with its default settings
    var lambda2: @Composable (() -> Unit) = {
        FsTheme { lambda1() }
    }
}
