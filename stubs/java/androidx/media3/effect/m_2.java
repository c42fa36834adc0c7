package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessor;

/**
 * Stand-in for a media3-effect internal under its obfuscated name m_2 (a texture manager with a
 * frame-processor listener f). Only the members the glue uses.
 */
public abstract class m_2 {
    public VideoFrameProcessor.Listener f;
}
