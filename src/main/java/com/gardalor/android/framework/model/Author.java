/*
 * Serializable minimal user reference, used as the owner of cards and registrations and as post
 * author.
 */
package com.gardalor.android.framework.model;

import java.io.Serializable;

public class Author implements Serializable {
  public int id;
  public String nickname;
}
