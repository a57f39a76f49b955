/*
 * When its completion callback fires, calls refresh(true) on its Rss44723 target.
 */
package com.mivorio.dev293330.app299669;

final class RssSelectTrigger implements CompletionListener {
    final Rss44723 target;

    RssSelectTrigger(Rss44723 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
