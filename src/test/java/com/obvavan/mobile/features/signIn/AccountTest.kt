package com.obvavan.mobile.features.signIn

import com.obvavan.mobileapp.AppTest
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.features.profile.home.ProfileHomeViewModel
import com.obvavan.mobile.features.profile.recyclerview.UiLogoutButtonItem
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The account's jobs through the view models that the app's Koin graph builds, against the backend stand-in. */
class AccountTest : AppTest() {
    private fun user() = GlobalContext.get().get<UserRepository>().getUser().blockingFirst()

    private fun signedIn() = user() != noUser

    @Test
    fun `the code that the backend mailed signs the user in`() {
        assertEquals("signed in", signIn())
        assertEquals(true, signedIn())
    }

    @Test
    fun `a wrong code gives the code's error and leaves the user signed out`() {
        assertEquals("error", signIn(code = "000000"))
        assertEquals(false, signedIn())
    }

    @Test
    fun `the signed-in profile shows the membership that the backend holds, and signing out from it clears the user`() {
        signIn()
        val viewModel = GlobalContext.get().get<ProfileHomeViewModel>()
        viewModel.load(user())
        val profile = await { viewModel.uiState.value }!!
        assertTrue(profile.hasMembership.hasMembership)
        assertTrue(profile.items.any { it is UiLogoutButtonItem })
        var done = false
        viewModel.signOut { done = true }
        await { done.takeIf { it } }
        assertEquals(false, signedIn())
    }
}
