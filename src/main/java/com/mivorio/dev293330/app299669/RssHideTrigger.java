/*
 * When its completion callback fires, calls refresh(true) on its Rss44713 target.
 */
package com.mivorio.dev293330.app299669;

final class RssHideTrigger implements CompletionListener {
    final Rss44713 target;

    RssHideTrigger(Rss44713 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
