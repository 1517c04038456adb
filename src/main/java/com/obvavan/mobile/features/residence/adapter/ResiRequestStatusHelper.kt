/*
 * Styles a single TextView as a request status tag: each listed RequestStatus gets a semantic
 * color, applied to both the text color and the tint, and a text from the resiItinerary group of
 * TextRepository. A null or unlisted status leaves the view hidden, either through toVisibility or
 * as INVISIBLE, depending on the caller's flag.
 */
package com.obvavan.mobile.features.residence.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.setColorTint
import com.obvavan.style.extensions.toVisibility

class ResiRequestStatusHelper(
    private val textRepository: TextRepository
) {
    /**
     * collapseWhenHidden chooses how a missing status hides the view: when true, visibility comes
     * from toVisibility(); otherwise the view becomes INVISIBLE and keeps its layout space, so
     * neighbouring views do not shift.
     */
    fun bindStatus(
        statusTextView: TextView,
        status: RequestStatus?,
        collapseWhenHidden: Boolean
    ) {
        var statusText: String? = null
        var tagColor: Int? = null

        val isStatusHasValue = when (status) {
            RequestStatus.confirmed -> {
                tagColor = ContextCompat.getColor(statusTextView.context, R.color.semantic_green)
                statusText = textRepository.getText("resiItinerary", "confirmed")
                true
            }

            RequestStatus.completed -> {
                tagColor = ContextCompat.getColor(statusTextView.context, R.color.semantic_green)
                statusText = textRepository.getText("resiItinerary", "completed")
                true
            }

            RequestStatus.cancelled -> {
                tagColor = ContextCompat.getColor(statusTextView.context, R.color.semantic_red)
                statusText = textRepository.getText("resiItinerary", "cancelled")
                true
            }

            RequestStatus.pending, RequestStatus.pendingResponse -> {
                tagColor = ContextCompat.getColor(statusTextView.context, R.color.semantic_orange)
                statusText = textRepository.getText("resiItinerary", "pending")
                true
            }

            // interested is handled here but not in ResiRequestItemViewHolder's own status
            // mapping.
            RequestStatus.interested -> {
                tagColor = ContextCompat.getColor(statusTextView.context, R.color.semantic_green)
                statusText = textRepository.getText("resiItinerary", "interested")
                true
            }

            else -> false
        }

        if (collapseWhenHidden) {
            statusTextView.visibility = isStatusHasValue.toVisibility()
        } else {
            statusTextView.isInvisible = !isStatusHasValue
        }
        // These values are set only when a status matched; for a null or unlisted status, the
        // previous color and text stay on the view while it is hidden.
        tagColor?.let { color ->
            statusTextView.setTextColor(color)
            statusTextView.setColorTint(color)
        }
        statusText?.let { text ->
            statusTextView.text = text
        }
    }
}
