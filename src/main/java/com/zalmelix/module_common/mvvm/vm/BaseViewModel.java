/*
 * LiveData holder for a data-binding observable that ignores setValue and postValue calls for
 * which isEqual returns true, so observers are not notified of those calls.
 */
package com.zalmelix.module_common.mvvm.vm;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseViewModel<T extends BaseObservable> extends MutableLiveData<T> {

    public BaseViewModel(T value) {
        super(value);
    }

    public BaseViewModel() {
        super();
    }

    @Override
    public void postValue(@Nullable T value) {
        if (isEqual(value)) {
            return;
        }
        super.postValue(value);
    }

    @Override
    public void setValue(@Nullable T value) {
        if (isEqual(value)) {
            return;
        }
        super.setValue(value);
    }


    /**
     * Compares the argument with this LiveData object itself through equals; subclasses can
     * override this to choose which updates are skipped.
     */
    public boolean isEqual(@Nullable T value) {
        return this.equals(value);
    }

}
