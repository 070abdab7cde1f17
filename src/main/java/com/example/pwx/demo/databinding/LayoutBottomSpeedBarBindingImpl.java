/*
 * Connects an inflated bottom-bar layout to typed view fields and does the data-binding
 * bookkeeping for it. The public constructor calls mapBindings, which walks the view tree into a
 * five-slot array. The private constructor then casts those slots into the superclass fields. The
 * layout has no variables or observed fields, so a rebind only clears the dirty flags.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.example.pwx.demo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the bottom speech bar. Its root is speechBarLayout, found by its layout tag in slot 0.
 */
public class LayoutBottomSpeedBarBindingImpl extends LayoutBottomSpeedBarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array given to the private constructor, so bindings[2]
        // is the view with id btn_speech.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.pwx.demo.R.id.voice_or_keyboard, 1);
        sViewsWithIds.put(com.example.pwx.demo.R.id.btn_speech, 2);
        sViewsWithIds.put(com.example.pwx.demo.R.id.et_input, 3);
        sViewsWithIds.put(com.example.pwx.demo.R.id.speech_right_help, 4);
    }

    public LayoutBottomSpeedBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must be one more than the highest slot used, which is 4, or mapBindings
        // would have no room for speech_right_help.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSpeedBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.pwx.demo.widget.PressEventButton) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the view, which leaves the tag free
        // for app code.
        this.speechBarLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of that root returns this
        // binding instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is set. With no expressions, any nonzero value just marks the
                // binding as pending until executeBindings clears it.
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
        // There are no variable fields here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
