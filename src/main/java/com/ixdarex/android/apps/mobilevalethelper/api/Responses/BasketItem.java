/*
 * Empty package-private class with no fields or behaviour.
 */
package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

class BasketItem {
}
