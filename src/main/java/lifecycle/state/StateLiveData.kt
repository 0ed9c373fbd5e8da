package lifecycle.state

import androidx.lifecycle.MutableLiveData

/**
 * Adds no members of its own. It is a separate named type over MutableLiveData.
 */
class StateLiveData<T> : MutableLiveData<T>()
