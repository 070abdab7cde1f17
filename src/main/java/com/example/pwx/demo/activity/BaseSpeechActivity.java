package com.example.pwx.demo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.example.pwx.demo.network.contract.MainContract;

/**
 * Base of the speech screen: creates its presenter and hands it this view before the subclass's
 * onCreate body runs.
 */
public abstract class BaseSpeechActivity<P extends MainContract.Presenter> extends CommonSpeechActivity
        implements MainContract.View {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
        mPresenter.attachView(this);
    }

    protected abstract P initPresenter();

    @Override
    public Activity getActivity() {
        return this;
    }
}
