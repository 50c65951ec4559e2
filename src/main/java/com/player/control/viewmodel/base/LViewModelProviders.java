/*
 * Gets a view model scoped to an activity or fragment through the plain no-argument factory, then
 * gives it that same owner, so view models created here can observe repository LiveData at once.
 */
package com.player.control.viewmodel.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public class LViewModelProviders {

    public static <T extends BaseViewModel> T of(FragmentActivity activity, Class<T> clazz) {
        // NewInstanceFactory needs a public no-argument constructor on clazz; a cached instance
        // comes back from get, and its owner is set again.
        T viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(clazz);
        viewModel.setLifecycleOwner(activity);
        return viewModel;
    }

    public static <T extends BaseViewModel> T of(Fragment fragment, Class<T> clazz) {
        T viewModel = new ViewModelProvider(fragment, new ViewModelProvider.NewInstanceFactory()).get(clazz);
        viewModel.setLifecycleOwner(fragment);
        return viewModel;
    }

}
