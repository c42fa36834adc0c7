/*
 * Fetches all announcements once, when the screen opens, and lists their titles and dates. Loaded
 * rows are kept as raw JSON objects in items, which the inline adapter reads directly, so
 * loadNotifications only has to refill the list and notify the adapter. Tapping a row copies six
 * of its fields into extras for NotificationDetailsActivity.
 */
package com.veldanor.win27.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.ActivityNotificationBinding;
import com.veldanor.win27.databinding.ListItemNotificationBinding;
import com.veldanor.win27.utils.CustomLoaderNew;
import com.veldanor.win27.utils.MySingleton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Announcements list (get_notification). A tap opens NotificationDetailsActivity with the row's
 * id, title, message, image, url and created date.
 */
public class NotificationActivity extends AppCompatActivity {

    /**
     * The adapter reads this list on every bind, and loadNotifications refills it; the adapter
     * must be notified after each change.
     */
    private final List<JSONObject> items = new ArrayList<>();
    private ActivityNotificationBinding binding;
    private CustomLoaderNew customLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backPress.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data arrives, so it starts with zero rows and the
        // request fills it later.
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(ListItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                JSONObject n = items.get(position);
                holder.item.titleTv.setText(n.optString("title"));
                holder.item.dateTv.setText(n.optString("created"));
                // The listener is set again on every bind and captures this row's object, so a
                // recycled view opens the notification it currently shows.
                holder.itemView.setOnClickListener(v -> open(n));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        customLoader = new CustomLoaderNew(this);
        customLoader.show();
        loadNotifications();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ListItemNotificationBinding item;

        Holder(ListItemNotificationBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    private void open(JSONObject n) {
        Intent intent = new Intent(this, NotificationDetailsActivity.class);
        // optString gives an empty string for a missing field, so all six extras are always
        // present. The details screen hides the image and the link button when those values are
        // empty.
        for (String key : new String[]{"id", "title", "message", "image", "url", "created"}) {
            intent.putExtra(key, n.optString(key));
        }
        startActivity(intent);
    }

    private void loadNotifications() {
        Uri.Builder builder = Uri.parse(Constant.NOTIFICATION_URL).buildUpon();
        builder.appendQueryParameter("access_key", MyApplication.getInstance().testsignin());
        StringRequest request = new StringRequest(Request.Method.GET, builder.toString(), response -> {
            // The loader is dismissed first on both outcomes.
            customLoader.dismiss();
            try {
                // items is cleared only after result parses, so a response without a result array
                // keeps the previous rows and ends in the No notifications toast.
                JSONArray arr = new JSONObject(response).getJSONArray("result");
                items.clear();
                for (int i = 0; i < arr.length(); i++) items.add(arr.getJSONObject(i));
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                Toast.makeText(this, "No notifications", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            customLoader.dismiss();
            Toast.makeText(this, "Failed to load notifications", Toast.LENGTH_SHORT).show();
        });
        request.setShouldCache(false);
        MySingleton.getInstance(this).addToRequestque(request);
    }
}
