/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package kr.co.fenvalix.sdk;

public interface SdkCallback {
}
