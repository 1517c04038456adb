/*
 * Supplies the display strings for a check-in contest screen by reading each one from a
 * TextRepository under a single fixed node, with a built-in default as fallback. The caller
 * chooses the node when it builds the object, and every accessor then asks the repository for its
 * own key under that node. A result of length zero counts as missing, so the default or a
 * caller-supplied override is returned instead. Nothing is cached, so each call goes back to the
 * repository.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is stored unchanged and passed as the first argument to every lookup, so all strings
 * here share one namespace.
 */
public class McmCheckincontestString(private val repository: TextRepository,
                                     private val node: String) {
    fun cancel(defaultValue: String = "No Thanks"): String { val text = repository.getText(node, "cancel"); return if(text.length > 0) text else  defaultValue }
    /**
     * Backticks are needed because continue is a Kotlin keyword, and callers must write it the
     * same way.
     */
    fun `continue`(defaultValue: String = "Continue"): String { val text = repository.getText(node, "continue"); return if(text.length > 0) text else  defaultValue }
    fun enter(defaultValue: String = "Enter Now"): String { val text = repository.getText(node, "enter"); return if(text.length > 0) text else  defaultValue }
    fun errorMessage(defaultValue: String = "There was a problem with your entry. Please check your connection and try again."): String { val text = repository.getText(node, "errorMessage"); return if(text.length > 0) text else  defaultValue }
    fun exit(defaultValue: String = "Are you sure you want to exit the contest?"): String { val text = repository.getText(node, "exit"); return if(text.length > 0) text else  defaultValue }
    fun postHeading(defaultValue: String = "Your entry has been received"): String { val text = repository.getText(node, "postHeading"); return if(text.length > 0) text else  defaultValue }
    fun postSubheading(defaultValue: String = "Good luck!"): String { val text = repository.getText(node, "postSubheading"); return if(text.length > 0) text else  defaultValue }
    /**
     * For example, if the repository returns an empty string for preHeading, the three-line
     * default is returned as is, with its embedded newline breaks.
     */
    fun preHeading(defaultValue: String = "Enter for a chance\nto win a USD 2,000\nExample Hotels gift card"): String { val text = repository.getText(node, "preHeading"); return if(text.length > 0) text else  defaultValue }
    fun preSubheading(defaultValue: String = "Start dreaming of your next getaway"): String { val text = repository.getText(node, "preSubheading"); return if(text.length > 0) text else  defaultValue }
    fun terms(defaultValue: String = "No purchase necessary. US/Canada/GB. 18+. Prize is a USD 2000 Gift Card. Ends Dec 31, 2016. "): String { val text = repository.getText(node, "terms"); return if(text.length > 0) text else  defaultValue }
    fun termsButton(defaultValue: String = "Terms and Conditions"): String { val text = repository.getText(node, "termsButton"); return if(text.length > 0) text else  defaultValue }
    fun title(defaultValue: String = "Check-in Contest"): String { val text = repository.getText(node, "title"); return if(text.length > 0) text else  defaultValue }

}
