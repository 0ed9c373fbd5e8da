/*
 * Ordered states of a story refresh gesture, from NONE to REFRESH.
 */
package reader.xo.widgets.refresh;

public enum StoryRefreshStateEnum {
    NONE,
    START,
    READY,
    REFRESH
}
