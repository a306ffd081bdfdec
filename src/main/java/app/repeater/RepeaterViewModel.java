package app.repeater;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class RepeaterViewModel extends AndroidViewModel {
    /**
     * Starts as an empty string, not null.
     */
    public final MutableLiveData<String> phoneNumber;

    public RepeaterViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // Given an empty string before it is exposed, so getValue() is not null until something else sets
        // it.
        liveData.setValue("");
        this.phoneNumber = liveData;
    }
}
