package app.push

/**
 * Adds no members; gives a PushChannel a separate state-listener type.
 */
interface PushStateListener : PushChannel
