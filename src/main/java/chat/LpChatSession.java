/*
 * Chat session that also carries a timestamp format with milliseconds and zone offset, and a
 * server link key built from its profile, site, server and app key.
 */
package chat;

import java.text.SimpleDateFormat;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.chat.liveperson.LpServerLinkManager;

public class LpChatSession extends ChatSession {
public final SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSSZ" );
public final String serverLink;

public LpChatSession( final BaseApplication application, final String profile,  String siteId, String server, String appKey ) {
  super( application, profile, siteId, server, appKey );
  
  serverLink = LpServerLinkManager.buildServerLinkKey( profile, siteId, server, appKey );
 }
}
