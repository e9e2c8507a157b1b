// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.MediaItem (not on Maven Central): only the members the app calls.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
  public final Uri uri;

  private MediaItem(Uri uri) {
    this.uri = uri;
  }

  public static MediaItem fromUri(String uri) {
    return new MediaItem(Uri.parse(uri));
  }

  public static MediaItem fromUri(Uri uri) {
    return new MediaItem(uri);
  }
}
