/*
 * View model for a single conversation that keeps the conversation and message repositories. Its
 * only behaviour, loadMessages, writes a log line for a sender with no stored messages and fetches
 * nothing.
 */
package app.viewmodel.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import logging.Logger;
import repository.ConversationRepository;
import repository.MsgRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationViewModel extends ViewModel {
    public final ConversationRepository conversationRepository;
    public final MsgRepository msgRepository;

    public ConversationViewModel(ConversationRepository conversationRepository, MsgRepository msgRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(conversationRepository, "conversationRepository");
        Intrinsics.checkParameterIsNotNull(msgRepository, "msgRepository");
        this.conversationRepository = conversationRepository;
        this.msgRepository = msgRepository;
        new MutableLiveData<>();
    }

    /** Called when a sender has no stored message yet: they arrive through the notification listener. */
    public final void loadMessages(String sender) {
        // Only logs; the sender is concatenated as given, so a null sender prints as null.
        Logger.log("no stored messages for " + sender + ", waiting for notifications");
    }
}
