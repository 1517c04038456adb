/*
 * Pairs each title constant with the display string held in value.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

public enum class DomainUserTitleType(public val value: String) {
  Mr("Mr."), MRS("Mrs."), MS("Ms."), Dr("Dr."), Unknown("")
}
