package listener;

/**
 * 元素状态监听
 *
 */
public interface StateListener {
    /**
     * 位置发生改变
     */
    void onPositionChanged(int position);

    /**
     * 元素被插入后
     */
    void onItemInserted(int position);

    /**
     * 元素被移除后
     */
    void onItemRemoved(int position);

    /**
     * 元素被移动后
     */
    void onItemMoved(int position);
}
