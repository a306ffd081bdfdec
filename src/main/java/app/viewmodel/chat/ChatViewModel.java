package app.viewmodel.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.n_2;

import java.util.List;

import model.ChatItem;

import repository.ConversationRepository;
import repository.MsgRepository;
import repository.TempMediaRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds loading, selection and count state for the chat list, plus the repository-backed
 * conversation and media data.
 */
public final class ChatViewModel extends ViewModel {
    public final ConversationRepository conversationRepository;
    public final TempMediaRepository tempMediaRepository;
    public final j_2 conversations;
    public final j_2 tempMedia;
    public final f0_2<Boolean> loading;
    public final f0_2<Boolean> selecting;
    public final f0_2<Integer> selectedCount;
    public final f0_2<Integer> mutableSelectedCount;
    public final f0_2<Integer> mediaCount;

    public ChatViewModel(
            ConversationRepository conversationRepository,
            MsgRepository msgRepository,
            TempMediaRepository tempMediaRepository
    ) {
        super();
        Intrinsics.checkParameterIsNotNull(conversationRepository, "conversationRepository");
        Intrinsics.checkParameterIsNotNull(msgRepository, "msgRepository");
        Intrinsics.checkParameterIsNotNull(tempMediaRepository, "tempMediaRepository");
        this.mediaCount = new f0_2<>();
        this.conversationRepository = conversationRepository;
        this.tempMediaRepository = tempMediaRepository;
        this.loading = new f0_2<>();
        // loading and selecting start false. selectedCount and mediaCount get no initial value.
        boolean initialValue = false;
        this.loading.j(initialValue);
        this.selecting = new f0_2<>();
        this.selecting.j(initialValue);
        this.mutableSelectedCount = new f0_2<Integer>();
        // selectedCount is the same object as mutableSelectedCount. In this class, only
        // updateSelectedCount sets it.
        this.selectedCount = this.mutableSelectedCount;
        this.conversations = n_2.a(this.conversationRepository.conversations);
        n_2.a(msgRepository.messages);
        this.tempMedia = n_2.a(this.tempMediaRepository.mediaFiles);
    }

    /**
     * Recounts the whole list on every call. An empty list publishes 0, while a null list throws
     * NullPointerException. Example: three items with two checked publishes 2.
     */
    public final void updateSelectedCount(List<ChatItem> conversations) {
        int count = 0;
        for (ChatItem item : conversations) {
            if (item.isChecked) {
                count++;
            }
        }
        this.mutableSelectedCount.j(count);
    }
}
