/*
 * Concrete binding for the multi-day weather card. mapBindings walks the tree into 18 slots, the
 * constructor casts them into the parent's fields, and it keeps the root, the container at slot 1
 * and the view_resurce include at slot 3 for itself. No variables or observables exist here, so
 * mDirtyFlags only marks pending work. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are passed on to mboundView11. The constructor clears tags and sets the root tag
 * before invalidateAll schedules the first pass.
 */
package com.example.pwx.demo.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;

public class ViewWeacherMoreDayCardStyleBindingImpl extends ViewWeacherMoreDayCardStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots in total. Slot 1 contains the include of view_resurce, whose binding goes into
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_resurce"},
            new int[] {3},
            new int[] {R.layout.view_resurce});
        // Id-to-slot map. For example, R.id.recyle_weather maps to slot 17, which the constructor
        // casts to RecyclerView. Slots 0, 1 and 3 come from the root, a tag and the include
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rl_answer_content, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.tv_week, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.rl_wendu, 8);
        sViewsWithIds.put(R.id.tv_answer_temperature, 9);
        sViewsWithIds.put(R.id.imag_weather, 10);
        sViewsWithIds.put(R.id.tv_weather_name, 11);
        sViewsWithIds.put(R.id.ll_wendu, 12);
        sViewsWithIds.put(R.id.tv_hight_and_low_temperature, 13);
        sViewsWithIds.put(R.id.tv_wind, 14);
        sViewsWithIds.put(R.id.tv_aio, 15);
        sViewsWithIds.put(R.id.tv_aio_quality, 16);
        sViewsWithIds.put(R.id.recyle_weather, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ViewResurceBinding mboundView11;

    public ViewWeacherMoreDayCardStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewWeacherMoreDayCardStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. Each cast relies on the layout putting the expected
        // widget type at that slot, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[17]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (View) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both tagged containers lose the tag that mapBindings matched on.
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewResurceBinding) bindings[3];
        // Registers the include as a child so it shares this binding's lifecycle and rebind cycle.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        if (mboundView11.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
