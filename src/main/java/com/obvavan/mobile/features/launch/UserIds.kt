/*
 * Holds the orsId and goldenId pair built by GetUserIdUseCase; either may be empty.
 */
package com.obvavan.mobile.features.launch

class UserIds(val orsId: String, val goldenId: String) {
    companion object
}
