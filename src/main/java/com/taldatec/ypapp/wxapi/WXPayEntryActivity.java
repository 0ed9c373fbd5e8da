/*
 * Activity built on the same BaseWXEnTryActivity, following the same pattern: every override
 * forwards to the superclass and adds instrumentation calls, and the class keeps no state of its
 * own. Lifecycle overrides bracket super between begin and end hooks.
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
public class WXPayEntryActivity extends BaseWXEnTryActivity {
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The touch is reported before dispatch, and super's result decides whether it counts as
    // consumed.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public void onCreate(Bundle bundle) {
    NBSAppInstrumentation.activityCreateBeginIns(this);
    super.onCreate(bundle);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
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
    // Begin and end hooks surround super.onResume, so the base class's resume work lies between
    // them.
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
    // onStop has a single hook, called before super.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }
}
