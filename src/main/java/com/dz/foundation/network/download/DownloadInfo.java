/*
 * Serializable record of one download's id, URL, target path, downloaded bytes, total size and
 * state, printable for logging.
 */
package com.dz.foundation.network.download;

import java.io.Serializable;

public class DownloadInfo implements Serializable {

  public String taskId;
  /**
   * 已下载长度
   */
  public long currentLength;

  /**
   * 文件总大小
   */
  public long size;

  /**
   * 下载状态
   */
  public int state;

  /**
   * 下载的地址
   */
  public String downloadUrl;

  /**
   * 存放路径
   */
  public String path;

  /**
   * Starts a record with zero progress and state 0; size keeps its default of 0 until a caller
   * sets it.
   */
  public static DownloadInfo create(String taskId,String downloadUrl,String path) {
    DownloadInfo downloadInfo = new DownloadInfo();
    downloadInfo.taskId = taskId;
    downloadInfo.downloadUrl = downloadUrl;
    downloadInfo.currentLength = 0;
    downloadInfo.state = 0;
    downloadInfo.path = path;
    return downloadInfo;
  }

  @Override public String toString() {
    // Prints taskId under the label id.
    return "DownloadInfo{" +
        "id='" + taskId + '\'' +
        ", currentLength=" + currentLength +
        ", size=" + size +
        ", state=" + state +
        ", downloadUrl='" + downloadUrl + '\'' +
        ", path='" + path + '\'' +
        '}';
  }
}
