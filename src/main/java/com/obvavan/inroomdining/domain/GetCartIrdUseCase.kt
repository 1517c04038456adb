/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package com.obvavan.inroomdining.domain

class GetCartIrdUseCase()
