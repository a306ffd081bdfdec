/*
 * Builds ChatViewModel instances for a ViewModelProvider, handing each one the three repositories
 * given at construction.
 */
package app.viewmodel.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.ConversationRepository;
import repository.MsgRepository;
import repository.TempMediaRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModelFactory implements ViewModelProvider.Factory {
    public final ConversationRepository conversationRepository;
    public final MsgRepository msgRepository;
    public final TempMediaRepository tempMediaRepository;


    public ChatViewModelFactory(
            ConversationRepository conversationRepository,
            MsgRepository msgRepository,
            TempMediaRepository tempMediaRepository
    ) {
        Intrinsics.checkParameterIsNotNull(conversationRepository, "conversationRepository");
        Intrinsics.checkParameterIsNotNull(msgRepository, "msgRepository");
        Intrinsics.checkParameterIsNotNull(tempMediaRepository, "tempMediaRepository");
        this.conversationRepository = conversationRepository;
        this.msgRepository = msgRepository;
        this.tempMediaRepository = tempMediaRepository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ChatViewModel itself or any supertype, so a request for
        // ViewModel.class also gets a ChatViewModel. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            MsgRepository msgRepo = this.msgRepository;
            // Each call builds a new instance; reuse across configuration changes comes from the
            // provider's store, not from this factory. The cast is unchecked but holds for every
            // class accepted above.
            return (T) (new ChatViewModel(this.conversationRepository, msgRepo, this.tempMediaRepository));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
