/*
 * Holds the chat list screen's state. Repository flows become LiveData that collect while
 * observed, and MutableLiveData fields track loading, selection mode, the checked count and the
 * page number. The UI passes the current list to updateSelectedCount after toggling items and
 * reads checked chats back with getDeletedSelected. It then hands them to deleteChatMsgs, which
 * gives the repository the view model's coroutine scope. Media rows are exposed through
 * getMediaList and removed through deleteMedia.
 */
package app.viewmodel.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import model.ChatItem;
import model.MediaItem;

import repository.ConversationRepository;
import repository.MsgRepository;
import repository.TempMediaRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModel extends ViewModel {
    public final ConversationRepository conversationRepository;
    public final TempMediaRepository tempMediaRepository;
    public final LiveData<List<ChatItem>> conversations;
    public final LiveData<List<MediaItem>> tempMedia;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> selecting;
    public final MutableLiveData<Integer> selectedCount;
    public final MutableLiveData<Integer> mutableSelectedCount;
    public final MutableLiveData<Integer> mediaCount;

    public ChatViewModel(
            ConversationRepository conversationRepository,
            MsgRepository msgRepository,
            TempMediaRepository tempMediaRepository
    ) {
        super();
        Intrinsics.checkParameterIsNotNull(conversationRepository, "conversationRepository");
        Intrinsics.checkParameterIsNotNull(msgRepository, "msgRepository");
        Intrinsics.checkParameterIsNotNull(tempMediaRepository, "tempMediaRepository");
        this.mediaCount = new MutableLiveData<>();
        this.conversationRepository = conversationRepository;
        this.tempMediaRepository = tempMediaRepository;
        this.loading = new MutableLiveData<>();
        // Both flags start false so observers see a defined value at once; selectedCount and
        // mediaCount start with no value.
        boolean initialValue = false;
        this.loading.setValue(initialValue);
        this.selecting = new MutableLiveData<>();
        this.selecting.setValue(initialValue);
        this.mutableSelectedCount = new MutableLiveData<Integer>();
        // Same object as mutableSelectedCount under a second name, so writes through either reach
        // every observer of both.
        this.selectedCount = this.mutableSelectedCount;
        // asLiveData collects the flow only while the LiveData has active observers, so getValue
        // stays null until the list has been observed.
        this.conversations = FlowLiveDataConversions.asLiveData(this.conversationRepository.conversations);
        FlowLiveDataConversions.asLiveData(msgRepository.messages);
        this.tempMedia = FlowLiveDataConversions.asLiveData(this.tempMediaRepository.mediaFiles);
    }

    public final void updateSelectedCount(List<ChatItem> conversations) {
        int count = 0;
        // Counts over the given list, not the stored LiveData value; for example, three chats with
        // two checked set the count to 2. It must run on the main thread because it uses setValue.
        for (ChatItem item : conversations) {
            if (item.isChecked) {
                count++;
            }
        }
        this.mutableSelectedCount.setValue(count);
    }

    /** The fragment's page number (argument section_number). */
    public final MutableLiveData<Integer> sectionNumber = new MutableLiveData<>();

    /** The recovered media list. */
    public final LiveData<List<MediaItem>> getMediaList() {
        return this.tempMedia;
    }

    /** Removes a recovered media row and its file (blocking: called on the IO dispatcher). */
    public final void deleteMedia(MediaItem media) {
        this.tempMediaRepository.delete(media);
    }

    /** The chats checked in the chat list. */
    public final List<ChatItem> getDeletedSelected() {
        List<ChatItem> selected = new java.util.ArrayList<>();
        // Snapshot of the last value delivered; an empty list comes back when nothing has been
        // collected yet.
        List<ChatItem> chats = this.conversations.getValue();
        if (chats != null) {
            for (ChatItem item : chats) {
                if (item.isChecked) selected.add(item);
            }
        }
        return selected;
    }

    /** Deletes every message of the given chats, then runs done on the main thread. */
    public final void deleteChatMsgs(List<ChatItem> chats, Function0<Unit> done) {
        // viewModelScope is cancelled when this view model is cleared.
        this.conversationRepository.deleteChats(ViewModelKt.getViewModelScope(this), chats, done);
    }
}
