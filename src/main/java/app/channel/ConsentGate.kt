package app.channel

/**
 * 事件通道接口的标记: an interface extending it is a set of event channels; ChannelRegistry.create
 * makes a proxy whose every method returns that method's ChannelLiveData.
 */
interface ConsentGate
