/*
 * Enables the folio request submit button only while the watched compound button is checked,
 * casting the fragment's binding to FragmentFolioRequestBinding on each change.
 */
package com.obvavan.mobile.features.folioRequest

import android.widget.CompoundButton
import com.obvavan.mobile.databinding.FragmentFolioRequestBinding

class SubmitEnabledListener(private val fragment: FolioRequestFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        (fragment.binding as FragmentFolioRequestBinding).folioRequestSubmitButton.isEnabled = isChecked
    }
}
