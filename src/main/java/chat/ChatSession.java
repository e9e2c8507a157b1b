/*
 * Runs one chat conversation against a REST chat service. startChat hands a ChatStarter to
 * execute, and that path ends in requestChat, which posts an XML request and fetches the new
 * chat's info. Every JSON reply goes through processChatResponse, which records the links, applies
 * the chat state, dispatches events and, outside tests, schedules a follow-up check. Lines typed
 * before the chat reaches CHATTING wait in pendingLines. They are either folded into the pre-chat
 * lines of the next request or sent through sendLine once a "chatting" state arrives. lastEventId
 * makes event handling skip anything already seen, so handling the same events again changes
 * nothing.
 */
package chat;

import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.ITypedCallback;
import http.HttpResponse;
import app.devicedata.DeviceInfo;
import app.devicedata.UserDataCollector;

public class ChatSession extends ServiceBase {
/**
 * Profile stamped as "from" on each incoming line message.
 */
public final String              profile;
/**
 * These links are filled by parseLinks from the "link" array of each chat reply; a reply lacking a
 * rel keeps the earlier value. refreshState polls nextLink and sendLine posts to eventsLink.
 */
public String                   selfLink;
public String                   visitSessionLink;
public String                   infoLink;
public String                   eventsLink;
public String                   transcriptRequestLink;
public String                   nextLink;
/**
 * Highest event id handled so far; handleEvent drops any event with an id at or below it, and
 * requestChat resets it to 0 for a new chat.
 */
public long                     lastEventId;
/**
 * Set at construction and after each requested poll; scheduleRefresh keeps waiting until 5 seconds
 * have passed since this time.
 */
public long                     lastActivityTime;
/**
 * Time of the last requested poll; an unrequested refreshState treats more than 5 minutes since it
 * as a lost chat and resets state to NONE.
 */
public long                     lastPollTime;

public enum ChatState {
 NONE,
 WAITING,
 CHATTING,
 ENDED
}

/**
 * Starts as NONE until a reply sets it; only WAITING and CHATTING count as active in isActive.
 */
public ChatState state;

public ChatSession( final BaseApplication application, final String profile, String siteId, String server, String appKey ) {
 super( application, siteId, server, appKey );

 this.lastActivityTime = Calendar.getInstance().getTimeInMillis();
 this.state            = ChatState.NONE;
 this.profile          = profile;
}

/**
 * Letters and digits are copied as they are. Every other printable character, including
 * whitespace, becomes a numeric reference, so a space gives "&#32;" and "<" gives "&#60;". Control
 * characters are dropped.
 */
public static StringBuilder escapeXml( String s ) {
 StringBuilder sb = new StringBuilder( s.length() );

 for ( int i = 0; i < s.length(); ++i ) {
  char chr = s.charAt( i );

  if ( ( ( chr >= 'a' ) && ( chr <= 'z' ) ) || ( ( chr >= 'A' ) && ( chr <= 'Z' ) ) || ( ( chr >= '0' ) && ( chr <= '9' ) ) ) {
   sb.append( chr );
  }
  else if ( Character.isWhitespace( chr ) ) {
   sb.append( "&#" ).append( (int) chr ).append( ";" );
  }
  else if ( Character.isISOControl( chr ) ) {
   //Ignore non-printables
  }
  else if ( Character.isHighSurrogate( chr ) ) {
   // The low half is consumed here as well, and the pair is written as one code point. For
   // example, U+1F600 is written as "&#128512;".
   ++i;
   if ( i < s.length() && Character.isSurrogatePair( chr, s.charAt( i ) ) ) {
    int cp = Character.toCodePoint( chr, s.charAt( i ) );
    if ( Character.isDefined( cp ) ) {
     sb.append( "&#" ).append( cp ).append( ";" );
    }
   }
  }
  else if ( Character.isLowSurrogate( chr ) ) {
   ++i;
  }
  else if ( Character.isDefined( chr ) ) {
   sb.append( "&#" ).append( (int) chr ).append( ";" );
  }
 }
 return sb;
}


/**
 * The ChatStarter retries every 3 seconds until the chat is active or requested, then passes this
 * session to whenOK, which may be null.
 */
public void startChat( final String skill, final String serviceQueue, final int maxWaitTime, final String agentName, final String chatReferrer, final String preChatLinesXML, final ITypedCallback<LpChatSession> whenOK ) {
 execute( new ChatStarter( this, skill, serviceQueue, maxWaitTime, agentName, chatReferrer, preChatLinesXML, whenOK ) );
}

/**
 * Extends the caller's pre-chat XML with the user's name, phones and emails when known, then SIM
 * and device JSON, then any lines queued before the chat began, each prefixed with the escaped
 * name. For the name "Ann" and a queued "hi", the tail is "<line> </line><line>Ann: hi</line>".
 */
public final String                      buildPreChatLines( String preChatLinesXML ) {
 final UserDataCollector collector = new UserDataCollector( application );
 JSONObject              me        = collector.getMe( true );

 // Each section turns a null input into "" before appending, so the XML can start from nothing.
 String name = me.optString( "name", null );
 if ( name != null ) {
  if ( preChatLinesXML == null ) {
   preChatLinesXML = "";
  }
  preChatLinesXML += "<line>Name: " + escapeXml( name ) + "</line>";

 }

 JSONArray phones = me.optJSONArray( "phones" );
 if ( ( phones != null ) && ( phones.length() > 0 ) ) {
  if ( preChatLinesXML == null ) {
   preChatLinesXML = "";
  }
  preChatLinesXML += "<line>Phones: ";
  for ( int i = 0; i != phones.length(); i++ ) {
   preChatLinesXML += phones.optString( i );
   if ( i != phones.length() - 1 ) {
    preChatLinesXML += ", ";
   }
  }
  preChatLinesXML += "</line>";
 }

 JSONArray emails = me.optJSONArray( "emails" );
 if ( ( emails != null ) && ( emails.length() > 0 ) ) {
  if ( preChatLinesXML == null ) {
   preChatLinesXML = "";
  }
  preChatLinesXML += "<line>Emails: ";
  for ( int i = 0; i != emails.length(); i++ ) {
   preChatLinesXML += emails.optString( i );
   if ( i != emails.length() - 1 ) {
    preChatLinesXML += ", ";
   }
  }
  preChatLinesXML += "</line>";
 }

 // The SIM and device lines are always added, so the result is never null or empty.
 if ( preChatLinesXML == null ) {
  preChatLinesXML = "";
 }
 final JSONObject simJson = collector.getSim().toJson();
 preChatLinesXML += "<line>SIM: " + escapeXml( simJson.toString() ) + "</line>";

 final DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
 final JSONObject deviceInfoJSON = deviceInfo.toJson( application );
 preChatLinesXML += "<line>Android: " + escapeXml( deviceInfoJSON.toString() ) + "</line>";

 // Holding the list's lock blocks other additions while the queued lines are read and cleared.
 synchronized ( pendingLines ) {
  if ( pendingLines.size() > 0 ) {
   preChatLinesXML += "<line> </line>";
   for ( String pendingLine : pendingLines ) {
    preChatLinesXML += "<line>" + ( ( name != null ) ? ( escapeXml( name ) + ": " ) : "" ) + escapeXml( pendingLine ) + "</line>";
   }
   // Clearing moves the queued lines into the request, so applyState will not send them a second
   // time when the chat reaches CHATTING.
   pendingLines.clear();
  }
 }

 return preChatLinesXML;
}

/**
 * Returns true only when the service answers 201 with a Location header and the chat fetched from
 * there leaves this session active. Any other status, a null response or a malformed link gives
 * false.
 */
public boolean requestChat( String chatRequestLink, long visitorId, final String skill, final String serviceQueue, int maxWaitTime, final String agentName, final String chatReferrer, String preChatLinesXML ) {
 // Reset so the events of the new chat are not compared with ids from an earlier chat.
 lastEventId = 0;
 preChatLinesXML = buildPreChatLines( preChatLinesXML );

 // Optional elements appear only when set. An empty skill, queue, referrer or agent name, or a
 // maxWaitTime of 0 or less, leaves its element out.
 StringBuilder body = new StringBuilder( "<?xml version=\"1.0\" encoding=\"UTF-8\"?><request>" )
  .append( ( !TextUtils.isEmpty( skill ) ) ? "<skill>" + skill + "</skill>" : "" )
  .append( ( !TextUtils.isEmpty( serviceQueue ) ) ? "<serviceQueue>" + serviceQueue + "</serviceQueue>" : "" )
  .append( ( maxWaitTime > 0 ) ? "<maxWaitTime>" + maxWaitTime + "</maxWaitTime>" : "" )
  .append( ( !TextUtils.isEmpty( chatReferrer ) ) ? "<chatReferrer>" + chatReferrer + "</chatReferrer>" : "" )
  .append( ( !TextUtils.isEmpty( agentName ) ) ? "<agent>" + agentName + "</agent>" : "" )
  .append( "<userAgent>AcmeConnect</userAgent>" )
  .append( ( !TextUtils.isEmpty( preChatLinesXML ) ) ? "<preChatLines>" + preChatLinesXML + "</preChatLines>" : "" )
  .append( "<visitorId>" ).append( visitorId ).append( "</visitorId>" )
  .append( "</request>" );

 try {
  HttpResponse hr = postXml( new URI( appendApiVersion( chatRequestLink ) ), body.toString() );
  if ( hr != null && hr.getStatusCode() == 201 ) {
   // Header names are looked up in lower case here.
   final String location = (String) hr.getHeaders().get( "Location".toLowerCase() );
   if ( location == null ) {
    return false;
   }

   // The chat's info is fetched from the Location, and processChatResponse then sets the state and
   // links.
   final URI infoUri = new URI( appendApiVersion( location ) );
   final JSONObject jso = getJson( infoUri );

   processChatResponse( jso );
   return isActive();
  }
 }
 catch ( URISyntaxException e ) {
  e( e );
 }

 return false;
}

/**
 * With requested false, no request is made: it returns false, and after more than 300000 ms (5
 * minutes) without a requested poll it also drops state to NONE. With requested true, it GETs
 * nextLink and processes the reply. An inactive session is left alone and returns false.
 */
public boolean refreshState( boolean requested ) {
 if ( isActive() ) {
  final long now = Calendar.getInstance().getTimeInMillis();
  if ( requested == false ) {
   if ( ( now - lastPollTime ) > 5 * 60 * 1000 ) {
    state = ChatState.NONE;
   }
   return false;
  }

  lastPollTime = now;
  try {
   // A malformed nextLink is ignored and leaves lastActivityTime unchanged.
   JSONObject jso = getJson( new URI( appendApiVersion( nextLink ) ) );
   processChatResponse( jso );
   lastActivityTime = now;
  }
  catch ( URISyntaxException e ) {
  }
 }
 return isActive();
}

public final Runnable pollRunnable = new Runnable() {
 @Override
 public void run() {
  executeDelayed( pollRunnable, 10, TimeUnit.SECONDS );
 }
};

/**
 * Runs after delta ms and keeps pushing the check back until 5 seconds have passed since
 * lastActivityTime; with the last activity 2000 ms ago, it reschedules in 3000 ms. Nothing is
 * scheduled while the session is inactive.
 */
public final void scheduleRefresh( long delta ) {
 if ( isActive() ) {
  executeDelayed( new Runnable() {
   @Override
   public void run() {
    long now = Calendar.getInstance().getTimeInMillis();
    long lastActivity = lastActivityTime;

    if ( ( now - lastActivity ) < 5000 ) {
     scheduleRefresh( ( lastActivity + 5000 ) - now );
    }
    else {
     refreshState( false );
    }
   }
  }, 
  delta, TimeUnit.MILLISECONDS );
 }
}

/**
 * Lines waiting for the chat to reach CHATTING; the blocks that iterate over or clear the list
 * also lock on it.
 */
public final List<String> pendingLines = Collections.<String> synchronizedList( new ArrayList<String>() );

/**
 * Splits on newlines. In CHATTING each piece is posted as its own escaped line event, so "a\nb"
 * gives two posts. Otherwise the pieces are queued, and from NONE or ENDED a new chat is started
 * with no skill, queue or callback; WAITING only queues.
 */
public void sendLine( final String line ) {
 String lines[] = line.split( "\n" );

 if ( state == ChatState.CHATTING ) {
  URI eventUri = null;

  try {
   // If eventsLink is malformed, the lines are neither posted nor queued.
   eventUri = new URI( appendApiVersion( eventsLink ) );
  }
  catch ( URISyntaxException e ) {
  }

  if ( eventUri != null ) {
   for ( String s : lines ) {
    postXml( eventUri, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><event type=\"line\"><text>" + escapeXml( s ) + "</text></event>" );
   }
  }
 }
 else {
  Collections.addAll( pendingLines, lines );
  switch ( state ) {
   case NONE:
   case ENDED:
    startChat( null, null, 0, null, null, null, null );
    break;
  }
 }
}

/**
 * A null reply is ignored and no refresh is scheduled; a reply without "chat" still schedules one.
 */
public final void processChatResponse( JSONObject jso ) {
 if ( jso != null ) {
  JSONObject chat = jso.optJSONObject( "chat" );
  if ( chat != null ) {
   parseLinks( chat.optJSONArray( "link" ) );
   applyInitialState( chat.optJSONObject( "info" ) );

   JSONObject events = chat.optJSONObject( "events" );
   if ( events != null ) {
    // "event" may hold an array or a single object; both reach handleEvent.
    JSONArray array = events.optJSONArray( "event" );
    if ( array != null ) {
     handleEvents( array );
    }
    else {
     JSONObject e = events.optJSONObject( "event" );
     handleEvent( e );
    }
   }
  }

  if ( !BaseApplication.IS_TEST ) {
   scheduleRefresh( 10000 );    // we do NOT want to be scheduling refreshes in tests......
  }
 }
}

public final void parseLinks( JSONArray array ) {
 if ( array != null ) {
  for ( int i = 0; i != array.length(); i++ ) {
   JSONObject link = array.optJSONObject( i );
   String rel = link.optString( "@rel" );
   if ( "events".equals( rel ) ) {
    eventsLink = link.optString( "@href", null );
   }
   else if ( "self".equals( rel ) ) {
    selfLink = link.optString( "@href", null );
   }
   else if ( "info".equals( rel ) ) {
    infoLink = link.optString( "@href", null );
   }
   else if ( "transcript-request".equals( rel ) ) {
    transcriptRequestLink = link.optString( "@href", null );
   }
   else if ( "next".equals( rel ) ) {
    nextLink = link.optString( "@href", null );
   }
   else if ( "visit-session".equals( rel ) ) {
    visitSessionLink = link.optString( "@href", null );
   }
  }
 }
}

public final void applyInitialState( JSONObject jsonObject ) {
 applyState( jsonObject );
}

public final void handleEvents( JSONArray array ) {
 if ( array != null ) {
  for ( int i = 0; i != array.length(); i++ ) {
   JSONObject event = array.optJSONObject( i );
   handleEvent( event );
  }
 }
}

public final void handleEvent( final JSONObject event ) {
 if ( event != null ) {
  String type = event.optString( "@type" );

  long id = Long.parseLong( event.optString( "@id", "0" ) );
  if ( id <= lastEventId ) {
   return;
  }
  // Set before the type is checked, so state events advance the mark too.
  lastEventId = id;

  if ( "state".equals( type ) ) {
   applyState( event );
   return;
  }

  if ( "url".equals( type ) ) {

  }
  else if ( "line".equals( type ) ) {
   String by = event.optString( "by" );
   // Lines sent by this side are not reported again.
   if ( "you".equals( by ) ) {
    return;
   }

   try {
    // The event object is tagged in place before being passed on.
    event.put( "from", profile );
    event.put( "type", "chat" );
   }
   catch ( JSONException e ) {
   }

   // Delivery to messageManager is queued through execute rather than called directly.
   execute( new Runnable() {
    @Override
    public void run() {
     messageManager.onMessage( event );
    }
   } );
  }
  else if ( "a2a-transfer".equals( type ) ) {

  }
 }
}

/**
 * A missing or unknown state string leaves the state unchanged.
 */
public final void applyState( final JSONObject event ) {
 String state = event.optString( "state" );

 if ( "waiting".equals( state ) ) {
  this.state = ChatState.WAITING;

 }
 else if ( "chatting".equals( state ) ) {
  this.state = ChatState.CHATTING;

  // Queued lines are moved out under the list's lock and sent through sendLine via execute.
  // Because the state is already CHATTING, sendLine posts them instead of queuing them again.
  if ( pendingLines.size() > 0 ) {
   final ArrayList<String> linesToSend = new ArrayList<String>();
   synchronized ( pendingLines ) {
    linesToSend.addAll( pendingLines );
    pendingLines.clear();
   }

   execute( new Runnable() {
    @Override
    public void run() {
     while ( linesToSend.size() > 0 ) {
      String s = linesToSend.remove( 0 );
      sendLine( s );
     }
    }
   } );
  }

 }
 else if ( "ended".equals( state ) ) {
  this.state = ChatState.ENDED;

 }
}

public ChatState getState() {
 return state;
}

/**
 * Needs a connection and a WAITING or CHATTING state.
 */
public boolean isActive() {
 return isConnected() && ( state != ChatState.NONE ) && ( state != ChatState.ENDED );
}

/**
 * Retries every 3 seconds until a step succeeds: polling an active chat, checkConnected when
 * connected, or connectAgain otherwise. It then passes this session to callback, and the cast
 * requires this session to be an LpChatSession.
 */
public void waitUntilReady( final ITypedCallback<LpChatSession> callback ) {
 execute( new Runnable() {
  private final void handleReady( boolean refreshed ) {
   if ( refreshed ) {
    callback.onSucceed( (LpChatSession) ChatSession.this );
   }
   else {
    executeDelayed( this, 3, TimeUnit.SECONDS );
   }
  }

  @Override
  public void run() {
   if ( isActive() ) {
    handleReady( refreshState( true ) );
   }
   else if ( isConnected() ) {
    handleReady( checkConnected() );
   }
   else {
    handleReady( connectAgain() );
   }
  }
 } );
}
}
