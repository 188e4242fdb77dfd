/*
 * Exposes one fixed string as read-only LiveData; the string is set once in the constructor and
 * nothing shown changes it.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv.registration_navigation.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
