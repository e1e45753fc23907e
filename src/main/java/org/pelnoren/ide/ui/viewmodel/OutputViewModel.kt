/*
 * Collects log messages into a LiveData list and keeps a separate cleared flag. Every level method
 * appends the same way, and every write is posted to the UI thread.
 */
package org.pelnoren.ide.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils

class OutputViewModel() : ViewModel() {

    private val _outputHistory = MutableLiveData<List<OutputItem>>(mutableListOf())
    val outputHistory: LiveData<List<OutputItem>> = _outputHistory

    /**
     * The level is not recorded; each of these methods stores only the message text.
     */
    fun debug(message: String) = addLog(message)
    fun error(message: String) = addLog(message)
    fun failure(message: String) = addLog(message)
    fun info(message: String) = addLog(message)
    fun other(message: String) = addLog(message)
    fun warning(message: String) = addLog(message)
    fun verbose(message: String) = addLog(message)
    fun d(message: String) = addLog(message)
    fun e(message: String) = addLog(message)
    fun w(message: String) = addLog(message)

    @Synchronized
    private fun addLog(message: String) {
        ThreadUtils.runOnUiThread {
            // Builds a new list instead of changing the current one, so two items plus one yields
            // a three-item list.
            _outputHistory.value = (_outputHistory.value ?: emptyList()) + OutputItem(message)
        }
    }

    @Synchronized
    fun clear() {
        ThreadUtils.runOnUiThread {
            // The history is left intact; only the flag changes, and it stays true until
            // resetClear runs.
            _isCleared.value = true
        }
    }

    private val _isCleared = MutableLiveData(false)
    val isCleared = _isCleared

    @Synchronized
    fun resetClear() {
        ThreadUtils.runOnUiThread {
            _isCleared.value = false
        }
    }
}
