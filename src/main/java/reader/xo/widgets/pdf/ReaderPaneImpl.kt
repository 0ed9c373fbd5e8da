/*
 * Implements `ReaderPanel` with no behavior. Every setter, page-turn, navigation and sync call
 * does nothing. Queries return false, null or empty lists, so callers get neither a position nor
 * any page or block data.
 */
package reader.xo.widgets.pdf

import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.block.BaseBlockView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.book.core.PageIndex
import reader.xo.widgets.ReaderPanel

class ReaderPaneImpl : ReaderPanel {
    
    override fun enableTextSectionSync(enable: Boolean) {
    
    }
    
    /**
     * Returns false whatever section is passed, including null.
     */
    override fun checkTextSectionSync(textSection: TextSection?): Boolean {
        return false
    }
    
    override fun syncTextSection(fid: String, textSection: TextSection?) {
    
    }
    
    override fun setAnimType(animType: AnimType) {
    
    }
    
    override fun setBottomStatusViewSize() {
    
    }
    
    override fun setTopStatusViewSize() {
    
    }
    
    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    
    }
    
    override fun setColorStyle(colorStyle: ColorStyle) {
    
    }
    
    override fun setFontSize(fontSize: Int) {
    
    }
    
    override fun turnNextPage(animate: Boolean) {
    
    }
    
    override fun turnPrePage(animate: Boolean) {
    
    }
    
    override fun goToParagraph(paragraphIndex: Int) {
    
    }
    
    /**
     * Null means no position, and `setCurrentIndex` ignores any index it is given.
     */
    override fun getCurrentIndex(): PageIndex? {
        return null
    }
    
    override fun setCurrentIndex(index: PageIndex?, action: PageAction) {
    
    }
    
    /**
     * Empty, so callers that iterate page info do nothing.
     */
    override fun getCurrentPageInfo(): List<PageInfo> {
        return emptyList()
    }
    
    override fun resetSafeArea() {
    
    }
    
    /**
     * This and the two block-view getters below always return empty lists.
     */
    override fun getBlockViewInPreScreen(): List<BaseBlockView> {
        return emptyList()
    }
    
    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> {
        return emptyList()
    }
    
    override fun getBlockViewInNextScreen(): List<BaseBlockView> {
        return emptyList()
    }
}
