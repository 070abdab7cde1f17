/*
 * Concrete binding for activity_set_wakeup_words. At construction mapBindings walks the inflated
 * tree and fills a ten-slot array: slot 0 holds the root LinearLayout and slots 1 to 9 hold the
 * views listed in sViewsWithIds. The constructor casts those slots into the parent's view fields.
 * mDirtyFlags, guarded by synchronizing on the binding, tracks whether a rebind is pending;
 * executeBindings clears the flags without setting any view values, and setVariable accepts every
 * id without storing anything.
 */
package com.example.pwx.demo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.pwx.demo.R;

public class ActivitySetWakeupWordsBindingImpl extends ActivitySetWakeupWordsBinding {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the slot numbers must
        // match the indexes read in the private constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.time_count, 2);
        sViewsWithIds.put(R.id.center_layout, 3);
        sViewsWithIds.put(R.id.title_tip, 4);
        sViewsWithIds.put(R.id.content_tip, 5);
        sViewsWithIds.put(R.id.avi, 6);
        sViewsWithIds.put(R.id.go_start, 7);
        sViewsWithIds.put(R.id.reset_layout, 8);
        sViewsWithIds.put(R.id.restart_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetWakeupWordsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySetWakeupWordsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so this binding observes no fields; the casts pick slots
        // by the numbers registered in sViewsWithIds, for example avi from slot 6 and tvCancel
        // from slot 1.
        super(bindingComponent, root, 0
                , (com.example.pwx.demo.widget.AVLoadingIndicatorView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Slot 0 is the layout's root LinearLayout, which has no id mapping of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so that a later bind on that view can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the single flag this binding uses, set under the same lock that
            // executeBindings reads and clears it with.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every variable id and stores nothing.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags under the lock, so a concurrent invalidateAll is either
            // seen in this pass or left pending for the next.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
