/*
 * Names the mailing subscriptions, each keyed by a stored label string. It can look a type up by
 * that label and fetch localized display text from a TextRepository.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

public enum class MailingType(public val value: String) {
  Offers("Four Seasons Offers and Promotions"),
  Magazine("Four Seasons Magazine Email"),
  Residence("Four Seasons Residence Club and Private Residence"),
  Survey("Survey Emails");

  public companion object {
    /**
     * Matches the label exactly, with no fallback: null or an unknown label returns null.
     */
    public fun from(findValue: String?): MailingType? = values().firstOrNull { it.value == findValue }

    /**
     * Leaves Magazine out, so callers building choices see only Offers, Residence and Survey.
     */
    public fun getValidTypes(): List<MailingType> = values().filterNot { it == MailingType.Magazine }
  }

  /**
   * Each listed type reads its text from the profile section. Magazine falls to the else branch
   * and gets an empty string.
   */
  public fun getDisplayName(textRepository: TextRepository): String {
    return when(this) {
      Offers -> {
        textRepository.getText(
          "profile",
          "offersPromotions"
        )
      }
      Survey -> {
        textRepository.getText(
          "profile",
          "marketSurveys"
        )
      }
      Residence -> {
        textRepository.getText(
          "profile",
          "privateResidences"
        )
      }
      else -> {
        ""
      }
    }
  }
}
