package com.obvavan.mobile.widget.compose

/**
 * Configuration data class for 3DS WebView
 */
data class FSThreeDSWebViewConfig(
    val challengeUrl: String,
    val onSuccess: (String) -> Unit,
    val onCancel: () -> Unit,
    val onError: (String) -> Unit,
    val onUrlChange: ((String) -> Unit)? = null,
    val jwtToken: String? = null,
    val title: String = "Verify Payment",
    val closeButtonText: String = "CLOSE"
)
