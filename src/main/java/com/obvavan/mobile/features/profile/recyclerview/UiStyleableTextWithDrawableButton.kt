/*
 * Configures a text row with a drawable button, where each instance picks the text style, padding,
 * background colour and whether the button is available, with an optional ClickAction.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

data class UiStyleableTextWithDrawableButton(
    override val id: String,
    val text: String,
    val buttonText: String,
    @DrawableRes
    val buttonDrawable: Int = R.drawable.ic_plus,
    @StyleRes
    val textStyle: Int = R.style.fs2_c3_text_view,
    @DimenRes
    val padding: Int = -1,
    @DimenRes
    val paddingStart: Int = R.dimen.spacing_default,
    val paddingTop: Int = 0,
    @DimenRes
    val paddingEnd: Int = R.dimen.spacing_default,
    val paddingBottom: Int = 0,
    @ColorRes
    val backgroundColor: Int = android.R.color.transparent,
    val buttonAvailable: Boolean,
    val clickAction: ClickAction?
) : StringIdRecyclerItem(id, RecyclerViewType.StyleableTextWithDrawableButton)
