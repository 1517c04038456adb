package com.obvavan.core.presentation

/**
 * With one constant, a when over this type needs one branch.
 */
enum class SignInRedirectType {
    OpenNBF;

    companion object {
        /** The type named by [name] (as SignInActivity puts it in the intent), or null. */
        fun from(name: String): SignInRedirectType? = entries.firstOrNull { it.name == name }
    }
}
