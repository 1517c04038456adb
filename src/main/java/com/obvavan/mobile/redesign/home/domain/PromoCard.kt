/*
 * Holds one promotional card's content as immutable values: header, title, background, two buttons
 * that each have text, action and content strings, plus an order and an enabled flag.
 */
package com.obvavan.mobile.redesign.home.domain

public class PromoCard(
    public val id: Int,
    public val order: Int,
    public val header: String,
    public val title: String,
    public val background: String,
    public val primaryButtonText: String,
    public val primaryButtonAction: String,
    public val primaryButtonContent: String,
    public val secondaryButtonText: String,
    public val secondaryButtonAction: String,
    public val secondaryButtonContent: String,
    public val enabled: Boolean,
)
