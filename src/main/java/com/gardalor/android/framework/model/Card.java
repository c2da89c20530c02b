/*
 * Serializable card content with title, text, link and image, plus counters, lock and anonymous
 * flags, last update time and owner.
 */
package com.gardalor.android.framework.model;

import java.io.Serializable;
import java.util.Date;

public class Card implements Serializable {
  public int id;
  public String title;
  public String text;
  public String url;
  public String image;

  public int unread;
  public int postCount;
  public int favorite;

  public boolean locked;
  public boolean anonymous;

  public Date updatedAt;
  public Author owner;
}
