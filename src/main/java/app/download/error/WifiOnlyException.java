/*
 * IOException raised when a download may run only on Wi-Fi.
 */
package app.download.error;

import java.io.IOException;

public class WifiOnlyException extends IOException {
  public WifiOnlyException() {
    super("Only allows downloading this task on the wifi network type!");
  }
}
