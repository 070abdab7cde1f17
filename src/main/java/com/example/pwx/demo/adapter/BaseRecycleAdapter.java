package com.example.pwx.demo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the list adapters inside the list answer card. The card sets one ItemListener that
 * opens the tapped entry's link; bindItemClick wires a row to it.
 */
public abstract class BaseRecycleAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * A tap on view reports position to the listener set at that time, if any.
     */
    protected void bindItemClick(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.setOnItemClick(v, position);
                }
            }
        });
    }

    public interface ItemListener {
        void setOnItemClick(View view, int position);
    }
}
