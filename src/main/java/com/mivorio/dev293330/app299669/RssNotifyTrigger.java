/*
 * When its completion callback fires, calls refresh(true) on its Rss44709 target.
 */
package com.mivorio.dev293330.app299669;

final class RssNotifyTrigger implements CompletionListener {
    final Rss44709 target;

    RssNotifyTrigger(Rss44709 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
