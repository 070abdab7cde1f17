/*
 * Builds the answer cards for word lookups from the first entry of a BaseResponse's answer list.
 * There are three cards: a Chinese single-character card, a Chinese term card and a foreign-word
 * card. Each show method inflates its layout into the view holder's query-content container, fills
 * the text, image and list views, and returns the view to show. The term and foreign-word cards
 * also hand a container view to CardListener so it can attach click handling. The foreign-word
 * card uses iniView to lay out related words, antonyms and synonyms as horizontal grids whose row
 * count grows with the list size.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionDefinitionAdapter;
import com.example.pwx.demo.adapter.InterlocutionWikiRelateAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.YinyiBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewWordForeignCardStyleBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-card state, so one shared instance serves every card built through getInstance.
 */
public class WordCardStyle {
    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static WordCardStyle instance;

    /**
     * Returns the same instance on every call after the first, with no locking around the null
     * check.
     */
    public static WordCardStyle getInstance() {
        if (instance == null) {
            instance = new WordCardStyle();
        }
        return instance;
    }

    @NonNull
    public View showWordView(final Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse result) {
        // With a non-null root and no attach flag, LayoutInflater attaches the card to the
        // holder's container and returns that container, so the findViewById calls below search
        // the whole container.
        View view = LayoutInflater.from(context).inflate(R.layout.view_word_character_card_style, interlocutionContentViewHolder.getLlQueryContent());
        TextView tvAnswerSound = view.findViewById(R.id.tv_answer_sound);//读音
        TextView tvAnswerNum = view.findViewById(R.id.tv_answer_stroke_number);//笔画数
        TextView tvAnswerStrokeOrder = view.findViewById(R.id.tv_answer_strokeorder);//笔画顺序
        TextView tvAnswerMeaning = view.findViewById(R.id.tv_answer_meaning);//意思
        ImageView imagAnswer = view.findViewById(R.id.image_answer);//答案图片
        // Assumes the first answer has a non-null Chinese part with at least one yinyi entry,
        // because nothing here checks for null or an empty list; the sound appears in brackets
        // after the label, for example label + "[" + sound + "]".
        tvAnswerSound.setText(context.getResources().getString(R.string.chinese_sound) +
                "[" +
                result.getAnswer().get(0).getChinese().getYinyi().get(0).getSound() + "]");
        tvAnswerNum.setText(context.getResources().getString(R.string.chinese_stroke_number) +
                result.getAnswer().get(0).getChinese().getNum());
        // The stroke-order row is hidden when the stroke text is null, and nullToEmpty keeps the
        // label text free of a null value in that case.
        tvAnswerStrokeOrder.setVisibility(result.getAnswer().get(0).getChinese().getStroke() != null ? View.VISIBLE : View.GONE);
        tvAnswerStrokeOrder.setText(context.getResources().getString(R.string.chinese_stroke_order1) +//笔画顺序
                TextUtil.nullToEmpty(result.getAnswer().get(0).getChinese().getStroke())

        );
        tvAnswerMeaning.setText(context.getResources().getString(R.string.chinese_meaning) +
                result.getAnswer().get(0).getChinese().getYinyi().get(0).getMeaning());

        // Glide shows ic_log while the image loads, when loading fails, and when the image source
        // is null.
        Glide.with(context)
                .load(result.getAnswer().get(0).getImg())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_log)//图片加载出来前，显示的图片
                        .error(R.mipmap.ic_log) //图片加载失败后，显示的图片
                        .fallback(R.mipmap.ic_log)  //只有当参数为null时生效
                )
                .into(imagAnswer);
        return view;
    }

    @NonNull
    public View showWordsView(final Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse result) {
        // Inflates into the holder's container the same way as showWordView, so the returned view
        // is that container.
        View view = LayoutInflater.from(context).inflate(R.layout.view_terms_character_card_style, interlocutionContentViewHolder.getLlQueryContent());
        TextView tvAnswerTitle = view.findViewById(R.id.tv_answer_title);
        TextView tvAnswerSound = view.findViewById(R.id.tv_answer_sound);//读音
        TextView tvAnswerMeaning = view.findViewById(R.id.tv_answer_meaning);//意思
        // Fills the pronunciation, explanation and title only when a Chinese part with at least
        // one yinyi entry exists; otherwise these views keep whatever the layout declares.
        if (result.getAnswer().get(0).getChinese() != null && result.getAnswer().get(0).getChinese().getYinyi() != null && result.getAnswer().get(0).getChinese().getYinyi().size() > 0) {
            tvAnswerSound.setText(context.getResources().getString(R.string.chinese_pronunciation)//拼音
                    + result.getAnswer().get(0).getChinese().getYinyi().get(0).getSound());
            tvAnswerMeaning.setText(context.getResources().getString(R.string.chinese_explain) +//解释
                    result.getAnswer().get(0).getChinese().getYinyi().get(0).getMeaning());
            // Concatenating with "" turns the entity object into its toString text for the title.
            tvAnswerTitle.setText("" + result.getAnswer().get(0).getEntityBean());
        }
        // This content row is passed to CardListener, which sets up click handling with the
        // holder, position and response.
        LinearLayout ll_answer_content = view.findViewById(R.id.ll_answer_content);
        //添加点击事件
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, result, ll_answer_content);

        return view;
    }


    @NonNull
    public View showWordForeignView(final Context context, @NonNull final InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, int position, BaseResponse result) {

        // attachToRoot is true, so the foreign-word layout is added to the holder's container, and
        // binding.getRoot() returned at the end is the inflated card itself.
        final ViewWordForeignCardStyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_word_foreign_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);
        binding.tvAnswerTitle.setText("" + result.getAnswer().get(0).getEntityBean());//答案
        List<String> phontic = result.getAnswer().get(0).getPhonetic();


        // Joins the phonetic strings with commas and puts no comma before the first one, so
        // ["a","b"] becomes "a,b".
        StringBuffer stringBuffer = new StringBuffer();
        // Used below to pick the label for the current language out of the phonetic, relatedWords,
        // antonyms and synonyms string arrays, so it must be a valid index into each of them.
        int languageIndex = CommonConfig.getLanguageTypeIndex();
        if (phontic != null && phontic.size() > 0) {
            for (String s : phontic) {
                if (stringBuffer.length() == 0) {
                    stringBuffer.append(s);
                } else stringBuffer.append("," + s);
            }
        }
        // The phonetic row is made visible only when there was at least one phonetic string;
        // otherwise it keeps its layout visibility.
        if (stringBuffer.length() > 0) {
            binding.llPhonetic.setVisibility(View.VISIBLE);
            binding.tvPhoneticDesc.setText(context.getResources().getStringArray(R.array.phonetic)[languageIndex]);
            binding.tvAnswerSound.setText(stringBuffer.toString());

        }

//        翻译模块
        if (result.getAnswer().get(0).getDefinition() != null) {
            Object value = result.getAnswer().get(0).getDefinition();
            List<String> definitions = new ArrayList<>();
            // A map definition is flattened into key, meaning, key, meaning and so on, in the
            // map's key order; a key that TextUtil finds empty is skipped along with its meaning,
            // and an empty meaning is skipped by itself.
            if (value instanceof Map) {
                Map<String, String> definitionMap = (Map) value;
                Set<String> keys = definitionMap.keySet();
                for (String s : keys) {
                    if (!TextUtil.isEmptyString(s)) {
                        definitions.add(s);
                        String meaning = definitionMap.get(s);
                        if (!TextUtil.isEmptyString(meaning)) {
                            definitions.add(meaning);
                        }
                    }
                }
            } else if (value instanceof List) {
                // A list definition is used as is, so its elements must be strings.
                definitions = (List<String>) value;
            }
            if (definitions != null && definitions.size() > 0) {
                StringBuffer allDefinitions = new StringBuffer();
                for (String s : definitions) {
                    allDefinitions.append(s);
                }
                // Integer division makes this true only when the combined definition text has at
                // least 400 characters (400 / 50 = 8 > 7, while 399 / 50 = 7); such text gets a
                // fixed-height list and the expand arrow, and shorter text gets full height.
                if (allDefinitions.length() / 50 > 7) {
                    binding.rcycleDefinition.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            (context.getResources().getDisplayMetrics().heightPixels - CommonUtil.dip2px(context, -10)) / 6));
                    // The arrow is made visible only in the long case; in the short case its
                    // visibility comes from the layout.
                    binding.imageMore.setVisibility(View.VISIBLE);
                } else {
                    binding.rcycleDefinition.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                }

                LinearLayoutManager linearLayout = new LinearLayoutManager(context);
                linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rcycleDefinition.setLayoutManager(linearLayout);
                final InterlocutionDefinitionAdapter adapter = new InterlocutionDefinitionAdapter(context, definitions);
                binding.rcycleDefinition.setAdapter(adapter);
                binding.imageMore.setOnClickListener(new View.OnClickListener() {
                    // Per-card toggle state: false means collapsed, so the first click expands the
                    // list and the second collapses it again to the same fixed height used above.
                    boolean check = false;

                    @Override
                    public void onClick(View v) {
                        if (!check) {
                            binding.imageMore.setImageResource(R.mipmap.icon_up_close);
                            binding.rcycleDefinition.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT));
                            check = true;
                        } else {
                            binding.imageMore.setImageResource(R.mipmap.icon_down_open);
                            check = false;
                            binding.rcycleDefinition.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    (context.getResources().getDisplayMetrics().heightPixels - CommonUtil.dip2px(context, -10)) / 6));
                        }
                        // Refreshes the definition adapter after the list height changes.
                        adapter.notifyDataSetChanged();

                    }
                });
            }
        }
        //意思相近的，反义词
        List<String> antonyms = result.getAnswer().get(0).getAntonyms();
        List<String> synonyms = result.getAnswer().get(0).getSynonyms();
        //关联词
        if (result.getAnswer().get(0).getExtrainfo() != null) {
            // Related words come from the extra-info object, which may be null; the section is
            // filled only when that list is non-empty.
            List<String> relateWords = result.getAnswer().get(0).getExtrainfo().getRelatedWords();
            if (relateWords != null && relateWords.size() > 0) {
                // iniView makes the section's container visible and builds its grid; the label
                // then comes from the relatedWords array for the current language index.
                iniView(context, binding.rcycleRelateWord, binding.llRelateWord, relateWords);
                binding.tvRelateWordDesc.setText(context.getResources().getStringArray(R.array.relatedWords)[languageIndex]);
            }
        }
        // Antonyms and synonyms are handled the same way: a null or empty list leaves the section
        // at its layout visibility.
        if (antonyms != null && antonyms.size() > 0) {
            iniView(context, binding.rcycleAntonyms, binding.llAntonyms, antonyms);
            binding.tvAntonymsDesc.setText(context.getResources().getStringArray(R.array.antonyms)[languageIndex]);
        }
        if (synonyms != null && synonyms.size() > 0) {
            iniView(context, binding.rcycleSynonyms, binding.llSynonyms, synonyms);
            binding.tvSynonymsDesc.setText(context.getResources().getStringArray(R.array.synonyms)[languageIndex]);
        }

        // Click handling is attached to the source row of the included resource layout rather than
        // to the whole card.
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, result, binding.resource.llSource);
        return binding.getRoot();

    }

    /**
     * <pre>
     *     desc   : 根据数据数量计算行数并初始化横向列表
     * </pre>
     */

    private void iniView(Context context, RecyclerView recyclerView, LinearLayout linearLayout, List<String> list) {
        // Rows of the horizontal grid: 1 to 4 items give 1 row, 5 to 8 give 2 and more than 8 give
        // 3, so 6 related words fill 2 rows.
        int spanCount = 1;//默认为1行
        //根据数据数量计算显示需要的行数
        int listsize = list.size();
        if (listsize > 4 && listsize <= 8) {
            spanCount = 2;
        } else if (listsize > 8) {
            spanCount = 3;
        }

        linearLayout.setVisibility(View.VISIBLE);
        // With HORIZONTAL orientation the span count is the number of rows, and the items flow
        // sideways into columns.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);//横向瀑布流框架
        //控制滑动到底部或顶部时的效果
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //布局构造
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each call builds a new adapter over the given list, so the three word sections do not
        // share adapter state.
        InterlocutionWikiRelateAdapter adapter = new InterlocutionWikiRelateAdapter(context, list);
        recyclerView.setAdapter(adapter);
    }

}
