package com.obvavan.inroomdining.providers.factory

/**
 * Factory interface for creating IRD-specific implementations of content management.
 */
interface IrdContentManagerFactory
