/*
 * Serializable registration of an access point, with its owner, lock flags, and creation and
 * expiry times.
 */
package com.gardalor.android.framework.model;

import java.io.Serializable;
import java.util.Date;

public class Registration implements Serializable {
  public int id;
  public String label;
  public Author owner;
  public AccessPoint point;
  public boolean locked;
  public boolean passwordLocked;

  public Date createdAt;
  public Date expiresAt;
}
