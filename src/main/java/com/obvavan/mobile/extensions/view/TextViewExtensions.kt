package com.obvavan.mobile.extensions.view

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.core.context.GlobalContext

/**
 * Shows the text stored under node and textId in the text repository.
 */
fun TextView.setTextByKey(node: String, textId: String) {
    text = GlobalContext.get().get<TextRepository>().getText(node, textId)
}

/** Sets the text colour from a colour resource. */
fun TextView.setTextColorResource(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
