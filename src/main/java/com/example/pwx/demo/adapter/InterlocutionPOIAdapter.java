/*
 * Shows a list of point-of-interest answers as rows, each with an image, name, rating, location,
 * review line and divider. onCreateViewHolder inflates a row, and the holder fills its fields
 * through ButterKnife. onBindViewHolder reads the AnswerBean at the given position and its
 * POIBean, filling each view with fallbacks for null or empty values. A tap on the row opens
 * LinkingWebActivity with the answer's link. The list passed to the constructor is read directly
 * on every bind and count.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.POIBean;

import java.util.List;

public class InterlocutionPOIAdapter extends BaseRecycleAdapter<InterlocutionPOIAdapter.InterlocutionPOIViewHolder> {

    private Context context;


    /**
     * The caller's list is kept as is, so changes to it only show after the adapter is notified.
     */
    List<AnswerBean> answerBeans;

    public InterlocutionPOIAdapter(Context context, List<AnswerBean> results) {
        this.context = context;
        this.answerBeans = results;
    }

    @NonNull
    @Override
    public InterlocutionPOIViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        // The row is inflated with the parent for layout params but not attached, as RecyclerView
        // adds it itself.
        return new InterlocutionPOIViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recyl_poi, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionPOIViewHolder interlocutionPOIViewHolder, int i) {

        // The row position is stored as the title's tag and read back just below.
        interlocutionPOIViewHolder.tvEntityTitle.setTag(i);
        // An empty list or a null entry leaves the recycled row as it was, including its divider,
        // because the method returns before the divider line at the end.
        if (answerBeans.size() <= 0 || answerBeans.get(i) == null) return;


        // The tag was set to i a few lines above, so this branch runs whenever the guard passed.
        if (i == (int) interlocutionPOIViewHolder.tvEntityTitle.getTag()) {
            if (answerBeans.get(i).getImg() != null) {
                // ic_log is shown while loading, on load failure, and when Glide gets a null
                // model. Load is only called when the image value is not null; without one the
                // row shows ic_log instead of a recycled row's image.
                Glide.with(context).load(answerBeans.get(i).getImg()).apply(new RequestOptions().placeholder(R.mipmap.ic_log).error(R.mipmap.ic_log).fallback(R.mipmap.ic_log)).into(interlocutionPOIViewHolder.imgName);
            } else {
                // Clearing cancels any load still pending for this recycled view, so an older
                // image cannot replace ic_log once it finishes.
                Glide.with(context).clear(interlocutionPOIViewHolder.imgName);
                interlocutionPOIViewHolder.imgName.setImageResource(R.mipmap.ic_log);
            }

            POIBean poi = answerBeans.get(i).getPoi();

            // A null poi or a null or empty star string becomes "0", so the rating is 0; "4.5"
            // gives 4.5 stars. Text that is not a number makes parseFloat throw.
            interlocutionPOIViewHolder.rbStar.setRating(Float.parseFloat(poi != null && poi.getStar() != null && !TextUtils.isEmpty(poi.getStar()) ? poi.getStar() : "0"));

            // The series is added in brackets only when present, so name "A" with series "B" shows
            // "A(B)". A null poi or name shows nothing.
            interlocutionPOIViewHolder.tvEntityTitle.setText(poi != null && poi.getName() != null ? poi.getName() + (TextUtils.isEmpty(poi.getSeries()) ? "" : "(" + poi.getSeries() + ")") : "");

            // Built as distance, then " | ", then area "-" street; for example "1km | East-Main"
            // with a null poi shows an empty line.
            interlocutionPOIViewHolder.tvGeographicalPosition.setText(poi == null ? "" : poi.getDistance() + " | " + poi.getArea() + "-" + poi.getStreet());


            // A trailing ".0" is removed, so "128.0" shows as "128" and "12.05" stays. An empty
            // count (or a null poi) blanks the whole line. The price part is only added when a
            // price is present.
            interlocutionPOIViewHolder.tvCuisine.setText(poi == null || TextUtils.isEmpty(poi.getComment_num()) ? "" : poi.getComment_num().replaceAll("\\.0$", "") + " 条评论 " + (TextUtils.isEmpty(poi.getAverage_price()) ? "" : "| 人均 ¥" + poi.getAverage_price().replaceAll("\\.0$", "")));

            // The listener uses the position i from this bind. Each bind replaces the listener on
            // the recycled row.
            interlocutionPOIViewHolder.llEntity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty link makes the tap do nothing.
                    if (!TextUtils.isEmpty(answerBeans.get(i).getLink())) {


                        Intent intent = new Intent(context, LinkingWebActivity.class);
                        intent.putExtra("Linking", answerBeans.get(i).getLink());
                        context.startActivity(intent);
                    }

                }
            });
        }
        // Only the last row hides its divider; with 3 items, row 2 is GONE and rows 0 and 1 stay
        // VISIBLE.
        interlocutionPOIViewHolder.vLine.setVisibility(i == answerBeans.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or counting throws.
        return answerBeans.size();
    }

    class InterlocutionPOIViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_poi)
        ImageView imgName;

        @BindView(R.id.tv_entity_title)
        TextView tvEntityTitle;

        @BindView(R.id.tv_geographical_position)
        TextView tvGeographicalPosition;

        @BindView(R.id.tv_cuisine)
        TextView tvCuisine;

        @BindView(R.id.rb_star)
        RatingBar rbStar;

        @BindView(R.id.ll_entity)
        LinearLayout llEntity;

        @BindView(R.id.v_line)
        View vLine;

        public InterlocutionPOIViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the @BindView fields from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);

        }
    }
}
