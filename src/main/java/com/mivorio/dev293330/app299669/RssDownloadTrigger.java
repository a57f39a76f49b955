/*
 * When its completion callback fires, calls refresh(true) on its Rss44707 target.
 */
package com.mivorio.dev293330.app299669;

final class RssDownloadTrigger implements CompletionListener {
    final Rss44707 target;

    RssDownloadTrigger(Rss44707 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
