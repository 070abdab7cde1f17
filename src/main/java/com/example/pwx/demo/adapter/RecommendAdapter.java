/*
 * Keeps its own list of recommended questions, filled only through refreshData, and binds each
 * entry's query text into a chip inflated from layout_recyl_recommend. All chips share one
 * listener. The Integer tag set at bind time is the only thing on a chip that tells which entry it
 * shows.
 */
package com.example.pwx.demo.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.RecommendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended questions under an answer, shown as chips. Each item is tagged with its index and handed to the listener given at
 * construction when tapped.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {

    private final View.OnClickListener listener;
    /**
     * A private list: refreshData copies the given items in, so later edits to the caller's list
     * do not reach the adapter until refreshData runs again.
     */
    private final List<RecommendBean> datas = new ArrayList<>();

    public RecommendAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items; null clears them.
     */
    public void refreshData(List<RecommendBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // A full change is signalled because both the count and the contents may differ, for
        // example when 3 items are replaced by 5.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // There is no context field, so the parent's context is used to inflate the chip.
        return new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recyl_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int i) {
        holder.tvRecommend.setText(datas.get(i).getQuery());
        // The position is boxed as an Integer, so a listener reading the tag gets the bind-time
        // index into datas.
        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The field is package-visible so the binding class in this package can set it.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_recommend)
        TextView tvRecommend;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
