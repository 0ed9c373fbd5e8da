/*
 * LiveData whose value field is written before the superclass call, so getValue returns a posted
 * value at once, before postValue's main-thread dispatch.
 */
package storage;

import androidx.lifecycle.MutableLiveData;

public class MutableLiveValue<T> extends MutableLiveData<T>
{
    public T value;

    @Override
    public T getValue()
    {
        return value;
    }

    @Override
    public void postValue(T t)
    {
        this.value = t;
        super.postValue(t);
    }

    @Override
    public void setValue(T t)
    {
        this.value = t;
        super.setValue(t);
    }

}
