/*
 * Shows a match's result table, with one row per participant giving a rank number, the decoded
 * game id, an optional team tag, kills and prize. Each bind reads a ParticipantPojo from the
 * caller's list and URL-decodes the id. It appends the team name in bold red only when that field
 * holds real text. The rank comes from the row position, so the shown numbering follows the list's
 * order.
 */
package com.veldanor.win27.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.model.ParticipantPojo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class ParticipantsResultAdapter extends RecyclerView.Adapter<ParticipantsResultAdapter.ViewHolder> {

    private List<ParticipantPojo>participantPojoList;
    @SuppressLint("StaticFieldLeak")
    private Context context;

    public ParticipantsResultAdapter(List<ParticipantPojo>participantPojoList, Context context) {
        this.participantPojoList = participantPojoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return participantPojoList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_result_player, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ParticipantPojo participantPojo = participantPojoList.get(position);
        holder.sNo.setText(String.valueOf(position+1));

        String rawId = participantPojo.getPubg_id();
        String gameId = rawId;
        if (gameId != null) {
            try {
                // Turns escapes back into text, so "Ace%20One" becomes "Ace One", and a '+'
                // becomes a space. A malformed escape such as a lone "%" throws
                // IllegalArgumentException; gameId then keeps the raw value because the assignment
                // never runs.
                gameId= URLDecoder.decode(gameId, "UTF8");

            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        String teamName = participantPojo.getTeam();

        // Blank text and the literal word "null", in any case, count as no team, so such rows show
        // just the id.
        if (teamName != null && !teamName.trim().isEmpty() && !teamName.trim().equalsIgnoreCase("null")) {
            String finalString = gameId+ " [" + teamName + "]";
            SpannableString spanString = new SpannableString(finalString);
            // Highlight the bracketed team name in bold red
            int teamNameStartIndex = finalString.indexOf("[");
            // Example: id "Ace" and team "Red" give "Ace [Red]", with "[" at index 4 and "]" at 8.
            // Span ends are exclusive, so an end of 9 covers all of "[Red]".
            int teamNameEndIndex = finalString.indexOf("]") + 1;
            if (teamNameStartIndex >= 0 && teamNameEndIndex > teamNameStartIndex) {
                spanString.setSpan(new ForegroundColorSpan(Color.RED), teamNameStartIndex, teamNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanString.setSpan(new StyleSpan(Typeface.BOLD), teamNameStartIndex, teamNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.name.setText(spanString);
        } else {
            holder.name.setText(gameId);
        }
        // Kills and prize are shown as plain numbers through String.valueOf, with no formatting.
        holder.kills.setText(String.valueOf(participantPojo.getKills()));
        holder.winning.setText(String.valueOf(participantPojo.getPrize()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sNo,name,kills,winning;
        public ViewHolder(View itemView) {
            super(itemView);
            sNo = itemView.findViewById(R.id.playerPosition);
            name= itemView.findViewById(R.id.playerName);
            kills = itemView.findViewById(R.id.playerKills);
            winning = itemView.findViewById(R.id.playerWinning);
        }
    }
}
