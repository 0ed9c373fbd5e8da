package livedata

import androidx.lifecycle.MutableLiveData

/** A view model's value that its page observes (a MutableLiveData under the name its callers use). */
class ValueLiveData<T> : MutableLiveData<T>()
