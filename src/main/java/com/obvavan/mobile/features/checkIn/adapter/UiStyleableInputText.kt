/*
 * Describes one styled text-input row for a recycler list: hint, current error text, module style,
 * a required flag, and layout values for padding, top margin, text alignment and background. The
 * full constructor takes every value, and the four-argument one starts with an empty error and
 * fills the layout values with resource ids. Equality and hashing cover every field. So two items
 * with the same id but different error text compare unequal, which is what copy relies on when it
 * swaps the error.
 */
package com.obvavan.mobile.features.checkIn.adapter

import android.view.View
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R

/**
 * The same itemId goes to the base list item and also backs the id property; the Int layout fields
 * keep whatever the caller passes.
 */
class UiStyleableInputText(
    val itemId: String,
    val hint: String,
    var error: String,
    val style: FsModuleStyle,
    val required: Boolean,
    val padding: Int,
    val paddingStart: Int,
    val paddingTop: Int,
    val paddingEnd: Int,
    val paddingBottom: Int,
    val marginTop: Int,
    val textAlignment: Int,
    val backgroundColor: Int,
) : StringIdRecyclerItem(itemId, RecyclerViewType.StyleableInputText) {

    /**
     * The side paddings and top margin here are R.dimen ids and the background is a color resource
     * id, so they are resource references to resolve, not pixel or ARGB values.
     */
    constructor(id: String, hint: String, style: FsModuleStyle, required: Boolean) : this(
        id, hint, "", style, required,
        padding = -1,
        paddingStart = R.dimen.spacing_default,
        paddingTop = R.dimen.spacing_large,
        paddingEnd = R.dimen.spacing_default,
        paddingBottom = R.dimen.spacing_large,
        marginTop = R.dimen.spacing_xlarge,
        textAlignment = View.TEXT_ALIGNMENT_TEXT_START,
        backgroundColor = android.R.color.transparent
    )

    override val id: String
        get() = itemId

    /** This input with another error, a new item, so a list holding it differs from the old one. */
    fun copy(error: String = this.error) = UiStyleableInputText(
        itemId, hint, error, style, required, padding, paddingStart, paddingTop, paddingEnd, paddingBottom,
        marginTop, textAlignment, backgroundColor,
    )

    /**
     * Compares id first, then every other field including the mutable error, the same fields
     * hashCode mixes, so equal items always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiStyleableInputText) return false

        if (id != other.id) return false
        if (hint != other.hint) return false
        if (error != other.error) return false
        if (style != other.style) return false
        if (required != other.required) return false
        if (padding != other.padding) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingBottom != other.paddingBottom) return false
        if (marginTop != other.marginTop) return false
        if (textAlignment != other.textAlignment) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Folds each field in with the multiply-by-31 step; Int fields are added raw, so a padding of
     * -1 subtracts one at that step, and any overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + padding
        result = 31 * result + paddingStart
        result = 31 * result + paddingTop
        result = 31 * result + paddingEnd
        result = 31 * result + paddingBottom
        result = 31 * result + marginTop
        result = 31 * result + textAlignment
        result = 31 * result + backgroundColor
        return result
    }

    /**
     * Prints every field, hint and error included.
     */
    override fun toString(): String {
        return "UiStyleableInputText(" +
                "id=$id, " +
                "hint=$hint, " +
                "error=$error, " +
                "style=$style, " +
                "required=$required, " +
                "padding=$padding, " +
                "paddingStart=$paddingStart, " +
                "paddingTop=$paddingTop, " +
                "paddingEnd=$paddingEnd, " +
                "paddingBottom=$paddingBottom, " +
                "marginTop=$marginTop, " +
                "textAlignment=$textAlignment, " +
                "backgroundColor=$backgroundColor" +
                ")"
    }
}
