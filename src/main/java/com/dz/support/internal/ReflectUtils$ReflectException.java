/*
 * Unchecked exception that can carry a message, a cause or both; serialVersionUID pins its
 * serialized form.
 */
package com.dz.support.internal;

public class ReflectUtils$ReflectException extends RuntimeException {
  private static final long serialVersionUID = 858774075258496016L;

  public ReflectUtils$ReflectException(String message) {
    super(message);
  }

  public ReflectUtils$ReflectException(String message, Throwable cause) {
    super(message, cause);
  }

  public ReflectUtils$ReflectException(Throwable cause) {
    super(cause);
  }
}
