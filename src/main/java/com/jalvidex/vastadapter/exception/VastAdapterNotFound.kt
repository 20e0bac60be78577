/*
 * Throwable that carries only a message; as a data class, two instances with equal messages
 * compare equal.
 */
package com.jalvidex.vastadapter.exception

data class VastAdapterNotFound(override val message: String?) : Throwable(message)
