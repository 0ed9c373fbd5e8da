/*
 * Runs a block in a new MainScope for each call and returns a TaskHandle, so the caller can cancel
 * the block before it finishes. Each launch cancels its own scope after the block returns, so a
 * finished task leaves no active scope behind.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaskManager {

    companion object {

        fun mainTask(block: () -> Unit): TaskHandle {
            val scope = MainScope()
            scope.launch(Dispatchers.Main) {
                block.invoke()
                scope.cancel()
            }
            return TaskHandle(scope)
        }

        fun ioTask(block: suspend () -> Unit): TaskHandle {
            val scope = MainScope()
            // The scope comes from MainScope, but this coroutine runs on the IO dispatcher, and
            // only this block may suspend.
            scope.launch(Dispatchers.IO) {
                block.invoke()
                scope.cancel()
            }
            return TaskHandle(scope)
        }

        fun delayTask(delayMills: Long, block: () -> Unit): TaskHandle {
            val scope = MainScope()
            scope.launch(Dispatchers.Main) {
                delay(delayMills)
                block.invoke()
                scope.cancel()
            }
            return TaskHandle(scope)
        }

        fun intervalTask(
            times: Int,
            delayMills: Long,
            intervalPeriod: Long,
            block: (Int) -> Unit
        ): TaskHandle {
            val scope = MainScope()
            scope.launch(Dispatchers.Main) {
                // Run k waits delayMills when k is 0 and intervalPeriod otherwise. For example,
                // times 3, delay 100 and period 50 calls the block with 0, 1 and 2 at about 100,
                // 150 and 200 ms. With times 0 the block never runs.
                repeat(times) {
                    if (it == 0) {
                        delay(delayMills)
                    } else {
                        delay(intervalPeriod)
                    }
                    block.invoke(it)
                }
                scope.cancel()
            }
            return TaskHandle(scope)
        }

    }
}
