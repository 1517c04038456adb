/*
 * Maps an arrival icon color type to a color int that is ready to draw.
 */
package com.obvavan.mobile.features.requestExperiences.extensions

import android.content.Context
import androidx.core.content.ContextCompat
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobileapp.R

fun SAIconColorType.resolveIconColor(context: Context) =
    when (SAIconColorType.getColor(iconColor)) {
        SAIconColorType.GREEN -> R.color.semantic_dark_green
        SAIconColorType.YELLOW -> R.color.semantic_light_orange
        else -> R.color.semantic_light_red
    }.let { ContextCompat.getColor(context, it) }
