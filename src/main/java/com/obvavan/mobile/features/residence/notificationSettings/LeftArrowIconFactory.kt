/*
 * Builds, for a given Context, a left arrow PaintCodeIcon filled white.
 */
package com.obvavan.mobile.features.residence.notificationSettings

import android.content.Context
import androidx.core.content.ContextCompat
import com.obvavan.mobileapp.R
import com.obvavan.style.paintcode.PaintCodeIcon
import com.obvavan.style.paintcode.buttons.LeftArrowButton

class LeftArrowIconFactory : (Context) -> PaintCodeIcon {
    override fun invoke(context: Context): PaintCodeIcon {
        return LeftArrowButton(context).apply {
            // Resolved through the passed context's resources on every invoke, not cached.
            fillColor =
                ContextCompat.getColor(context, R.color.white)
        }
    }
}
