/*
 * Reports the link's state to the page that requested the chat, once startChat calls back.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import chat.LpChatSession;

import org.fenberex.dialmyapp.util.ITypedCallback;

public class RequestChatCallback extends ITypedCallback<LpChatSession> {
    public final RequestChatTask task;

    public RequestChatCallback(RequestChatTask task) {
        this.task = task;
    }

    @Override
    public void onSucceed(LpChatSession serverLink) {
        LpPlugin.reportLinkState(task.plugin, serverLink, task.cb);
    }
}
