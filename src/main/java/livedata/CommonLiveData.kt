package livedata

import lifecycle.state.StateLiveData

/** The view models' LiveData under the name their callers import: the first commit's StateLiveData. */
typealias CommonLiveData<T> = StateLiveData<T>
