package com.dz.foundation.ui.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerLifecycleObserverAdapter;

/**
 * The app's banner: the banner library's Banner, whose lifecycle observer can also be taken off
 * again (removeBannerLifecycleObserver), as a component does when it leaves its page.
 */
public class DzBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    private LifecycleOwner lifecycleOwner;
    private BannerLifecycleObserverAdapter lifecycleObserver;

    public DzBanner(Context context) {
        super(context);
    }

    public DzBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DzBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts and stops the auto-loop with the owner's lifecycle; replaces an earlier owner.
     */
    @Override
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        removeBannerLifecycleObserver();
        if (owner != null) {
            lifecycleOwner = owner;
            lifecycleObserver = new BannerLifecycleObserverAdapter(owner, this);
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
        return this;
    }

    public void removeBannerLifecycleObserver() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
            lifecycleObserver = null;
        }
    }
}
