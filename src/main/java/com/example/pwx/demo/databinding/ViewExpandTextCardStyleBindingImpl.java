/*
 * Builds the expandable-text card's binding from an inflated root. The public constructor maps
 * views into three slots, and the private one passes slots 1 and 2 to the base class and clears
 * the root's tag. invalidateAll then marks the binding dirty and passes the invalidation down to
 * the included resource binding. Changes reported by the include arrive through onFieldChange and
 * set bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears these bits under
 * the object lock and then runs only the include's pending bindings, so it writes to no view of
 * this layout.
 */
package com.example.pwx.demo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Slot 0 is the root, slot 1 the expandable text, slot 2 the included view_resurce binding (resource), observed as local field 0.
 */
public class ViewExpandTextCardStyleBindingImpl extends ViewExpandTextCardStyleBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same three slots that mapBindings fills below; the include nested in slot 0
        // has its binding placed at slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_resurce"},
            new int[] {2},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_answer_expandtv, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewExpandTextCardStyleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are mapped inside the argument of this(...) because Java requires the delegating
        // call to come first. The count 3 must cover the highest index that the casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewExpandTextCardStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 lets the base class observe the include, which onFieldChange
        // later handles as local field 0.
        super(bindingComponent, root, 1
            , (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[2]
            , (com.example.pwx.demo.widget.ExpandTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set and replaces the all-ones start value of mDirtyFlags with
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down so the include also rebinds on the next pass.
        resource.invalidateAll();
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
        if (resource.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing the value; this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include follows the same lifecycle.
        resource.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResource((com.example.pwx.demo.databinding.ViewResurceBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResource(com.example.pwx.demo.databinding.ViewResurceBinding Resource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x2, and a change with fieldId 0
                    // makes them 0x3; executeBindings later reads 3 and resets them to 0. Any
                    // other fieldId returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a change that arrives afterwards
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(resource);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
