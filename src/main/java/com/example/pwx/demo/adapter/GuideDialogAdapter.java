/*
 * Shows a list of strings, one per row in a RecyclerView, and sends every tap to a single click
 * listener given at construction. refreshData copies the new items into the adapter's own list and
 * redraws all rows. Each bound row carries its index as the view tag, so the shared listener can
 * read getTag to know which row was tapped.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Suggested questions (guide list), one per row. Each item is tagged with its index and handed to the listener given at
 * construction when tapped.
 */
public class GuideDialogAdapter extends RecyclerView.Adapter<GuideDialogAdapter.GuideViewHolder> {

    private final View.OnClickListener listener;
    /**
     * The adapter owns this list; refreshData copies elements in, so the caller's list object is
     * not kept.
     */
    private final List<String> datas = new ArrayList<>();

    public GuideDialogAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items; null clears them.
     */
    public void refreshData(List<String> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<String> getDatas() {
        return datas;
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new GuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int i) {
        holder.tvGuideItem.setText(datas.get(i));
        // The tag is the position at bind time, for example 2 for the third row, and it is reset
        // on each rebind.
        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class GuideViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_guide_item)
        TextView tvGuideItem;

        public GuideViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
