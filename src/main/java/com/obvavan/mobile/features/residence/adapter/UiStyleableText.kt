/*
 * Recycler item that describes one styled text row with the StyleableText view type. It holds the
 * text, a style resource, paddings, alignment, background and side drawables, HTML and layout
 * flags, and an optional click action. Only id, text and style must be passed; the rest have
 * defaults. equals and hashCode cover all seventeen properties in one shared order, so a change to
 * any layout setting makes two rows unequal.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiStyleableText(
    override val id: String,
    val text: String,
    val style: Int,
    val padding: Int = -1,
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0,
    val textAlignment: Int = 0,
    val backgroundDrawable: Int = android.R.color.transparent,
    val drawableEnd: Int = 0,
    val drawableTint: Int = 0,
    val isHtml: Boolean = false,
    val shrinkPropertyName: Boolean = false,
    val shouldWrapContent: Boolean = false,
    val clickAction: ClickAction? = null
) : StringIdRecyclerItem(id, RecyclerViewType.StyleableText) {

    /**
     * drawableStart is not a constructor parameter, so it is 0 on every instance. It never makes
     * two instances unequal, and it adds the same amount to every hash.
     */
    val drawableStart = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiStyleableText) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (padding != other.padding) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingBottom != other.paddingBottom) return false
        if (textAlignment != other.textAlignment) return false
        if (backgroundDrawable != other.backgroundDrawable) return false
        if (drawableStart != other.drawableStart) return false
        if (drawableEnd != other.drawableEnd) return false
        if (drawableTint != other.drawableTint) return false
        if (isHtml != other.isHtml) return false
        if (shrinkPropertyName != other.shrinkPropertyName) return false
        if (shouldWrapContent != other.shouldWrapContent) return false
        // Using == on the nullable action treats two nulls as equal, and a null against a non-null
        // as unequal.
        if (clickAction != other.clickAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        result = 31 * result + textAlignment.hashCode()
        result = 31 * result + backgroundDrawable.hashCode()
        result = 31 * result + drawableStart.hashCode()
        result = 31 * result + drawableEnd.hashCode()
        result = 31 * result + drawableTint.hashCode()
        result = 31 * result + isHtml.hashCode()
        result = 31 * result + shrinkPropertyName.hashCode()
        result = 31 * result + shouldWrapContent.hashCode()
        // Calling hashCode on the nullable action goes through Kotlin's Any?.hashCode extension,
        // which returns 0 for null instead of throwing.
        result = 31 * result + clickAction.hashCode()
        return result
    }

    override fun toString(): String {
        // The output names every property that equals compares, including the fixed drawableStart.
        return "UiStyleableText(id=$id, text=$text, style=$style, " +
                "padding=$padding, paddingStart=$paddingStart, " +
                "paddingTop=$paddingTop, paddingEnd=$paddingEnd, paddingBottom=$paddingBottom, " +
                "textAlignment=$textAlignment, backgroundDrawable=$backgroundDrawable, " +
                "drawableStart=$drawableStart, drawableEnd=$drawableEnd, " +
                "drawableTint=$drawableTint, isHtml=$isHtml," +
                " shrinkPropertyName=$shrinkPropertyName, " +
                "shouldWrapContent=$shouldWrapContent, clickAction=$clickAction)"
    }
}
