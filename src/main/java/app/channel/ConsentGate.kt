package app.channel

/**
 * An event channel: an interface whose members are ChannelEvents, implemented by
 * ChannelRegistry.create.
 */
interface ConsentGate
