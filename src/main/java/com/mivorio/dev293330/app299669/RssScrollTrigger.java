/*
 * When its completion callback fires, calls refresh(true) on its Rss44720 target.
 */
package com.mivorio.dev293330.app299669;

final class RssScrollTrigger implements CompletionListener {
    final Rss44720 target;

    RssScrollTrigger(Rss44720 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
