/*
 * When its completion callback fires, calls refresh(true) on its Rss44726 target.
 */
package com.mivorio.dev293330.app299669;

final class RssAddTrigger implements CompletionListener {
    final Rss44726 target;

    RssAddTrigger(Rss44726 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
