/*
 * IOException with the message "Interrupted". Calling printStackTrace on the shared SIGNAL
 * instance throws IllegalAccessError instead of printing, so code that catches it must not print
 * its stack.
 */
package app.download.error;

import java.io.IOException;

 public class SignalInterruptedException extends IOException {

  public static final SignalInterruptedException SIGNAL = new SignalInterruptedException() {
    @Override
    public void printStackTrace() {
      throw new IllegalAccessError("Stack is ignored for signal");
    }
  };

  public SignalInterruptedException() {
    super("Interrupted");
  }


}
