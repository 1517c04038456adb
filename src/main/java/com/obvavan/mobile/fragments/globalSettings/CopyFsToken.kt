package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction

/**
 * Copies the stored access token to the clipboard.
 */
internal object CopyFsToken : ActivityAction
