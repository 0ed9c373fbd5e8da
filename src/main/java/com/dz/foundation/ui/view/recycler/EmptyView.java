/*
 * A full-size empty-state view that inflates dzui_empty_view into itself and can be placed in a
 * DzRecyclerView as an ExposeItem. Construction runs four hooks in a fixed order, and the three
 * besides inflation are empty so that subclasses can fill them. Every ExposeItem method simply
 * calls the interface's default.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * 普通空view。
 */
public class EmptyView extends DzFrameLayout implements ExposeItem {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initComponents(context, attrs, defStyle);
    }

    /** 初始化一些变量和风格样式 */
    public void initComponents(Context context, AttributeSet attrs, int defStyle) {
        // The order is: attributes, then inflation, then data, then view setup. An override of
        // initView can therefore rely on the inflated children already existing.
        initAttributes(attrs);
        loadView();
        initData();
        initView();
    }

    /** 初始化一些风格属性 */
    public void initAttributes(AttributeSet attrs) {

    }

    /** Loading view for UI */
    public void loadView() {
        // The layout is inflated with this view as its parent and attached to it.
        inflate(getContext(), R.layout.dzui_empty_view, this);

    }

    /** 初始化数据 */
    public void initData() {

    }


    /** 初始化 view */
    public void initView() {

    }

    /** 绑定到 RecyclerView 时的数据回调 */
    public void onBindRecyclerViewItem(Object data, int position) {

    }

    @Override
    public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View child) {
        // Both values are -1, the platform's MATCH_PARENT, so the item fills the list's width and
        // height.
        return new RecyclerView.LayoutParams(-1, -1);
    }

    //===================================================================================================================================================
    // ExposeItem 接口实现.
    //===================================================================================================================================================
    @Override
    public void onExpose(boolean isExpose) {
        // Each ExposeItem method here only forwards to the interface default; overriding one of
        // them in a subclass replaces that default.
        ExposeItem.super.onExpose(isExpose);
    }


    @Override
    public void decideExposeView() {
        ExposeItem.super.decideExposeView();
    }

    @Override
    public void nestExpose(DzRecyclerView recyclerView) {
        ExposeItem.super.nestExpose(recyclerView);
    }

    @Override
    public RecyclerCell getRecyclerCell() {
        return ExposeItem.super.getRecyclerCell();
    }

    @Override
    public DzRecyclerView getRecyclerView() {
        return ExposeItem.super.getRecyclerView();
    }

    @Override
    public int getRecyclerViewItemPosition() {
        return ExposeItem.super.getRecyclerViewItemPosition();
    }

    @Override
    public DzRecyclerView getNestRecyclerView(View child) {
        return ExposeItem.super.getNestRecyclerView(child);
    }
}
