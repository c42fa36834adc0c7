package video;

import playback.PlayerImpl;

/** Stand-in for VideoRendererEventListener.EventDispatcher: its private listener, the player's component listener. */
public abstract class VideoEventDispatcher {
    public PlayerImpl.ComponentListener listener;
}
