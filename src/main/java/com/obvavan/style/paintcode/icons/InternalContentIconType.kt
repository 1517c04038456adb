/*
 * Pairs one entry with ic_property_info, the drawable ContentIconType.PropertyInfo also uses.
 */
package com.obvavan.style.paintcode.icons

import androidx.annotation.DrawableRes
import com.obvavan.mobileapp.R

enum class InternalContentIconType(@DrawableRes val drawable: Int) {
    PropertyCareInfo(R.drawable.ic_property_info)
}
