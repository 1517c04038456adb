/*
 * Stand-in for the Smooch chat SDK (not served by any registry): a status that its callbacks report.
 */
package io.smooch.core;

public enum LogoutResult {
    SUCCESS, ERROR
}
