/*
 * Unchecked exception with message, cause or combined constructors; it shares its serialVersionUID
 * value with ReflectUtils$ReflectException.
 */
package com.dz.support.internal;

public class XReflectUtils$ReflectException extends RuntimeException {
  private static final long serialVersionUID = 858774075258496016L;

  public XReflectUtils$ReflectException(String message) {
    super(message);
  }

  public XReflectUtils$ReflectException(String message, Throwable cause) {
    super(message, cause);
  }

  public XReflectUtils$ReflectException(Throwable cause) {
    super(cause);
  }
}
