package com.example.pwx.demo.network.contract;

import android.app.Activity;
import android.content.Context;

import com.example.pwx.demo.bean.roomdb.BaseResponse;

import java.util.List;

/**
 * The main screen and its presenter.
 */
public interface MainContract {

    interface View {
        Activity getActivity();

        void getGuideData(List<String> datas);

        /**
         * The saved conversation of the current language; null when it could not be read.
         */
        void getCacheList(List<BaseResponse> cacheList);

        void getQueryResult(BaseResponse baseResponse);

        void showGreetings(String greetings, boolean isSpeak);
    }

    interface Presenter {
        void attachView(View view);

        void loadCacheData();

        void query(String content, String uid, String botKey, String botType);

        void showGreetings(boolean isSpeak);

        void setGuideData(Context context);
    }
}
