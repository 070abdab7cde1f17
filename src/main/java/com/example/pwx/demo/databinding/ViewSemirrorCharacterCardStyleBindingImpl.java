/*
 * Concrete binding for the semirror card. It resolves every view into a 10-slot array, hands the
 * named slots to the parent constructor, and keeps the root LinearLayout and the nested
 * view_resurce binding privately. The layout has no variables or observable fields of its own. Its
 * pending work is the nested binding's, so invalidation, pending checks, lifecycle owner and
 * execution are each passed on to that child. mDirtyFlags is guarded by synchronizing on the
 * binding.
 */
package com.example.pwx.demo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewSemirrorCharacterCardStyleBindingImpl extends ViewSemirrorCharacterCardStyleBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 10 slots. Slot 1, the llAnswerContent container, holds an include named
        // view_resurce whose binding goes to slot 3 and is inflated from R.layout.view_resurce.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {3},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        // Maps view ids to slots 2 and 4 to 9. Slots 0 and 1 are not listed here, so mapBindings
        // locates them by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.title, 2);
        sViewsWithIds.put(com.example.pwx.demo.R.id.rl_answer_content, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_anser_title, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.image_answer_sime, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_value, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_value_detail, 8);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_dec, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding mboundView1;

    public ViewSemirrorCharacterCardStyleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 10 slots, so bindings[i] holds the view or included
        // binding for slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewSemirrorCharacterCardStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: slot 6 is imageAnswerSime, 1 llAnswerContent,
        // 4 rlAnswerContent, 2 title, 5 tvAnserTitle, 9 tvAnswerDec, 7 tvAnswerValue and 8
        // tvAnswerValueDetail. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root and the include's container were found through tags, and those tags are reset
        // to null once mapped.
        this.llAnswerContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[3];
        // Registers the nested binding as a child so this binding manages it along with itself.
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since the layout has no separate variables
                // to track.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; otherwise its views would not refresh on the rebind that
        // requestRebind schedules.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included view_resurce layout counts as pending for this card too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, keeping lifecycle-aware updates in step
        // across both layouts.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, with a count of 0 given to the parent, so no change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so an invalidateAll that runs meanwhile sets
        // them again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is running the included binding's pending
        // bindings.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
