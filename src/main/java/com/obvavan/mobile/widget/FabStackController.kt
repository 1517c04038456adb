/*
 * Contract for a chat button that several pages share. The controller attaches to an activity, and
 * each page, identified by pageName, updates or removes its chat state for a property code. The
 * button margins can be set on their own.
 */
package com.obvavan.mobile.widget

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * The chat button that pages share; FabStackControllerImpl implements it.
 */
interface FabStackController {
    val activity: ViewBindingActivity<*>?
    fun attach(activity: ViewBindingActivity<*>)
    fun updateChatButton(propertyCode: String, chatAvailable: Boolean, pageName: String, activity: Activity)
    /**
     * The activity may be null here, unlike in the other page calls.
     */
    fun removePage(activity: FragmentActivity?, pageName: String)
    fun showChatForProperty(activity: FragmentActivity, propertyCode: String, pageName: String, chatAvailable: Boolean)
    fun updateForProperty(property: DomainProperty?, pageName: String, activity: FragmentActivity)
    fun setChatButtonMargins(marginEnd: Int?, bottomMargin: Int?)
}
