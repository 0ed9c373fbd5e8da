package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

// invokes a completion handler once
internal class wwHw_2(
        @JvmField val handler: (Throwable?) -> Unit
) : ENne_2() {

    /**
     * Goes through nw so invoke shares the once-only guard.
     */
    override fun invoke(cause: Throwable?) {
        nw(cause)
    }


    companion object {
        private val _Invoked = AtomicIntegerFieldUpdater.newUpdater(wwHw_2::class.java, "_invoked")
    }

    @Volatile
    private var _invoked: Int = 0 // volatile field for atomic operations

    /**
     * Compare-and-set from 0 to 1 lets only the first caller run handler; later or concurrent
     * calls do nothing.
     */
    override fun nw(cause: Throwable?) {
        if (_Invoked.compareAndSet(this, 0, 1))//原子操作，保证回调只执行一次。
            handler(cause)//调用这个回调。
    }
}
