package com.google.firebase.messaging;

/** Firebase Messaging resources. */
public final class R {
  private R() {}

  /** String resources. */
  public static final class string {
    private string() {}

    public static final int fcm_fallback_notification_channel_label = 0x7f0d005b;
  }
}
