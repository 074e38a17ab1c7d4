/*
 * IOException signalling an aborted download, carrying the caller's message.
 */
package app.download.error;

import java.io.IOException;

public class DownloadAbortException extends IOException {

  public DownloadAbortException(String message) {
    super(message);
  }
}
