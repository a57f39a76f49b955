/*
 * When its completion callback fires, calls refresh(true) on its Rss44725 target.
 */
package com.mivorio.dev293330.app299669;

final class RssCloseTrigger implements CompletionListener {
    final Rss44725 target;

    RssCloseTrigger(Rss44725 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
