package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobileapp.R

/**
 * Spaces the brand care rows apart by the small dimension on every side.
 */
class BrandCareItemOffsetDecoration(context: FragmentActivity) : RecyclerView.ItemDecoration() {
    private val spacingPixels: Int = context.resources.getDimensionPixelSize(R.dimen.small)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacingPixels, spacingPixels, spacingPixels, spacingPixels)
    }
}
