package livedata

import androidx.lifecycle.MutableLiveData

/** A component view model's observable value (a MutableLiveData under the name its callers use). */
class ObservableData<T> : MutableLiveData<T>()
