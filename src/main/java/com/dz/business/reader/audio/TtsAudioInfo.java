/*
 * Holds the book, chapter and display fields for one audio entry; bindData fills the names and ids
 * from a ChapterEntity, while cover, path and chapterIndex are set elsewhere.
 */
package com.dz.business.reader.audio;

import com.dz.business.base.data.bean.BaseBean;
import com.dz.business.repository.entity.ChapterEntity;

public class TtsAudioInfo extends BaseBean {
    public String cover;
    public String path;
    public String title;
    public String bookId;
    public int chapterIndex;
    public String chapterId;
    public String bookName;
    public String chapterName;
    public boolean hasNextChapter = true;
    public boolean hasPreChapter = true;
    public TtsAudioInfo() {
    }

    public void bindData(ChapterEntity item) {
        bookName = item.getBook_name();
        // title is set to the book name, not the chapter name.
        title = bookName;
        chapterName = item.getChapter_name();
        bookId = item.getBid();
        chapterId = item.getCid();
    }
}
