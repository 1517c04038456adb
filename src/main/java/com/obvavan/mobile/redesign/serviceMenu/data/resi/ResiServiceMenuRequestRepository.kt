/*
 * Declares a memberless interface naming the residential request repository type.
 */
package com.obvavan.mobile.redesign.serviceMenu.data.resi

interface ResiServiceMenuRequestRepository
