/*
 * Binds the settings screen's layout to typed view fields and declares no data variables. The
 * static table gives each view id a slot in the array that mapBindings fills from the inflated
 * tree, and slot 0 holds the root LinearLayout. The private constructor casts those slots and
 * passes them to the superclass. One dirty-flag long, read and written under this object's
 * monitor, shows whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.example.pwx.demo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.pwx.demo.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views for binding
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;

        // Each value is an index into the bindings array. Index 0 is kept for the root, so the 18
        // ids take 1 through 18, which is why 19 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_language, 3);
        sViewsWithIds.put(R.id.tv_language_dec, 4);
        sViewsWithIds.put(R.id.tv_language, 5);
        sViewsWithIds.put(R.id.tv_setup_dec, 6);
        sViewsWithIds.put(R.id.rl_wakeup, 7);
        sViewsWithIds.put(R.id.tv_wakeup, 8);
        sViewsWithIds.put(R.id.tv_wakeup_tip, 9);
        sViewsWithIds.put(R.id.switch_wakeup, 10);
        sViewsWithIds.put(R.id.v_wakeup_line, 11);
        sViewsWithIds.put(R.id.tv_wakeup_man, 12);
        sViewsWithIds.put(R.id.swDev_or_release, 13);
        sViewsWithIds.put(R.id.tv_other_dec, 14);
        sViewsWithIds.put(R.id.sw_accessibility_setting, 15);
        sViewsWithIds.put(R.id.v_line, 16);
        sViewsWithIds.put(R.id.rl_aboat, 17);
        sViewsWithIds.put(R.id.tv_about, 18);
    }

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the widget in its
        // slot: R.id.tv_language is slot 5, so bindings[5] must be a TextView or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.SwitchCompat) bindings[15]
            , (android.support.v7.widget.SwitchCompat) bindings[13]
            , (android.support.v7.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 rather than OR-ing loses nothing, because only one flag bit is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock so that an invalidateAll running at the same
        // time is not lost. No view is updated, because no expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
