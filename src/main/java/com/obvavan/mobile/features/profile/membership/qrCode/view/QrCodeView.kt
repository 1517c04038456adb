/*
 * A frame layout whose Koin dependency lookups go through the app-wide global Koin context.
 */
package com.obvavan.mobile.features.profile.membership.qrCode.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class QrCodeView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0), KoinComponent {

    /**
     * Each call to getKoin returns whatever is registered in GlobalContext, which must be started
     * before this view resolves anything.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
