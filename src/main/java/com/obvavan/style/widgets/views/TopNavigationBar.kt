/*
 * Builds a top bar holding a back button, an optional chat button and a title, inflated and added
 * to fill this layout. Click listeners are wrapped so that a null listener is ignored. setTitle
 * either shows the title as given or, for a switcher, appends a down arrow. After the next layout
 * pass it shortens the text itself when the last line was ellipsized, so that the arrow stays
 * visible.
 */
package com.obvavan.style.widgets.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.mobileapp.R
import com.obvavan.style.databinding.ViewTopNavigationBarBinding
import com.obvavan.style.extensions.show

open class TopNavigationBar(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    companion object

    /**
     * Inflated without a parent and attached in init at match-parent size.
     */
    private val binding = ViewTopNavigationBarBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    init {
        addView(
            binding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )
    }

    fun setBackClickListener(listener: OnClickListener?) {
        // The listener receives the back button as the clicked view.
        binding.backButton.setOnClickListener { listener?.onClick(it) }
    }

    fun setChatClickListener(listener: OnClickListener?) {
        binding.topBarChatButton.show()
        // Makes the chat button visible as a side effect; the listener receives the whole bar
        // rather than the button.
        binding.topBarChatButton.setOnClickListener { listener?.onClick(this) }
    }

    /**
     * Shows the title as plain text, with no switcher arrow and no click handling.
     */
    fun setPlainTitle(title: String?) = setTitle(title)

    fun setTitle(title: String?, isSwitcher: Boolean? = false, onClickListener: OnClickListener? = null) {

        // A null or empty title leaves the current text, visibility and click listener untouched.
        if (!title.isNullOrEmpty()) {
            if (isSwitcher == true) {
                val titleWithDown = "$title ▼"
                binding.topBarTitle.setTextProcessed(titleWithDown)

                binding.topBarTitle.viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on first call, so the truncation check runs once per setTitle.
                        binding.topBarTitle.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                        //  check if string is fully visible or if truncated
                        binding.topBarTitle.layout?.let {
                            val lineCount = it.lineCount

                            if (lineCount > 0) {
                                val ellipsisCount =
                                    binding.topBarTitle.layout?.getEllipsisCount(lineCount - 1) ?: 0
                                if (ellipsisCount > 0) {
                                    try {
                                        // Drops the ellipsized characters plus five more to make
                                        // room for the "... ▼" suffix; for example, a length of 30
                                        // with 4 ellipsized keeps 21 characters.
                                        val ellipsisTitle = "${
                                            titleWithDown.substring(
                                                0,
                                                titleWithDown.length - ellipsisCount - 5
                                            )
                                        }... ▼"
                                        binding.topBarTitle.setTextProcessed(ellipsisTitle)
                                    } catch (ex: Exception) {
                                        // The substring range may be out of bounds; keep the current title
                                    }
                                }
                            }
                        }
                    }
                })
            } else {
                binding.topBarTitle.setTextProcessed(title)
            }

            binding.topBarTitle.setOnClickListener { onClickListener?.onClick(it) }
            binding.topBarTitle.show()
        }
    }
}
