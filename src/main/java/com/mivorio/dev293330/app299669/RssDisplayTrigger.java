/*
 * When its completion callback fires, calls refresh(true) on its Rss44712 target.
 */
package com.mivorio.dev293330.app299669;

final class RssDisplayTrigger implements CompletionListener {
    final Rss44712 target;

    RssDisplayTrigger(Rss44712 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
