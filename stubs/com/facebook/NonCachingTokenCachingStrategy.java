// Stands in for the Facebook SDK 3.x com.facebook.NonCachingTokenCachingStrategy: the token is
// not kept on the device.
package com.facebook;

public class NonCachingTokenCachingStrategy extends TokenCachingStrategy {
}
