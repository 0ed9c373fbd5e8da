package com.dz.platform.common.base.ui;

import androidx.lifecycle.LifecycleOwner;

import com.dz.foundation.base.utils.ObjectFormatter;
import com.dz.platform.common.base.ui.component.UIComponent;

import app.click.ViewClickBinder;

/**
 * What every piece of screen has, page or component: its ids (uiId per instance, uiTag per class,
 * activityPageId of the page it sits on), the lifecycle its observers follow, and its click binder.
 * Declared in Java so Kotlin callers read uiId / uiTag / activityPageId in property form.
 */
public interface UI extends ObjectFormatter {

    /**
     * uiId of the activity page this UI belongs to (the activity's own uiId for an activity).
     */
    String getActivityPageId();

    /**
     * Lifecycle that observers of this UI follow; null while it is not attached to a page.
     */
    LifecycleOwner getUILifecycleOwner();

    /**
     * Lifecycle for a child component shown inside this UI.
     */
    LifecycleOwner getComponentLifecycleOwner(UIComponent<?, ?> component);

    ViewClickBinder getClickEventHandler();

    /**
     * Binds LiveData observers; runs once the views exist.
     */
    void subscribeObserver(LifecycleOwner lifecycleOwner);

    /**
     * Binds bus/channel events, named by lifecycleTag (the uiId) so they can be removed by that name.
     */
    void subscribeEvent(LifecycleOwner lifecycleOwner, String lifecycleTag);
}
