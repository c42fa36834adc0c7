package com.veldanor.win27.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.common.Constant;
import com.veldanor.win27.databinding.FragmentTransactionsBinding;
import com.veldanor.win27.databinding.ListItemTransactionsBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user's coin transactions (Wallet screen), as the server lists them. Back pops this page.
 */
public class TransactionsFragment extends BaseFragment {
    private FragmentTransactionsBinding binding;

    public TransactionsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTransactionsBinding.inflate(inflater, container, false);
        readArgs();
        binding.title.setText("Transactions");
        binding.backPress.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        setUpList(binding.txnListRecyclerView);
        customLoader.show();
        loadArray(listUrl(Constant.MY_TRANSACTIONS_URL, null), this::onTransactionsLoaded, error -> {
            if (isScreenGone()) return;
            error.printStackTrace();
            onTransactionsLoaded(new JSONArray());
        });
        return binding.getRoot();
    }

    private void onTransactionsLoaded(JSONArray response) {
        if (isScreenGone()) return;
        showList(binding.txnListRecyclerView, binding.noTxnLayout, new TxnAdapter(response), response.length() > 0);
    }

    /**
     * One row per transaction: remark (else gateway), type, coins (else requested amount), date and
     * status. Rows that are not objects show blank.
     */
    static class TxnAdapter extends RecyclerView.Adapter<TxnAdapter.Holder> {
        private final JSONArray rows;

        TxnAdapter(JSONArray rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListItemTransactionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject row = rows.optJSONObject(position);
            if (row == null) row = new JSONObject();
            holder.binding.tnName.setText(row.optString("remark", row.optString("getway_name")));
            holder.binding.tnType.setText(row.optString("type"));
            holder.binding.amount.setText(row.optString("coins_used", row.optString("req_amount")));
            holder.binding.date.setText(row.optString("date"));
            holder.binding.statusName.setText(row.optString("status"));
        }

        @Override
        public int getItemCount() {
            return rows.length();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ListItemTransactionsBinding binding;

            Holder(ListItemTransactionsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
