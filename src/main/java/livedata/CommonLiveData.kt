package livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of the ViewModels: a MutableLiveData that may start with a value.
 */
open class CommonLiveData<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)
}
