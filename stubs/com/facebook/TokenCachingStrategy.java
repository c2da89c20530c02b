// Stands in for the Facebook SDK 3.x com.facebook.TokenCachingStrategy: how a session keeps its
// token. The stand-in Session keeps none.
package com.facebook;

public abstract class TokenCachingStrategy {
}
