/*
 * Serializable model of a network access point identified by SSID and MAC address, with its card,
 * recent posts, registration and counters. The @JsonIgnore getters derive display values from the
 * card and access rules from the registration, and stay out of Jackson output.
 */
package com.gardalor.android.framework.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class AccessPoint implements Serializable {
  public int id;
  public String ssid;
  public long macAddress;
  public String password;

  public Card card;
  public Post lastCardPost;
  public Post lastTextPost;
  public Post lastBasicCardPost;

  public Registration registration;

  public int favorite;
  public int postCount;
  public int unreadPostsCount;

  @JsonIgnore
  public String getDisplayName() {
    // Falls back to the SSID when the card has no title that passes StringUtils.isNotBlank.
    String title = getCardTitle();
    return (title == null) ? ssid : title;
  }

  @JsonIgnore
  public String getCardTitle() {
    return ((card == null) || StringUtils.isBlank(card.title)) ? null : card.title;
  }

  @JsonIgnore
  public String getCardText() {
    return ((card == null) || StringUtils.isBlank(card.text)) ? null : card.text;
  }

  @JsonIgnore
  public String getCardUrl() {
    // Unlike title and text, URL and image are returned even when blank.
    return (card == null) ? null : card.url;
  }

  @JsonIgnore
  public String getCardImage() {
    return (card == null) ? null : card.image;
  }

  @JsonIgnore
  public boolean hasCustomImage() {
    // False when there is no card or image, and when the image is the placeholder path.
    return card != null && card.image != null && !"/images/missing_card.png".equals(card.image);
  }

  @JsonIgnore
  public boolean isPasswordLocked() {
    return ((registration != null) && registration.passwordLocked);
  }

  @JsonIgnore
  public boolean isOwnedBy(int userId) {
    return registration != null && registration.owner != null && (registration.owner.id == userId);
  }

  @JsonIgnore
  public AccessPointKey getKey() {
    return new AccessPointKey(ssid, macAddress);
  }

  public boolean isVisibleTo(Integer authenticatedUserId) {
    // An unregistered point is visible to anyone, even with a null user id; a registered one only
    // to its owner, so null gives false.
    return ((registration == null) || ((authenticatedUserId != null) && isOwnedBy(authenticatedUserId)));
  }

  public boolean canView(int userId) {
    // Unlocked points can be viewed by any user; password-locked ones only by the registration
    // owner.
    return (!isPasswordLocked() || isOwnedBy(userId));
  }

  public boolean hasPassword() {
    // A null or empty password counts as none, but a whitespace-only one counts as set.
    return StringUtils.isNotEmpty(password);
  }
}
