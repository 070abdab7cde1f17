/*
 * Maps the calendar card's inflated views into eighteen slots. The root goes in slot 0, sixteen
 * views found by id go in slots 1 to 16, and the binding of the root's view_resurce include goes
 * in slot 17. The private constructor hands the sixteen views to the superclass, keeps the root
 * and the included binding, and registers the included binding as a child. From then on,
 * invalidation, pending checks, lifecycle ownership and execution all cover both bindings. The
 * card's own flag is only set and cleared, because no expressions are bound.
 */
package com.example.pwx.demo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Slot 0 is the root (it holds the view_resurce include, slot 17), the rest are matched by id.
 */
public class ViewCalendarCharacterCardStyleBindingImpl extends ViewCalendarCharacterCardStyleBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is slot 0 plus 16 id slots plus 1 include slot. setIncludes puts the include's
        // binding in slot 17, inside the root at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_resurce"},
            new int[] {17},
            new int[] {com.example.pwx.demo.R.layout.view_resurce});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.title, 1);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_year, 2);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_month, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.rl_calender, 4);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_lunar_day, 5);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_lunar_year, 6);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_solarterms, 7);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_festival, 8);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_sun, 9);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_mon, 10);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_tue, 11);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_web, 12);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_thu, 13);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_fri, 14);
        sViewsWithIds.put(com.example.pwx.demo.R.id.tv_sat, 15);
        sViewsWithIds.put(com.example.pwx.demo.R.id.recycle_calender, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.example.pwx.demo.databinding.ViewResurceBinding mboundView01;

    public ViewCalendarCharacterCardStyleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must match the IncludedLayouts size above, or slot 17 would fall outside the
        // array that mapBindings creates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewCalendarCharacterCardStyleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in superclass parameter order, so the indexes jump around. Per the id
        // table, bindings[16] is recycle_calender and bindings[2] is tv_year.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping has read it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.example.pwx.demo.databinding.ViewResurceBinding) bindings[17];
        // This is done before invalidateAll, so the child is already linked when it is invalidated
        // below.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the included layout dirty as well, so a full refresh covers it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card reports pending work while either it or its included binding is dirty.
        if (mboundView01.hasPendingBindings()) {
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
        // Forwards the owner so the included binding follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            // The snapshot and reset happen inside the lock, so an invalidateAll racing with this
            // call still leaves the flag set afterwards.
            mDirtyFlags = 0;
        }
        // Only the included binding has work to do, because this card binds no expressions itself.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
