package app.viewmodel.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import repository.ConversationRepository;
import repository.MsgRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationViewModel extends ViewModel {
    public final ConversationRepository conversationRepository;
    public final MsgRepository msgRepository;

    /**
     * Both repositories are checked for null before assignment, so the fields never hold null.
     */
    public ConversationViewModel(ConversationRepository conversationRepository, MsgRepository msgRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(conversationRepository, "conversationRepository");
        Intrinsics.checkParameterIsNotNull(msgRepository, "msgRepository");
        this.conversationRepository = conversationRepository;
        this.msgRepository = msgRepository;
        new f0_2<>();
    }
}
