package app.action

/**
 * 定义一个带有ActionListener的接口
 */
interface ActionListenerOwner<AL : ActionListener2> {
    /**
     * The property has no default, so every implementer has to provide the storage behind it;
     * null until a listener is set.
     */
    var mActionListener: AL?

    /**
     * 设置 actionListener
     */
    fun setActionListener(listener: AL?) {
        ActionListenerHelper.setActionListener(this, listener)
    }

    fun getActionListener(): AL? {
        return ActionListenerHelper.getActionListener(this)
    }

    /**
     * The default behaviour, for implementers that override the two methods and hand on to it.
     */
    object ActionListenerHelper {
        fun <AL : ActionListener2> setActionListener(owner: ActionListenerOwner<AL>, listener: AL?) {
            owner.mActionListener = listener
        }

        fun <AL : ActionListener2> getActionListener(owner: ActionListenerOwner<AL>): AL? {
            return owner.mActionListener
        }
    }
}
