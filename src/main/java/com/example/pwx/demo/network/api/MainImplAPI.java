/*
 * Builds JSON request bodies and wraps the MainAPI endpoints in Observables for the rest of the
 * app. Each method gets a MainAPI instance from RetrofitUtils.createServer for a base URL,
 * serialises a parameter map with Gson, and composes the call with a response transformer. The two
 * conversation methods choose the release or development endpoint from CommonConfig.IS_RELEASE and
 * report timing and source id to three analytics reporters on each response. query also reduces
 * the answer list to one reply string and stores the response in the local response database on a
 * background thread.
 */
package com.example.pwx.demo.network.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.common.lib.base.BaseApplication;
import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.R;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.bean.AppUpdateInfo;
import com.example.pwx.demo.bean.PositionBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.network.retrofit.ApiHttpUrl;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.network.retrofit.RetrofitUtils;
import com.example.pwx.demo.rxandroid.AppUpdateTransformer;
import com.example.pwx.demo.rxandroid.BaseFullResponseTransformer;
import com.example.pwx.demo.rxandroid.FullResponseTransformer;
import com.example.pwx.demo.rxandroid.LocationTransformer;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainImplAPI {

    /**
     * Shortcut with empty bot_key and type and a null location, so the request carries no bot_key
     * or type fields and the location entry is null.
     */
    public static Observable<BaseResponse> query(final long time, String query, String uid) {
        return query(time, query, uid, "", "", null);
    }

    /**
     * 获取回复文本
     */

    public static Observable<BaseResponse> query(final long time, final String query,
                                                 String uid, String bot_key, String type,
                                                 Map<String, Object> location) {
        // Builds the conversation request from the query, user id and language settings, then maps
        // each response into reply text. The returned Observable emits the same BaseResponse with
        // type 2, content and language index set. An exception while building the request makes
        // this method return null, so callers must check before subscribing; exceptions inside the
        // flatMap reach subscribers as an error instead.
        MainAPI api = RetrofitUtils.getInstance()
                .createServer(MainAPI.class, ApiHttpUrl.HOST,
                        SpeechInteractionApplication.getInstance().getApplicationContext());

        Map<String, Object> params = new HashMap<String, Object>();
        try {
            params.put("query", query);
            params.put("uid", uid);
            // Release builds add bot_key and type only when both are non-empty, and always add a
            // scenario id from the language_id array at the current language index; an index
            // outside that array throws here and the method returns null.
            if (CommonConfig.IS_RELEASE) {
                if (!TextUtils.isEmpty(bot_key) && !TextUtils.isEmpty(type)) {
                    params.put("bot_key", bot_key);
                    params.put("type", type);
                }

                int position = CommonConfig.getLanguageTypeIndex();
                String[] business = SpeechInteractionApplication.getContext().getResources().getStringArray(R.array.language_id);
                params.put("scenario_id", business[position]);

            } else {
                // In development builds with more languages enabled, the first language_id entry
                // is always sent whatever language is selected; otherwise the current language
                // index picks the entry. Both paths add an empty assign_bot field.
                if (Contant.isOpenMoreLanguage) {
                    int position = 0;
                    String[] businessid = SpeechInteractionApplication.getContext().getResources().getStringArray(R.array.language_id);
                    params.put("scenario_id", businessid[position]);
                    params.put("assign_bot", "");
                    LogUtil.e("TAG", businessid[position]);
                } else {
                    int position = CommonConfig.getLanguageTypeIndex();
                    String[] configBusinessId=SpeechInteractionApplication.getContext().getResources().getStringArray(R.array.language_id);
                    params.put("scenario_id", configBusinessId[position]);
                    params.put("assign_bot", "");
                    LogUtil.e("TAG", configBusinessId[position]);
                }

            }
            // The location map is serialised as a nested JSON object, and apk_version carries the
            // app's version name.
            params.put("location", location);
            params.put("apk_version", AppUtil.getVersion(BaseApplication.getInstance().getApplicationContext(), "name"));
            Gson gson = new Gson();
            String json = gson.toJson(params);
            LogUtil.e("TAg",json);
            final RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);

            Observable<BaseResponse> observable;
            // Release builds post to the marketplace endpoint and unwrap its larger envelope with
            // BaseFullResponseTransformer; development builds post to the conversation endpoint
            // with FullResponseTransformer. Both paths yield BaseResponse, so the flatMap below
            // handles either.
            if (CommonConfig.IS_RELEASE) {
                observable = api.queryResult(requestBody).compose(new BaseFullResponseTransformer());
            } else {
                observable = api.queryResultDev(requestBody).compose(new FullResponseTransformer());
            }
            return observable.flatMap(new Function<BaseResponse, ObservableSource<BaseResponse>>() {
                @Override
                public ObservableSource<BaseResponse> apply(final BaseResponse result) throws Exception {

                    // Elapsed time is measured from the caller's time argument: a time of 1000 and
                    // a clock reading of 1850 report "850". The map and the bundle each read the
                    // clock, so their values can differ slightly.
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("response_type", "Success");
                    map.put("response_use_time", (System.currentTimeMillis() - time) + "");
                    map.put("response_use_srcid", result.getSrcid() + "");
                    map.put("response_use_query", query.trim());
                    map.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                    HiAnalyticsUtil.reportEvent("2001", map);

                    LinkedHashMap<String, String> map1 = new LinkedHashMap<String, String>();
                    map1.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                    map1.put("response_use_srcid", result.getSrcid() + "");
                    // Only this reporter's event id depends on the build type; the other two
                    // always use the same ids.
                    MobclickAgent.onEvent(SpeechInteractionApplication.getContext(), CommonConfig.IS_RELEASE ? "2101" : "2001", map1);

                    Bundle bundle = new Bundle();
                    bundle.putString("response_type", "Success");
                    bundle.putString("response_use_time", (System.currentTimeMillis() - time) + "");
                    bundle.putString("response_use_srcid", result.getSrcid() + "");
                    bundle.putString("response_use_query", query.trim());
                    bundle.putString("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                    AgcConnectUtil.reportEvent("AGC_2001", bundle);

                    // The default reply is the entry of cannot_find_result for the current
                    // language. It is kept when the text branch finds nothing better, or when the
                    // answer type is unrecognised and there is no avoice.
                    String dec = BaseApplication.getInstance().getApplicationContext().getResources().getStringArray(R.array.cannot_find_result)[CommonConfig.getLanguageTypeIndex()];
                    StringBuffer stringBuffer = new StringBuffer();
                    List<String> answerList = new ArrayList<>();
                    answerList.clear();
                    // Type 2 is set on every response before it is stored, whatever its answer
                    // type.
                    result.setType(2);
                    // Each branch requires a matching answer type and a non-empty answer list.
                    // Within every branch a non-empty avoice takes priority over text built from
                    // the answers.
                    if (result.getAnswertype() != null && result.getAnswertype().equals("text") && result.getAnswer() != null && result.getAnswer().size() > 0) {
                        // For source id 4000 the first answer's text is used only when its
                        // show_flag is 1; otherwise the default reply stays. Other source ids fall
                        // back from text to value. A null source id throws here, and that error
                        // reaches the subscriber.
                        if (result.getSrcid().equals("4000") && result.getAnswer().get(0) != null) {
                            if (result.getAnswer().get(0).getShow_flag() == 1) {
                                dec = result.getAnswer().get(0).getText();
                            }
                        } else if (!TextUtils.isEmpty(result.getAnswer().get(0).getText())) {
                            dec = result.getAnswer().get(0).getText();
                        } else if (!TextUtils.isEmpty(result.getAnswer().get(0).getValue())) {
                            dec = result.getAnswer().get(0).getValue();
                        }
                        if (!TextUtils.isEmpty(result.getAvoice())) {
                            stringBuffer.append(result.getAvoice());
                        } else {
                            stringBuffer.append(dec);
                        }
                    } else if (result.getAnswertype() != null && result.getAnswertype().equals("answer") && result.getAnswer() != null && result.getAnswer().size() > 0) {
                        if (!TextUtils.isEmpty(result.getSource()) && result.getSource().equals("task")) {
                            String str = result.getAnswer().get(0).getValue();
                        }
                        if (!TextUtils.isEmpty(result.getAvoice())) {
                            stringBuffer.append(result.getAvoice());
                        } else {
                            stringBuffer.append(result.getAnswer().get(0).getValue());
                        }
                    } else if (result.getAnswertype() != null && result.getAnswertype().equals("entity") && result.getAnswer() != null && result.getAnswer().size() > 0) {
                        if (!TextUtils.isEmpty(result.getAvoice())) {
                            stringBuffer.append(result.getAvoice());
                        } else {
                            stringBuffer.append(result.getAnswer().get(0).getEntityBean());
                        }
                    } else if (result.getAnswertype() != null && result.getAnswertype().equals("entitylist") && result.getAnswer() != null && result.getAnswer().size() > 0) {
                        if (!TextUtils.isEmpty(result.getAvoice())) {
                            stringBuffer.append(result.getAvoice());
                        } else {
                            //entitylist转换
                            for (int i = 0; i < result.getAnswer().size(); i++) {
                                if (stringBuffer.length() == 0) {
                                    stringBuffer.append(result.getAnswer().get(i).getEntityBean());
                                    answerList.add(result.getAnswer().get(i).getEntityBean());
                                } else {
                                    if (!answerList.contains(result.getAnswer().get(i).getEntityBean())) {
                                        stringBuffer.append(",");
                                        stringBuffer.append(result.getAnswer().get(i).getEntityBean());
                                        answerList.add(result.getAnswer().get(i).getEntityBean());
                                    }
                                }
                            }
                        }
                    } else if (result.getAnswertype() != null && result.getAnswertype().equals("answerlist") && result.getAnswer() != null && result.getAnswer().size() > 0) {
                        if (!TextUtils.isEmpty(result.getAvoice())) {
                            stringBuffer.append(result.getAvoice());
                        } else {
                            //answerlist转换
                            for (int j = 0; j < result.getAnswer().size(); j++) {
                                if (stringBuffer.length() == 0) {
                                    stringBuffer.append(result.getAnswer().get(j).getValue());
                                    answerList.add(result.getAnswer().get(j).getValue());
                                } else {
                                    if (!answerList.contains(result.getAnswer().get(j).getValue())) {
                                        stringBuffer.append(",");
                                        stringBuffer.append(result.getAnswer().get(j).getValue());
                                        answerList.add(result.getAnswer().get(j).getValue());
                                    }
                                }
                            }
                        }
                    } else {
                        // Unknown answer types, or an empty or null answer list, fall back to
                        // avoice and then to the default reply.
                        if (!TextUtils.isEmpty(result.getAvoice())) {
                            stringBuffer.append(result.getAvoice());
                        } else {
                            stringBuffer.append(dec);
                        }
                    }
                    // content holds the joined reply text. The language index ties the row to the
                    // current language for the count below.
                    result.setContent(stringBuffer.toString());
                    result.setLanguageType(CommonConfig.getLanguageTypeIndex());

                    // Database work runs on a new thread so the flatMap does not wait for it. The
                    // result is emitted without waiting for the insert to finish.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ResposeDatabase.getInstance().getResponseDao().insertResponseResult(result);
                            // Counts this language's rows after the insert. Once more than 30
                            // exist, deleteResponseResultByMinId is called once for that language,
                            // so each insert past the limit triggers one delete call.
                            int languageIndex = CommonConfig.getLanguageTypeIndex();
                            int allCount = ResposeDatabase.getInstance().getResponseDao().getAllResponseResultCount(languageIndex);
                            if (allCount > 30) {
                                ResposeDatabase.getInstance().getResponseDao().deleteResponseResultByMinId(languageIndex);
                            }
                        }
                    }).start();
                    return Observable.just(result);
                }
            });
        } catch (Exception e) {
            // Only failures while building the request land here, such as resource lookups or
            // serialisation. The caller receives null rather than an error signal.
            e.printStackTrace();
            LogUtil.e("TAG", e.getMessage() + "");
            return null;
        }
    }

    /**
     * Posts user feedback about a query to a fixed host separate from ApiHttpUrl.HOST, with the
     * same apk_version field as the conversation requests, and unwraps the reply with
     * FullResponseTransformer. Nothing here is caught, so exceptions propagate to the caller.
     */
    public static Observable<BaseResponse> report(String query, String uid, String feedback_msg, Context context) {
        MainAPI api = RetrofitUtils.getInstance().createServer(MainAPI.class, "http://203.0.113.10:8001", context);

        Map<String, String> params = new HashMap<String, String>();
        params.put("query", query);
        params.put("uid", uid);
        params.put("feedback_msg", feedback_msg);
        params.put("apk_version", AppUtil.getVersion(BaseApplication.getInstance().getApplicationContext(), "name"));
        Gson gson = new Gson();
        String json = gson.toJson(params);

        final RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        return api.getReportReturnMsg(requestBody).compose(new FullResponseTransformer());
    }

    /**
     * Fetches the latest app version info from the same fixed host as report and composes
     * AppUpdateTransformer on the result.
     */
    public static Observable<AppUpdateInfo> getAppVersionInfor(Context context) {
        MainAPI api = RetrofitUtils.getInstance().createServer(MainAPI.class, "http://203.0.113.10:8001", context);
        return api.getAPPVersion().compose(new AppUpdateTransformer());
    }

    /**
     * Geocodes an address within a city through a public map service, always requesting JSON
     * output, and composes LocationTransformer on the result.
     */
    public static Observable<PositionBean> getPosition(Context context, String address, String city) {
        MainAPI api = RetrofitUtils.getInstance().createServer(MainAPI.class, "http://api.map.baidu.com", context);
        return api.getPosition(address, city, "json").compose(new LocationTransformer());
    }


    /**
     * Sends the same conversation request as query, but with its own parameter rules. It does not
     * turn answers into text or store them: it reports the analytics events and emits the raw
     * response. It returns null if building the request throws.
     */
    public static Observable<BaseResponse> playMusice(final long time, final String query,
                                                      String uid, String bot_key, String type,
                                                      Map<String, String> location){

        MainAPI api = RetrofitUtils.getInstance().createServer(MainAPI.class, ApiHttpUrl.HOST, SpeechInteractionApplication.getInstance().getApplicationContext());
        Map<String, Object> params = new HashMap<String, Object>();
        try {
            params.put("query", query);
            params.put("uid", uid);
            // Release builds send no scenario id here, only bot_key and type when both are
            // non-empty.
            if (CommonConfig.IS_RELEASE) {
                if (!TextUtils.isEmpty(bot_key) && !TextUtils.isEmpty(type)) {
                    params.put("bot_key", bot_key);
                    params.put("type", type);
                }
            } else {
                // Development builds read the saved settings spinner position, defaulting to 0. A
                // non-zero position picks a scenario from the business_id array and adds an empty
                // assign_bot; position 0 falls back to bot_key and type as in release. The stored
                // value must be an Integer, or the cast throws and null is returned.
                int position = (Integer) SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).getData("key.setting_activity.spinner.select.position", 0);
                if (position != 0) {
                    String[] business = SpeechInteractionApplication.getContext().getResources().getStringArray(R.array.business_id);
                    params.put("scenario_id", business[position]);
                    params.put("assign_bot", "");
                    Log.e("TAG", business[position]);

                } else {
                    if (!TextUtils.isEmpty(bot_key) && !TextUtils.isEmpty(type)) {
                        params.put("bot_key", bot_key);
                        params.put("type", type);
                    }

                }
            }
            params.put("location", location);
            params.put("apk_version", AppUtil.getVersion(BaseApplication.getInstance().getApplicationContext(), "name"));
            Gson gson = new Gson();
            String json = gson.toJson(params);
            final RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);

            Observable<BaseResponse> observable;
            if (CommonConfig.IS_RELEASE) {
                observable = api.queryResult(requestBody).compose(new BaseFullResponseTransformer());
            } else {
                observable = api.queryResultDev(requestBody).compose(new FullResponseTransformer());
            }

            // Reports the same three analytics events as query, with elapsed time measured from
            // the time argument, then passes the response through unchanged.
            return observable.flatMap(new Function<BaseResponse, ObservableSource<BaseResponse>>() {
                @Override
                public ObservableSource<BaseResponse> apply(BaseResponse result) throws Exception {

                    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                    map.put("response_type", "Success");
                    map.put("response_use_time", (System.currentTimeMillis() - time) + "");
                    map.put("response_use_srcid", result.getSrcid() + "");
                    map.put("response_use_query", query.trim());
                    map.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                    HiAnalyticsUtil.reportEvent("2001", map);

                    LinkedHashMap<String, String> map1 = new LinkedHashMap<String, String>();
                    map1.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                    map1.put("response_use_srcid", result.getSrcid() + "");
                    MobclickAgent.onEvent(SpeechInteractionApplication.getContext(), CommonConfig.IS_RELEASE ? "2101" : "2001", map1);

                    Bundle bundle = new Bundle();
                    bundle.putString("response_type", "Success");
                    bundle.putString("response_use_time", (System.currentTimeMillis() - time) + "");
                    bundle.putString("response_use_srcid", result.getSrcid() + "");
                    bundle.putString("response_use_query", query.trim());
                    bundle.putString("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                    AgcConnectUtil.reportEvent("AGC_2001", bundle);
                    return Observable.just(result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("TAG", e.getMessage() + "");
            return null;
        }
    }
}
