/*
 * Holds the chat list for observers as LiveData. chats and mutableChats point to the same
 * MutableLiveData, so a value set through either is seen through both, and it is null until first
 * set.
 */
package app.emoji;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import model.ChatItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListViewModel extends AndroidViewModel {
    public final MutableLiveData<List<ChatItem>> chats;
    public final MutableLiveData<List<ChatItem>> mutableChats;

    public ChatListViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.mutableChats = new MutableLiveData<>();
        this.chats = this.mutableChats;
    }
}
