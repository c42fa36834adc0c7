package media;

/** Stand-in for a media3 internal: a video output and its listener. */
public interface VideoOutput {
    interface Listener {
        void onVideoInfo(VideoInfo videoInfo);
    }
}
