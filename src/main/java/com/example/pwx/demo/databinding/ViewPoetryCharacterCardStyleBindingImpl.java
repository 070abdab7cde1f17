/*
 * Builds the poetry card's binding over eight slots. The root and llAnswerContent are found by
 * tag, five views are found by id, and the resource include's binding sits at slot 3 inside
 * llAnswerContent. The private constructor passes six views to the base class and registers the
 * include as a contained binding. Invalidation, pending checks, the lifecycle owner and execution
 * are each forwarded to the include, which is the only thing a rebind runs.
 */
package com.example.pwx.demo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Slot 0 is the root, slot 1 llAnswerContent (it holds the view_resurce include, slot 3), the rest are matched by id.
 */
public class ViewPoetryCharacterCardStyleBindingImpl extends ViewPoetryCharacterCardStyleBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count given to mapBindings; here the include is nested in slot
        // 1, not in the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {3},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        // title is slot 2, rl_answer_content 4, tv_answer_title 5, tv_answer_author 6 and
        // tv_answer_content 7; slots 0, 1 and 3 are filled by tag or by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.title, 2);
        sViewsWithIds.put(com.example.pwx.demo.R.id.rl_answer_content, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_title, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_author, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_content, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding mboundView11;

    public ViewPoetryCharacterCardStyleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPoetryCharacterCardStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor reads the slots in the order 1, 4, 2, 6, 7, 5, so each cast must
        // stay paired with the slot its view has in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is absent from sViewsWithIds, so llAnswerContent was found by its tag, which is
        // cleared here like the root's.
        this.llAnswerContent.setTag(null);
        this.mboundView11 = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[3];
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs last and replaces the all-ones start value of mDirtyFlags with bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so both rebind together.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the include keeps its own flags.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the flags are cleared, only the include's bindings are run.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
