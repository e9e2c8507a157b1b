/*
 * Base HTTP client for the chat service, bound to one site and server over https with API version
 * "1". Each request carries an Authorization header built once from the app key and runs through
 * the NetConnection instance. The GET and JSON-body helpers return the parsed body as a
 * JSONObject, while the XML helpers return the whole HttpResponse. PUT requests go out as POST
 * with an X-HTTP-Method-Override header.
 */
package chat;

import android.util.Pair;

import java.net.URI;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.util.Actor;
import http.JsonResponseHandler;
import http.HttpMethod;
import http.HttpRequest;
import http.HttpResponse;

public class LpHttpClient extends Actor {
public NetConnection               netConnection;
public final String                siteId;

public final String                scheme;
public final String                server;
public final String                apiVersion;

public final String                appKey;
public final String                appSecret;
public final String                tokenKey;
public final String                tokenSecret;

public LpHttpClient( BaseApplication application, String siteId, String server, String appKey ) {
 // Passes empty strings for the app secret and both token values.
 this( application, siteId, server, appKey, "", "", "" );
}

public LpHttpClient( BaseApplication application, String siteId, String server, String appKey, String appSecret, String secretKey, String secretToken ) {
 // The actor is named after the site, for example "LpProtocol@42".
 super( application, "LpProtocol@" + siteId );

 this.netConnection = NetConnection.getInstance( application );
 this.siteId = siteId;
 this.server = server;
 this.scheme = "https";
 this.apiVersion = "1";
 this.appKey = appKey;
 this.appSecret = appSecret;
 this.tokenKey = secretKey;
 this.tokenSecret = secretToken;
 authHeader = new Pair<>( "Authorization", "LivePerson appKey=" + appKey );
}

public String appendApiVersion( String link ) {
 return link + ( !link.contains( "?" ) ? "?v=" : "&v=" ) + apiVersion;
}

public final Pair<String, String> authHeader;

public JSONObject getJson( URI uri ) {
 HttpRequest request = new HttpRequest( HttpMethod.GET, uri );
 request.addHeader( authHeader.first, authHeader.second );
 request.setParser( new JsonResponseHandler() );

 // Casts whatever body executeJson parsed, so a body that is not a JSONObject throws
 // ClassCastException.
 return (JSONObject) ( netConnection.executeJson( request ).getBody() );
}

public HttpResponse postXml( URI uri, String body ) {
 HttpRequest request = new HttpRequest( HttpMethod.POST, uri );
 request.setBody( body );
 request.addHeader( authHeader.first, authHeader.second );
 // Redirects are not followed, so a redirect reply comes back to the caller as it is.
 request.setFollowRedirects( false );
 request.setParser( new JsonResponseHandler() );

 return netConnection.execute( request );
}

public HttpResponse putXml( URI uri, String body ) {
 // Sent as POST, with the override header asking the server to treat it as PUT.
 HttpRequest request = new HttpRequest( HttpMethod.POST, uri );
 request.setBody( body );
 request.addHeader( authHeader.first, authHeader.second );
 request.addHeader( "X-HTTP-Method-Override", "PUT" );
 request.setFollowRedirects( false );
 request.setParser( new JsonResponseHandler() );

 return netConnection.execute( request );
}

public JSONObject postJson( URI uri, String json ) {
 HttpRequest request = new HttpRequest( HttpMethod.POST, uri );
 request.setBody( json );
 request.addHeader( authHeader.first, authHeader.second );
 request.setParser( new JsonResponseHandler() );
 request.setFollowRedirects( false );

 return (JSONObject) ( netConnection.executeJson( request ).getBody() );
}

public JSONObject putJson( URI uri, String json ) {
 HttpRequest request = new HttpRequest( HttpMethod.POST, uri );
 request.setBody( json );
 request.addHeader( authHeader.first, authHeader.second );
 request.addHeader( "X-HTTP-Method-Override", "PUT" );
 request.setParser( new JsonResponseHandler() );
 request.setFollowRedirects( false );

 return (JSONObject) ( netConnection.executeJson( request ).getBody() );
}

public MessageManager messageManager;
}
