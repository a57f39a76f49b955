/*
 * When its completion callback fires, calls refresh(true) on its Rss44704 target.
 */
package com.mivorio.dev293330.app299669;

final class RssStartTrigger implements CompletionListener {
    final Rss44704 target;

    RssStartTrigger(Rss44704 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
