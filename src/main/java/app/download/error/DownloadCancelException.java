/*
 * IOException signalling a cancelled download, carrying the caller's message.
 */
package app.download.error;

import java.io.IOException;

public class DownloadCancelException extends IOException {
  public DownloadCancelException(String message) {
    super(message);
  }
}
