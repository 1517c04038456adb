package com.miviza.okdrksdk.enums

/**
 * The error a failed [ResultReturn] carries. No code of the tree builds or reads one, so it holds
 * no members.
 */
class ErrorResults
