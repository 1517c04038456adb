/*
 * Forwards checked-state changes to setShowRoomNumber on the owner's view model, casting owner to
 * MobileKeyEnableFragment for caseIndex 0 and to MobileKeySettingFragment for any other value.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import android.widget.CompoundButton
import com.obvavan.core.presentation.base.BaseBindingFragment

internal class MobileKeyToggleListener(
    private val owner: BaseBindingFragment<*, *>, private val caseIndex: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // A caseIndex that does not match the owner's real type throws ClassCastException on the
        // first change.
        when(caseIndex){
            0 -> { run {
                    val _this_ = owner as MobileKeyEnableFragment
                    _this_.viewModel.setShowRoomNumber(checked)
                }
            }
            else -> { run {
                    val _this_ = owner as MobileKeySettingFragment
                    _this_.viewModel.setShowRoomNumber(checked)
                }
            }
        }
    }
}
