/*
 * Drawable that paints a badge, a background f with optional count text, placed against an anchor
 * view. Its settings live in BadgeState v. The constructor builds the background shape from them,
 * and up() pushes each setting into shape, text paint, layout and visibility. Ehu attaches the
 * badge to an anchor, possibly wrapping the anchor in a FrameLayout. pL1 then turns the anchor's
 * rect into a center (g, x), radii Oz and eZ, and bounds d. Context, anchor and wrapper are held
 * weakly, so every use checks for null first.
 */
package com.google.android.material.badge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.internal.PU_2;
import com.google.android.material.internal.UbN_2;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import e5.d_2;

import h5.I_2;
import h5.NW_2;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class dzkkxs_2 extends Drawable implements PU_2.t_2 {
  public static final int ro = R.attr.badgeStyle;

  public static final int aL = R.style.Widget_MaterialComponents_Badge;
  /**
   * Held weakly so the drawable does not keep the context alive; methods needing it return early
   * once it is gone.
   */
  public final WeakReference<Context> t;
  public final I_2 f;
  public final PU_2 w;
  public final BadgeState v;
  public final Rect d;
  /**
   * Oz and eZ are the horizontal and vertical radii set in t(); g and x are the horizontal and
   * vertical coordinates of the badge center.
   */
  public float Oz;
  public float eZ;
  public float x;
  public float g;
  /**
   * Largest count written out in full, recomputed by apL().
   */
  public int I;
  public WeakReference<View> um;
  public WeakReference<FrameLayout> NT;
  /**
   * Radius chosen in t(); -1 means none is set, and the radii are then taken from half of the
   * sizes in v.
   */
  public float C8;

  public dzkkxs_2(
      Context context,
      int badgeResId,
      int defStyleAttr,
      int defStyleRes,
      BadgeState.State savedState) {
    t = new WeakReference<>(context);
    UbN_2.f(context);

    d = new Rect();
    w = new PU_2(this);
    // Center alignment makes g, the x coordinate passed to drawText, the middle of the text.
    w.d().setTextAlign(Paint.Align.CENTER);
    v =
        new BadgeState(context, badgeResId, defStyleAttr, defStyleRes, savedState);
    f = new I_2(
            NW_2.t(
                            context,
                            v.nw() ? v.R3() : v.x(),
                            v.nw()
                                    ? v.oT()
                                    : v.g())
                    .Wh());
    // The layout step inside up() returns early here, because no anchor is attached yet.
    up();
  }

  /**
   * Turns off child and padding clipping on the parent, so drawing past the view's edges is not
   * cut off.
   */
  public static void UbN(View view) {
    ViewGroup parent = (ViewGroup) view.getParent();
    parent.setClipChildren(false);
    parent.setClipToPadding(false);
  }

  /**
   * Both factories pass resource id 0 with the default attr ro and style aL; w() also passes a
   * saved state.
   */
  public static dzkkxs_2 f(Context context) {
    return new dzkkxs_2(context, 0, ro, aL, null);
  }

  public static dzkkxs_2 w(Context context, BadgeState.State savedState) {
    return new dzkkxs_2(context, 0, ro, aL, savedState);
  }

  public boolean C8() {
    return v.nw();
  }

  /**
   * Records the anchor. It keeps the given parent, or, when w_2.dzkkxs is set and no parent was
   * given, wraps the anchor via If. Parent clipping is disabled only when w_2.dzkkxs is false, and
   * the layout is recomputed last.
   */
  public void Ehu(View anchorView, FrameLayout anchorViewParent) {
    um = new WeakReference<>(anchorView);
    if (!w_2.dzkkxs || anchorViewParent != null) {
      NT = new WeakReference<>(anchorViewParent);
    } else {
      If(anchorView);
    }
    if (!w_2.dzkkxs) {
      UbN(anchorView);
    }
    pL1();
    invalidateSelf();
  }

  public int I() {
    return v.Oz();
  }

  /**
   * Wraps the anchor in a new FrameLayout unless its parent already has the wrapper id or is the
   * stored wrapper. The frame takes over the anchor's layout params, minimum size and child index,
   * and the anchor then fills the frame.
   */
  public final void If(View anchorView) {
    ViewGroup parent = (ViewGroup) anchorView.getParent();
    if ((parent == null || parent.getId() != R.id.mtrl_anchor_parent)
        && (NT == null || NT.get() != parent)) {

      UbN(anchorView);

      final FrameLayout frameLayout = new FrameLayout(anchorView.getContext());
      frameLayout.setId(R.id.mtrl_anchor_parent);
      frameLayout.setClipChildren(false);
      frameLayout.setClipToPadding(false);

      frameLayout.setLayoutParams(anchorView.getLayoutParams());
      frameLayout.setMinimumWidth(anchorView.getWidth());
      frameLayout.setMinimumHeight(anchorView.getHeight());

      int anchorViewIndex = parent.indexOfChild(anchorView);
      parent.removeViewAt(anchorViewIndex);
      anchorView.setLayoutParams(new FrameLayout.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      frameLayout.addView(anchorView);
      parent.addView(frameLayout, anchorViewIndex);

      NT = new WeakReference<>(frameLayout);
      // Re-attaches after the swap with the frame as a non-null parent, so Ehu stores the frame
      // instead of wrapping again.
      frameLayout.post(new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
          NBSRunnableInstrumentation.preRunMethod(this);
          Ehu(anchorView, frameLayout);
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      });
    }
  }

  public final void NT() {
    Context context = t.get();
    if (context == null) {
      return;
    }
    f.setShapeAppearanceModel(
            NW_2.t(
                            context,
                            v.nw() ? v.R3() : v.x(),
                            v.nw()
                                    ? v.oT()
                                    : v.g())
                    .Wh());
    invalidateSelf();
  }

  /**
   * Vertical offset: a base value chosen by C8(), minus the rounded vertical radius when v.ti is
   * 0, plus v.f(). For example, base 4 and eZ 3.4 (rounds to 3) with v.f() 2 give 3.
   */
  public final int NW() {
    int totalVerticalOffset =
        C8() ? v.gt() : v.PU();
    if (v.ti == 0) {
      totalVerticalOffset -= Math.round(eZ);
    }
    return totalVerticalOffset + v.f();
  }

  public final void Oz() {
    w.d().setAlpha(getAlpha());
    invalidateSelf();
  }

  public final void PU() {
    w.I(true);
    NT();
    pL1();
    invalidateSelf();
  }

  public int R3() {
    return C8() ? v.um() : 0;
  }

  /**
   * Horizontal offset: a base value chosen by C8(), plus an extra offset when v.ti is 1, plus
   * v.t(). For example, 4 + 2 + 1 gives 7.
   */
  public final int Wh() {
    int totalHorizontalOffset =
        C8() ? v.C8() : v.Oz();
    if (v.ti == 1) {
      totalHorizontalOffset +=
          (C8() ? v.R3 : v.oT);
    }
    return totalHorizontalOffset + v.t();
  }

  /**
   * Rebuilds the text appearance from v. Unless w already holds that same object, it applies the
   * appearance, recolors the text and recomputes the layout.
   */
  public final void aL() {
    Context context = t.get();
    if (context == null) {
      return;
    }
    d_2 textAppearance = new d_2(context, v.ro());
    if (w.w() == textAppearance) {
      return;
    }
    w.x(textAppearance, context);
    ro();
    pL1();
    invalidateSelf();
  }

  public final void apL() {
    // 10^(oT()-1) - 1: oT() of 4 gives 999, while oT() of 1 gives 0, so every positive count takes
    // the overflow form.
    I = (int) Math.pow(10.0D, (double) (oT() - 1)) - 1;
  }

  public final void d(Canvas canvas) {
    Rect textBounds = new Rect();
    String badgeText = v();
    w.d().getTextBounds(badgeText, 0, badgeText.length(), textBounds);
    // Adding half the text height (integer division, so 11 gives 5) moves the baseline down so the
    // text is centered on x.
    canvas.drawText(badgeText, g, x + (float) (textBounds.height() / 2),
            w.d());
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // Nothing is drawn for empty bounds, zero alpha or an invisible drawable; text goes over the
    // background only when C8() holds.
    if (bounds.isEmpty() || getAlpha() == 0 || !isVisible()) {
      return;
    }
    f.draw(canvas);

    if (C8()) {
      d(canvas);
    }
  }

  /**
   * Callback for PU_2.t_2; this drawable was handed to w's constructor, and it only invalidates.
   */
  @Override
  public void dzkkxs() {
    invalidateSelf();
  }

  public final void eZ() {
    ColorStateList backgroundColor = ColorStateList.valueOf(v.d());
    // The new list is applied, with a redraw, only when f currently holds a different object.
    if (f.up() != backgroundColor) {
      f.cSeW(backgroundColor);
      invalidateSelf();
    }
  }

  @Override
  public int getAlpha() {
    return v.w();
  }

  @Override
  public void setAlpha(int alpha) {
    // Alpha is stored in v; Oz() then copies it to the text paint.
    v.UbN(alpha);
    Oz();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  public CharSequence g() {
    if (!isVisible()) {
      return null;
    }
    if (C8()) {
      if (v.NW() != 0) {
        Context context = t.get();
        if (context == null) {
          return null;
        }
        return R3() <= I ?
                context.getResources().getQuantityString(
                    v.NW(), R3(), R3())
                : context.getString(v.ti(), I);
      }
    } else {
      return v.Wh();
    }
    return null;
  }
  
  @Override
  public int getIntrinsicHeight() {
    return d.height();
  }
  
  @Override
  public int getIntrinsicWidth() {
    return d.width();
  }
  
  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  public final void gt() {
    apL();
    w.I(true);
    pL1();
    invalidateSelf();
  }
  
  @Override
  public boolean isStateful() {
    return false;
  }
  
  public final void nw() {
    boolean newVisibility = v.up();
    setVisible(newVisibility, false);
    // When hiding with w_2.dzkkxs set, the wrapper's parent is invalidated as well.
    if (w_2.dzkkxs && x() != null && !newVisibility) {
      ((ViewGroup) x().getParent()).invalidate();
    }
  }

  public int oT() {
    return v.eZ();
  }
  
  @Override
  public boolean onStateChange(int[] state) {
    return super.onStateChange(state);
  }

  /**
   * Skips when the context or anchor has been collected. The anchor's drawing rect starts in the
   * anchor's own coordinates and is mapped into the wrapper's, or into the direct parent's when
   * only w_2.dzkkxs is set.
   */
  public final void pL1() {
    Context context = t.get();
    View view = um != null ? um.get() : null;
    if (context == null || view == null) {
      return;
    }
    Rect originalBadgeBounds = new Rect();
    // The copy of d lets the end of this method skip setBounds when w_2.v left d unchanged.
    originalBadgeBounds.set(d);
    Rect anchorRect = new Rect();
    view.getDrawingRect(anchorRect);

    ViewGroup anchorParent = NT != null ? NT.get() : null;

    if (anchorParent != null || w_2.dzkkxs) {
      (anchorParent != null ? anchorParent : (ViewGroup) view.getParent())
              .offsetDescendantRectToMyCoords(view, anchorRect);
    }

    t(anchorRect, view);

    w_2.v(d, g, x, Oz, eZ);

    // -1 means no explicit corner radius is set
    if (C8 != -1.0F) {
      f.Rff(C8);
    }

    if (!originalBadgeBounds.equals(d)) {
      f.setBounds(d);
    }
  }
  
  public final void ro() {
    w.d().setColor(v.I());
    invalidateSelf();
  }

  public final void t(
      Rect anchorRect, View anchorView) {
    // A fixed radius makes both radii equal. Otherwise each radius is half a size from v, rounded,
    // so 16 gives 8.
    C8 = !C8() ? v.f : v.w;

    if (C8 != -1.0F) {
      Oz = C8;
      eZ = C8;
    } else {
      eZ = Math.round(
              (float) (!C8()
                      ? v.v
                      : v.x) / 2.0F);
      Oz = Math.round(
              (float) (!C8()
                      ? v.d
                      : v.g) / 2.0F);
    }

    // Counts above 9 widen Oz to half the text width plus v.I.
    if (R3() > 9) {
      String badgeText = v();
      float textRadiusPlusOffset =
          (float) w.v(badgeText) / 2.0F
              + v.I;
      Oz = Math.max(Oz, textRadiusPlusOffset);
    }

    // Bottom gravities measure up from the anchor's bottom edge; all others measure down from its
    // top.
    int totalVerticalOffset = NW();
    switch (v.v()) {
      case 8388691: // bottom | start
      case 8388693: // bottom | end
        x = anchorRect.bottom - totalVerticalOffset;
        break;
      default:
        x = anchorRect.top + totalVerticalOffset;
        break;
    }

    // In a right-to-left layout the start edge is on the right, so the signs flip.
    int totalHorizontalOffset = Wh();
    switch (v.v()) {
      case 8388691: // bottom | start
      case 8388659: // top | start
        g =
            ViewCompat.getLayoutDirection(anchorView) == ViewCompat.LAYOUT_DIRECTION_LTR
                ? anchorRect.left - Oz + totalHorizontalOffset
                : anchorRect.right + Oz - totalHorizontalOffset;
        break;
      default:
        g =
            ViewCompat.getLayoutDirection(anchorView) == ViewCompat.LAYOUT_DIRECTION_LTR
                ? anchorRect.right + Oz - totalHorizontalOffset
                : anchorRect.left - Oz + totalHorizontalOffset;
        break;
    }
  }

  public BadgeState.State ti() {
    return v.aL();
  }

  /**
   * Re-runs Ehu with the stored anchor and wrapper, and does nothing once the anchor is gone.
   */
  public final void um() {
    if (um != null && um.get() != null) {
      View anchorView = um.get();
      FrameLayout anchorParent = NT != null ? NT.get() : null;
      Ehu(anchorView, anchorParent);
    }
  }

  /**
   * Layout and visibility come last, so they see the shape, text and count limit already updated.
   */
  public final void up() {
    NT();
    aL();
    gt();
    PU();
    Oz();
    eZ();
    ro();
    um();
    pL1();
    nw();
  }

  public final String v() {
    if (R3() <= I) {
      return NumberFormat.getInstance(v.NT()).format(R3());
    } else {
      Context context = t.get();
      if (context == null) {
        return "";
      }
      return String.format(
              v.NT(),
              context.getString(R.string.mtrl_exceed_max_badge_number_suffix),
              I,
              "+");
    }
  }

  /**
   * Returns the stored FrameLayout, or null if none was stored or it has been collected.
   */
  public FrameLayout x() {
    return NT != null ? NT.get() : null;
  }
}
