/*
 * Concrete main-screen binding that passes its work on to the three included bindings. mapBindings
 * resolves the includes into slots 1 to 3 and the root LinearLayout into slot 0, and the
 * constructor hands the includes to ActivityMainBinding, which marks them as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach all three
 * children, in the order title, content, bottom bar. The binding's own dirty word has four bits:
 * one per child, set when that child reports a whole-object change, and one that marks a full
 * refresh.
 */
package com.example.pwx.demo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.pwx.demo.R;

/**
 * Binds the main screen. It declares no variables; its binding work is driving the three included
 * bindings.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root at 0 holds the three includes, whose bindings take slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 places the includes inside the root. The name, slot and layout id at the same
        // position belong together, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title", "view_content", "layout_bottom_speed_bar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_common_title,
                R.layout.view_content,
                R.layout.layout_bottom_speed_bar});
        // No plain view carries an id, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: the included bindings.
        super(bindingComponent, root, 3
            , (com.example.pwx.demo.databinding.LayoutBottomSpeedBarBinding) bindings[3]
            , (com.example.pwx.demo.databinding.LayoutCommonTitleBinding) bindings[1]
            , (com.example.pwx.demo.databinding.ViewContentBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone marks a full refresh. The children are invalidated directly below
                // rather than through bits 0 to 2.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        viewContent.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child is, so a caller that checks only the parent
        // still sees work left in the includes.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (viewContent.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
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
        // Every include gets the same owner as this binding, so children observe with the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        viewContent.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the parent constructor's argument order: 0 is the bottom bar, 1
        // the title and 2 the content. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.example.pwx.demo.databinding.LayoutBottomSpeedBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.example.pwx.demo.databinding.LayoutCommonTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewContent((com.example.pwx.demo.databinding.ViewContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.example.pwx.demo.databinding.LayoutBottomSpeedBarBinding Include, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, so only that change
        // sets bit 0 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.example.pwx.demo.databinding.LayoutCommonTitleBinding TitleLayout, int fieldId) {
        // Same rule as the bottom bar, using bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewContent(com.example.pwx.demo.databinding.ViewContentBinding ViewContent, int fieldId) {
        // Same rule again, using bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run now, in the same order as invalidateAll; the flags
        // read above do not decide which child runs.
        executeBindingsOn(titleLayout);
        executeBindingsOn(viewContent);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): viewContent
        flag 3 (0x8L): null
    flag mapping end*/
}
