/*
 * Shows a flat list of strings as grid cells, setting each cell's text and a color chosen by its
 * position in groups of three. With three columns, each row reads value, name, value.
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
 * Cells of the goods comparison grid, three per row: first goods value, parameter name, second goods
 * value. The middle column, the names, is gray.
 */
public class InterlocutionGoodsParamsAdapter extends RecyclerView.Adapter<InterlocutionGoodsParamsAdapter.InterlocutionGoodsParamsViewHolder> {

    private Context context;
    List<String> datas;

    public InterlocutionGoodsParamsAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public InterlocutionGoodsParamsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterlocutionGoodsParamsViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_goods_params, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionGoodsParamsViewHolder holder, int i) {
        holder.tvGoodsParam.setText(datas.get(i));
        // i % 3 == 1 picks the middle cell of each triple: positions 1, 4 and 7 are gray, and 0,
        // 2, 3 and 5 are black. A list whose size is not a multiple of three leaves the last
        // triple short.
        holder.tvGoodsParam.setTextColor(context.getResources().getColor(i % 3 == 1 ? R.color.main_text_gray : R.color.main_text_black));
    }

    @Override
    public int getItemCount() {
        // The count is the raw list size, for example 9 strings for three parameters.
        return datas.size();
    }

    class InterlocutionGoodsParamsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_param)
        TextView tvGoodsParam;

        public InterlocutionGoodsParamsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
