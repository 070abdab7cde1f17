/*
 * Serves the main screen through the attached view. Cached conversation is read from Room on the
 * io thread and delivered on the main thread, with null reported if the read fails. Queries go
 * through NetworkResponseManager, and any server error is turned into a BaseResponse shown like an
 * answer. Greeting and guide strings are picked by the current language index. attachView must be
 * called first, since every method uses view.
 */
package com.example.pwx.demo.network.presenter;

import android.content.Context;

import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.intelligentcontrol.NetworkResponseManager;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.network.contract.MainContract;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.ChangeLanguageUIUtil;

import java.util.Arrays;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainPresenterImpl implements MainContract.Presenter {

    /**
     * Set only by attachView and never cleared here.
     */
    private MainContract.View view;

    @Override
    public void attachView(MainContract.View view) {
        this.view = view;
    }

    /**
     * 读取当前语言的缓存对话（Room 不允许在主线程查询）
     */
    @Override
    public void loadCacheData() {
        // The index is read once on the calling thread and captured, so the io-thread query uses
        // that language.
        final int languageType = CommonConfig.getLanguageTypeIndex();
        Observable.fromCallable(() -> ResposeDatabase.getInstance().getResponseDao().loadAllData(languageType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> view.getCacheList(list), throwable -> view.getCacheList(null));
    }

    /**
     * 本地指令由 ControlByZH 执行，其余发往云端；错误以当前语言的提示作为回答显示
     */
    @Override
    public void query(String content, final String uid, String botKey, String botType) {
        // A new manager handles each query. The lambda is what it calls to send the question to
        // the server, passing the question, key, type and location; uid comes from this call.
        new NetworkResponseManager().queryAnswer(view.getActivity(), content, botKey, botType,
                (question, key, type, location) -> MainImplAPI.query(System.currentTimeMillis(), question, uid, key, type, location)
                        .subscribe(result -> view.getQueryResult(result), throwable -> {
                            BaseResponse error = new BaseResponse();
                            // A ResponseThrowable already carries its message, and any other error
                            // is converted first by ExceptionHandle.handleException.
                            error.setContent(throwable instanceof ExceptionHandle.ResponseThrowable
                                    ? ((ExceptionHandle.ResponseThrowable) throwable).message
                                    : ExceptionHandle.handleException(throwable).message);
                            // Type 2 and the current language index make the error response show
                            // up through getQueryResult like any other answer.
                            error.setType(2);
                            error.setLanguageType(CommonConfig.getLanguageTypeIndex());
                            view.getQueryResult(error);
                        }));
    }

    @Override
    public void showGreetings(boolean isSpeak) {
        // The greetings array needs one entry for each language index, otherwise the lookup throws
        // ArrayIndexOutOfBoundsException.
        String greetings = view.getActivity().getResources().getStringArray(R.array.greetings)[CommonConfig.getLanguageTypeIndex()];
        view.showGreetings(greetings, isSpeak);
    }

    @Override
    public void setGuideData(Context context) {
        int position = CommonConfig.getLanguageTypeIndex();
        // guides holds one string array resource per language index, and the list wraps that array
        // at a fixed size.
        view.getGuideData(Arrays.asList(context.getResources().getStringArray(ChangeLanguageUIUtil.getInstance().guides[position])));
    }
}
