/*
 * Enumerates two module styles, Light and Dark; @Keep preserves them through code shrinking.
 */
package com.obvavan.mobile.modules

import androidx.annotation.Keep

@Keep
enum class FsModuleStyle {
    Light, Dark
}
