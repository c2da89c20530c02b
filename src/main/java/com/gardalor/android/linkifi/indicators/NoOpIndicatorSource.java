/*
 * Stateless IndicatorSource that reports no hotspot and no trace for any card, so both indicators
 * stay hidden; the single INSTANCE can be shared.
 */
package com.gardalor.android.linkifi.indicators;

import com.gardalor.android.linkifi.cards.IndicatorSource;

public class NoOpIndicatorSource implements IndicatorSource {
    
    public static final NoOpIndicatorSource INSTANCE = new NoOpIndicatorSource();

    @Override
    public boolean isHotspot(int cardId) {
        return false;
    }

    @Override
    public boolean isTrace(int cardId) {
        return false;
    }

}
