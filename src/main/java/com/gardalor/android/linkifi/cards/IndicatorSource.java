/*
 * Answers, per card id, whether a card shows the hotspot or the trace indicator.
 */
package com.gardalor.android.linkifi.cards;

public interface IndicatorSource {

    boolean isHotspot(int cardId);
    boolean isTrace(int cardId);

}
