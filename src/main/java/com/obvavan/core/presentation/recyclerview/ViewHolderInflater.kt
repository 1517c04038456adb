/*
 * Empty abstract base for the objects that create view holders.
 */
package com.obvavan.core.presentation.recyclerview

abstract class ViewHolderInflater
