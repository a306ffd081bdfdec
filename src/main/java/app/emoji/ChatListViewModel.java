package app.emoji;

import android.app.Application;

import androidx.lifecycle.b_2;
import androidx.lifecycle.f0_2;

import chat.ChatItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * chats and mutableChats refer to the same instance.
 */
public final class ChatListViewModel extends b_2 {
    public final f0_2<List<ChatItem>> chats;
    public final f0_2<List<ChatItem>> mutableChats;

    public ChatListViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.mutableChats = new f0_2<>();
        // Both fields share one holder, so readers of chats see what is put into mutableChats.
        this.chats = this.mutableChats;
    }
}
