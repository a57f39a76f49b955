/*
 * When its completion callback fires, calls refresh(true) on its Rss44729 target.
 */
package com.mivorio.dev293330.app299669;

final class RssViewTrigger implements CompletionListener {
    final Rss44729 target;

    RssViewTrigger(Rss44729 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
