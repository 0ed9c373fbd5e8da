/*
 * Handler on the given looper that forwards MSG_SCROLL messages to its owner's computeScroll,
 * which makes up the per-frame loop of XoScroller; other message codes are ignored.
 */
package reader.xo.widgets

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class XoScrollerHandler(private val owner: XoScroller, looper: Looper): Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == XoScroller.MSG_SCROLL) {
            owner.computeScroll()
        }
    }

}
