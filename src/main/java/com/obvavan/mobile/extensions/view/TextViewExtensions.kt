package com.obvavan.mobile.extensions.view

import android.widget.TextView
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.core.context.GlobalContext

/**
 * Shows the text stored under node and textId in the text repository.
 */
fun TextView.setTextByKey(node: String, textId: String) {
    text = GlobalContext.get().get<TextRepository>().getText(node, textId)
}
