/*
 * Fills the knowledge-source strip of an answer card. showSourceView finds the ll_source container
 * inside the given card view and shows it. It then sets three things from the BaseResponse: the
 * source label text, whether the external-link icon is visible, and the source icon. The label is
 * set first from data.getSource(), but some srcid cases in the local-icon branch overwrite it, so
 * the switch must stay after the label code. The icon is loaded with Glide from the first answer's
 * server image URL when there is one, and otherwise is a local mipmap chosen by srcid.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.utl.TextUtil;

/**
 description: 知识来源样式
 */
public class SourceStyle {

    /**
     * The single shared instance, created on the first getInstance call and returned by every
     * later call; the class keeps no other state.
     */
    private static SourceStyle instance;

    public static SourceStyle getInstance() {
        if (instance == null) {
            instance = new SourceStyle();
        }
        return instance;
    }


    /**
     * Does nothing when the card view has no ll_source child, so layouts without the strip are
     * left untouched. Only the first element of data.getAnswer() is read, so the answer list must
     * be non-empty. Context is used only to start the Glide load.
     */
    public void showSourceView(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse data, View view) {
        LinearLayout llResource = view.findViewById(R.id.ll_source);
        if (llResource != null) {
            llResource.setVisibility(View.VISIBLE);
            //数据来源
            TextView tvResurce = view.findViewById(R.id.tv_resurce);
            // A null or empty source leaves the label's visibility as the layout set it. Known
            // source keys map to fixed display strings, and any other key is shown as it is:
            // "qapair" shows 知识聚合·知道, while "abc" shows abc.
            if (!TextUtils.isEmpty(data.getSource())) {
                tvResurce.setVisibility(View.VISIBLE);
                if (data.getSource().equals("spo") || data.getSource().equals("semirror")) {
                    tvResurce.setText("知识聚合·百科");
                } else if (data.getSource().equals("qapair")) {
                    tvResurce.setText("知识聚合·知道");
                } else if (data.getSource().equals("chatbot_minor")) {
                    tvResurce.setText("知识聚合·闲聊");
                } else {
                    tvResurce.setText("" + data.getSource());
                }
            }

            /**外链按钮*/
            ImageView imageLinking = view.findViewById(R.id.img_linking);
            // This method only ever makes the link icon visible and never hides it. It does so
            // only when the first answer has a non-empty link and the answer type is neither
            // entitylist nor answerlist.
            if (!TextUtil.isEmptyString(data.getAnswer().get(0).getLink())
                    && !data.getAnswertype().equals("entitylist") && !data.getAnswertype().equals("answerlist")) {
                imageLinking.setVisibility(View.VISIBLE);
            }

            /**来源图标*/
            ImageView imageResource = view.findViewById(R.id.image_resource);

            // A non-empty server image URL takes priority over the local table. The default source
            // mipmap is shown while the image loads, when loading fails, and when the model
            // resolves to null.
            if (data.getAnswer().get(0).getSource() != null && data.getAnswer().get(0).getSource().getImg() != null && !TextUtils.isEmpty(data.getAnswer().get(0).getSource().getImg())) {

                //服务端返回的图片地址
                imageResource.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.getAnswer().get(0).getSource().getImg())
                        .apply(new RequestOptions().placeholder(R.mipmap.icon_resoure_default)
                                .error(R.mipmap.icon_resoure_default).fallback(R.mipmap.icon_resoure_default))
                        .into(imageResource);
            } else {
                //本地图片
                switch (data.getSrcid()) {
                    // Local icons are keyed by srcid, and any srcid not listed here gets the
                    // default icon. Cases 4005, 4000 and 2000 also replace the label text set
                    // above, so for those ids the srcid decides the label even when
                    // data.getSource() held a different key.
                    case "1300":
                    case "1301":
                        imageResource.setImageResource(R.mipmap.icon_source_chinese);
                        break;
                    case "4005":
                        /** 如果srcId==4005改为这个布局显示*/
                        imageResource.setImageResource(R.mipmap.icon_source_ask_answer);
                        tvResurce.setText("知识聚合·解梦");
                        break;
                    case "4000":
                        /** 如果srcId==4000改为这个布局显示*/
                        imageResource.setImageResource(R.mipmap.icon_source_ask_answer);
                        tvResurce.setText("知识聚合·知道");
                        break;
                    case "2000":
                        /** 如果srcId==2000改为这个布局显示*/
                        imageResource.setImageResource(R.mipmap.icon_baidu_logo);
                        tvResurce.setText("知识聚合·百科");
                        break;
                    case "1200":
                        imageResource.setImageResource(R.mipmap.icon_source_weather);
                        break;
                    case "1205":
                        imageResource.setImageResource(R.mipmap.icon_source_translates);
                        break;
                    case "1320":
                        imageResource.setImageResource(R.mipmap.icon_source_news);
                        break;
                    case "1250":
                        imageResource.setImageResource(R.mipmap.icon_source_constellation);
                        break;
                    case "1100":
                        imageResource.setImageResource(R.mipmap.icon_source_music);
                        break;

                    case "1001":
                        // falls through to the same video icon
                        imageResource.setImageResource(R.mipmap.icon_source_vedio);
                    case "1000":
                        imageResource.setImageResource(R.mipmap.icon_source_vedio);
                        break;
                    case "1050":
                        imageResource.setImageResource(R.mipmap.icon_source_app);
                        break;
                    case "1230":
                        imageResource.setImageResource(R.mipmap.icon_source_calendar);
                        break;
                    case "1260":
                    case "1261":
                        imageResource.setImageResource(R.mipmap.icon_source_calculation);
                        break;
                    case "1220":
                        /** 如果srcId==汇率兑换改为这个布局显示*/
                        imageResource.setImageResource(R.mipmap.icon_source_exchange_rat);
                        break;
                    case "1210":
                        /** 如果srcId==股票改为这个布局显示*/
                        imageResource.setImageResource(R.mipmap.icon_source_stock);
                        break;
                    case "1370":
                        imageResource.setImageResource(R.mipmap.icon_source_lifeservice);
                        break;
                    case "1310":
                        imageResource.setImageResource(R.mipmap.icon_source_zodiac);
                        break;
                    case "1330":
                        imageResource.setImageResource(R.mipmap.icon_source_joke);
                        /** 如果srcId==笑话改为这个布局显示*/
                        break;
                    default:
                        imageResource.setImageResource(R.mipmap.icon_source_default);
                        break;
                }
            }

        }
    }
}
