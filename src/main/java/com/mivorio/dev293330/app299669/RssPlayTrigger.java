/*
 * When its completion callback fires, calls refresh(true) on its Rss44730 target.
 */
package com.mivorio.dev293330.app299669;

final class RssPlayTrigger implements CompletionListener {
    final Rss44730 target;

    RssPlayTrigger(Rss44730 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
