/*
 * Opens a routed page from a class and a RouteIntent, picking how by the class's type. Activities
 * start directly, fragments and page components are hosted in a container activity named in the
 * extras, and dialog components are either built on an existing activity or hosted in a dialog
 * activity. Every path that starts an activity ends in startActivityWithIntent. That method stores
 * the RouteIntent in IntentStore and passes only its id, so the started screen must read the
 * intent back from the store by that id.
 */
package com.dz.platform.common.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.LocalActivityManager;
import com.dz.foundation.router.IntentStore;
import com.dz.foundation.router.RouteIntent;
import com.dz.platform.common.base.ui.FragmentContainerActivity;
import com.dz.platform.common.base.ui.PBaseActivity;
import com.dz.platform.common.base.ui.PBaseDialogActivity;
import com.dz.platform.common.base.ui.PBaseFragment;
import com.dz.platform.common.base.ui.PageComponentActivity;
import com.dz.platform.common.base.ui.component.PPageComponent;
import com.dz.platform.common.base.ui.dialog.PDialogComponent;

import java.lang.reflect.Constructor;

public class RouteLauncher {

    /**
     * Checks run in order and the first match wins, so a class that is both a dialog component and
     * a page component is shown as a dialog; any other type throws IllegalArgumentException.
     */
    public static void launch(Class clazz, RouteIntent intent) {
        if (Activity.class.isAssignableFrom(clazz)) {
            startActivityWithIntent(clazz, intent, null);
        } else if (PBaseFragment.class.isAssignableFrom(clazz)) {
            launchFragment(clazz, intent);
        } else if (PDialogComponent.class.isAssignableFrom(clazz)) {
            showDialogComponent(clazz, intent);
        } else if (PPageComponent.class.isAssignableFrom(clazz)) {
            launchPageComponent(clazz, intent);
        } else {
            throw new IllegalArgumentException("Expected BaseActivity, BaseFragment, PageComponent, but is " + clazz.getName());
        }
    }

    @SuppressLint("WrongConstant")
    public static void startActivityWithIntent(Class clazz, RouteIntent intent, Bundle extras) {
        // Starting from the visible activity keeps the new screen in the current task and allows
        // results and transitions; the Application is the fallback when no activity is tracked.
        Context context = LocalActivityManager.INSTANCE.getTopActivity();

        if (context == null) {
            context = AppModule.INSTANCE.getApplication();
        }

        Intent routeIntent = new Intent();
        routeIntent.setClass(context, clazz);

        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
        // context, so any flags carried by the RouteIntent are replaced rather than merged in that
        // case.
        if (context instanceof Application) {
            routeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            Integer flags = intent.getIntentFlags();
            if (flags != null) {
                routeIntent.setFlags(flags);
            }
        }

        // The RouteIntent object itself is not put into the Intent; it is saved in the
        // process-wide store and only the returned id travels in the extras.
        String id = IntentStore.getInstance().save(intent);

        // Callers such as launchFragment pass a bundle already holding the class to host; the id
        // is added to that same bundle so both reach the target.
        if (extras == null) {
            extras = new Bundle();
        }

        extras.putString("com.dz.foundation.router.RouteIntent.id", id);


        routeIntent.putExtras(extras);

        // A request code only takes effect from an activity context; from the Application the
        // screen is started without expecting a result.
        if (intent.getRequestCode() != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(routeIntent, intent.getRequestCode());
        } else {
            context.startActivity(routeIntent);
        }

        if (context instanceof Activity) {
            Integer enter = intent.getEnterAnim();
            Integer exit = intent.getExitAnim();

            // An explicit enter animation from the intent wins; otherwise a PBaseActivity caller
            // applies its own transition through overrideEnterAnimation.
            if (enter != null) {
                ((Activity) context).overridePendingTransition(enter, exit);
            } else if (context instanceof PBaseActivity) {
                ((PBaseActivity) context).overrideEnterAnimation(routeIntent);
            }
        }

    }


    public static void launchPageComponent(Class<? extends PPageComponent> componentClazz, RouteIntent intent) {
        Bundle bundle = new Bundle();
        // The component class travels under this key; dialog components get the dialog-styled host
        // activity, all other components the page host.
        bundle.putSerializable("componentClazz", componentClazz);
        if (PDialogComponent.class.isAssignableFrom(componentClazz)) {
            startActivityWithIntent(PBaseDialogActivity.class, intent, bundle);
        } else {
            startActivityWithIntent(PageComponentActivity.class, intent, bundle);
        }
    }

    public static void launchFragment(Class clazz, RouteIntent intent) {
        Bundle bundle = new Bundle();
        // The fragment class travels as a serializable extra under this key to the container
        // activity.
        bundle.putSerializable("fragmentClazz", clazz);
        startActivityWithIntent(FragmentContainerActivity.class, intent, bundle);
    }

    public static void showDialogComponent(Class componentClazz, RouteIntent intent) {
        try {

            // Mode 0 shows the dialog directly on an existing activity; any other mode, or a plain
            // RouteIntent, hosts the component in its own activity through launchPageComponent.
            if (intent instanceof DialogRouteIntent && ((DialogRouteIntent) intent).getMode() == 0) {

                // The component needs a public constructor taking a Context; without one the
                // exception is caught below and nothing is shown.
                Constructor constructor = componentClazz.getConstructor(Context.class);
                Activity targetActivity = null;
                String activityId = ((DialogRouteIntent) intent).getActivityPageId();
                // A page id from the intent targets a specific activity; when it is empty or not
                // found, the top activity is used instead.
                if (!TextUtils.isEmpty(activityId)) {
                    targetActivity = LocalActivityManager.INSTANCE.findActivityByUiId(activityId);
                }
                if (targetActivity == null) {
                    targetActivity = LocalActivityManager.INSTANCE.getTopActivity();
                }
                Object instance = constructor.newInstance(targetActivity);
                // doInitByIntent hands the intent to the component before show, so its arguments
                // are set when it first appears.
                if (instance instanceof PDialogComponent) {
                    ((PDialogComponent) instance).doInitByIntent(intent);
                    ((PDialogComponent) instance).show();
                }
            } else {
                launchPageComponent(componentClazz, intent);
            }

        } catch (Exception e) {
            // Any reflection or show failure is only printed; the method returns normally and the
            // caller gets no signal that nothing opened.
            e.printStackTrace();
        }
    }

}
