/*
 * When its completion callback fires, calls refresh(true) on its Rss44705 target.
 */
package com.mivorio.dev293330.app299669;

final class RssStopTrigger implements CompletionListener {
    final Rss44705 target;

    RssStopTrigger(Rss44705 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
