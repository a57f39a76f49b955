/*
 * When its completion callback fires, calls refresh(true) on its Rss44708 target.
 */
package com.mivorio.dev293330.app299669;

final class RssParseTrigger implements CompletionListener {
    final Rss44708 target;

    RssParseTrigger(Rss44708 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
