/*
 * Lists help keywords from a string array, numbering rows from 1, and reports the tapped row's
 * text through ItemListener. The array is held as given, and a click handler is attached at every
 * bind.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pwx.demo.R;
import com.example.pwx.demo.utl.OnMultiClickListener;

public class HelpExampleAdapter extends RecyclerView.Adapter<HelpExampleAdapter.HelpExampleViewHolder> {
    private Context context;
    private String[] data;
    private ItemListener itemListener;

    public HelpExampleAdapter(Context context, String[] list) {
        this.context = context;
        // The array is kept by reference, so changes to it appear only after the adapter is
        // notified.
        this.data = list;
    }

    @NonNull
    @Override
    public HelpExampleAdapter.HelpExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new HelpExampleViewHolder(LayoutInflater.from(context).inflate(R.layout.view_help_example, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelpExampleViewHolder helpExampleViewHolder, int i) {
        if (data != null) {
            // Row i shows number i + 1, so the first row reads "1".
            helpExampleViewHolder.tvHelpNume.setText(i + 1 + "");
            helpExampleViewHolder.tvKeysSigns.setText(data[i]);
        }

        // Each bind replaces the old handler, so a recycled row reports the text for its current
        // index.
        helpExampleViewHolder.rlHelp.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (itemListener != null) {
                    // The row's string is passed, not its index. The listener is read at tap
                    // time, so one set late still works.
                    itemListener.setOnItemClick(data[i]);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the array's length.
        return data.length;
    }

    class HelpExampleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_help_nume)
        TextView tvHelpNume;

        @BindView(R.id.tv_keys_signs)
        TextView tvKeysSigns;

        @BindView(R.id.rl_help)
        RelativeLayout rlHelp;

        public HelpExampleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void setOnItemClick(String text);
    }
}
