/*
 * Finds a site's account links and keeps per-site info in preferences. fetchAccount GETs the
 * account resource, and parseAccount copies the link hrefs into fields by rel. loadInfo, saveInfo
 * and initSiteInfo read and rewrite one JSON object that is stored as a string under a single
 * preference key.
 */
package chat;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

public class LpAccountClient extends LpHttpClient {
  public String  accountChatRequestLink;
  public String  chatAvailabilityLink;
  public String  estimatedWaitTimeLink;
  public String  agentSessionLink;
  public String  visitLink;
  public boolean accountFound;

  public LpAccountClient(  BaseApplication application, final String siteId, String server, String appKey ) {
    super( application, siteId, server, appKey );
  }

  public JSONObject loadInfo() {
    JSONObject jso;

    try {
      // A missing preference reads as "{}", and stored text that cannot be parsed falls back to an
      // empty object.
      jso = new JSONObject( application.getPreferences().getString( "livepersonInfo", "{}" ) );
    }
    catch ( JSONException e ) {
      jso = new JSONObject();
    }

    return jso;
  }

  public void saveInfo( JSONObject info ) {
    application.getPreferences().putString( "livepersonInfo", info.toString() );
  }

  public void parseAccount( JSONObject jso ) {
    // Reset first so a failed fetch reports false, although link fields from an earlier parse are
    // not cleared. The flag becomes true as soon as a "link" array exists, even an empty one.
    accountFound = false;

    if ( jso != null ) {
      JSONObject account = jso.optJSONObject( "account" );
      if ( account != null ) {
        JSONArray links = account.optJSONArray( "link" );
        if ( links != null ) {
          accountFound = true;
          for ( int i = 0; i != links.length(); i++ ) {
            JSONObject link = links.optJSONObject( i );
            String rel = link.optString( "@rel" );
            if ( "chat-request".equals( rel ) ) {
              accountChatRequestLink = link.optString( "@href", null );
            }
            else if ( "chat-availability".equals( rel ) ) {
              chatAvailabilityLink = link.optString( "@href", null );
            }
            else if ( "chat-estimatedWaitTime".equals( rel ) ) {
              estimatedWaitTimeLink = link.optString( "@href", null );
            }
            else if ( "agent-session".equals( rel ) ) {
              agentSessionLink = link.optString( "@href", null );
            }
            else if ( "visit".equals( rel ) ) {
              visitLink = link.optString( "@href", null );
            }
          }
        }
      }
    }
  }

  public boolean fetchAccount() {
    JSONObject jso;

    try {
      final URI accountInfoUri = new URI( appendApiVersion( scheme + "://" + server + "/api/account/" + siteId ) );
      jso = getJson( accountInfoUri );
    }
    catch ( URISyntaxException e ) {
      return false;
    }

    parseAccount( jso );

    return isAccountFound();
  }

  public boolean isAccountFound() {
    return accountFound;
  }

  public JSONObject createEmptyInfo() {
    return new JSONObject();
  }

  /**
   * Replaces this site's entry with an empty object and keeps the other sites' entries; a JSON
   * failure leaves the preferences unchanged.
   */
  public void initSiteInfo() {
    try {
      JSONObject info = loadInfo();

      info.put( siteId, createEmptyInfo() );
      saveInfo( info );

    }
    catch ( JSONException e ) {
    }

  }
}
