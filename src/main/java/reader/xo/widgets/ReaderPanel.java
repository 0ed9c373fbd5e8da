/*
 * Contract for a reader view that pages through text. It exposes the block views of the current,
 * next and previous screens and the current PageIndex. It takes style, font size, layout and
 * animation settings, handles page turns and paragraph jumps, and syncs TextSection objects by
 * key.
 */
package reader.xo.widgets;

import java.util.List;

import reader.xo.base.PageAction;
import reader.xo.base.PageInfo;
import reader.xo.base.TextSection;
import reader.xo.block.BaseBlockView;
import reader.xo.config.AnimType;
import reader.xo.config.ColorStyle;
import reader.xo.config.LayoutStyle;
import reader.book.core.PageIndex;

public interface ReaderPanel {
    void setBottomStatusViewSize();

    List<BaseBlockView> getBlockViewInCurrentScreen();

    List<BaseBlockView> getBlockViewInNextScreen();

    List<BaseBlockView> getBlockViewInPreScreen();

    PageIndex getCurrentIndex();

    /**
     * Takes a PageAction along with the new index, so implementations know how the move happened.
     */
    void setCurrentIndex(final PageIndex val, PageAction pageAction);

    List<PageInfo> getCurrentPageInfo();

    void setColorStyle(final ColorStyle val1);

    void setFontSize(final int val1);

    void setLayoutStyle(final LayoutStyle val1);

    /**
     * Pairs with enableTextSectionSync and checkTextSectionSync, which switch syncing on or off
     * and test a given section.
     */
    void syncTextSection(String key, TextSection section);

    void setTopStatusViewSize();

    void setAnimType(final AnimType val1);

    void enableTextSectionSync(final boolean val1);

    boolean checkTextSectionSync(final TextSection section);

    void turnNextPage(final boolean val1);

    void turnPrePage(final boolean val1);

    void goToParagraph(final int val1);

    void resetSafeArea();
}
