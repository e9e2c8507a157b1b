// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ui.PlayerView (not on Maven Central): a plain frame
// that holds its player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
  private Player player;

  public PlayerView(Context context) { super(context); }

  public PlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

  public Player getPlayer() { return player; }

  public void setPlayer(Player player) { this.player = player; }
}
