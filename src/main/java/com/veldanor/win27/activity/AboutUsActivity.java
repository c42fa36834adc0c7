/*
 * Fetches an HTML page wrapped in JSON from the server and renders it in a WebView. onCreate
 * passes its bound views and a field key to loadPage. loadPage titles the toolbar, shows the
 * progress bar and queues a Volley GET, whose listeners hide the bar and either load the HTML or
 * show a toast.
 */
package com.veldanor.win27.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityAboutUsBinding;
import com.veldanor.win27.utils.MySingleton;

import org.json.JSONObject;

/**
 * Shows the "about us" page from the admin panel in a WebView. The privacy policy and terms
 * screens load their pages the same way through loadPage.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadPage(this, binding.toolbar, binding.progressBar, binding.webView, "About Us",
                Constant.ABOUT_US_URL, "about_us");
    }

    /**
     * GETs url with the access key and shows the HTML held in result[0].key. The toolbar's back
     * arrow closes the screen.
     */
    static void loadPage(AppCompatActivity activity, androidx.appcompat.widget.Toolbar toolbar,
                         View progressBar, android.webkit.WebView webView, String title,
                         String url, String key) {
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        progressBar.setVisibility(View.VISIBLE);
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // Every page request carries access_key as a query parameter, taken from the application
        // instance.
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        StringRequest request = new StringRequest(Request.Method.GET, builder.toString(), response -> {
            // The bar is hidden first on both paths, so a reply and a failure alike end with it
            // gone.
            progressBar.setVisibility(View.GONE);
            try {
                // Invalid JSON, a missing result array or an empty one all throw here and land in
                // the catch, showing the same toast as a network error.
                JSONObject page = new JSONObject(response).getJSONArray("result").getJSONObject(0);
                webView.loadDataWithBaseURL(null, page.optString(key), "text/html", "utf-8", null);
            } catch (Exception e) {
                Toast.makeText(activity, "Could not load page", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Could not load page", Toast.LENGTH_SHORT).show();
        });
        // Caching is off, so each opening fetches the current page from the server.
        request.setShouldCache(false);
        MySingleton.getInstance(activity).addToRequestque(request);
    }
}
