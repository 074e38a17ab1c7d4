/*
 * IOException signalling a failed download, carrying the caller's message.
 */
package app.download.error;

import java.io.IOException;

public class DownloadFailureException extends IOException {
  public DownloadFailureException(String message) {
    super(message);
  }
}
