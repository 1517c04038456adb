/*
 * Renders one UiStyleableText row into a single TextView. create inflates item_styleable_text and
 * wraps its binding. bind then copies the item's text appearance, background, text, padding,
 * alignment, end drawable, width mode and click action onto that view. A recycled holder is
 * rebound with different items, so most of these properties are written again on every bind. Items
 * of any other type are ignored.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemStyleableTextBinding
import com.obvavan.mobileapp.R

class StyleableTextViewHolder(private val binding: ItemStyleableTextBinding) :
    CoreViewHolderWithListener(binding.root) {
    companion object {
        /**
         * Inflates with attachToRoot false because the RecyclerView attaches the row itself. The
         * inflated root is handed to bind so the binding can locate styleableText.
         */
        fun create(parent: ViewGroup): StyleableTextViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return StyleableTextViewHolder(
                ItemStyleableTextBinding.bind(
                    inflater.inflate(
                        R.layout.item_styleable_text,
                        parent,
                        false
                    )
                )
            )
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiStyleableText) {
            with(binding.styleableText) {
                setTextAppearance(item.style)
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        item.backgroundDrawable
                    )
                )

                // HTML is parsed into styled spans, and the compact flags separate block elements
                // such as div with a single line break instead of blank lines. Plain text goes
                // through setTextProcessed only when shrinkPropertyName is set.
                if (item.isHtml) {
                    text = Html.fromHtml(
                        item.text,
                        Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    )
                } else {
                    if (item.shrinkPropertyName) {
                        setTextProcessed(item.text)
                    } else {
                        text = item.text
                    }
                }

                // All four side paddings are converted up front, even when the uniform branch
                // below ignores them. Example: padding = -1 applies the four side values, while
                // padding = 0 applies the converted 0 to every side and drops the side values.
                val res = itemView.resources
                val paddingStart = toPixelSize(res, item.paddingStart)
                val paddingTop = toPixelSize(res, item.paddingTop)
                val paddingEnd = toPixelSize(res, item.paddingEnd)
                val paddingBottom = toPixelSize(res, item.paddingBottom)

                // A non-negative uniform padding overrides the individual sides
                if (item.padding < 0) {
                    setPadding(
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        paddingBottom,
                    )
                } else {
                    val padding = toPixelSize(res, item.padding)
                    setPadding(
                        padding,
                        padding,
                        padding,
                        padding,
                    )
                }
                this.textAlignment = item.textAlignment

                val endDrawableTint = item.drawableTint
                val endDrawable = item.drawableEnd

                // A drawableEnd of 0 means no resource, so the end slot is cleared. The start, top
                // and bottom slots are always cleared, so a recycled row never keeps an earlier
                // icon there.
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (endDrawable == 0) null else ContextCompat.getDrawable(
                        itemView.context,
                        endDrawable
                    ),
                    null
                )

                // Tints every compound drawable, but after the call above only the end slot can be
                // non-null. The null-safe call skips the empty slots.
                if (endDrawableTint != 0) {
                    compoundDrawables.forEach {
                        it?.setTint(
                            ContextCompat.getColor(
                                itemView.context,
                                endDrawableTint
                            )
                        )
                    }
                }
                // Reassigning layoutParams, rather than only changing its width, makes the view
                // request a new layout with the changed width.
                if (item.shouldWrapContent) {
                    val params = layoutParams
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = params
                }
                // Clicks are enabled only when there is both an action and a listener. The
                // ClickedRecyclerItem carries the action together with the item, so the listener
                // can tell which row was tapped.
                if (item.clickAction != null && listener != null) {
                    this.isClickable = true
                    setOnClickListener {
                        listener.onItemAction(ClickedRecyclerItem(item.clickAction, item))
                    }
                } else {
                    this.isClickable = false
                }
            }
        }
    }
}
