/*
 * Once the session is ready, tells the starter whether it is connected and either already active
 * or got a chat through a new request.
 */
package chat;

import org.fenberex.dialmyapp.util.ITypedCallback;

class ChatStartCallback extends ITypedCallback<LpChatSession> {
private final ChatStarter starter;

public ChatStartCallback( final ChatStarter starter1 ) {
 starter = starter1;
}

@Override
public void onSucceed( final LpChatSession result ) {
 ChatStarter.complete( starter, starter.session.isConnected() &&
  ( starter.session.isActive() || ChatStarter.attemptRequest( starter ) ) );
}
}
