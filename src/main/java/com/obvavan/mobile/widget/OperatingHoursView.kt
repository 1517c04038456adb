/*
 * Shows groups of operating hours as a vertical stack of inflated rows, rebuilt from scratch on
 * each setData call.
 */
package com.obvavan.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.obvavan.mobile.OperatingHoursViewBinding
import com.obvavan.mobileapp.R

class OperatingHoursView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setData(items: List<OperatingHourItems>?) {
        // Clearing first means each call replaces the rows, and a null list leaves the view empty.
        removeAllViews()
        items?.forEach { operatingHours ->
            operatingHours.items.forEachIndexed { itemIndex, it ->
                val binding = OperatingHoursViewBinding.inflate(LayoutInflater.from(context))
                binding.operatingHours = it
                val root = binding.root
                // The last entry of each group gets extra bottom spacing
                if (itemIndex == operatingHours.items.lastIndex) {
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Only the bottom margin is set, using the dimension converted to whole
                        // pixels.
                        setMargins(
                            0,
                            0,
                            0,
                            resources.getDimensionPixelSize(R.dimen.spacing_small)
                        )
                    }
                    root.layoutParams = layoutParams
                }
                addView(root)
            }
        }
    }
}
