/*
 * Checked exception that carries a numeric error code and a toolkit message in addition to the
 * comment returned by getMessage().
 */
package com.renralia.payments.host;

public class HostException extends Exception {
  private int    errorCode;
  private String toolkitErrorMessage;

  public HostException(int errorCode, String errorComment, String toolkitErrorMessage) {
    super(errorComment);
    this.errorCode = errorCode;
    this.toolkitErrorMessage = toolkitErrorMessage;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getToolkitErrorMessage() {
    return toolkitErrorMessage;
  }
}
