/*
 * When its completion callback fires, calls refresh(true) on its Rss44716 target.
 */
package com.mivorio.dev293330.app299669;

final class RssSortTrigger implements CompletionListener {
    final Rss44716 target;

    RssSortTrigger(Rss44716 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
