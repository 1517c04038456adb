/*
 * Holds the progress top bar's state. Data-class equality decides when FSTopBarWithProgress
 * rebuilds its remembered progress lambda.
 */
package com.obvavan.mobile.widget.compose

import androidx.annotation.DrawableRes
import com.obvavan.mobileapp.R

data class FSTopBarWithProgressModel(
    val title: String,
    val progress: Float,
    val showProgress: Boolean,
    @DrawableRes
    val navigationIcon: Int = R.drawable.ic_close_black,
    val topBarStyle: FsTopBarWithProgressStyle,
)
