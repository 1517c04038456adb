/*
 * Declares an empty mapper class with no members.
 */
package com.obvavan.inroomdining.data

class CategoryItemToIrdCategoryMapper
