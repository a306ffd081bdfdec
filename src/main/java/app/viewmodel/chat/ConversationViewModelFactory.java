/*
 * Factory that gives a ViewModelProvider a ConversationViewModel built from the two repositories
 * passed in, and rejects every other requested class.
 */
package app.viewmodel.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.ConversationRepository;
import repository.MsgRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationViewModelFactory implements ViewModelProvider.Factory {
    public final ConversationRepository conversationRepository;
    public final MsgRepository msgRepository;

    public ConversationViewModelFactory(ConversationRepository conversationRepository, MsgRepository msgRepository) {
        Intrinsics.checkParameterIsNotNull(conversationRepository, "conversationRepository");
        Intrinsics.checkParameterIsNotNull(msgRepository, "msgRepository");
        this.conversationRepository = conversationRepository;
        this.msgRepository = msgRepository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // True for ConversationViewModel and for its supertypes such as ViewModel. A request for
        // an unrelated class, ChatViewModel for example, throws IllegalArgumentException.
        boolean supported = modelClass.isAssignableFrom(ConversationViewModel.class);
        if (supported) {
            ConversationRepository conversationRepo = this.conversationRepository;
            MsgRepository msgRepo = this.msgRepository;
            // A fresh instance per call; the provider's store decides whether it is reused.
            return (T) new ConversationViewModel(conversationRepo, msgRepo);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
