// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlayer (not on Maven Central): holds the item and the
// state a player goes through; plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public interface ExoPlayer extends Player {

  final class Builder {
    public Builder(Context context) {}

    public ExoPlayer build() {
      return new Simple();
    }
  }

  final class Simple implements ExoPlayer {
    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem item;
    private int state = STATE_IDLE;

    @Override public void addListener(Listener listener) { listeners.add(listener); }

    @Override public void setMediaItem(MediaItem mediaItem) { item = mediaItem; }

    @Override public void prepare() { moveTo(item == null ? STATE_IDLE : STATE_READY); }

    @Override public void play() { if (state == STATE_READY) moveTo(STATE_ENDED); }

    @Override public void release() { listeners.clear(); item = null; state = STATE_IDLE; }

    private void moveTo(int newState) {
      if (newState == state) return;
      state = newState;
      for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
    }
  }
}
