/*
 * When its completion callback fires, calls refresh(true) on its Rss44732 target.
 */
package com.mivorio.dev293330.app299669;

final class RssResumeTrigger implements CompletionListener {
    final Rss44732 target;

    RssResumeTrigger(Rss44732 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
