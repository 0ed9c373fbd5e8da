package lifecycle.state

import androidx.lifecycle.gt_2

/**
 * Adds no members of its own. It is a separate named type over gt_2.
 */
class StateLiveData<T> : gt_2<T>()
