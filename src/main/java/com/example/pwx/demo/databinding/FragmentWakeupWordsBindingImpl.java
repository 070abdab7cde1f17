/*
 * Supplies the concrete binding for the wakeup-words fragment layout. mapBindings fills an 11-slot
 * array from the view tree: slot 0 is the root LinearLayout, and the ten ids in the static table
 * fill slots 1 to 10. The constructor casts each slot to its widget type for the superclass.
 * Rebind state is one dirty-flag long guarded by the instance monitor: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it and executeBindings clears it.
 */
package com.example.pwx.demo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.pwx.demo.R;

public class FragmentWakeupWordsBindingImpl extends FragmentWakeupWordsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views for binding
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;

        // The slot numbers run from 1 to 10 and must stay below the size of 11 passed to
        // mapBindings, because slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.time_count, 2);
        sViewsWithIds.put(R.id.center_layout, 3);
        sViewsWithIds.put(R.id.title_tip, 4);
        sViewsWithIds.put(R.id.content_tip, 5);
        sViewsWithIds.put(R.id.avi, 6);
        sViewsWithIds.put(R.id.result, 7);
        sViewsWithIds.put(R.id.go_start, 8);
        sViewsWithIds.put(R.id.reset_layout, 9);
        sViewsWithIds.put(R.id.restart_btn, 10);
    }

    public FragmentWakeupWordsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWakeupWordsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example,
        // R.id.avi is slot 6, so bindings[6] goes first and must be an AVLoadingIndicatorView or
        // the cast fails.
        super(bindingComponent, root, 0
            , (com.example.pwx.demo.widget.AVLoadingIndicatorView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before this binding is stored on the root by
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so any id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the lock so that an invalidateAll arriving at the same moment
        // sets the flag again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
