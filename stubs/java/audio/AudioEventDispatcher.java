package audio;

import playback.PlayerImpl;

/** Stand-in for AudioRendererEventListener.EventDispatcher: its private listener, the player's component listener. */
public abstract class AudioEventDispatcher {
    public PlayerImpl.ComponentListener listener;
}
