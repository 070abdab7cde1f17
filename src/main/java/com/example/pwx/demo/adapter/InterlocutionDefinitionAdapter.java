/*
 * Shows a list of strings, one TextView row each, with no tap handling. Items come straight from
 * the list passed in, which is kept by reference, so the caller must call a notify method on this
 * adapter after changing it.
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

/**
 * One line per definition entry of a foreign word (part of speech, then its meanings).
 */
public class InterlocutionDefinitionAdapter extends RecyclerView.Adapter<InterlocutionDefinitionAdapter.InterlocutionDefinitionViewHolder> {

    private Context context;
    List<String> datas;

    public InterlocutionDefinitionAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public InterlocutionDefinitionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The row is inflated with attach set to false, so the RecyclerView adds the row itself
        // while the layout params still come from the parent.
        return new InterlocutionDefinitionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_definition, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionDefinitionViewHolder holder, int i) {
        // The text is set on every bind, because a recycled holder still shows the previous row's
        // string.
        holder.tvDefinition.setText(datas.get(i));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class InterlocutionDefinitionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_definition)
        TextView tvDefinition;

        public InterlocutionDefinitionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
