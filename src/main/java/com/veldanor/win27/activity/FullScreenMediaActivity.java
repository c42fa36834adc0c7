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
import androidx.media3.ui.PlayerView;

import b2.o_2;

import c2.d_2;

import com.veldanor.win27.R;
import com.veldanor.win27.utils.MediaCacheManager;
import com.veldanor.win27.utils.SupabaseHelper;
import com.github.chrisbanes.photoview.PhotoView;

import f2.i0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n2.d0_2;

public class FullScreenMediaActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "media_url";
    public static final String EXTRA_TYPE = "media_type";

    private PhotoView photoView;
    private PlayerView videoView;
    private ProgressBar progressBar;
    private ImageView backBtn;

    private f2.m_2 exoPlayer;

    private Object getSecureMediaUrl(String originalUrl) {
        if (originalUrl == null) return null;
        if (originalUrl.contains("view.php")) {
            String token = SupabaseHelper.getCurrentAccessToken();
            x5.k_2.a_2 headerBuilder = new x5.k_2.a_2();
            headerBuilder.a("Bearer " + (token != null ? token : ""));
            headerBuilder.a = true;
            Map<String, List<x5.j_2>> headerMap = headerBuilder.b;
            x5.k_2 headers = new x5.k_2(headerMap);
            return new x5.h_2(originalUrl, headers);
        }
        return originalUrl;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_full_screen_media);

        photoView = (PhotoView) findViewById(R.id.photoView);
        videoView = (PlayerView) findViewById(R.id.videoView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        backBtn = (ImageView) findViewById(R.id.backBtn);

        backBtn.setOnClickListener(v -> onBackButtonClicked(v));

        String url = getIntent().getStringExtra(EXTRA_URL);
        String type = getIntent().getStringExtra(EXTRA_TYPE);

        if (url == null || url.isEmpty()) {
            Toast.makeText(this, "Media URL is empty.", android.widget.Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if ("video".equalsIgnoreCase(type)) {
            setupVideo(url);
        } else {
            setupImage(url);
        }
    }

    private void setupImage(String imageUrl) {
        photoView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);

        com.bumptech.glide.c_2.d(this)
                .h(this)
                .load(getSecureMediaUrl(imageUrl))
                .into(new k6.c_2<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, l6.b_2<? super Drawable> transition) {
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

        f2.m_2.b_2 builder = new f2.m_2.b_2(this,
                () -> new f2.k_2(FullScreenMediaActivity.this),
                new f2.p_2(FullScreenMediaActivity.this)
        );
        // A builder may only produce one player
        y1.a_2.e(!builder.t);
        builder.t = true;
        exoPlayer = new i0_2(builder);
        i0_2 player = (i0_2) exoPlayer;
        videoView.setPlayer(player);

        String token = SupabaseHelper.getCurrentAccessToken();
        if (videoUrl.contains("view.php") && !videoUrl.contains("token=")) {
            videoUrl += "&token=" + (token != null ? token : "");
        }

        Map<String, String> headers = new HashMap();
        if (videoUrl.contains("view.php")) {
            headers.put("Authorization", "Bearer " + token);
        }

        b2.l_2.a_2 s = new b2.l_2.a_2();
        b2.t_2 extentions = s.a;
        synchronized (extentions) {
            extentions.E = null;
            ((HashMap) extentions.m).clear();
            ((HashMap) extentions.m).putAll(headers);
        }
        s.b = "Mozilla/5.0 (Android)";
        d_2.a_2 cacheSource = new d_2.a_2();
        cacheSource.b = new o_2.b_2();
        cacheSource.a = MediaCacheManager.getInstance(this);
        cacheSource.c = s;
        cacheSource.d = 2;

        v1.q_2 mediaItem = v1.q_2.b(Uri.parse(videoUrl));

        t2.j_2 extractorsFactory = new t2.j_2();
        ExtractorsAdapterFactory mediaExtractorFactory = new ExtractorsAdapterFactory(12, extractorsFactory);

        q2.g_2 loadErrorHandlingPolicy = new q2.g_2();
        mediaItem.b.getClass();
        mediaItem.b.getClass();
        mediaItem.b.getClass();
        d0_2 mediaSource = new d0_2(mediaItem, cacheSource, mediaExtractorFactory, i2.e_2.a, loadErrorHandlingPolicy, 1048576);

        player.x0();
        List singletonList = Collections.singletonList(mediaSource);
        player.x0();
        player.p0(singletonList);
        
        player.l.a(new v1.w_2.c_2() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == 3) {
                    progressBar.setVisibility(View.GONE);
                } else if (state == 2) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerError(v1.u_2 error) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(FullScreenMediaActivity.this, "Video playback error.", android.widget.Toast.LENGTH_SHORT).show();
            }
        });

        player.b();
        player.r0(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            ((v1.e_2) exoPlayer).pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null) {
            ((i0_2) exoPlayer).m0();
            exoPlayer = null;
        }
    }

    void onBackButtonClicked(View view) {
        finish();
    }
}
