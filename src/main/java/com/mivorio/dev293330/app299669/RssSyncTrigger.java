/*
 * When its completion callback fires, calls refresh(true) on its Rss44649 target.
 */
package com.mivorio.dev293330.app299669;

final class RssSyncTrigger implements CompletionListener {
    final Rss44649 target;

    RssSyncTrigger(Rss44649 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
