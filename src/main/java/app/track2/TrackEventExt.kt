package app.track2

/**
 * Builder-style setters that return the receiver; putParam skips null values and leaves any
 * existing entry.
 */
fun <T : TrackEventData> T.putParam(key: String, value: Any?): T {
    value ?: return this
    params[key] = value
    return this
}

fun <T : TrackEventData> T.setName(name: String): T {
    this.name = name
    return this
}
