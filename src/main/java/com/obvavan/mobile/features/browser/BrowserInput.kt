package com.obvavan.mobile.features.browser

/**
 * The page a browser screen opens; the caller passes the url as the definition's parameter.
 */
data class BrowserInput(val url: String)
