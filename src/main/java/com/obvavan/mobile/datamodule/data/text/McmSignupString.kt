/*
 * Supplies the sign-up texts from the TextRepository, using the constructor's node plus one fixed
 * key per method, and falls back to each method's defaultValue when the stored text is empty.
 * pleaseAddYachtReservation also takes a confirmation number. It builds a placeholder map from
 * that number and passes the chosen template, stored or default, to replacePlaceholders before
 * returning it. The other methods return the chosen text unchanged.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

public class McmSignupString(private val repository: TextRepository,
    private val node: String) {
  public fun hotelType(defaultValue: String = "Hotels & Resorts"): String {
    val key = "hotelType"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public
      fun pleaseAddYachtReservation(confirmationNumber: String,
      defaultValue: String =
      "I would like to add Yacht I reservation {confirmationNumber} to my profile."): String {
    // The map key "confirmationNumber" matches the braced {confirmationNumber} token in the
    // default template. A stored template should use the same token name.
    val placeholders = mapOfPair("confirmationNumber", confirmationNumber)
    val key = "pleaseAddYachtReservation"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    // The placeholder step runs on whichever text was chosen, so stored text and the default are
    // treated alike. An empty stored string falls back to the default template first.
    return replacePlaceholders(text ?: defaultValue, placeholders)
  }


  public
      fun selectReservationTypeDescription(defaultValue: String =
      "What kind of reservation do you have?"): String {
    val key = "selectReservationTypeDescription"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun selectReservationTypeTitle(defaultValue: String = "Select reservation type"): String {
    val key = "selectReservationTypeTitle"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun title(defaultValue: String = "Sign Up"): String {
    val key = "title"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public
      fun upcomingReservation(defaultValue: String = "Do you have an upcoming reservation?"): String {
    val key = "upcomingReservation"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }


  public fun yachtType(defaultValue: String = "Yacht"): String {
    val key = "yachtType"
    var text: String? = this.repository.getText(this.node, key)
    if (text!!.length <= 0) {
      text = null
    }

    return (text ?: defaultValue)
  }

}
