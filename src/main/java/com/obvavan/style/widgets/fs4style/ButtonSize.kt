package com.obvavan.style.widgets.fs4style

/**
 * The heights of FS4PrimaryCtaButton, keyed by the value of its size attribute. Large, 0, is also
 * what an absent attribute gives.
 */
enum class ButtonSize(val value: Int) {
    Large(0),
    Medium(1)
}
