package storage;

import androidx.lifecycle.gt_2;

public class MutableLiveValue<T> extends gt_2<T>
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
    }

    @Override
    public void setValue(T t)
    {
        this.value = t;
    }

}
