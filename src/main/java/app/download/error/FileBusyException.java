/*
 * IOException for a busy file; FILE_BUSY is a single shared instance with the fixed message.
 */
package app.download.error;

import java.io.IOException;

public class FileBusyException extends IOException {

  public static final FileBusyException FILE_BUSY = new FileBusyException() {};

  public FileBusyException() {
    super("File busy after run");
  }
}
