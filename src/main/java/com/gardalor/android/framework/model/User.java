package com.gardalor.android.framework.model;

/**
 * Account data of a user: contact details, credits, card and languages.
 */
public class User {
  public int id;
  public String email;
  public String nickname;
  public String publicContact;
  public int credits;

  public Card card;

  public Language[] languages;
}
