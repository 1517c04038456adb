/*
 * Supplies the display strings for the scavenger hunt screens by looking each one up in a
 * TextRepository under the node given at construction and a fixed key per accessor. Every accessor
 * follows the same path: one getText call with that node and its own key, then a fallback to the
 * caller's defaultValue when the result is null or empty. The class holds no state beyond the
 * repository and node, so calls can come in any order, and each call goes to the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Type-safe wrapper for McmScavengerhuntString text keys.
 * Each accessor returns the repository text for its key, or the given default when that text is empty.
 */
class McmScavengerhuntString(
    private val repository: TextRepository,
    private val node: String
) {
    fun chatWithConcierge(
        defaultValue: String = "Chat With Concierge"
    ): String {
        val value = repository.getText(node, "chatWithConcierge")
        // A null result skips ifEmpty through the safe call and reaches the elvis fallback, while
        // an empty string is replaced by ifEmpty; so null gives "Chat With Concierge", "" gives
        // the same, and any other text, even one made only of spaces, is returned unchanged.
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    /**
     * The default holds \n escapes, so it renders as line breaks; repository text is returned
     * exactly as stored, with no trimming applied.
     */
    fun congratsMessage(
        defaultValue: String = "You completed the scavenger hunt! \n\nChat with the concierge to claim \nyour winning. "
    ): String {
        val value = repository.getText(node, "congratsMessage")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun congratsTitle(
        defaultValue: String = "Congratulations!"
    ): String {
        val value = repository.getText(node, "congratsTitle")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun foundCorrectTag(
        defaultValue: String = "Congratulations, you found it!"
    ): String {
        val value = repository.getText(node, "foundCorrectTag")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun foundWrongTag(
        defaultValue: String = "You found the wrong hidden tree. Keep looking!"
    ): String {
        val value = repository.getText(node, "foundWrongTag")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun needHelpCTA(
        defaultValue: String = "Need help? Chat with us"
    ): String {
        val value = repository.getText(node, "needHelpCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun nextCTA(
        defaultValue: String = "Next"
    ): String {
        val value = repository.getText(node, "nextCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun replayCTA(
        defaultValue: String = "Replay"
    ): String {
        val value = repository.getText(node, "replayCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun replayConfirmMessage(
        defaultValue: String = "Are you sure you want to play again? This will reset your previous game progress."
    ): String {
        // The key string, not the method name, decides what is read: renaming the method keeps the
        // same lookup, but editing the literal changes which repository entry is used.
        val value = repository.getText(node, "replayConfirmMessage")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun retakeCTA(
        defaultValue: String = "retake"
    ): String {
        val value = repository.getText(node, "retakeCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun scanCTA(
        defaultValue: String = "Scan"
    ): String {
        val value = repository.getText(node, "scanCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun shareCTA(
        defaultValue: String = "Share"
    ): String {
        val value = repository.getText(node, "shareCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun startCTA(
        defaultValue: String = "Start"
    ): String {
        val value = repository.getText(node, "startCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun submitCTA(
        defaultValue: String = "Submit"
    ): String {
        val value = repository.getText(node, "submitCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun takePhotoCTA(
        defaultValue: String = "Take a Photo"
    ): String {
        val value = repository.getText(node, "takePhotoCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun yourPhoto(
        defaultValue: String = "Your Photo"
    ): String {
        // Passing a custom defaultValue changes only the fallback, never the repository key that
        // is queried.
        val value = repository.getText(node, "yourPhoto")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }
}
