package com.obvavan.mobile.features.home

import android.content.Intent
import android.view.View
import com.obvavan.mobileapp.R
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.home.presentation.HomeFragment
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.signIn.presentation.SignInActivity
import com.obvavan.mobile.fragments.informationDialog.InformationDialog2Fragment
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext

class HomeFragmentTest : AppTest() {
    @Test
    fun `the old home shows its cards, and a signed-out guest's book now asks to sign in on to the booking flow`() {
        GlobalContext.get().get<CacheRepository>().acceptEula()
        loadProperties()
        val activity = open(MainNavigationActivity::class.java, Intent(app, MainNavigationActivity::class.java))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        run()
        assertNotNull(find(activity, "Book now"))
        activity.findViewById<View>(R.id.makeBookingLayout)!!.performClick()
        run()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InformationDialog2Fragment>().single()
        assertEquals("Sign in to access", dialog.message)
        dialog.positiveClickListener!!.onPositiveButtonClick()
        val signIn = started()!!
        assertEquals(SignInActivity::class.java.name, signIn.component?.className)
        assertEquals("OpenNBF", signIn.getStringExtra("signInRedirectType"))
    }
}
