/*
 * An array adapter whose drop-down list shows its first row in gray and every other row in black.
 */
package com.obvavan.mobile.modules.propertyContent.dropdownField

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

class FirstItemGrayDropdownFieldArrayAdapter(
    context: Context, resource: Int, objects: List<String>
) : ArrayAdapter<String>(context, resource, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // Rows are recycled, so both branches set a color; otherwise a reused first row would stay
        // gray at another position. Row views that are not TextViews keep their own color.
        if (view is TextView) {
            if (position == 0) {
                view.setTextColor(ContextCompat.getColor(parent.context, com.obvavan.mobileapp.R.color.gray))
            } else {
                view.setTextColor(ContextCompat.getColor(parent.context, com.obvavan.mobileapp.R.color.black))
            }
        }
        return view
    }
}
