/*
 * Renders a conversation as a RecyclerView list in which every row is one BaseResponse, drawn into
 * the row's single llQueryContent container. onBindViewHolder clears that container and branches
 * on the response type: type 1 shows a plain question, type 3 shows a question with an edit icon
 * and is then stored back as type 1, and any other type is an answer. An answer is dispatched by
 * answertype and srcid to the show* helpers or to card-style singletons, which inflate into the
 * container. The bind step then adds source info, the error-report popup and recommendation chips
 * to the result. refreshData and addItem change the shared contents list that binding reads, and
 * each row's container tag holds its bound position for the report click check.
 */
package com.example.pwx.demo.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.lib.utils.ToastUtils;
import com.example.pwx.demo.IntelligentSpeechManager;
import com.example.pwx.demo.LinkingWebActivity;
import com.example.pwx.demo.R;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.TaskExecution;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.RecommendBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.CalendarCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.CommodityCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.MusicCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.PoetryCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.SemirrorCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.SourceStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.StockCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.TextCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.TranslateCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.UnitConversionCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.WeatherCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.WikipediaCardStyle;
import com.example.pwx.demo.cardstyleandlistener.cardtemplestyle.WordCardStyle;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.ChangeLanguageUIUtil;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.ViewUtil;
import com.example.pwx.demo.widget.MyTextView;
import com.example.pwx.demo.widget.ViewPagerPoint;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class InterlocutionContentAdapter extends RecyclerView.Adapter<InterlocutionContentAdapter.InterlocutionContentViewHolder> {

    /**
     * Backing list read by every bind. refreshData and addItem only add references into it, so
     * later changes to a caller's list do not reach the adapter.
     */
    List<BaseResponse> contents = new ArrayList<>();
    /**
     * Used to inflate every card, to read localized string arrays and resource ids, and to start
     * LinkingWebActivity.
     */
    Context context;

    /**
     * update may be null; the edit-icon click checks for null before calling it.
     */
    public InterlocutionContentAdapter(Context context, Update update) {
        this.context = context;
        this.update = update;
    }
    /**
     * Receives the full, untrimmed content of a type-3 question when its edit icon is tapped.
     */
    private Update update;

    /**
     * Clears before adding, so passing null empties the list. Passing three items always leaves
     * exactly three, however many there were before. The full notify makes every visible row
     * rebind.
     */
    public void refreshData(List<BaseResponse> messageContentBeans) {
        contents.clear();
        if (messageContentBeans != null) {
            contents.addAll(messageContentBeans);
        }
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public InterlocutionContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same container layout and viewType is ignored. All the variety is
        // built at bind time inside llQueryContent.
        return new InterlocutionContentViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_interlocution_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, int position) {
        // Any exception from this method or its helpers is printed and logged here, for example
        // get(0) on an empty list or a null srcid. The row keeps whatever views were attached
        // before the failure.
        try {
            final BaseResponse baseResponse = contents.get(position);
            // reportResult's click handler reads this tag back. It acts only if the holder still
            // shows the same position when the icon is tapped.
            interlocutionContentViewHolder.llQueryContent.setTag(position);
            // Holders are recycled, so the previous row's card must be removed before a new one is
            // inflated into the same container.
            interlocutionContentViewHolder.llQueryContent.removeAllViews();
            // A null response or null content leaves the row empty.
            if (baseResponse != null && contents.get(position).getContent() != null) {
                View view = null;
                List<AnswerBean> list = new ArrayList<>();
                if (baseResponse.getType() == 1) {  //用户询问
                    // With a non-null root, inflate attaches the layout and returns the root
                    // itself. So view here, and in the helpers that inflate the same way, is the
                    // llQueryContent container, and findViewById on it searches the whole row.
                    view = LayoutInflater.from(context).inflate(R.layout.view_ask_card_style, interlocutionContentViewHolder.llQueryContent);
                    TextView tvQuestionMsg = view.findViewById(R.id.question_msg);
                    tvQuestionMsg.setText(contents.get(position).getContent().trim());
                } else if (baseResponse.getType() == 3) { //可编辑的用户询问
                    view = LayoutInflater.from(context).inflate(R.layout.view_ask_card_style, interlocutionContentViewHolder.llQueryContent);
                    TextView tvQuestionMsg = view.findViewById(R.id.question_msg);
                    tvQuestionMsg.setText(contents.get(position).getContent().trim());
                    // Only type 3 shows the edit icon. The listener reads contents.get(position)
                    // at tap time, not the value captured at bind time.
                    ImageView imageEdit = view.findViewById(R.id.image_edit);
                    imageEdit.setVisibility(View.VISIBLE);
                    imageEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != update) {
                                update.editInput(contents.get(position).getContent());
                            }
                        }
                    });
                    // After the first bind the question reverts to type 1 in memory and in the
                    // database. Later binds and later loads then show it without the edit icon.
                    baseResponse.setType(1);
                    // The database update runs on a new thread so the bind does not wait on disk
                    // I/O. It writes the same object that was just changed to type 1.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ResposeDatabase.getInstance().getResponseDao().update(baseResponse);
                        }
                    }).start();
                }
                else {
                    // A rich card is attempted only when ret equals SUCCESS_CODE and answertype, a
                    // non-empty answer list and srcid are all present. Anything else falls to the
                    // plain content card below.
                    if (baseResponse.getRet() == BaseResponse.SUCCESS_CODE && baseResponse.getAnswertype() != null && baseResponse.getAnswer() != null && baseResponse.getAnswer().size() > 0 && baseResponse.getAnswertype() != null && baseResponse.getSrcid() != null) {
                        //AnswerType  推荐引导 GuideList  相关技能 text,
                        String answerType = baseResponse.getAnswertype();
                        // If the answertype matches none of these branches, view stays null, and
                        // the source, report and recommendation steps below are all skipped.
                        if (answerType.equals("GuideList")) {  //匹配功能引导
                            view = TextCardStyle.getInstance().showGuidListView(context, interlocutionContentViewHolder, baseResponse);
                        } else if (answerType.equals("text")) {   //text类型  看具体x情况判断如何显示
                            view = showTextAnswer(interlocutionContentViewHolder, position, baseResponse);
                        } else if (answerType.equals("entity") && baseResponse.getAnswer().size() > 0) {
                            view = showEntityAnswter(interlocutionContentViewHolder, position, baseResponse, view);
                        } else if (answerType.equals("answer")) {
                            view = showAnswerAnswer(interlocutionContentViewHolder, position, baseResponse, view);
                        } else if (answerType.equals("entitylist") || answerType.equals("answerlist")) {
                            view = showList(interlocutionContentViewHolder, baseResponse, view);
                        }
                        //料源
                        if (baseResponse.getSource() != null) {
                            if (null != view) {
                                SourceStyle.getInstance().showSourceView(context, interlocutionContentViewHolder, position, baseResponse, view);

                                TextView tvDesc = view.findViewById(R.id.tv_answer_msg);
                                ImageView imageReport = view.findViewById(R.id.answer_msg_error_report);

                                if (tvDesc != null && imageReport != null) {

                                    // The array is indexed by the current language index, so
                                    // find_results needs one entry per supported language in that
                                    // same order.
                                    tvDesc.setText(context.getResources().getStringArray(R.array.find_results)[CommonConfig.getLanguageTypeIndex()]);

                                }
                            }
                        }
                    } else {
                        //无效回答
                        view = LayoutInflater.from(context).inflate(R.layout.view_text_title_card_style, interlocutionContentViewHolder.llQueryContent);
                        TextView tvAnswerMsg = view.findViewById(R.id.tv_answer_msg);
                        // content was checked for null above, so this shows the raw response
                        // content as the fallback card text.
                        tvAnswerMsg.setText("" + baseResponse.getContent());
                    }

                    if (view != null) {
                        // Wires the error-report icon if the card has one; a card without
                        // answer_msg_error_report gets no report action.
                        reportResult(interlocutionContentViewHolder, position, baseResponse, view);
                    }

                    //推荐问题ui
                    if (null != baseResponse.getRecommend() && baseResponse.getRecommend().size() > 0 && null != view) {
                        // Recommendations need a card view and at least one entry;
                        // recommendContent also returns quietly when the card has no ll_recommend
                        // area.
                        recommendContent(view, baseResponse);
                    }
                }

            }

        } catch (Exception e) {
            // The stack trace is printed as well as logged.
            e.printStackTrace();
            LogUtil.e("TAG",e.getMessage());
        }
    }

    /**
     * Inflates a WebView card and loads a fixed HTML string with a null base URL, so the page has
     * no origin for resolving relative links.
     */
    private View showWebCard(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse baseResponse) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.view_web_card, interlocutionContentViewHolder.llQueryContent);
        WebView webView = view.findViewById(R.id.web_card);
        webView.setVerticalScrollBarEnabled(false);
        ViewUtil.initWebView(context,webView);
        String html ="<html>\n"+
                "\n"+
                "<body>\n"+
                "\n"+
                "<h1>This is heading 1</h1>\n"+
                "<h2>This is heading 2</h2>\n"+
                "<h3>This is heading 3</h3>\n"+
                "<h4>This is heading 4</h4>\n"+
                "<h5>This is heading 5</h5>\n"+
                "<h6>This is heading 6</h6>\n"+
                "\n"+
                "<p>请仅仅把标题标签用于标题文本。不要仅仅为了产生粗体文本而使用它们。请使用其它标签或 CSS 代替。</p>\n"+
                "\n"+
                "</body>\n"+
                "</html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        return view;
    }

    /**
     * Copies only non-null answers into list. Weather srcids in three variants pick the one-day
     * card when there is a single answer with weather data, and the multi-day card otherwise.
     * Otherwise the compare card needs exactly two items, the first of which has goods show set to
     * compare. For a non-weather srcid where every answer is null, list is empty and list.get(0)
     * throws, which the bind catch logs.
     */
    private View showList(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse baseResponse, View view) {
        if (baseResponse.getAnswer() != null && baseResponse.getAnswer().size() > 0) {
            List<AnswerBean> list = new ArrayList<>();
            for (AnswerBean answerBean : baseResponse.getAnswer()) {
                if (answerBean != null) {
                    list.add(answerBean);
                }
            }
            if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_weacher)) || baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_weacher_en)) || baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_weacher_es))) {
                if (list.size() == 1 && list.get(0).getWeather() != null) {
                    view = WeatherCardStyle.getInstance().showOneDayWeather(context, interlocutionContentViewHolder, list);
                } else {
                    view = WeatherCardStyle.getInstance().showMoreWeather(context, interlocutionContentViewHolder, list);
                }
            } else if (list.get(0).getGoodsBean() != null && list.size() == 2 && list.get(0).getGoodsBean().getShow() != null && list.get(0).getGoodsBean().getShow().equals("compare")) { //compare  单商品vs商品
                view = CommodityCardStyle.getInstance().showCompareView(context, interlocutionContentViewHolder, baseResponse, list);
            } else {
                view = showListAnswer(interlocutionContentViewHolder, baseResponse, view, list);
            }
        }
        // Returns the incoming view unchanged when there are no answers. The bind only calls this
        // helper when answers are non-empty.
        return view;
    }

    /**
     * 推荐部分ai对话 点击发送对应字段给对应技能bot 统一处理
     *
     * @param view
     * @param data
     */
    private void recommendContent(View view, BaseResponse data) {
        // The chip row is shown only when the inflated card layout contains ll_recommend, so card
        // layouts without that id never show recommendations.
        LinearLayout llRecommend = view.findViewById(R.id.ll_recommend);
        if (llRecommend != null) {//没有推荐区域就不显示
            llRecommend.setVisibility(View.VISIBLE);
            RecyclerView recommendRy = view.findViewById(R.id.rcyl_recommend);
            // The chips scroll horizontally in their own nested RecyclerView, with a new
            // RecommendAdapter built on each bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recommendRy.setLayoutManager(linearLayoutManager);
            List<RecommendBean> list = new ArrayList<>();
            // Null recommendations are dropped, so chip positions index this filtered list and not
            // data.getRecommend().
            for (RecommendBean recommondBean : data.getRecommend()) {
                if (recommondBean != null) {
                    list.add(recommondBean);
                }
            }
            RecommendAdapter adapter = new RecommendAdapter(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked chip's tag is cast to int and used as the index into the
                    // filtered list. Query, bot key and type are passed to the manager's listener;
                    // if no listener is set, the tap does nothing.
                    int position = (int) v.getTag();
                    if (IntelligentSpeechManager.getInstance().listener != null) {
                        IntelligentSpeechManager.getInstance().listener.onAsrFinalResult(list.get(position).getQuery(), list.get(position).getBot_key(), list.get(position).getType());
                    }
                }
            });
            adapter.refreshData(list);
            recommendRy.setAdapter(adapter);
        }
    }

    @NonNull
    private View showListAnswer(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse baseResponse, View view, List<AnswerBean> list) {
        // The title row appears only when the first answer has both a non-empty subject and a
        // non-empty predicate. For subject A and predicate B it reads A and then "/ B".
        View view1 = LayoutInflater.from(context).inflate(R.layout.view_list_card_style, interlocutionContentViewHolder.llQueryContent);
        RecyclerView rcyl_interlocution_answer = view1.findViewById(R.id.rcyl_interlocution_answer);
        String subject = baseResponse.getAnswer().get(0).getSubject();
        String predicate = baseResponse.getAnswer().get(0).getPredicate();
        if (subject != null && predicate != null && !TextUtils.isEmpty(subject) && !TextUtils.isEmpty(predicate)) {
            LinearLayout ll_title = view1.findViewById(R.id.ll_title);
            ll_title.setVisibility(View.VISIBLE);
            TextView tv_subject = view1.findViewById(R.id.tv_subject);
            tv_subject.setText(subject);
            TextView tv_predicate = view1.findViewById(R.id.tv_predicate);
            tv_predicate.setText("/ " + predicate);
        }
        // One manager serves every linear branch below. Each branch sets its orientation before it
        // is attached, and the grid branch replaces it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_musice))) {  //音乐
            InterlocutionMusicAdapter interlocutionMusicAdapter = new InterlocutionMusicAdapter(context, list);
            setVerticalList(baseResponse, interlocutionMusicAdapter, rcyl_interlocution_answer, linearLayoutManager, 4.4f);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_chinese))) {  //原词条名称  //术语

            GridLayoutManager gridLayoutManager;
            // More than 12 answers use a horizontal grid with four rows and a fixed height: screen
            // height minus dip2px(context, -10f), divided by 4.9. If dip2px returned -30 on a 2000
            // px screen, that is 2030 / 4.9, cast to 414 px.
            if (baseResponse.getAnswer().size() > 12) {
                rcyl_interlocution_answer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((context.getResources().getDisplayMetrics().heightPixels - CommonUtil.dip2px(context, -10f)) / 4.9f)));
                ImageView imgMore = view1.findViewById(R.id.imag_more);
                imgMore.setVisibility(View.VISIBLE);
                gridLayoutManager = new GridLayoutManager(context, 4);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                // The more-indicator icon follows the first fully visible grid cell. With four
                // rows in a horizontal grid, cell 8 starts the third column and cell 12 the
                // fourth; any other cell shows the default icon.
                rcyl_interlocution_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (findFirstCompletelyVisibleItemPosition == 8) {
                            imgMore.setImageResource(R.mipmap.icon_list_more_end);
                        } else if (findFirstCompletelyVisibleItemPosition == 12) {
                            imgMore.setImageResource(R.mipmap.icon_list_more_mid);
                        } else {
                            imgMore.setImageResource(R.mipmap.icon_list_more);

                        }
                    }
                });
            } else {
                // Twelve answers or fewer use a vertical grid with three columns at full height,
                // and no more-indicator.
                gridLayoutManager = new GridLayoutManager(context, 3);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                rcyl_interlocution_answer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            rcyl_interlocution_answer.setLayoutManager(gridLayoutManager);
            InterlocutionTermsAdapter interlocutionTermsAdapter = new InterlocutionTermsAdapter(context, list);
            // A tapped term opens its answer link, through the same path as the vertical lists.
            interlocutionTermsAdapter.setItemListener(new InterlocutionTermsAdapter.ItemListener() {
                @Override
                public void setOnItemClick(View view, int position) {
                    //外链
                    toLinkWebActivity(position, baseResponse);
                }
            });
            rcyl_interlocution_answer.setAdapter(interlocutionTermsAdapter);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_poetry))) {  //诗词 古诗
            InterlocutionPoetryAdapter interlocutionPoetryAdapter = new InterlocutionPoetryAdapter(context, list);
            setVerticalList(baseResponse, interlocutionPoetryAdapter, rcyl_interlocution_answer, linearLayoutManager, 3.9f);  //古诗

        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_famous_quotes))) {  //名人名言
            InterlocutionCelebritySayingsAdapter interlocutionCelebritySayingsAdapter = new InterlocutionCelebritySayingsAdapter(context, list);
            setVerticalList(baseResponse, interlocutionCelebritySayingsAdapter, rcyl_interlocution_answer, linearLayoutManager, 5f);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_poi_en)) || baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_poi)) || baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_poi_es))) {
            InterlocutionPOIAdapter interlocutionPOIAdapter = new InterlocutionPOIAdapter(context, list);
            setVerticalList(baseResponse, interlocutionPOIAdapter, rcyl_interlocution_answer, linearLayoutManager, 3.8f);

        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_goods))) {  //电商 一级列表
            InterlocutionGoodsAdapter interlocutionGoodsAdapter = new InterlocutionGoodsAdapter(context, list);
            setVerticalList(baseResponse, interlocutionGoodsAdapter, rcyl_interlocution_answer, linearLayoutManager, 3.4f);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_news))) {
            InterlocutionNewsAdapter interlocutionNewsAdapter = new InterlocutionNewsAdapter(context, list);
            setVerticalList(baseResponse, interlocutionNewsAdapter, rcyl_interlocution_answer, linearLayoutManager, 3.8f);
        } else {
            // The generic list scrolls horizontally when it has four or more items. Only more than
            // four adds the dot indicator, whose count is size minus 4, so seven items give three
            // dots. Fewer than four items stack vertically.
            if (list.size() > 4) {
                ViewPagerPoint imgMore = view1.findViewById(R.id.imag_more);
                imgMore.setVisibility(View.VISIBLE);
                imgMore.setNormalColor(context.getResources().getColor(R.color.main_line_light_gray));
                imgMore.setCircleRadius(6);
                imgMore.setCount(list.size() - 4);
                rcyl_interlocution_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        // With seven items and a 300 px indicator, step is 300 / 3 = 100. The
                        // first fully visible item 3 moves the dot to 200. Only items 1 to size
                        // minus 4 move it, so at item 0 the dot keeps its last offset. Before
                        // layout the width is 0, so step is 0.
                        int step = imgMore.getWidth() / (list.size() - 4);
                        if (list.size() - 4 > findFirstCompletelyVisibleItemPosition - 1 && findFirstCompletelyVisibleItemPosition > 0) {
                            imgMore.setTranslateXByPostion((findFirstCompletelyVisibleItemPosition - 1) * step);
                        }
                    }
                });
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            } else if (list.size() == 4) {
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

            } else {
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

            }
            rcyl_interlocution_answer.setLayoutManager(linearLayoutManager);

            // The srcid is passed as a string; appending "" yields "null" rather than a null
            // reference when it is missing.
            InterlocutionEntityAdapter interlocutionEntityAdapter = new InterlocutionEntityAdapter(context, list, baseResponse.getSrcid() + "");
            rcyl_interlocution_answer.setAdapter(interlocutionEntityAdapter);
        }
        return view1;
    }

    /**
     * Lists with more than four answers get a fixed height of screen height minus dip2px(context,
     * -10f), divided by times, so a larger times gives a shorter list. If dip2px gave -30 on a
     * 2000 px screen, times 5 gives 406 px and times 3.4 gives 597 px. Four answers or fewer take
     * the full parent height.
     */
    private void setVerticalList(BaseResponse baseResponse, BaseRecycleAdapter adapter, RecyclerView rcyl_interlocution_answer, LinearLayoutManager linearLayoutManager, float times) {
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        if (baseResponse.getAnswer().size() > 4) {
            rcyl_interlocution_answer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((context.getResources().getDisplayMetrics().heightPixels - CommonUtil.dip2px(context, -10f)) / times)));
        } else {
            rcyl_interlocution_answer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        rcyl_interlocution_answer.setLayoutManager(linearLayoutManager);
        // A tapped item's position is looked up in baseResponse.getAnswer(), not in the list the
        // adapter was built from.
        adapter.setItemListener(new BaseRecycleAdapter.ItemListener() {
            @Override
            public void setOnItemClick(View view, int position) {
                //外链
                toLinkWebActivity(position, baseResponse);
            }
        });
        rcyl_interlocution_answer.setAdapter(adapter);
        ViewUtil.setRecycleViewMove(rcyl_interlocution_answer);

    }

    /**
     * An empty or null link opens nothing and reports no click event.
     */
    private void toLinkWebActivity(int position, BaseResponse baseResponse) {
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(position).getLink())) {
            Intent linkIntent = new Intent(context, LinkingWebActivity.class);
            // The target activity reads the URL from the Linking extra.
            linkIntent.putExtra("Linking", baseResponse.getAnswer().get(position).getLink() + "");
            context.startActivity(linkIntent);
            // The click is reported only after the activity has been started, so links skipped by
            // the empty check are never counted.
            CardListener.getInstance().reportEnventLink(context, baseResponse, position);  //上报点击事件
        }
    }

    /**
     * A response whose source is task runs taskServiceBot, which inflates its own card but returns
     * nothing. The incoming view, null from the bind, is then returned, so the bind adds no report
     * icon, source view or recommendations. Other srcids go to the matching card style; unmatched
     * ones use the character card.
     */
    private View showAnswerAnswer(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse baseResponse, View view) {
        if (baseResponse.getSource() != null && baseResponse.getSource().equals("task")) {
            taskServiceBot(interlocutionContentViewHolder, position, baseResponse);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_semirror)))//对联 成语 与作者
        { //全屏
            view = SemirrorCardStyle.getInstance().showSemirrorCardStyle(context, interlocutionContentViewHolder, position, baseResponse);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_calender_en)) || baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_calender)) || baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_calender_es))) {//日历
            view = CalendarCardStyle.getInstance().showCalendar(context, interlocutionContentViewHolder, baseResponse);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_translate))) {//翻译
            view = TranslateCardStyle.getInstance().showTranslateCard(context, interlocutionContentViewHolder, baseResponse);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_stock_en)) || baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_stock)) || baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_stock_es))) {//股市
            view = StockCardStyle.getInstance().showStock(context, interlocutionContentViewHolder, baseResponse);
        } else {
            view = showCharacterCard(interlocutionContentViewHolder, position, baseResponse, view);
        }
        return view;
    }

    /**
     * Picks a card by srcid. For the Chinese srcid, the first answer's chinese type is compared
     * with three resource strings, and both the word and stroke-order types use showWordView. A
     * type matching none of them leaves view as passed, null from the bind, so that row gets no
     * follow-up wiring.
     */
    private View showEntityAnswter(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse baseResponse, View view) {
        if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_musice)) || baseResponse.getSrcid().equals("1003") || baseResponse.getSrcid().equals("1006")) {//歌曲
            view = MusicCardStyle.getInstance().showSingleSongCardStyle(context, interlocutionContentViewHolder, position, baseResponse);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_chinese))) {  //汉字 成语等
            if (baseResponse.getAnswer().get(0) != null && baseResponse.getAnswer().get(0).getChinese() != null && baseResponse.getAnswer().get(0).getChinese().getType() != null && baseResponse.getAnswer().get(0).getChinese().getType().equals(context.getResources().getString(R.string.chinese_word))) {
                view = showWordView(interlocutionContentViewHolder, position, baseResponse);
            } else if (baseResponse.getAnswer().get(0) != null && baseResponse.getAnswer().get(0).getChinese() != null && baseResponse.getAnswer().get(0).getChinese().getType() != null && baseResponse.getAnswer().get(0).getChinese().getType().equals(context.getResources().getString(R.string.chinese_stroke_order))) {
                view = showWordView(interlocutionContentViewHolder, position, baseResponse);
            } else if (baseResponse.getAnswer().get(0) != null && baseResponse.getAnswer().get(0).getChinese() != null && baseResponse.getAnswer().get(0).getChinese().getType() != null && baseResponse.getAnswer().get(0).getChinese().getType().equals(context.getResources().getString(R.string.chinese_words))) {
                view = WordCardStyle.getInstance().showWordsView(context, interlocutionContentViewHolder, position, baseResponse);
            }
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_poetry))) {  //古诗全屏
            view = PoetryCardStyle.getInstance().showPoetryCard(context, interlocutionContentViewHolder, position, baseResponse);
        } else if (baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_chinese_en)) || baseResponse.getSrcid().equals(context.getResources().getString(R.string.srcid_chinese_es))) {
            view = WordCardStyle.getInstance().showWordForeignView(context, interlocutionContentViewHolder, position, baseResponse);
        } else if (baseResponse.getSrcid().equals("2100")) {  //百科
            view = WikipediaCardStyle.getInstance().showWikiEntityStyle(context, interlocutionContentViewHolder, position, baseResponse);
        } else {
            view = showCharacterCard(interlocutionContentViewHolder, position, baseResponse, view);
        }
        return view;
    }

    @NonNull
    private View showWordView(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse baseResponse) {
        View view;
        view = WordCardStyle.getInstance().showWordView(context, interlocutionContentViewHolder, position, baseResponse);
        LinearLayout ll_anwser_content = view.findViewById(R.id.ll_answer_content);
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, baseResponse, ll_anwser_content);
        return view;
    }

    @NonNull
    private View showCharacterCard(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse baseResponse, View view) { //正文、描述和图片
        View view1;
        view1 = LayoutInflater.from(context).inflate(R.layout.view_character_card_style, interlocutionContentViewHolder.llQueryContent);
        MyTextView tvAnswer = view1.findViewById(R.id.tv_anser_entity);
        tvAnswer.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView tvAnswerDec = view1.findViewById(R.id.tv_answer_dec);
        ImageView imagAnswer = view1.findViewById(R.id.image_answer);
        // For answertype entity the text comes from the first answer's entity field, and otherwise
        // from its value. A null field becomes an empty string.
        tvAnswer.setText(baseResponse.getAnswertype().equals("entity") ? (baseResponse.getAnswer().get(0).getEntityBean() != null ? baseResponse.getAnswer().get(0).getEntityBean() : "") : (baseResponse.getAnswer().get(0).getValue() != null ? baseResponse.getAnswer().get(0).getValue() : ""));
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, baseResponse, tvAnswer);
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getDesc())) {
            tvAnswerDec.setVisibility(View.VISIBLE);
            tvAnswerDec.setText("" + baseResponse.getAnswer().get(0).getDesc());
            CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, baseResponse, tvAnswerDec);
        }
        if (!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getImg())) {
            imagAnswer.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_log)//图片加载出来前，显示的图片
                    .error(R.mipmap.ic_log)//图片加载失败后，显示的图片
                    .fallback(R.mipmap.ic_log);//url为空的时候,显示的图片

            // Glide shows ic_log before loading, on failure and when the URL is null, so the image
            // slot is never left blank.
            Glide.with(context).load(baseResponse.getAnswer().get(0).getImg()).apply(options)
                    .into(imagAnswer);

        }
        LinearLayout ll_anwser_content = view1.findViewById(R.id.rl_answer_content);
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, baseResponse, ll_anwser_content);
        return view1;
    }

    @NonNull
    private View showTextAnswer(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse baseResponse) {
        View view;
        String srcid = baseResponse.getSrcid();
        if (srcid.equals(context.getResources().getString(R.string.srcid_qapair))) { //问答对
            //判断是否引导技能
            if (baseResponse.getAnswer().get(0).getShow_flag() != 1) {
                view = TextCardStyle.getInstance().showAskAnswerStyle(context, interlocutionContentViewHolder, baseResponse, position);
            } else if (baseResponse.getAnswer().get(0).getShowtype() != null && baseResponse.getAnswer().get(0).getShowtype().equals("GuideList")) {
                view = TextCardStyle.getInstance().showGuidListView(context, interlocutionContentViewHolder, baseResponse);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.view_text_card_style, interlocutionContentViewHolder.llQueryContent);
                MyTextView tvAnswerMsg = view.findViewById(R.id.tv_answer_msg);
                tvAnswerMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
                tvAnswerMsg.setText(!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getText()) ? ("" + baseResponse.getAnswer().get(0).getText()) : "");
                CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, baseResponse, tvAnswerMsg);
            }
        }
        else
        if (srcid.equals("1959") || srcid.equals("1992")) {
            view = LayoutInflater.from(context).inflate(R.layout.view_text_card_style, interlocutionContentViewHolder.llQueryContent);
            MyTextView tvAnswerMsg = view.findViewById(R.id.tv_answer_msg);
            // Unlike the pair branch, this text card is forced to full width and wraps its content
            // height.
            tvAnswerMsg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tvAnswerMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvAnswerMsg.setText(!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getText()) ? ("" + baseResponse.getAnswer().get(0).getText()) : "");
            CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, baseResponse, tvAnswerMsg);
        } else if (srcid.equals("1230") || srcid.equals("1260") || srcid.equals("1262") || srcid.equals("1265") || srcid.equals("1231") || srcid.equals("1234")) {
            view = LayoutInflater.from(context).inflate(R.layout.view_answer_text_card_style, interlocutionContentViewHolder.llQueryContent);
            TextView tvAnswerMsg = view.findViewById(R.id.tv_answer_entity);
            if (srcid.equals("1262") || srcid.equals("1265")) {  //算式与结果
                // Both question and value must be non-empty, or the text is blank; question 12*3
                // and value 36 show as 12*3  =  36.
                tvAnswerMsg.setText(!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getQuestion()) && !TextUtils.isEmpty(baseResponse.getAnswer().get(0).getValue()) ? (baseResponse.getAnswer().get(0).getQuestion() + "  =  " + baseResponse.getAnswer().get(0).getValue()) : "");
            } else {
                tvAnswerMsg.setText(!TextUtils.isEmpty(baseResponse.getAnswer().get(0).getText()) ? ("" + baseResponse.getAnswer().get(0).getText()) : "");
            }
        } else if (srcid.equals("1261") || srcid.equals("1220") || srcid.equals("1430") || srcid.equals("1433") || srcid.equals("1221") || srcid.equals("1224")) {  //单位换算
            view = UnitConversionCardStyle.getInstance().showConversionView(context, interlocutionContentViewHolder, baseResponse);
        } else if (srcid.equals("1330") || srcid.equals("1100") || srcid.equals("1103") || srcid.equals("1106")) { //童话点播 笑话等
            view = TextCardStyle.getInstance().showJokeTextCardStyle(context, interlocutionContentViewHolder, baseResponse, position);
        }
        else if (srcid.equals("4005")) { //富文本
            view = TextCardStyle.getInstance().showExpandTextCardStyle(context, interlocutionContentViewHolder, baseResponse, position);
        }
        else {
            // Any srcid not listed above uses the default text card.
            view = TextCardStyle.getInstance().showTextCardStyle(context, interlocutionContentViewHolder, baseResponse, position);
        }
        return view;
    }

    /**
     * The card shows the trimmed content. The task runs only if the first answer has a task value
     * with a task type, and its flag is null or anything other than 5.
     */
    private void taskServiceBot(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse baseResponse) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.view_text_title_card_style, interlocutionContentViewHolder.llQueryContent);
        MyTextView tvAnswerMsg = view.findViewById(R.id.tv_answer_msg);
        tvAnswerMsg.setText(contents.get(position).getContent().trim());
        if (baseResponse.getAnswer() != null && baseResponse.getAnswer().get(0) != null && baseResponse.getAnswer().get(0).getTaskvalue() != null && baseResponse.getAnswer().get(0).getTaskvalue().getTask_type() != null) {
            if (baseResponse.getAnswer().get(0).getTaskvalue().getFlag() == null || !baseResponse.getAnswer().get(0).getTaskvalue().getFlag().equals("5")) {
                // The task runs on the main thread during bind. The flag is set on the same
                // in-memory object right after, so a later rebind of this row sees 5 and does not
                // run the task again.
                TaskExecution.getInstance().doTask(context, baseResponse);
                // 标记任务已执行并写回数据库
                baseResponse.getAnswer().get(0).getTaskvalue().setFlag("5");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int languageTypeIndex = CommonConfig.getLanguageTypeIndex();
                        // The stored row is replaced rather than updated. The DAO first removes
                        // the row it picks for the current language index, then the response,
                        // flagged on the main thread, is inserted again on a background thread.
                        ResposeDatabase.getInstance().getResponseDao().deleteResponseResultByMaxId(languageTypeIndex);
                        ResposeDatabase.getInstance().getResponseDao().insertResponseResult(baseResponse);
                    }
                }).start();
            }
        }
    }



    /**
     * The click compares the captured position with the holder's current tag. If the holder has
     * since been rebound to another row, the tap is ignored instead of reporting the wrong answer.
     */
    private void reportResult(@NonNull InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse baseResponse, View view) {
        ImageView tvEorrorReport = view.findViewById(R.id.answer_msg_error_report);
        if (null != tvEorrorReport) {
            tvEorrorReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is always set at the start of the bind, before this listener is
                    // created, so the cast finds an Integer.
                    if (position == (Integer) interlocutionContentViewHolder.llQueryContent.getTag()) {
                        reportErrorAnswerMsg(tvEorrorReport, baseResponse);
                    }
                }
            });
        }
    }

    /**
     * Builds a popup whose entries come from the string array chosen for the current language.
     * Picking an entry sends it with the query and IMEI through MainImplAPI.report. Both the
     * result and the failure path record an analytics event and show a toast.
     */
    private void reportErrorAnswerMsg(View view, BaseResponse baseResponse) {
        String query = baseResponse.getQuery();
        ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        String[] list = context.getResources().getStringArray(ChangeLanguageUIUtil.getInstance().reports[CommonConfig.getLanguageTypeIndex()]);
        listPopupWindow.setAdapter(new ListPopuAdapter(context, list));
        ViewUtil.showPopuMenu(listPopupWindow, view, 350, Gravity.END, 0, 0, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With an empty query nothing is sent and the popup stays open.
                if (!TextUtils.isEmpty(query)) {
                    MainImplAPI.report(query, CommonUtil.getIMEI(), list[position],context)
                            .subscribe(returnMsgBean -> {
                                // The success event puts the query pair first and the version
                                // second, and records the chosen entry as item text.
                                reportEvent(baseResponse, "reportError_click_query", "" + baseResponse.getQuery(), "app_version", AppUtil.getVersion(context, "name"), list[position]);
                                ToastUtils.show(returnMsgBean.getRet() == BaseResponse.SUCCESS_CODE ? context.getResources().getStringArray(R.array.feedback_success)[CommonConfig.getLanguageTypeIndex()] : context.getResources().getStringArray(R.array.feedback_success)[CommonConfig.getLanguageTypeIndex()]);
                            }, throwable -> {
                                // The failure event swaps the pair order and records the item text
                                // as error instead of the chosen entry.
                                reportEvent(baseResponse, "app_version", AppUtil.getVersion(context, "name"), "reportError_click_query", "" + baseResponse.getQuery(), "error");
                                ToastUtils.show(context.getResources().getStringArray(R.array.feedback_success)[CommonConfig.getLanguageTypeIndex()]);
                            });
                    // The popup is dismissed as soon as the request is subscribed, without waiting
                    // for the response.
                    listPopupWindow.dismiss();
                }
            }
        });

    }

    /**
     * Sends one error-report event to three analytics sinks. The first carries srcid, the two
     * caller-supplied key/value pairs and the item text. The second sink gets only srcid and the
     * app version, with its event id chosen by CommonConfig.IS_RELEASE. The Bundle uses fixed keys
     * and takes the query from the response, not from the caller's arguments.
     */
    final void reportEvent(BaseResponse baseResponse, String firstKey, String firstValue, String secondKey, String secondValue, String itemText) {
        // Insertion order is kept. If firstKey equals secondKey, the second value overwrites the
        // first, so the first sink gets one fewer pair.
        final LinkedHashMap<String, String> hiAnalyticsParams = new LinkedHashMap<>();
        final LinkedHashMap<String, String> umengParams = new LinkedHashMap<>();
        hiAnalyticsParams.put("reportError_click_srcid", "" + baseResponse.getSrcid());

        hiAnalyticsParams.put(firstKey, firstValue);
        hiAnalyticsParams.put(secondKey, secondValue);
        hiAnalyticsParams.put("reportError_click_item_text", itemText);
        // The first sink always uses event id 3002, whatever IS_RELEASE says.
        HiAnalyticsUtil.reportEvent("3002", hiAnalyticsParams);

        umengParams.put("reportError_click_srcid", "" + baseResponse.getSrcid());
        umengParams.put("app_version", AppUtil.getVersion(context, "name"));
        // Uses the application context, so this sink does not depend on the adapter's context.
        MobclickAgent.onEvent(SpeechInteractionApplication.getContext(), CommonConfig.IS_RELEASE ? "3102" : "3002", umengParams);
        Bundle bundle = new Bundle();
        bundle.putString("reportError_click_srcid", "" + baseResponse.getSrcid());
        bundle.putString("reportError_click_query", "" + baseResponse.getQuery());
        bundle.putString("reportError_click_item_text", itemText);
        bundle.putString("app_version", AppUtil.getVersion(context, "name"));
        // The third sink ignores the caller's key/value pairs and reads srcid and query from the
        // response directly.
        AgcConnectUtil.reportEvent("AGC_3002", bundle);
    }

    /**
     * Appends at the end and notifies one insertion there, so existing rows are not rebound. A
     * null item is accepted and later binds as an empty row.
     */
    public void addItem(BaseResponse messageContent) {
        try {
            contents.add(messageContent);
            notifyItemInserted(contents.size() - 1);
        } catch (Exception e) {
            LogUtil.i("TAG",e.getMessage());
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position. addItem only appends, so existing ids stay unchanged until
        // refreshData replaces the list.
        return position;
    }

    @Override
    public int getItemCount() {
        // contents is set at construction and never reassigned here, so the zero branch is reached
        // only if it is set to null from elsewhere in the package.
        if (contents != null)
            return contents.size();
        return 0;
    }

    /**
     * Implemented by the screen that owns the input field. It receives the text of a question
     * chosen for editing.
     */
    public interface Update {
        void editInput(String content);
    }
    /**
     * Non-static inner class, so each holder keeps a reference to the adapter. ButterKnife fills
     * llQueryContent when the holder is constructed.
     */
    public class InterlocutionContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_query_content)
        LinearLayout llQueryContent;

        public InterlocutionContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Gives other classes the row container that cards are inflated into.
         */
        public LinearLayout getLlQueryContent() {
            return llQueryContent;
        }
    }


}
