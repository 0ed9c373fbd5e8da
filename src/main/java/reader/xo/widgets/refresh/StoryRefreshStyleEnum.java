/*
 * Where a refresh can be placed: none, at the header or at the footer.
 */
package reader.xo.widgets.refresh;

public enum StoryRefreshStyleEnum {
    REFRESH_NONE,
    REFRESH_HEADER,
    REFRESH_FOOTER
}
