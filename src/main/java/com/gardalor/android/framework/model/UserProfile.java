package com.gardalor.android.framework.model;

import java.io.Serializable;

/**
 * Serializable public view of a user: id, nickname, contact and card.
 */
public class UserProfile implements Serializable {
  public int id;
  public String nickname;
  public String publicContact;

  public Card card;
}
