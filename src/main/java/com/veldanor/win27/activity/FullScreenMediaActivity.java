/*
 * Shows one image or video full screen from a URL passed in the launching intent, and picks the
 * mode from the type extra. Images load through Glide into a zoomable PhotoView. Videos play
 * through an ExoPlayer whose progressive source reads from a shared media cache before falling
 * back to HTTP. For URLs containing "view.php", both paths attach the current access token as a
 * bearer Authorization header, and the video path also adds it as a token query parameter. The
 * player built in setupVideo is kept in a field so that onPause can pause it and onDestroy can
 * release it.
 */
package com.veldanor.win27.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veldanor.win27.R;
import com.veldanor.win27.utils.MediaCacheManager;
import com.veldanor.win27.utils.SupabaseHelper;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullScreenMediaActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate: the media URL, which is required, and the type, where
     * only "video" in any letter case selects the player.
     */
    public static final String EXTRA_URL = "media_url";
    public static final String EXTRA_TYPE = "media_type";

    private PhotoView photoView;
    private PlayerView videoView;
    private ProgressBar progressBar;
    private ImageView backBtn;

    /**
     * Null unless a video was set up, and set back to null after release; the lifecycle methods
     * check it before use.
     */
    private ExoPlayer exoPlayer;

    /**
     * Returns a GlideUrl with an Authorization bearer header for URLs containing "view.php", the
     * plain string for any other URL, and null for null. A missing token gives the header value
     * "Bearer " with nothing after it. Glide's load accepts either return form.
     */
    private Object getSecureMediaUrl(String originalUrl) {
        if (originalUrl == null) return null;
        if (originalUrl.contains("view.php")) {
            String token = SupabaseHelper.getCurrentAccessToken();
            LazyHeaders headers = new LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer " + (token != null ? token : "")).build();
            return new GlideUrl(originalUrl, headers);
        }
        return originalUrl;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_media);

        photoView = findViewById(R.id.photoView);
        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.progressBar);
        backBtn = findViewById(R.id.backBtn);

        backBtn.setOnClickListener(v -> onBackButtonClicked(v));

        String url = getIntent().getStringExtra(EXTRA_URL);
        String type = getIntent().getStringExtra(EXTRA_TYPE);

        // A null or empty URL ends the activity at once with a toast, so neither setup method ever
        // receives an empty URL.
        if (url == null || url.isEmpty()) {
            Toast.makeText(this, "Media URL is empty.", android.widget.Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Any type other than "video", including a missing extra, falls through to the image
        // viewer.
        if ("video".equalsIgnoreCase(type)) {
            setupVideo(url);
        } else {
            setupImage(url);
        }
    }

    private void setupImage(String imageUrl) {
        photoView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);

        // Both the success and failure callbacks hide the progress bar, and a cleared load leaves
        // the views unchanged.
        Glide.with(this)
                .load(getSecureMediaUrl(imageUrl))
                .into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                progressBar.setVisibility(View.GONE);
                photoView.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(FullScreenMediaActivity.this, "Failed to load image.", android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupVideo(String videoUrl) {
        photoView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // A builder may only produce one player
        exoPlayer = builder.build();
        ExoPlayer player = exoPlayer;
        videoView.setPlayer(player);

        // For example "…/view.php?id=5" becomes "…/view.php?id=5&token=abc", while a URL that
        // already has "token=" is left as it is.
        String token = SupabaseHelper.getCurrentAccessToken();
        if (videoUrl.contains("view.php") && !videoUrl.contains("token=")) {
            videoUrl += "&token=" + (token != null ? token : "");
        }

        Map<String, String> headers = new HashMap();
        if (videoUrl.contains("view.php")) {
            headers.put("Authorization", "Bearer " + token);
        }

        // Default request properties go out on every HTTP request this factory opens, so all
        // requests for the video carry the same headers.
        DefaultHttpDataSource.Factory s = new DefaultHttpDataSource.Factory();
        s.setDefaultRequestProperties(headers);
        s.setUserAgent("Mozilla/5.0 (Android)");
        // Reads try the shared cache first through FileDataSource and fall back to the HTTP
        // factory on a miss. With FLAG_IGNORE_CACHE_ON_ERROR, a cache error makes the source skip
        // the cache and read from upstream.
        CacheDataSource.Factory cacheSource = new CacheDataSource.Factory();
        cacheSource.setCacheReadDataSourceFactory(new FileDataSource.Factory());
        cacheSource.setCache(MediaCacheManager.getInstance(this));
        cacheSource.setUpstreamDataSourceFactory(s);
        cacheSource.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorsAdapterFactory mediaExtractorFactory = new ExtractorsAdapterFactory(12, extractorsFactory);

        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        // Every item reports DRM as unsupported, so only clear content plays. The source checks
        // whether to keep loading after each 1048576 bytes (1 MiB) read.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheSource, mediaExtractorFactory)
                .setDrmSessionManagerProvider(item -> DrmSessionManager.DRM_UNSUPPORTED)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem);

        List singletonList = Collections.singletonList(mediaSource);
        player.setMediaSources(singletonList);
        
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // 3 is Player.STATE_READY and 2 is Player.STATE_BUFFERING; the idle and ended
                // states leave the progress bar as it is.
                if (state == 3) {
                    progressBar.setVisibility(View.GONE);
                } else if (state == 2) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(FullScreenMediaActivity.this, "Video playback error.", android.widget.Toast.LENGTH_SHORT).show();
            }
        });

        // prepare starts loading, and setPlayWhenReady(true) makes playback begin as soon as
        // enough data is buffered.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after release keeps onPause and a second onDestroy check from
        // touching the released player.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    private void onBackButtonClicked(View view) {
        finish();
    }

    /**
     * Package-level entry that runs the private back handler, which finishes the activity.
     */
    static void closeScreen(FullScreenMediaActivity activity, View view) {
        activity.onBackButtonClicked(view);
    }
}
