/*
 * Supplies the inflate step for VerificationCodeFragment's view binding: it inflates the
 * verification layout, optionally adds it to the parent, then binds the root.
 */
package com.obvavan.mobile.fragments.verificationCode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.mobile.databinding.FragmentVerificationCodeBinding
import com.obvavan.mobileapp.R

object VerificationCodeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerificationCodeBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVerificationCodeBinding {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs.
        // Adding the root to the parent is done by hand below, and a null parent with
        // attachToParent true throws at the !!.
        val root = inflater.inflate(R.layout.fragment_verification_code, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        return FragmentVerificationCodeBinding.bind(root)
    }
}
