/*
 * Drives the start of a chat with fixed request parameters. run polls an active session, waits
 * through waitUntilReady and ChatStartCallback when disconnected, and otherwise sends requestChat.
 * Every result goes to handleResult, which calls whenOK on success and reruns the whole attempt
 * after 3 seconds on failure.
 */
package chat;

import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.util.ITypedCallback;

class ChatStarter implements Runnable {
protected final ChatSession  session;
protected final String       skill;
protected final String       serviceQueue;
protected final int          maxWaitTime;
protected final String       agentName;
protected final String       chatReferrer;
protected final String       preChatLinesXML;
protected final ITypedCallback whenOK;

public ChatStarter( final ChatSession session1, String skill1, String serviceQueue1, int maxWaitTime1, String agentName1, String chatReferrer1, String preChatLinesXML1, ITypedCallback whenOK1 ) {
 session          = session1;
 skill            = skill1;
 serviceQueue     = serviceQueue1;
 maxWaitTime      = maxWaitTime1;
 agentName        = agentName1;
 chatReferrer     = chatReferrer1;
 preChatLinesXML  = preChatLinesXML1;
 whenOK           = whenOK1;
}

/**
 * Static bridges that let ChatStartCallback reach the private handleResult and requestIfInactive.
 */
static void complete( ChatStarter starter, boolean result ) {
 starter.handleResult( result );
}

static boolean attemptRequest( ChatStarter starter ) {
 return starter.requestIfInactive();
}

private final void handleResult( boolean result ) {
 if ( result ) {
  if ( whenOK != null ) {
   whenOK.onSucceed( (LpChatSession) session );
  }
 }
 else {
  session.executeDelayed( this, 3, TimeUnit.SECONDS );
 }
}

private final boolean requestIfInactive() {
 // An already active session counts as success without a new request.
 if ( session.isActive() || session.requestChat( session.accountChatRequestLink, session.visitorId, skill, serviceQueue, maxWaitTime, agentName, chatReferrer, preChatLinesXML ) ) {
  return true;
 }

 return false;
}

@Override
public void run() {
 if ( session.isActive() ) {
  handleResult( session.refreshState( true ) );
 }
 else if ( !session.isConnected() ) {
  session.waitUntilReady( new ChatStartCallback( this ) );
 }
 else {
  handleResult( requestIfInactive() );
 }
}
}
