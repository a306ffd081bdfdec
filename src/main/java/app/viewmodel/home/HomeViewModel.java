/*
 * Supplies the home screen's list of entries through LiveData, filled once at construction with a
 * fixed set of five items; items and mutableItems are the same object.
 */
package app.viewmodel.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import com.tools.auto.recover.deleted.messages.R;

import items.HomeItem;

import java.util.ArrayList;
import java.util.List;

public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<List<HomeItem>> mutableItems;
    public final MutableLiveData<List<HomeItem>> items;

    public HomeViewModel() {
        MutableLiveData liveData = new MutableLiveData<>();
        liveData.setValue(defaultItems());
        this.mutableItems = liveData;
        this.items = this.mutableItems;
    }

    /**
     * Builds a new list on every call, so each view model owns its own mutable copy; each entry
     * pairs an icon, a title string and a key.
     */
    public static ArrayList defaultItems() {
        return CollectionsKt.arrayListOf(new HomeItem[]{
                new HomeItem(R.drawable.ic_item_web_wa_qr_new, R.string.web_for_tg, "web_wa"),
                new HomeItem(R.drawable.ic_item_saver, R.string.home_status, "status"),
                new HomeItem(R.drawable.ic_item_clean, R.string.home_clean, "clean"),
                new HomeItem(R.drawable.ic_item_direct, R.string.home_direct, "direct"),
                new HomeItem(R.drawable.ic_item_repeat, R.string.repeater_text, "repeater")
        });
    }
}
