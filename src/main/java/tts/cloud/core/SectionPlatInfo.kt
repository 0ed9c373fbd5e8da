/*
 * Holds a SectionInfo and a PlatInfo together as two read-only properties.
 */
package tts.cloud.core

import tts.xo.base.PlatInfo
import tts.xo.base.SectionInfo

public class SectionPlatInfo(public val sectionInfo: SectionInfo, public val platInfo: PlatInfo)
