/*
 * IOException carrying a response code that could not be handled. The message also records the
 * offset, but only the code is kept for getResponseCode.
 */
package app.download.error;

import java.io.IOException;

public class ResponseCodeException extends IOException {
  private final int responseCode;

  public ResponseCodeException(int responseCode, long offset) {
    super("Response code can't handled on internal " + responseCode +
        " with current offset " + offset);
    this.responseCode = responseCode;
  }

  public int getResponseCode() {
    return responseCode;
  }
}
