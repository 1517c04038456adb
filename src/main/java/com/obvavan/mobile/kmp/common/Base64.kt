package com.obvavan.mobile.kmp.common

import android.util.Base64

/**
 * Decodes base64url text as JWT segments carry it: '-' and '_' for '+' and '/', padding optional.
 */
fun decodeBase64(input: String): ByteArray =
    Base64.decode(input, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
