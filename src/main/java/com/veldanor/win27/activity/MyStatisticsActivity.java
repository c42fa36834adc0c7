/*
 * Loads the signed-in user's match history once, when the screen opens, and lists it. onCreate
 * inflates the layout, shows the loader and calls loadStatistics. loadStatistics sends one
 * uncached GET with the access key and the stored user id. Both the success handler and the error
 * handler dismiss the loader. The success handler turns each row of result into a StatisticsPojo
 * and then shows either the list or the empty view.
 */
package com.veldanor.win27.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.adapter.MyStatisticsAdapter;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityMyStatisticsBinding;
import com.veldanor.win27.model.StatisticsPojo;
import com.veldanor.win27.session.SessionManager;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's played matches (get_my_statistics): title, date, fee paid, prize won, game and UID.
 * An empty result shows the "no statistics" view.
 */
public class MyStatisticsActivity extends AppCompatActivity {

    private ActivityMyStatisticsBinding binding;
    private CustomLoaderNew customLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backPress.setOnClickListener(v -> finish());
        binding.matchListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The loader is shown before the request is queued so it covers the whole wait; only the
        // two response handlers dismiss it.
        customLoader = new CustomLoaderNew(this);
        customLoader.show();
        loadStatistics();
    }

    private void loadStatistics() {
        Uri.Builder builder = Uri.parse(Constant.MY_STATISTICS_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        builder.appendQueryParameter("user_id", new SessionManager(this).getUserDetails().get("id"));
        StringRequest request = new StringRequest(Request.Method.GET, builder.toString(), response -> {
            customLoader.dismiss();
            ArrayList<StatisticsPojo> list = new ArrayList<>();
            // If parsing fails part way through, the rows read so far are kept, because each pojo
            // is added before the next row is read. A missing result array leaves the list empty,
            // so the empty view is shown.
            try {
                JSONArray arr = new JSONObject(response).getJSONArray("result");
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o = arr.getJSONObject(i);
                    StatisticsPojo pojo = new StatisticsPojo();
                    pojo.setId(o.optString("id"));
                    pojo.setTitle(o.optString("title"));
                    pojo.setTime(o.optString("time"));
                    // optInt returns 0 when entry_fee or prize is missing or not numeric, so such
                    // a row shows 0 instead of failing the parse.
                    pojo.setEntry_fee(o.optInt("entry_fee"));
                    pojo.setPrize(o.optInt("prize"));
                    pojo.setGameName(o.optString("game_name"));
                    pojo.setGameUid(o.optString("game_uid"));
                    list.add(pojo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Exactly one of the two views ends up visible: an empty list hides statsLL and shows
            // noStatsLL, and any rows do the opposite. The adapter is set even when the list is
            // empty.
            binding.statsLL.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            binding.noStatsLL.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            binding.matchListRecyclerView.setAdapter(new MyStatisticsAdapter(list, this));
        }, error -> {
            customLoader.dismiss();
            Toast.makeText(this, "Failed to load statistics", Toast.LENGTH_SHORT).show();
        });
        // Caching is off, so every opening of the screen fetches fresh figures.
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }
}
