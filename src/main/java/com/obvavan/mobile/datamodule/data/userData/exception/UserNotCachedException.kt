/*
 * Exception whose fixed message says no user is cached in UserDAO.
 */
package com.obvavan.mobile.datamodule.data.userData.exception

class UserNotCachedException : Exception("User not cached in UserDAO")
