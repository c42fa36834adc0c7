/*
 * Implements Media3's progressive extractor factory. Every call returns a new
 * BundledExtractorsAdapter, so no two callers share extractor state, though all share the captured
 * ExtractorsFactory.
 */
package com.veldanor.win27.activity;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * Gives a progressive media source its extractor: each player gets a bundled adapter over the
 * captured extractors factory. kind only tags the call site (12: FullScreenMediaActivity video).
 */
@UnstableApi
public final class ExtractorsAdapterFactory implements ProgressiveMediaExtractor.Factory {
    public final int kind;
    public final ExtractorsFactory extractorsFactory;

    public ExtractorsAdapterFactory(int kind, ExtractorsFactory extractorsFactory) {
        this.kind = kind;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // playerId and kind are both ignored, so the result never depends on which player asks.
        return new BundledExtractorsAdapter(extractorsFactory);
    }
}
