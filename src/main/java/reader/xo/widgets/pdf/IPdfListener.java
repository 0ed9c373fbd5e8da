/*
 * Callbacks for a PDF view: load start and end, errors, page shown, no more pages, and menu-area
 * taps.
 */
package reader.xo.widgets.pdf;

public interface IPdfListener {
    void loadStart();

    void loadEnd();

    void onError(final PDFException val1);

    void onPageShow(final PDFIndex val1);

    void onNoMorePage(final boolean val1);

    void onMenuAreaClick();
}
