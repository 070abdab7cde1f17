/*
 * Shows a list of related wiki strings, one TextView row per string. Rows are inflated from the
 * relate layout, filled by ButterKnife in the holder, and each bind sets the text at its position.
 * The list is read directly from the constructor argument.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;

import java.util.List;

public class InterlocutionWikiRelateAdapter extends RecyclerView.Adapter<InterlocutionWikiRelateAdapter.InterlocutionWikiViewHolder> {

    private Context context;

    /**
     * Kept by reference, so edits by the caller need an adapter notify call to appear.
     */
    List<String> tags;

    public InterlocutionWikiRelateAdapter(Context context, List<String> datas) {
        this.context = context;
        this.tags = datas;
    }


    @NonNull
    @Override
    public InterlocutionWikiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        return new InterlocutionWikiViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_wiki_relate, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionWikiViewHolder interlocutionWikiViewHolder, int i) {

        // Each bind overwrites the recycled row's text in full, so no stale text remains.
        interlocutionWikiViewHolder.tvRelate.setText(tags.get(i));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    class InterlocutionWikiViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_relate)
        TextView tvRelate;

        public InterlocutionWikiViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
