// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.Player (not on Maven Central): only the members the app calls.
package com.google.android.exoplayer2;

public interface Player {
  int STATE_IDLE = 1;
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;

  interface Listener {
    default void onPlaybackStateChanged(int playbackState) {}
  }

  void addListener(Listener listener);

  void setMediaItem(MediaItem mediaItem);

  void prepare();

  void play();

  void release();
}
