/*
 * Lists the languages a user can pick, with a check mark on the current one. refreshData replaces
 * the rows, and each bind marks the row whose position equals the index stored in CommonConfig. A
 * tap stores that row's position as the new index, redraws every row so the mark moves, and then
 * calls the listener passed in. Row order must therefore match the index scheme CommonConfig uses.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.LanguageInternationalizationBean;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class LanguageSettingsAdapter extends RecyclerView.Adapter<LanguageSettingsAdapter.ItemViewHolder> {

    /**
     * The adapter owns this list; refreshData copies into it rather than keeping the caller's
     * list.
     */
    private List<LanguageInternationalizationBean> datas = new ArrayList<>();
    private Context context;
    private View.OnClickListener listener;

    public LanguageSettingsAdapter(Context context, View.OnClickListener listener){
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list, so changes made through it skip any notify call.
     */
    public List<LanguageInternationalizationBean> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * A null argument leaves the current rows untouched; otherwise the contents are replaced in
     * full and all rows redrawn.
     */
    public void refreshData(List<LanguageInternationalizationBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_language_settings, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // The stored index is compared with the row position, so index 2 puts the check on the
        // third row.
        int languageid = CommonConfig.getLanguageTypeIndex();

        if (languageid == position) {
            holder.imageChoose.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so unchecked rows keep the same layout.
            holder.imageChoose.setVisibility(View.INVISIBLE);
        }
        holder.llLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonConfig.setLanguageTypeIndex(context, position);
                context.getResources().getStringArray(R.array.language_name);
                // All rows are redrawn so the old row loses its mark and the tapped row gains it.
                notifyDataSetChanged();
                // The listener runs after the index is saved, so it sees the new choice.
                listener.onClick(holder.llLanguage);
            }
        });
        // Each text line is hidden when its text is empty, so a row with one name only shows a
        // single line.
        holder.languageName.setVisibility(TextUtil.isEmptyString(datas.get(position).getLanguageName()) ? View.GONE : View.VISIBLE);
        holder.languageName.setText(datas.get(position).getLanguageName());
        holder.internationalization.setVisibility(TextUtil.isEmptyString(datas.get(position).getLanguageInternationalization()) ? View.GONE : View.VISIBLE);
        holder.internationalization.setText(datas.get(position).getLanguageInternationalization());

    }

    /**
     * Views are found by id once per holder and reused on each bind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView languageName;
        TextView internationalization;
        ImageView imageChoose;
        LinearLayout llLanguage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            languageName = itemView.findViewById(R.id.tv_language_name);
            internationalization = itemView.findViewById(R.id.tv_language_name_internationalization);
            imageChoose = itemView.findViewById(R.id.image_choose);
            llLanguage = itemView.findViewById(R.id.ll_language);
        }
    }

}
