package app.action

/**
 * 定义一个带有ActionListener的接口
 */
interface ActionListenerOwner<AL : ActionListener2> {
    /**
     * The property has no default, so every implementer has to provide the storage behind it.
     */
    var mActionListener: AL

    /**
     * 设置 actionListener
     */
    fun setActionListener(listener: AL) {
        mActionListener = listener
    }

    fun getActionListener(): AL {
        return mActionListener
    }
}
