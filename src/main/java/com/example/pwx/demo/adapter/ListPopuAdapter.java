/*
 * Supplies a list of reason strings to a list widget, one row per array entry. Each row is either
 * reused from convertView or inflated from layout_list_popu, and its text is set to the reason at
 * that position.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.pwx.demo.R;

/**
 * Rows of the error-report popup: one reason per row.
 */
public class ListPopuAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must be non-null, because getCount returns its length.
     */
    private String[] reasons;

    public ListPopuAdapter(Context context, String[] reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return reasons.length;
    }

    @Override
    public Object getItem(int position) {
        return reasons[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change if the array's order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both the reused view and the newly inflated one are cast to TextView, so the root of
        // layout_list_popu must be a TextView.
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.layout_list_popu, parent, false));
        textView.setText(reasons[position]);
        return textView;
    }
}
