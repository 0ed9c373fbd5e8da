/*
 * Message token with an optional payload; both constructors log the token, so every event created
 * is recorded.
 */
package com.dz.support.message.internal;

import java.io.Serializable;

import com.dz.foundation.base.utils.Logger2;

public class Event implements Serializable {
  public String token;
  public Object msg;

  public Event(String token) {
    this.token = token;
    Logger2.log("XMessenger post: " + token);
  }

  public Event(String token, Object msg) {
    this.token = token;
    this.msg = msg;
    Logger2.log("XMessenger post: " + token);
  }
}
