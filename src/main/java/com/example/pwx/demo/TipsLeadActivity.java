package com.example.pwx.demo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.common.lib.base.AbsBaseActivity;
import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.adapter.CommonPagerAdapter;
import com.example.pwx.demo.adapter.TipsLeadViewPager;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.notch.HwNotchUtils;
import com.example.pwx.demo.utl.notch.RomUtils;
import com.example.pwx.demo.utl.notch.XiaomiNotchUtils;

import java.util.ArrayList;

/**
 * First-run guide. Shows the three images in guideImages as pager pages on first launch, and
 * otherwise forwards straight to MainActivity.
 */
public class TipsLeadActivity extends AbsBaseActivity {

    private int[] guideImages = {R.mipmap.icon_splash_one, R.mipmap.icon_splash_two, R.mipmap.icon_splash_three};
    ViewPager viewPager;
    private ArrayList<Fragment> fragments;
    private CommonPagerAdapter pagerAdapter;
    private TipsLeadViewPager myViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Analytics and AGC setup run before the launch check, so they happen on first and later
        // launches alike.
        super.onCreate(savedInstanceState);
        // Huawei burial point
        HiAnalyticsUtil.initBuryingPoint(this);
        // Huawei kit connection
        AgcConnectUtil.initAgcConnect(this);


        // On API 28 and up the platform cutout mode is enough. Older devices get the vendor
        // helpers only when both the ROM check and that vendor's notch check pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {      //P Adapt to full screen of notch screen
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            //Whether to enable full screen display on a narrow display screen
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);


        } else if (RomUtils.isHuawei() && HwNotchUtils.hasNotch(this)) {            //Huawei
            HwNotchUtils.setFullScreenWindowLayoutInDisplayCutout(getWindow());      //Full screen display
        } else if (RomUtils.isXiaomi() && XiaomiNotchUtils.hasNotch(this)) {      //Xiaomi
            XiaomiNotchUtils.setFullScreenWindowLayoutInDisplayCutout(getWindow());      //Full screen display
        }

        // A missing key reads as true, so a fresh install always shows the guide.
        final boolean isFirstLaunch = (boolean) SharedPreferencesUtils.getInstance(this).getData("key.is.first.launch", true);
        if (isFirstLaunch) {
            setContentView(R.layout.activity_tips_lead);

            viewPager = findViewById(R.id.viewpager);
            fragments = new ArrayList<>();
            for (int i = 0; i < guideImages.length; i++) {
                TipsLeadFragment fragment;
                // Only the last page is created with true. Adding or removing images in guideImages
                // moves that flag with it.
                if (i == (guideImages.length - 1)) {
                    fragment = TipsLeadFragment.getInstance(guideImages[i], true);
                } else {
                    fragment = TipsLeadFragment.getInstance(guideImages[i], false);
                }
                fragments.add(fragment);
            }
            pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);

            myViewPager = new TipsLeadViewPager(this);
            myViewPager.setBottomMargin(160);
            myViewPager.setBottomWidth(240);
            myViewPager.setPointRadius(12);
            myViewPager.setViewPager(viewPager);
            myViewPager.create();

        } else {
            //not the first launch: go straight to the main screen
            Intent intent = new Intent(this, MainActivity.class);
            // No layout is set on this path; the activity finishes right after starting
            // MainActivity.
            startActivity(intent);
            finish();

        }


    }


}
