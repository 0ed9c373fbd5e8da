/*
 * Activity that keeps all behavior of BaseWXEnTryActivity and only adds instrumentation hooks
 * around framework callbacks. Lifecycle overrides call a begin hook, then super, then an end hook.
 * Touch and key events are reported before being passed on, and super's result is returned
 * unchanged.
 */
package com.taldatec.ypapp.wxapi;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dz.platform.login.wechat.BaseWXEnTryActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class WXEntryActivity extends BaseWXEnTryActivity {
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // The begin hook runs before super.onCreate, so the base class's setup falls between the two
    // hooks.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    super.onCreate(bundle);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the key code is reported; the event itself goes to super untouched.
    NBSActionInstrumentation.onKeyDownAction(keyCode);
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    // Stop is reported once, before super runs, with no matching end hook.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }
}
