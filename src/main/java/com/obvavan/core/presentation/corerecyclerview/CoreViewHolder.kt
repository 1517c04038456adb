/*
 * Base view holder that resolves Koin from the global context, so Koin must be started before any
 * holder injects.
 */
package com.obvavan.core.presentation.corerecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

abstract class CoreViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView), KoinComponent {
    override fun getKoin(): Koin = GlobalContext.get()
}
