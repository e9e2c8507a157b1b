/*
 * Forwards the session given to onSucceed, which may be null, to LpPlugin.sendLinkState so the
 * waiting ping request gets the link's state.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import chat.LpChatSession;

import org.fenberex.dialmyapp.util.ITypedCallback;

public class PingVisitCallback extends ITypedCallback<LpChatSession> {
    public final PingVisitTask task;

    public PingVisitCallback(PingVisitTask task) {
        this.task = task;
    }

    @Override
    public void onSucceed(LpChatSession serverLink) {
        LpPlugin.reportLinkState(task.plugin, serverLink, task.callbackContext);
    }
}
