/*
 * Holds the text of one log message shown in the output list.
 */
package org.pelnoren.ide.ui.viewmodel

data class OutputItem(val message: String)
