package media;

/** Stand-in for a media3 internal: the video details a VideoOutput.Listener receives. */
public final class VideoInfo {
}
