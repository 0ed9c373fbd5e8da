/*
 * Pools block views by view type across draw passes. Views shown in a pass are recorded in
 * usedMap. recycle() hides them and moves them to recycledMap, and getFirst() hands them out
 * again. Color, font-size and layout changes are pushed to both pools, so reused views match the
 * current settings.
 */
package reader.xo.base

import android.view.View


import reader.xo.block.BaseBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * 缓存绘制过的 BaseBlockView 视图
 */
class ViewMap {
    var usedMap = HashMap<Int, ArrayList<BaseBlockView>>()
    var recycledMap = HashMap<Int, ArrayList<BaseBlockView>>()

    /**
     * 从缓存中获取一个有效视图
     */
    fun getFirst(viewType: Int): BaseBlockView? {
        // Returns null when the type has no list or its list is empty; the view is taken out of
        // the pool, so it stays untracked until passed to markUsed.
        return recycledMap[viewType]?.let { it.removeFirstOrNull() }
    }

    /**
     * 标记浏览过的某个有效视图
     */
    fun markUsed(viewType: Int, view: BaseBlockView) {
        // Undoes the INVISIBLE state set by recycle for views taken back from the pool.
        view.setVisibility(View.VISIBLE)
        if (usedMap[viewType] == null) {
            usedMap[viewType] = ArrayList()
        }
        usedMap[viewType]?.add(view)
    }

    /**
     * 在一次绘制流程之后，标记所有已显式视图为失效状态，供下次绘制时复用
     */
    fun recycle() {
        for ((viewType, views) in usedMap) {
            if (recycledMap[viewType] == null) {
                recycledMap[viewType] = ArrayList()
            }
            recycledMap[viewType]?.let {
                for (v in views) {
                    // INVISIBLE hides the view until it is reused but keeps it in layout.
                    v.visibility = View.INVISIBLE
                    it.add(v)
                }
            }
        }
        // Clearing after the move leaves these views reachable only through recycledMap.
        usedMap.clear()
    }

    fun resetColorStyle(colorStyle: ColorStyle) {
        for (views in usedMap.values) {
            for (v in views) {
                v.setColorStyle(colorStyle)
            }
        }
        for (views in recycledMap.values) {
            for (v in views) {
                v.setColorStyle(colorStyle)
            }
        }
    }

    fun resetFontSize(fontSize: Int) {
        for (views in usedMap.values) {
            for (v in views) {
                v.setFontSize(fontSize)
            }
        }
        for (views in recycledMap.values) {
            for (v in views) {
                v.setFontSize(fontSize)
            }
        }
    }

    fun resetLayoutStyle(layoutStyle: LayoutStyle) {
        for (views in usedMap.values) {
            for (v in views) {
                v.setLayoutStyle(layoutStyle)
            }
        }
        for (views in recycledMap.values) {
            for (v in views) {
                v.setLayoutStyle(layoutStyle)
            }
        }
    }
}
