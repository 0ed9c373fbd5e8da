/*
 * Binds the TTS main menu layout to 36 identified views plus the root. A static table gives each
 * view id a slot from 1 to 36 in a 37-entry array, and the library fills that array by walking the
 * inflated hierarchy from the root. The root lands in slot 0. The private constructor casts each
 * slot to its view type and hands the views to the parent binding, then tags the root and marks
 * the binding dirty. With no variables or observed fields, the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings clears that flag without touching any view.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderTtsMainMenuCompBindingImpl extends ReaderTtsMainMenuCompBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its index in the bindings array. Slot 0 is absent here
     * because it holds the root, which is read below as mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftPaddingView, 1);
        sViewsWithIds.put(R.id.rightPaddingView, 2);
        sViewsWithIds.put(R.id.bottomPaddingView, 3);
        sViewsWithIds.put(R.id.comp_menu_title, 4);
        // For example, R.id.iv_tts is put in slot 5, so the constructor reads it back as
        // bindings[5] and casts it to DzImageView.
        sViewsWithIds.put(R.id.iv_tts, 5);
        sViewsWithIds.put(R.id.menu_bottom, 6);
        sViewsWithIds.put(R.id.tv_switch, 7);
        sViewsWithIds.put(R.id.iv_switch, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.tv_next_chapter, 10);
        sViewsWithIds.put(R.id.iv_next_chapter, 11);
        sViewsWithIds.put(R.id.tv_pre_chapter, 12);
        sViewsWithIds.put(R.id.iv_pre_chapter, 13);
        sViewsWithIds.put(R.id.comp_section_progress, 14);
        sViewsWithIds.put(R.id.comp_speech_rate, 15);
        sViewsWithIds.put(R.id.comp_timbre, 16);
        sViewsWithIds.put(R.id.iv_time, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.iv_catalog, 19);
        sViewsWithIds.put(R.id.tv_catalog, 20);
        sViewsWithIds.put(R.id.iv_exit, 21);
        sViewsWithIds.put(R.id.tv_exit, 22);
        sViewsWithIds.put(R.id.layout_pre_chapter, 23);
        sViewsWithIds.put(R.id.layout_play, 24);
        sViewsWithIds.put(R.id.layout_next_chapter, 25);
        sViewsWithIds.put(R.id.layout_timer, 26);
        sViewsWithIds.put(R.id.layout_catalog, 27);
        sViewsWithIds.put(R.id.layout_exit, 28);
        sViewsWithIds.put(R.id.shortNoNeedGroup, 29);
        sViewsWithIds.put(R.id.layout_timer_short, 30);
        sViewsWithIds.put(R.id.iv_time_short, 31);
        sViewsWithIds.put(R.id.tv_time_short, 32);
        sViewsWithIds.put(R.id.layout_exit_short, 33);
        sViewsWithIds.put(R.id.iv_exit_short, 34);
        sViewsWithIds.put(R.id.tv_exit_short, 35);
        sViewsWithIds.put(R.id.shortNeedGroup, 36);
    }
    /**
     * Root DzRelativeLayout from slot 0. It is not passed to the parent constructor, so it is kept
     * privately here.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    /**
     * mapBindings scans root and returns a 37-entry array: one slot for the root plus 36 for the
     * ids in sViewsWithIds. The count must stay one above the highest slot number, or the reads in
     * the private constructor run past the array.
     */
    public ReaderTtsMainMenuCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ReaderTtsMainMenuCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts must follow the parent
        // constructor's parameter order, and each slot's cast must match the view type in the
        // layout, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.dz.business.reader.ui.component.menu.MenuTitleComp) bindings[4]
            , (com.dz.business.reader.ui.component.menu.MenuSectionProgress) bindings[14]
            , (com.dz.business.reader.ui.component.menu.MenuSpeechRateComp) bindings[15]
            , (com.dz.business.reader.ui.component.menu.MenuTtsTimbreComp) bindings[16]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[19]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[21]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[34]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[11]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[13]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[17]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[31]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[20]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[22]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[35]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[18]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[32]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        // Clears the plain tag the root carried from inflation. setRootTag then links the root to
        // this binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is written here and read or cleared by the thread
        // that runs the rebind.
        synchronized(this) {
                // Only bit 0 is used, since no variables or fields add further flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while the flag set by invalidateAll has not yet been cleared by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so any id and value is ignored, yet true is returned to the caller.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change notification never leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, because there are no expressions whose values need writing to
     * the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings drops it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
