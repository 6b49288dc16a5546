/*
 * Factory for the lifecycle ViewModel provider. It builds a fresh MainViewModel for that class or
 * its supertypes and returns null for any other class.
 */
package com.zalmelix.module_app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalmelix.module_app.viewModel.main.MainViewModel;

public class ViewModelFactory implements ViewModelProvider.Factory{
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if(modelClass.isAssignableFrom(MainViewModel.class)){
            return (T) new MainViewModel();
        }
        else {
            return null;
        }
    }
}
