/*
 * Declares signing a domain user into a messenger, with the outcome reported as an RxJava
 * Completable.
 */
package com.obvavan.mobile.datamodule.domain.activityManager

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import io.reactivex.Completable

interface MessengerService {
  fun signInToMessenger(user: DomainUser) : Completable
}
