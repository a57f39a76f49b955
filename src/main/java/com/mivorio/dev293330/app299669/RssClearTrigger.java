/*
 * When its completion callback fires, calls refresh(true) on its Rss44722 target.
 */
package com.mivorio.dev293330.app299669;

final class RssClearTrigger implements CompletionListener {
    final Rss44722 target;

    RssClearTrigger(Rss44722 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
