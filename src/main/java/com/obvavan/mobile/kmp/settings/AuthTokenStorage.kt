/*
 * Declares read access to stored auth tokens and user identifiers, save methods for some of them,
 * and a clear that wipes the store.
 */
package com.obvavan.mobile.kmp.settings

/**
 * Interface for storing and retrieving authentication tokens and user data.
 */
interface AuthTokenStorage {

    val axpJwt: String

    val axpUserId: String

    /**
     * The only property with a setter here.
     */
    var brandId: String

    val accessToken: String

    val loyaltyId: String

    val tRetailJwt: String

    val userToken: String

    val yachtToken: String

    fun clear()

    fun saveToken(token: String)

    fun saveAxpJwt(jwt: String)

    fun saveUserToken(token: String)

    fun saveTRetailJwt(jwt: String)

    fun saveYachtToken(token: String)
}
