/*
 * Declares an interface with no members, implemented by DefaultActivityDetailsHtmlParser.
 */
package com.obvavan.mobile.redesign.activityDetails.domain

interface ActivityDetailsHtmlParser
