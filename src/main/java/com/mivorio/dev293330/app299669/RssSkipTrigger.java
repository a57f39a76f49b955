/*
 * When its completion callback fires, calls refresh(true) on its Rss44733 target.
 */
package com.mivorio.dev293330.app299669;

final class RssSkipTrigger implements CompletionListener {
    final Rss44733 target;

    RssSkipTrigger(Rss44733 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
