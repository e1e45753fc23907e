/*
 * Robolectric tests for a logger wrapped around an OutputViewModel. They check that each level
 * call, in long and short form, adds an item to the model's history in call order. Entries posted
 * from another thread should appear only after the main looper runs, and clear should raise a flag
 * while keeping items.
 */
package org.pelnoren.ide.logging

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pelnoren.ide.ui.viewmodel.OutputItem
import org.pelnoren.ide.ui.viewmodel.OutputViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    /**
     * JUnit creates a new instance for each test, so every test starts with an empty history.
     */
    private val viewModel = OutputViewModel()
    private val logger = Logger.wrap(viewModel)

    @Test
    fun everyLevelAndShorthandAppendsInCallOrder() {
        val seen = mutableListOf<List<OutputItem>>()
        // Records every list the history emits, starting with its current value.
        viewModel.outputHistory.observeForever { seen.add(it) }

        logger.debug("1"); logger.error("2"); logger.failure("3"); logger.info("4")
        logger.other("5"); logger.warning("6"); logger.verbose("7")
        logger.d("8"); logger.e("9"); logger.f("10"); logger.i("11")
        logger.o("12"); logger.w("13"); logger.v("14")

        val expected = (1..14).map { OutputItem(it.toString()) }
        assertEquals(expected, viewModel.outputHistory.value)
        // The initial empty list, then one fresh list per call.
        assertEquals((0..14).map { expected.take(it) }, seen)
    }

    @Test
    fun entryFromWorkerThreadLandsOnceMainLooperRuns() {
        val worker = Thread { logger.info("from worker") }
        worker.start()
        worker.join()
        // join only waits for the worker to finish; the entry is expected to still be queued for
        // the main thread.
        assertEquals(emptyList<OutputItem>(), viewModel.outputHistory.value)

        // Runs the pending main-looper tasks, which delivers the queued entry.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(OutputItem("from worker")), viewModel.outputHistory.value)
    }

    @Test
    fun clearRaisesFlagAndKeepsItemsUntilReset() {
        logger.info("kept")
        logger.clear()
        assertTrue(viewModel.isCleared.value!!)
        assertEquals(listOf(OutputItem("kept")), viewModel.outputHistory.value)

        viewModel.resetClear()
        assertFalse(viewModel.isCleared.value!!)
    }

    @Test
    fun emptyDiscardsEveryCall() {
        // Has no assertions; the test passes as long as no call throws.
        with(Logger.EMPTY) {
            debug("m"); error("m"); failure("m"); info("m"); other("m"); warning("m"); verbose("m")
            d("m"); e("m"); f("m"); i("m"); o("m"); w("m"); v("m")
            clear()
        }
    }
}
