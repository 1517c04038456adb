/*
 * Base class that keeps one CookieService for subclasses to reach.
 */
package kr.co.fenvalix.doorlock.service

abstract class CookieServiceHolder(cookieService: CookieService) {
    val cookieService = cookieService
}
