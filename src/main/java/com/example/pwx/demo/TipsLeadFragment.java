/*
 * Builds each guide page from its arguments: an image resource and whether it is the last page.
 * Only the last page sets up its enter button, labelled from a string array by the current
 * language index. Clicking it stores false under "key.is.first.launch" in the common library's
 * preferences, opens MainActivity and finishes the hosting activity.
 */
package com.example.pwx.demo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.network.retrofit.CommonConfig;

/**
 * One page of the first-run guide; the last page's button ends the guide for good.
 */
public class TipsLeadFragment extends Fragment {

    private static final String KEY_IMAGE = "image";
    private static final String KEY_IS_LAST_PAGE = "is.last.page";

    /**
     * The values go into an arguments Bundle rather than fields, so the system can recreate the
     * fragment with them.
     */
    public static TipsLeadFragment getInstance(int imageResId, boolean isLastPage) {
        TipsLeadFragment fragment = new TipsLeadFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_IMAGE, imageResId);
        arguments.putBoolean(KEY_IS_LAST_PAGE, isLastPage);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tips_lead, container, false);
        ImageView image = view.findViewById(R.id.image_tips_lead);
        // getArguments is non-null only for fragments made through getInstance.
        image.setImageResource(getArguments().getInt(KEY_IMAGE));
        Button enter = view.findViewById(R.id.btn_tips_lead_enter);
        // For other pages, the button's visibility and clicks stay as the layout defines them.
        if (getArguments().getBoolean(KEY_IS_LAST_PAGE)) {
            enter.setText(getResources().getStringArray(R.array.tips_lead_enter)[CommonConfig.getLanguageTypeIndex()]);
            enter.setVisibility(View.VISIBLE);
            enter.setOnClickListener(v -> {
                // The value is a Boolean, so it is stored with putBoolean and must be read back
                // with a Boolean default.
                SharedPreferencesUtils.getInstance(getActivity()).saveData("key.is.first.launch", false);
                startActivity(new Intent(getActivity(), MainActivity.class));
                // Finishing the host means Back from MainActivity does not return to the guide.
                getActivity().finish();
            });
        }
        return view;
    }
}
