package app.action

/**
 * 组件对外回调的基接口: a component's listener interface extends it, and the component owns it
 * through [ActionListenerOwner].
 */
interface ActionListener2
