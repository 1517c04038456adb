/*
 * Placeholder the core adapter returns when no factory fits.
 */
package com.obvavan.core.presentation.corerecyclerview

import android.view.View

class EmptyViewHolder(itemView: View): CoreViewHolder(itemView)
