/*
 * Derives a stable mp3 file name per section, and a request id that changes on every read.
 */
package tts.xo.ext

import java.util.UUID
import reader.xo.base.TextSection

val TextSection.fileName: String
    get() = "${this.fid}-${this.paragraphIndex}.mp3"

val TextSection.reqId: String
    get() = "${this.fid}||${UUID.randomUUID()}"
