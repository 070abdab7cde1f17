/*
 * Shows numbered example phrases, each with a help line taken from a string array picked by the
 * current language index. refreshData replaces the phrases and reloads the help texts, and
 * onBindViewHolder pairs phrase and help by position. Row taps go to an ItemListener with the
 * adapter position.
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
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.ChangeLanguageUIUtil;
import com.example.pwx.demo.utl.OnMultiClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {
    private Context context;
    private List<String> data = new ArrayList<>();
    private List<String> helps = new ArrayList<>();
    private ItemListener itemListener;
    private Integer[] imagdecs;

    public ExampleAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list leaves zero rows. Help texts are reloaded on every call, so a language
     * switch shows up on the next refresh.
     */
    public void refreshData(List<String> list) {
        data.clear();
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        helps = Arrays.asList(context.getResources().getStringArray(ChangeLanguageUIUtil.getInstance().helps[CommonConfig.getLanguageTypeIndex()]));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExampleViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_main_description, parent, false), itemListener
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ExampleViewHolder holder, final int position) {
        // Position 0 shows "1." and the phrase wrapped in 『 』, with the help text at the same
        // index beneath it.
        holder.imagMain.setText((position + 1) + ".");
        holder.tvMainDescription.setText("『" + data.get(position) + "』");
        holder.tvMainHelp.setText(helps.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Each holder stores the listener it was built with, so only holders created after this call
     * see the new one. Set it before the list is laid out.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    class ExampleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imag_main)
        TextView imagMain;

        @BindView(R.id.tv_main_description)
        TextView tvMainDescription;

        @BindView(R.id.tv_main_help)
        TextView tvMainHelp;


        private ItemListener listener;

        public ExampleViewHolder(@NonNull View itemView, ItemListener itemListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = itemListener;
            itemView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (listener != null) {
                        // Passes the holder's current adapter position, not the one it was bound
                        // with.
                        listener.setOnItemClick(v, getPosition());
                    }
                }
            });
        }
    }

    public interface ItemListener {
        void setOnItemClick(View v, int position);
    }

}
