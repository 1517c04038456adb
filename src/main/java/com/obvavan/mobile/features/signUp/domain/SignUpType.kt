/*
 * Names three sign-up modes: create, activate from reservation, create-and-merge.
 */
package com.obvavan.mobile.features.signUp.domain

enum class SignUpType {
    CREATE,
    ACTIVE_FROM_RESERVATION,
    CREATE_REQUEST_MERGE
}
