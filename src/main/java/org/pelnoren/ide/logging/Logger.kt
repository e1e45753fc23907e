package org.pelnoren.ide.logging

import org.pelnoren.ide.ui.viewmodel.OutputViewModel

/**
 * A logger interface for logging messages.
 * This interface provides methods for logging different levels of messages, such as debug, error, failure, info, warning, and other.
 */
interface Logger {
    /**
     * Logs a debug message.
     *
     * @param message The debug message to log.
     */
    fun debug(message: String)

    /**
     * Logs an error message.
     *
     * @param message The error message to log.
     */
    fun error(message: String)

    /**
     * Logs a failure message.
     *
     * @param message The failure message to log.
     */
    fun failure(message: String)

    /**
     * Logs an informational message.
     *
     * @param message The informational message to log.
     */
    fun info(message: String)

    /**
     * Logs a message of another type.
     *
     * @param message The message to log.
     */
    fun other(message: String)

    /**
     * Logs a warning message.
     *
     * @param message The warning message to log.
     */
    fun warning(message: String)

    /**
     * Logs a verbose message.
     *
     * @param message The verbose message to log.
     */
    fun verbose(message: String)

    /**
     * Clears all logs.
     */
    fun clear()

    /**
     * Shorthand for [debug].
     *
     * @param message The debug message to log.
     */
    fun d(message: String) = debug(message)

    /**
     * Shorthand for [error].
     *
     * @param message The error message to log.
     */
    fun e(message: String) = error(message)

    /**
     * Shorthand for [failure].
     *
     * @param message The failure message to log.
     */
    fun f(message: String) = failure(message)

    /**
     * Shorthand for [info].
     *
     * @param message The informational message to log.
     */
    fun i(message: String) = info(message)

    /**
     * Shorthand for [other].
     *
     * @param message The message to log.
     */
    fun o(message: String) = other(message)

    /**
     * Shorthand for [warning].
     *
     * @param message The warning message to log.
     */
    fun w(message: String) = warning(message)

    /**
     * Shorthand for [verbose].
     *
     * @param message The verbose message to log.
     */
    fun v(message: String) = verbose(message)

    /**
     * EMPTY holds no state and wrap keeps only the view model it is given, so EMPTY can be shared
     * freely and several wrappers may target one view model.
     */
    companion object {
        /**
         * Provides a Logger instance that does nothing.
         * This can be used as a no-op logger or a null object.
         */
        val EMPTY = object : Logger {
            // Every call is discarded, including clear, so code handed EMPTY can log without null
            // checks.
            override fun debug(message: String) {}
            override fun error(message: String) {}
            override fun failure(message: String) {}
            override fun info(message: String) {}
            override fun other(message: String) {}
            override fun warning(message: String) {}
            override fun verbose(message: String) {}
            override fun clear() {}
        }
        /**
         * Creates a Logger instance that wraps a OutputViewModel.
         *
         * @param outputViewModel The OutputViewModel to wrap.
         * @return A Logger instance that wraps the OutputViewModel.
         */
        fun wrap(outputViewModel: OutputViewModel): Logger = object : Logger {
            // Each level goes to the same-named view model method. The shorthands d, e and w are
            // not overridden, so they go through these overrides, not the view model's own d, e
            // and w.
            override fun debug(message: String) = outputViewModel.debug(message)
            override fun error(message: String) = outputViewModel.error(message)
            override fun failure(message: String) = outputViewModel.failure(message)
            override fun info(message: String) = outputViewModel.info(message)
            override fun other(message: String) = outputViewModel.other(message)
            override fun warning(message: String) = outputViewModel.warning(message)
            override fun verbose(message: String) = outputViewModel.verbose(message)
            // Forwarded as is, so this only raises the view model's cleared flag.
            override fun clear() = outputViewModel.clear()
        }
    }
}
