/*
 * Stand-in for the Smooch chat SDK (not served by any registry): a saved card's summary, a type of
 * ConversationDelegate's signature. This stand-in takes no payments, so none is ever loaded.
 */
package io.smooch.core;

public class CardSummary {
}
