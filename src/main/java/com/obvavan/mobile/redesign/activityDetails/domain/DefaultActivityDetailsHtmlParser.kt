/*
 * Provides the ActivityDetailsHtmlParser implementation; neither the class nor the interface
 * declares any members.
 */
package com.obvavan.mobile.redesign.activityDetails.domain

class DefaultActivityDetailsHtmlParser : ActivityDetailsHtmlParser
