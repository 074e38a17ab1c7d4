/*
 * IOException wrapping a ResumeFailedCause. The message embeds the cause's string form, and
 * getResumeFailedCause returns that same object so callers can branch on it.
 */
package app.download.error;

import app.download.cause.ResumeFailedCause;

import java.io.IOException;

public class ResumeFailedException extends IOException {

  private final ResumeFailedCause resumeFailedCause;

  public ResumeFailedException(ResumeFailedCause orginCause) {
    super("Resume failed because of " + orginCause);
    resumeFailedCause = orginCause;
  }

  public ResumeFailedCause getResumeFailedCause() {
    return resumeFailedCause;
  }
}
