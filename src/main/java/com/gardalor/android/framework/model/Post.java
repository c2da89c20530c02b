/*
 * Serializable post on a card with a kind such as basic or visit, text, creation time, author and
 * an anonymous flag.
 */
package com.gardalor.android.framework.model;

import java.io.Serializable;
import java.util.Date;

public class Post implements Serializable {
  public static final String KIND_BASIC = "basic";
  public static final String KIND_VISIT = "visit";

  public int id;
  public String kind;
  public String text;
  public Date createdAt;
  public Author author;
  public Card card;
  public boolean anonymous;
}
