package com.veldanor.win27.bottomsheet;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.veldanor.win27.MyApplication;
import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.BottomsheetMyEntriesBinding;
import com.veldanor.win27.databinding.ListItemMyEntriesBinding;
import com.veldanor.win27.utils.MySingleton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's entries (in-game names) in one match: get_my_entries lists them, each can be renamed
 * (update_my_entries) or cancelled (cancel_my_entries) until the room id is out or the match is
 * cancelled. Requests carry access_key; the password the caller passes is not sent.
 */
public class BottomSheetMyEntries extends BottomSheetDialogFragment {

    private String matchId;
    private String userId;
    private String roomId;
    private String isCanceled;
    private BottomsheetMyEntriesBinding binding;

    public BottomSheetMyEntries() {
    }

    public BottomSheetMyEntries(String matchId, String userId, String password, String roomId, String isCanceled) {
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        args.putString("userId", userId);
        args.putString("roomId", roomId);
        args.putString("isCanceled", isCanceled);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        matchId = args.getString("matchId");
        userId = args.getString("userId");
        roomId = args.getString("roomId");
        isCanceled = args.getString("isCanceled");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetMyEntriesBinding.inflate(inflater, container, false);
        binding.matchID.setText("Match #" + matchId);
        binding.noteTitle.setText(editable() ? "Edit or cancel your entries until the room details are out."
                : "Entries can no longer be changed.");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.closeBtn.setOnClickListener(v -> dismiss());
        binding.cancelButton.setOnClickListener(v -> dismiss());
        loadEntries();
        return binding.getRoot();
    }

    private boolean editable() {
        return !"1".equals(isCanceled) && (roomId == null || roomId.isEmpty());
    }

    private Uri.Builder url(String base) {
        return Uri.parse(base).buildUpon()
                .appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
                .appendQueryParameter("match_id", matchId)
                .appendQueryParameter("user_id", userId);
    }

    private void loadEntries() {
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url(Constant.MY_ENTRIES_URL).toString(), null,
                this::showEntries, error -> showEntries(new JSONArray()));
        request.setShouldCache(false);
        MySingleton.getInstance(getContext()).getRequestQueue().add(request);
    }

    private void showEntries(JSONArray entries) {
        if (binding == null) return;
        binding.noEntriesText.setVisibility(entries.length() == 0 ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(entries.length() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerView.setAdapter(new EntriesAdapter(entries));
    }

    /** Sends one update/cancel call; the answer is R0 {success, msg}, and the list reloads. */
    private void change(Uri.Builder builder) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, builder.toString(), null, response -> {
            JSONObject result = response.optJSONArray("result") != null ? response.optJSONArray("result").optJSONObject(0) : response;
            if (result != null && getContext() != null) {
                Toast.makeText(getContext(), result.optString("msg"), Toast.LENGTH_SHORT).show();
            }
            loadEntries();
        }, error -> {
            if (getContext() != null) Toast.makeText(getContext(), "Network error", Toast.LENGTH_SHORT).show();
        });
        request.setShouldCache(false);
        MySingleton.getInstance(getContext()).getRequestQueue().add(request);
    }

    private void editEntry(String id, String name) {
        EditText input = new EditText(requireContext());
        input.setText(name);
        new AlertDialog.Builder(requireContext())
                .setTitle("In-game name")
                .setView(input)
                .setPositiveButton("Save", (d, w) -> {
                    String newName = input.getText().toString().trim();
                    if (newName.isEmpty()) return;
                    change(url(Constant.UPDATE_MY_ENTRIES_URL).appendQueryParameter("id", id)
                            .appendQueryParameter("pubg_id", newName));
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void cancelEntry(String id) {
        new AlertDialog.Builder(requireContext())
                .setMessage("Cancel this entry?")
                .setPositiveButton("Yes", (d, w) -> change(url(Constant.CANCEL_MY_ENTRIES_URL).appendQueryParameter("id", id)))
                .setNegativeButton("No", null)
                .show();
    }

    private class EntriesAdapter extends RecyclerView.Adapter<EntriesAdapter.Holder> {
        private final JSONArray entries;

        EntriesAdapter(JSONArray entries) {
            this.entries = entries;
        }

        @Override
        public int getItemCount() {
            return entries.length();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ListItemMyEntriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            JSONObject entry = entries.optJSONObject(position);
            String id = entry.optString("id");
            String name = entry.optString("pubg_id");
            holder.row.ingamename.setText((position + 1) + ". " + name);
            int visibility = editable() ? View.VISIBLE : View.GONE;
            holder.row.editButton.setVisibility(visibility);
            holder.row.cancelButton.setVisibility(visibility);
            holder.row.editButton.setOnClickListener(v -> editEntry(id, name));
            holder.row.cancelButton.setOnClickListener(v -> cancelEntry(id));
        }

        class Holder extends RecyclerView.ViewHolder {
            final ListItemMyEntriesBinding row;

            Holder(ListItemMyEntriesBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
