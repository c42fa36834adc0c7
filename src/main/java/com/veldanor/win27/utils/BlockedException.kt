/*
 * Declares an exception type carrying only a nullable message.
 */
package com.veldanor.win27.utils

/**
 * The message passes unchanged to Exception, and no cause is set.
 */
class BlockedException(message: String?) : Exception(message)
