/*
 * Process-wide singleton that holds settings values as a count, a name and three flags, each read
 * or written through plain accessors. Until set, the count is 0 and the flags are false.
 */
package app.settings

object SettingsState {
    private var count: Int = 0
    private var name: String = ""

    private var isReady: Boolean = false
    private var isEnabled: Boolean = false
    private var isVisible: Boolean = false

    fun getCount(): Int {
        return count
    }

    fun setCount(count: Int) {
        // Qualifying with the object name is needed because the parameter shadows the property. An
        // unqualified assignment would target the parameter.
        SettingsState.count = count
    }

    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        // Qualified for the same reason: the parameter shadows the property.
        SettingsState.name = name
    }

    fun isReady(): Boolean {
        return isReady
    }

    fun setReady(ready: Boolean) {
        isReady = ready
    }

    fun isEnabled(): Boolean {
        return isEnabled
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }
}
