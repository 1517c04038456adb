package com.obvavan.mobile.datamodule.data.userData.mapper

import com.obvavan.mobile.datamodule.data.db.enums.MembershipType
import com.obvavan.mobile.datamodule.data.db.model.Address
import com.obvavan.mobile.datamodule.data.db.model.Membership
import com.obvavan.mobile.datamodule.data.db.model.PhoneNumber
import com.obvavan.mobile.datamodule.data.db.model.User
import com.obvavan.mobile.datamodule.data.db.model.UserDigitalLogin
import com.obvavan.mobile.datamodule.data.db.model.UserEmail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UserToDomainUserMapperTest {

    private val mapper = UserToDomainUserMapper()
    private lateinit var savedLocale: Locale

    @Before
    fun setUp() {
        savedLocale = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
    }

    @After
    fun tearDown() = Locale.setDefault(savedLocale)

    @Test
    fun `names are capitalised word by word and ordered by locale`() {
        val user = User(mFirstName = "mcDONALD ann", mLastName = "lee")
        assertEquals("McDONALD Ann", mapper.mapUserToDomainUser(user).firstName)
        assertEquals("McDONALD Ann Lee", mapper.mapUserToDomainUser(user).fullName)
        Locale.setDefault(Locale.CHINESE)
        assertEquals("Lee McDONALD Ann", mapper.mapUserToDomainUser(user).fullName)
    }

    @Test
    fun `the first address gives the location and a multi line full address`() {
        val user = User(addresses = listOf(
            Address(mStreet1 = "1 Main St", mCity = "Paris", mZip = "75001", mCountryCode = "FR"),
            Address(mCity = "Rome")
        ))
        val domain = mapper.mapUserToDomainUser(user)
        assertEquals("Paris", domain.city)
        assertEquals("FR", domain.countryCode)
        assertEquals("1 Main St\nParis\nFrance\n75001", domain.fullAddress)
        assertEquals("", mapper.mapUserToDomainUser(User()).fullAddress)
    }

    @Test
    fun `memberships decide the guest flags and the elite contact`() {
        assertEquals("None", mapper.mapUserToDomainUser(User()).memberships)
        val user = User(membershipList = listOf(
            Membership(mMembershipType = MembershipType.RC),
            Membership(mMembershipType = MembershipType.ELITE, mMembershipCardNumberForOrs = "E1", mEliteContactPhone = "+1")
        ))
        val domain = mapper.mapUserToDomainUser(user)
        assertEquals("RC, 111", domain.memberships)
        assertTrue(domain.isRCGuest)
        assertTrue(domain.isResidentialGuest)
        assertFalse(domain.isPRGuest)
        assertTrue(domain.isEliteGuest)
        assertEquals("E1", domain.eliteId)
        assertEquals("+1", domain.elitePhone)
    }

    @Test
    fun `primary entries come first, then the ones used to sign in`() {
        val user = User(
            phoneNumbers = listOf(
                PhoneNumber(mId = "a", mNumber = "111"),
                PhoneNumber(mId = "b", mNumber = "222"),
                PhoneNumber(mId = "c", mNumber = "333", mIsDefault = true)
            ),
            mEmailList = listOf(UserEmail(id = "x", email = "x@a.com"), UserEmail(id = "y", email = "y@a.com")),
            loginList = listOf(UserDigitalLogin(userName = "222"), UserDigitalLogin(userName = "y@a.com"))
        )
        val domain = mapper.mapUserToDomainUser(user)
        assertEquals(listOf("c", "b", "a"), domain.phoneNumbers.map { it.id })
        assertEquals("111", domain.phone)
        assertEquals(listOf("y", "x"), domain.emailList.map { it.id })
    }
}
